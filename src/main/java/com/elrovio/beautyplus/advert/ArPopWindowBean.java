/*
 * Describes one pop-up with its title, content, picture, video, hashtag, button labels, jump
 * target, several numeric settings and an attached list of ArBusinessBean materials. The
 * JUMP_TYPE_* constants give the values expected in jump_type. Every other value is stored and
 * returned unchanged by plain getters and setters, so any rules on these values live in the code
 * that reads them.
 */
package com.elrovio.beautyplus.advert;

import java.io.Serializable;
import java.util.List;

public class ArPopWindowBean implements Serializable {
    /**
     * 分享
     */
    public static final int JUMP_TYPE_SHARE = 0;
    /**
     * 内置浏览器
     */
    public static final int JUMP_TYPE_INTERNAL_BROWSER = 1;
    /**
     * 外部链接，弹出系统浏览器
     */
    public static final int JUMP_TYPE_EXTERNAL_BROWSER = 2;

    private String button_content;
    /**
     * Like the other int fields here, this reads 0 when never set, and this class checks no range.
     */
    private int end_time;
    private int id;
    /**
     * Expected to hold one of the JUMP_TYPE_* values 0, 1 or 2; because JUMP_TYPE_SHARE is 0, a
     * bean whose jump type was never set reports the share case rather than either browser case.
     */
    private int jump_type;
    private String jump_url;
    /**
     * Java serialization writes this list along with the bean only if the List implementation
     * assigned here is itself serializable, as an ArrayList is.
     */
    private List<ArBusinessBean> materialList;
    private int min_version;
    private String popup_button_name;
    private String popup_content;
    private String popup_hash_tag;
    private String popup_picture;
    private String popup_title;
    private String popup_video;
    private int show_times;
    private int style;
    private int type;
    private int version_control;

    public String getButtonContent() {
        return button_content;
    }

    public int getEndTime() {
        return end_time;
    }

    public int getId() {
        return id;
    }

    public int getJumpType() {
        return jump_type;
    }

    public String getJumpUrl() {
        return jump_url;
    }

    /**
     * Returns the stored list rather than a copy, so edits through it change this bean; it is null
     * when nothing was assigned.
     */
    public List<ArBusinessBean> getMaterialList() {
        return materialList;
    }

    public int getMinVersion() {
        return min_version;
    }

    public String getPopupButtonName() {
        return popup_button_name;
    }

    public String getPopupContent() {
        return popup_content;
    }

    public String getPopupHashTag() {
        return popup_hash_tag;
    }

    public String getPopupPicture() {
        return popup_picture;
    }

    public String getPopupTitle() {
        return popup_title;
    }

    public String getPopupVideo() {
        return popup_video;
    }

    public int getShowTimes() {
        return show_times;
    }

    public int getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }

    public int getVersionControl() {
        return version_control;
    }

    public void setButtonContent(String button_content) {
        this.button_content = button_content;
    }

    public void setEndTime(int end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpType(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJumpUrl(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setMaterialList(List<ArBusinessBean> materialList) {
        this.materialList = materialList;
    }

    public void setMinVersion(int min_version) {
        this.min_version = min_version;
    }

    public void setPopupButtonName(String popup_button_name) {
        this.popup_button_name = popup_button_name;
    }

    public void setPopupContent(String popup_content) {
        this.popup_content = popup_content;
    }

    public void setPopupHashTag(String popup_hash_tag) {
        this.popup_hash_tag = popup_hash_tag;
    }

    public void setPopupPicture(String popup_picture) {
        this.popup_picture = popup_picture;
    }

    public void setPopupTitle(String popup_title) {
        this.popup_title = popup_title;
    }

    public void setPopupVideo(String popup_video) {
        this.popup_video = popup_video;
    }

    public void setShowTimes(int show_times) {
        this.show_times = show_times;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionControl(int version_control) {
        this.version_control = version_control;
    }
}
