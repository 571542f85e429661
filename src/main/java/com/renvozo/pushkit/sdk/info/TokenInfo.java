/*
 * Pairs a push channel with its device token as an immutable value. isDiff tells whether current
 * holds a usable token that differs from now's token. equals and hashCode both use the channel
 * reference and the token, so the two agree when the type is used as a map key or set member.
 */
package com.renvozo.pushkit.sdk.info;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

public class TokenInfo {

    public final PushChannel pushChannel;

    public final String deviceToken;

    public TokenInfo(PushChannel pushChannel, String deviceToken) {
        this.pushChannel = pushChannel;
        this.deviceToken = deviceToken;
    }

    /**
     * 判断Token是否有变更
     *
     * @return true有变更，否则表示信息无效或未变更
     */
    public static boolean isDiff(TokenInfo now, TokenInfo current) {
        AnrTracer.enter(53529);
        // check current
        if (current == null || current.pushChannel == null || PushChannel.isValid(current.pushChannel.getPushChannelId()) == false || TextUtils.isEmpty(current.deviceToken)) {
            AnrTracer.exit(53529);
            return false;
        }
        // A null now with a usable current gives true; otherwise the result is true only when the
        // tokens differ, for example "abc" against "abd".
        if (now != null && (current.deviceToken == null || current.deviceToken.equals(now.deviceToken))) {
            AnrTracer.exit(53529);
            return false;
        }
        AnrTracer.exit(53529);
        return true;
    }

    @Override
    public boolean equals(Object o) {
        AnrTracer.enter(53526);
        if (this == o) {
            AnrTracer.exit(53526);
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            AnrTracer.exit(53526);
            return false;
        }

        TokenInfo tokenInfo = (TokenInfo) o;

        // The channel is compared by reference, which matches hashCode hashing that same object.
        if (pushChannel != tokenInfo.pushChannel) {
            AnrTracer.exit(53526);
            return false;
        }
        boolean result = deviceToken != null ? deviceToken.equals(tokenInfo.deviceToken) : tokenInfo.deviceToken == null;
        AnrTracer.exit(53526);
        return result;
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(53527);
        int result = pushChannel != null ? pushChannel.hashCode() : 0;
        // Combines both hashes as 31 * channelHash + tokenHash, with 0 for a null part.
        result = 31 * result + (deviceToken != null ? deviceToken.hashCode() : 0);
        AnrTracer.exit(53527);
        return result;
    }

    @Override
    public String toString() {
        AnrTracer.enter(53528);
        final StringBuilder sb = new StringBuilder("TokenInfo{");
        sb.append("pushChannel=").append(pushChannel);
        sb.append(", deviceToken='").append(deviceToken).append('\'');
        sb.append('}');
        String result = sb.toString();
        AnrTracer.exit(53528);
        return result;
    }
}
