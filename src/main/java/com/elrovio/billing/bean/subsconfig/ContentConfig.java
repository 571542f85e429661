package com.elrovio.billing.bean.subsconfig;

import java.io.Serializable;

/**
 * One feature line of the subscription page: a picture (url, or a local drawable when the url is
 * null), its title and the title colour.
 */
public class ContentConfig implements Serializable {
    private String pic;
    private String title;
    private String titleColor;
    private int iconRes;

    public ContentConfig(String pic, String title, String titleColor, int iconRes) {
        this.pic = pic;
        this.title = title;
        this.titleColor = titleColor;
        this.iconRes = iconRes;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
