/*
 * Gson target whose SerializedName annotations map three snake_case JSON arrays to HomeAdvert
 * lists; a missing key leaves its list null.
 */
package com.elrovio.beautyplus.advert;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeAdvertConfig {

    @SerializedName(value = "promotion_ad")
    public List<HomeAdvert> promotionAds;

    @SerializedName(value = "filter_operation")
    public List<HomeAdvert> filterOperations;

    @SerializedName(value = "home_big_picture_ad")
    public List<HomeAdvert> homeBigPictureAds;
}
