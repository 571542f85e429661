// Stand-in for the maker's push service broadcast receiver; the service never calls it, so nothing arrives.
package com.renvozo.pushkit.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvozo.pushkit.sdk.info.PushChannel;
import com.renvozo.pushkit.sdk.info.PushInfo;

public abstract class MeituPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    protected abstract void onReceiveToken(Context context, String token, PushChannel channel);

    protected abstract void onPush(Context context, PushInfo pushInfo, PushChannel channel);

    protected abstract void onClickedPush(Context context, PushInfo pushInfo, PushChannel channel);
}
