/*
 * Extends BaseAdvert with a title, description, icon, button text and target page, plus local
 * state for whether it has been shown and where its icon file is stored.
 */
package com.elrovio.beautyplus.advert;

public class ShareAdvert extends BaseAdvert {
    /**
     * ad_page holds these codes as a String, so compare with equals rather than ==, since two
     * equal strings need not be the same object.
     */
    public static final String PAGE_TYPE_CAMERA = "1";
    public static final String PAGE_TYPE_EDIT = "2";
    public static final String PAGE_TYPE_VIDEO = "3";
    public static final String PAGE_TYPE_SCRAWL = "4";
    private String title;
    private String description;
    private String icon;
    private String button_text;
    /**
     * 广告显示的页面 1表示拍摄页面 2表示编辑页面
     */
    private String ad_page;
    /**
     * Starts false and changes only through setHasShowed.
     */
    private boolean hasShowed = false;
    /**
     * 本地的icon文件路径
     */
    private String iconPath;

    public String getAdPage() {
        return ad_page;
    }

    public String getButtonText() {
        return button_text;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasShowed() {
        return hasShowed;
    }

    public void setAdPage(String page) {
        this.ad_page = page;
    }

    public void setButtonText(String buttonText) {
        this.button_text = buttonText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasShowed(boolean hasShowed) {
        this.hasShowed = hasShowed;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
