package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import com.elrovio.beautyplus.util.ArMaterialUtils;

/**
 * The labels of the AR impression statistics: a group's tab name and a material's id.
 */
public final class ArImpressionLabels {
    public static final Labels labels = new Labels();

    private ArImpressionLabels() {
    }

    public static final class Labels {
        public String getCategoryName(int groupNumber) {
            return ArMaterialUtils.getTabName(groupNumber);
        }

        public String getMaterialId(int materialNumber) {
            return "AR" + materialNumber;
        }
    }
}
