// Stand-in for the maker's push service broadcast receiver: it hands what the push kit's PushUtils sends (key_action
// 10000 a message payload, clicked or not; 10001-10003 a token) to the app's receiver, as its callers expect.
package com.renvozo.pushkit.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvozo.pushkit.PushConfig;
import com.renvozo.pushkit.PushServerClient;
import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;

public abstract class MeituPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushChannel channel = PushChannel.getPushChannel(intent.getIntExtra(PushConfig.KEY_CHANNEL, 0));
        switch (intent.getIntExtra(PushConfig.KEY_ACTION, 0)) {
            case 10000:
                PushInfo pushInfo = PushServerClient.parsePushInfo(intent.getStringExtra(PushConfig.KEY_PAYLOAD));
                if (pushInfo == null) {
                    return;
                }
                if (intent.getBooleanExtra(PushConfig.KEY_CLICKED, false)) {
                    onClickedPush(context, pushInfo, channel);
                } else {
                    onPush(context, pushInfo, channel);
                }
                break;
            case 10001:
            case 10002:
            case 10003:
                onReceiveToken(context, intent.getStringExtra(PushConfig.KEY_TOKEN), channel);
                break;
            default:
                break;
        }
    }

    protected abstract void onReceiveToken(Context context, String token, PushChannel channel);

    protected abstract void onPush(Context context, PushInfo pushInfo, PushChannel channel);

    protected abstract void onClickedPush(Context context, PushInfo pushInfo, PushChannel channel);
}
