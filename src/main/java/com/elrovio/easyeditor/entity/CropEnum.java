package com.elrovio.easyeditor.entity;

import com.elrovio.beautymain.widget.EditCropView;
import com.elrovio.beautyplus.R;
import com.elrovio.easyeditor.utils.opengl.Rotation;

/**
 * Crop ratios of the easy editor's crop panel (and of the studio's background), with their list
 * name, icon-font glyph and statistics name.
 */
public enum CropEnum {
    Free(R.string.free, R.string.if_ee_crop_free, "自由"),
    Origin(R.string.ee_crop_origin, R.string.if_ee_crop_origin, "原图"),
    CROP_11(R.string.ee_crop_1_1, R.string.if_ee_crop_1_1, "1:1"),
    CROP_916(R.string.ee_crop_9_16, R.string.if_ee_crop_9_16, "9:16"),
    CROP_169(R.string.ee_crop_16_9, R.string.if_ee_crop_16_9, "16:9"),
    CROP_23(R.string.ee_crop_2_3, R.string.if_ee_crop_2_3, "2:3"),
    CROP_32(R.string.ee_crop_3_2, R.string.if_ee_crop_3_2, "3:2"),
    CROP_34(R.string.ee_crop_3_4, R.string.if_ee_crop_3_4, "3:4"),
    CROP_43(R.string.ee_crop_4_3, R.string.if_ee_crop_4_3, "4:3"),
    CROP_45(R.string.ee_crop_4_5, R.string.if_ee_crop_4_5, "4:5");

    private final int nameRes;
    private final int iconFontRes;
    private final String statisticName;

    CropEnum(int nameRes, int iconFontRes, String statisticName) {
        this.nameRes = nameRes;
        this.iconFontRes = iconFontRes;
        this.statisticName = statisticName;
    }

    public int getNameRes() {
        return nameRes;
    }

    public int getIconFontRes() {
        return iconFontRes;
    }

    public String getStatisticName() {
        return statisticName;
    }

    /**
     * The crop view's cut mode for this ratio. 4:5 has no cut mode of its own and crops freely.
     */
    public EditCropView.CutMode getCutMode() {
        switch (this) {
            case Origin:
                return EditCropView.CutMode.MODE_ORIGINAL;
            case CROP_11:
                return EditCropView.CutMode.MOED_1_1;
            case CROP_916:
                return EditCropView.CutMode.MOED_9_16;
            case CROP_169:
                return EditCropView.CutMode.MOED_16_9;
            case CROP_23:
                return EditCropView.CutMode.MOED_2_3;
            case CROP_32:
                return EditCropView.CutMode.MOED_3_2;
            case CROP_34:
                return EditCropView.CutMode.MOED_3_4;
            case CROP_43:
                return EditCropView.CutMode.MOED_4_3;
            default:
                return EditCropView.CutMode.MOED_FREE_CUT;
        }
    }

    /**
     * The ratio item that matches a crop type once the image is turned by the rotation: a quarter
     * turn swaps width and height (9:16 shows as 16:9); ratios without a swapped item stay.
     */
    public static CropEnum transToSelectCropEnum(Rotation rotation, CropEnum cropEnum) {
        if (rotation != Rotation.ROTATION_90 && rotation != Rotation.ROTATION_270) {
            return cropEnum;
        }
        switch (cropEnum) {
            case CROP_916:
                return CROP_169;
            case CROP_169:
                return CROP_916;
            case CROP_23:
                return CROP_32;
            case CROP_32:
                return CROP_23;
            case CROP_34:
                return CROP_43;
            case CROP_43:
                return CROP_34;
            default:
                return cropEnum;
        }
    }
}
