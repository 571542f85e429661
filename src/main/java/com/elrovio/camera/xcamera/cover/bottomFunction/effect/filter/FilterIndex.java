package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

/**
 * Where the camera's filter panel stands: the filter and category ids, the list positions and the
 * alpha, kept as JSON in the camera preferences (CameraSettings' none-look filter data). -1 marks
 * a value that is not set.
 */
public class FilterIndex {

    public int filterId;
    public int categoryId;
    public int selectPosition;
    public int categoryPosition;
    public int alpha;
    public String filterName;
    public String categoryName;
    /** The selected filter and its category, while the camera runs (not stored). */
    public transient com.renvozo.template.bean.Filter filter;
    public transient com.elrovio.beautyfilter.FilterCategory categoryInfo;

    public FilterIndex(int filterId, int categoryId, int selectPosition, int categoryPosition, int alpha,
                       String filterName, String categoryName) {
        this.filterId = filterId;
        this.categoryId = categoryId;
        this.selectPosition = selectPosition;
        this.categoryPosition = categoryPosition;
        this.alpha = alpha;
        this.filterName = filterName;
        this.categoryName = categoryName;
    }
}
