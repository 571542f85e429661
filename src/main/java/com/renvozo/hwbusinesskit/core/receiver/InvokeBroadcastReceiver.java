/*
 * Records the moment the user leaves by turning the screen off or pressing Home, storing the
 * current time in StartUpAdvertConfig as the last back time. The mIsInvoke latch lets only the
 * first such event count. Later broadcasts are ignored until resetInvoke clears the latch, and
 * isInvoke lets other code check whether the receiver has fired.
 */
package com.renvozo.hwbusinesskit.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renvozo.hwbusinesskit.core.config.StartUpAdvertConfig;
import com.renvozo.hwbusinesskit.core.utils.TestLog;
import com.renvozo.library.appcia.anr.AnrTracer;
/**
 * 唤醒Receiver
 */
public class InvokeBroadcastReceiver extends BroadcastReceiver {

    private boolean mIsInvoke = false;

    public boolean isInvoke() {
        AnrTracer.enter(61153);
        boolean mIsInvoke = this.mIsInvoke;
        AnrTracer.exit(61153);
        return mIsInvoke;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        AnrTracer.enter(61151);
        if (!mIsInvoke) {
            String action = intent.getAction();
            // 屏幕息屏
            if (Intent.ACTION_SCREEN_OFF.equalsIgnoreCase(action)) {
                TestLog.log("屏幕熄灭");
                mIsInvoke = true;
                StartUpAdvertConfig.getInstance().setLastBackTime(System.currentTimeMillis());
            } else if (action.equalsIgnoreCase(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (!TextUtils.isEmpty(reason) && reason.equalsIgnoreCase("homekey")) {
                    TestLog.log("Home键");
                    mIsInvoke = true;
                    StartUpAdvertConfig.getInstance().setLastBackTime(System.currentTimeMillis());
                }
            }
        }
        AnrTracer.exit(61151);
    }

    public void resetInvoke() {
        AnrTracer.enter(61152);
        mIsInvoke = false;
        AnrTracer.exit(61152);
    }
}
