/*
 * Gson-mapped group of named remote switches, with one field per JSON key. Most fields are boolean
 * SwitchConfigBean entries, while key_update_version and ar_online_icon carry string values. A key
 * absent from the JSON leaves its field null, so callers need to check each entry;
 * PushUtil.isConfigValid, for example, returns false for null.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

public class SwitchGroupBean {

    @SerializedName("rate_switch")
    public SwitchConfigBean rateSwitch;

    @SerializedName("key_update")
    public SwitchConfigBean keyUpdate;

    @SerializedName("key_ar")
    public SwitchConfigBean keyAr;

    @SerializedName("exchange_bec_switch")
    public SwitchConfigBean exchangeBecSwitch;

    @SerializedName("exchange_bec_dialog_switch")
    public SwitchConfigBean exchangeBecDialogSwitch;

    @SerializedName("ar_list_h5_entrance")
    public SwitchConfigBean arListH5Entrance;

    /**
     * String-valued, unlike the boolean switches around it.
     */
    @SerializedName("key_update_version")
    public StringConfigBean keyUpdateVersion;

    @SerializedName("ar_online_icon")
    public StringConfigBean arOnlineIcon;

    @SerializedName("key_post_switch")
    public SwitchConfigBean keyPostSwitch;

    //线上ar是否开放diy跳转
    @SerializedName("ar_diy_switch")
    public SwitchConfigBean arDiySwitch;

    //key为giphy的arid跳转切换开关
    @SerializedName("giphy_ar_switch")
    public SwitchConfigBean giphyArSwitch;

    @SerializedName("camera2_open")
    public SwitchConfigBean camera2Open;

    //隐私政策线上开关
    @SerializedName("user_data_privacy_switch")
    public SwitchConfigBean userDataPrivacySwitch;
}
