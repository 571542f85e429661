package com.renvozo.pushkit.sdk.info;

/**
 * The push channels and their ids; a channel's classes are found by its id
 * ("com.renvozo.library.pushkit.PushChannel" + id).
 */
public enum PushChannel {
    NONE(0),
    GE_TUI(1),
    XIAO_MI(2),
    APNS(3),
    FCM(4),
    MT_PUSH(5),
    HUA_WEI(6),
    MEI_ZU(7),
    OPPO(8),
    VIVO(9);

    private final int pushChannelId;

    PushChannel(int pushChannelId) {
        this.pushChannelId = pushChannelId;
    }

    public int getPushChannelId() {
        return pushChannelId;
    }

    /**
     * The channel with this id, or {@link #NONE} for an unknown id.
     */
    public static PushChannel getPushChannel(int pushChannelId) {
        for (PushChannel channel : values()) {
            if (channel.pushChannelId == pushChannelId) {
                return channel;
            }
        }
        return NONE;
    }

    /**
     * True for the id of a real channel, not {@link #NONE} or an unknown id.
     */
    public static boolean isValid(int pushChannelId) {
        return getPushChannel(pushChannelId) != NONE;
    }

    /**
     * True when the token comes from a phone maker's own push service.
     */
    public static boolean isManufactor(TokenInfo tokenInfo) {
        if (tokenInfo == null || tokenInfo.pushChannel == null) {
            return false;
        }
        switch (tokenInfo.pushChannel) {
            case XIAO_MI:
            case HUA_WEI:
            case MEI_ZU:
            case OPPO:
            case VIVO:
                return true;
            default:
                return false;
        }
    }

    /**
     * True when the token comes from the app maker's own push service.
     */
    public static boolean isMeitu(TokenInfo tokenInfo) {
        return tokenInfo != null && tokenInfo.pushChannel == MT_PUSH;
    }
}
