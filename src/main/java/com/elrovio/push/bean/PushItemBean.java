/*
 * Gson-mapped description of one in-app push, covering what to show (title, content, buttons,
 * link) and the targeting rules that PushUtil.findAvailablePush applies in turn: app and OS
 * version windows, device, channel, device level, brand list and ad type. For most rules an int
 * control field selects whether the rule applies, and the matching list or min/max fields hold its
 * parameters. findAvailablePush treats adType 2 as subscribers only and adType 3 as
 * non-subscribers with ad push enabled; any other adType passes.
 */
package com.elrovio.push.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushItemBean {

    /**
     * pushId is the key recorded as "[id]" in the shown history. findAvailablePush skips any item
     * whose id is already there, and saveShownRecord records only ids above zero.
     */
    @SerializedName("id")
    public int pushId;

    /**
     * 页面类型
     */
    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    @SerializedName("button")
    public List<String> buttons;

    @SerializedName("content")
    public String content;

    /**
     *  打开选项和链接
     */
    @SerializedName("link_target")
    public int linkTarget;

    @SerializedName("link")
    public String link;

    /**
     * 所在通道
     */
    @SerializedName("app_channel")
    public String appChannel;

    /**
     * 是否按渠道推送
     */
    @SerializedName("channel_control")
    public int channelControl;

    @SerializedName("channels")
    public List<String> channels;

    /**
     * 版本控制
     */
    @SerializedName("version_control")
    public int versionControl;

    /**
     * maxVersion and minVersion go to CheckUtil.isVersionValid together with versionControl and
     * the installed version name.
     */
    @SerializedName("max_version")
    public String maxVersion;

    @SerializedName("min_version")
    public String minVersion;

    /**
     * 系统版本控制
     */
    @SerializedName("os_version_control")
    public int osVersionControl;

    /**
     * The OS bounds are passed to CheckUtil.isOsVersionValid as min then max, the reverse of the
     * order used for the app version bounds.
     */
    @SerializedName("os_max_version")
    public String osMaxVersion;

    @SerializedName("os_min_version")
    public String osMinVersion;

    /**
     * 是否按设备推送
     */
    @SerializedName("device_control")
    public int deviceControl;

    @SerializedName("devices")
    public List<String> devices;

    /**
     * 是否按等级推送
     */
    @SerializedName("device_level")
    public int deviceLevel;

    /**
     * 品牌列表
     */
    @SerializedName("brand_list")
    public String brandList;

    /**
     * 品牌排除类型
     * 0 无限制
     * 1 只在哪些启动
     * 2 排除哪些
     */
    @SerializedName("brand_list_type")
    public int brandListType;

    /**
     * 推送广告类型
     */
    @SerializedName("ad_type")
    public int adType;

    /**
     * 推送生效的结束时间
     */
    @SerializedName("end_time")
    public long endTime;
}
