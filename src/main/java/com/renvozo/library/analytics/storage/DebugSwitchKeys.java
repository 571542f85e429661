package com.renvozo.library.analytics.storage;

/**
 * debug模式的key定义.
 */
public class DebugSwitchKeys {
    /**
     * 服务器的debug开启
     */
    public static final String KEY_SERVER_DEBUG_SWITCH = "SERVER_DEBUG_SWITCH";
    /**
     * 服务器debug环境信息，固化debug环境
     */
    public static final String KEY_SERVER_DEBUG_ENV_SWITCH = "SERVER_DEBUG_ENV_SWITCH";
}
