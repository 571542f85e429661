/*
 * Shared parameter names for statistics events; SpmFeatureReporter stores the sorted feature list
 * under FEATURE_CONTENT_KEY.
 */
package com.elrovio.statistics;

public interface StatisticsKeys {
    String CLICK_POSITION_KEY = "source_click_position";
    String FEATURE_CONTENT_KEY = "source_feature_content";
    String SUB_TAG_KEY = "sub_tag";
    String PRF_FUNC_KEY = "prf_func";
    String MIDS_MATERIAL_KEY = "mids_material";
    String MIDS_MATERIAL_TAG_KEY = "mids_material_tag";
}
