package com.renvozo.library.gid.migration;

/**
 * 事件ID定义类
 */
public class GidEvents {

    /**
     * MDID change的事件ID
     */
    public static String mdidChangedEvent = "MDID_CHANGED_EVENT";

    /**
     * Gid Info更新的事件ID
     */
    public static String gidInfoChangedEvent = "GID_INFO_CHANGED_EVENT";
}
