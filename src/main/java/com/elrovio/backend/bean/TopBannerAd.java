/*
 * Top banner ad with A/B/C test variants. It adds alternate pictures, text and colour settings for
 * each variant, an ad type, two traffic weights and a topping flag. The constructor creates
 * DataTestB up front so that getBgColor has an object to read. getBgColor turns the B-variant
 * colour string into an Android colour int. isTop turns the topping int into a boolean.
 */
package com.elrovio.backend.bean;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TopBannerAd extends BaseOperationAd {
    @SerializedName("picture_b")
    public String pictureB;//AB组广告图
    @SerializedName("picture_c")
    public String pictureC;//C组广告图
    @SerializedName("test_b")
    public BannerTextStyle DataTestB;//B组广告图配置数据
    @SerializedName("test_c")
    public BannerSubText DataTestC;//C组广告图配置数据
    @SerializedName("ad_type")
    public int adType;  //广告类型, 0 --- web跳转  1 --- app 内部跳转
    /**
     * The traffic-group weights are separate from the inherited weight field.
     */
    @SerializedName("weight_traffic_a")
    private int weightBefore;//权重
    @SerializedName("weight_traffic_b")
    private int weightAfter;//权重
    @SerializedName("topping")
    private int isTop = 0;// 0：否；1：是

    public TopBannerAd() {
        DataTestB = new BannerTextStyle();
    }

    private int getIsTop() {
        return isTop;
    }

    public int getWeightAfter() {
        return weightAfter;
    }

    public int getWeightBefore() {
        return weightBefore;
    }

    /**
     * Only topping == 1 counts as true; 0, 2 or a negative value all return false.
     */
    public boolean isTop() {
        return getIsTop() == 1;
    }

    /**
     * For example, "#FF0000" gives 0xFFFF0000. A null or empty colorValue leaves 0, and an
     * unparsable string returns 0 through IllegalArgumentException. A null DataTestB, which
     * happens when JSON sets test_b to null, throws NullPointerException, and the Throwable branch
     * catches it. A parsed transparent black is also 0, so callers cannot tell it apart from a
     * failure.
     */
    public int getBgColor() {
        int color = 0;
        try {
            if (!TextUtils.isEmpty(DataTestB.colorValue)) {
                color = Color.parseColor(DataTestB.colorValue);
            }
        } catch (IllegalArgumentException e) {
            return 0;
        } catch (Throwable t) {
            return 0;
        }
        return color;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public void setWeightAfter(int weightAfter) {
        this.weightAfter = weightAfter;
    }

    public void setWeightBefore(int weightBefore) {
        this.weightBefore = weightBefore;
    }

    public class BannerSubText implements Serializable {
        @SerializedName("title_1")
        public String title1;

        @SerializedName("title_2")
        public String title2;

        @SerializedName("content")
        public String content;

        @SerializedName("color_value")
        public String colorValue;
    }

    public class BannerTextStyle implements Serializable {
        @SerializedName("typesetting")
        public int typesetting; // 文字排版类型

        @SerializedName("title_1")
        public String title1;

        @SerializedName("title_2")
        public String title2;

        @SerializedName("color_value")
        public String colorValue;

        @SerializedName("content")
        public String content;
    }
}
