/*
 * Advert entry used in the lists of HomeAdvertConfig, adding a source type, a second picture and a
 * few flags to BaseAdvert.
 */
package com.elrovio.beautyplus.advert;

public class HomeAdvert extends BaseAdvert {

    private static final long serialVersionUID = 1L;

    /**
     * Besides the local and network values described on the field, TYPE_FUNCTION marks a third
     * kind; since the field starts at TYPE_NETWORK, an instance made by the no-argument
     * constructor, including one filled by Gson, reports 1 unless a type is supplied.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_NETWORK = 1;
    public static final int TYPE_FUNCTION = 2;
    //分成三类，0 表示本地，1 表示网络请求过来的数据
    private int type = TYPE_NETWORK;
    private String picture_new;

    /**
     * No setter exists for is_coml or equipment_type; is_coml comes from the ten-argument
     * constructor or deserialization, equipment_type only from deserialization.
     */
    private int is_coml;

    private boolean isAfterShowWeight = false;

    private int equipment_type = 0;

    public int getEquipmentType() {
        return equipment_type;
    }

    public int getIsComl() {
        return is_coml;
    }

    public String getPictureNew() {
        return picture_new;
    }

    public HomeAdvert() {
        super();
    }

    public int getType() {
        return type;
    }

    public HomeAdvert(int type, int adVersion, int afterAction, String picture, String imgPath, String url,
                      int adWeight, int adWeightAfter, String picture_new, int is_coml) {

        super();
        this.type = type;
        this.ad_version = adVersion;
        this.after_action = afterAction;
        this.picture = picture;
        this.imgPath = imgPath;
        this.url = url;
        this.ad_weight = adWeight;
        this.ad_weight_after = adWeightAfter;
        this.picture_new = picture_new;
        this.is_coml = is_coml;
    }


    public boolean isAfterShowWeight() {
        return isAfterShowWeight;
    }

    public void setIsAfterShowWeight(boolean isAfterShowWeight) {
        this.isAfterShowWeight = isAfterShowWeight;
    }

    public void setType(int type) {
        this.type = type;
    }

}
