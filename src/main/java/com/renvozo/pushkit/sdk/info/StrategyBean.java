/*
 * Plain data holder for Gson: the JSON keys monitor_pkgs, wake and autowake map to map, listWakes
 * and selfWakeBean, and the other fields use their own names.
 */
package com.renvozo.pushkit.sdk.info;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class StrategyBean {

    public String host;
    @SerializedName("monitor_pkgs")
    public Map<String, String> map;
    public long t_then_wake;
    @SerializedName("wake")
    public List<WakeBean> listWakes;
    @SerializedName("autowake")
    public SelfWakeBean selfWakeBean;

    public int code;

    public boolean combine;
    public int[] channels;
}
