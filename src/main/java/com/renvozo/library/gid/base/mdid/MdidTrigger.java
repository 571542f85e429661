/*
 * Drives an asynchronous fetch of device identifiers through MdidSdkHelper and broadcasts the
 * result inside the app. onEvent, on Android Q or later while the app is in the foreground and no
 * fetch is running, builds a new MdidInfo from storage and starts a named worker thread. That
 * thread calls InitSdk with this object as listener, records the returned code in the MdidInfo and
 * then clears the thread field. When the SDK calls OnSupport, the supplier's IDs are stored in the
 * same MdidInfo and its JSON is sent as a local broadcast.
 */
package com.renvozo.library.gid.base.mdid;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.migration.GidEvents;
import com.renvozo.library.config.GsonHelper;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.observer.EventListener2;
import com.renvozo.library.gid.base.observer.Stamped;

public class MdidTrigger implements IIdentifierListener, EventListener2 {
    private static final String TAG = "MdIdTrigger";
    private static final String THREAD_NAME = "Teemo_Mdid_GetDeviceThread";

    private MdidInfo info;
    private GidContext config;
    /**
     * Non-null while a fetch thread exists; it is the guard that keeps onEvent from starting a
     * second one.
     */
    private GetDeviceThread thread;

    private int initMdidSdk(Context context) {
        AnrTracer.recordExit(49704);
        int code = MdidSdkHelper.InitSdk(context, true, this);
        AnrTracer.recordEnter(49704);
        return code;
    }

    private void startGetDeviceThread(Context context) {
        AnrTracer.recordExit(49707);
        // The GetDeviceThread constructor already assigns thread, so this assignment sets the same
        // object.
        thread = new GetDeviceThread(context, System.currentTimeMillis());
        BlueHoleLogger.error(TAG, "startGetDeviceThread -> start ");
        try {
            thread.start();
        } catch (Exception e) {
            // Resetting thread after a failed start lets a later event try again.
            e.printStackTrace();
            thread = null;
        }

        AnrTracer.recordEnter(49707);
    }

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        AnrTracer.recordExit(49705);
        if (b) {
            if (idSupplier == null) {
                AnrTracer.recordEnter(49705);
                return;
            }
            try {
                info.handleSupplier(idSupplier);
                if (config != null) {
                    Intent intent = new Intent(GidEvents.mdidChangedEvent);
                    String mdidInfoString = GsonHelper.toJson(info);

                    // The JSON is put under an extra key equal to the intent's action, so
                    // receivers read it with that same string.
                    intent.putExtra(GidEvents.mdidChangedEvent, mdidInfoString);
                    LocalBroadcastManager.getInstance(config.getContext()).sendBroadcast(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            BlueHoleLogger.error(TAG, "OnSupport ->MdidSdk 不支持设备");
        }

        AnrTracer.recordEnter(49705);
    }

    @Override
    public void onEvent(Stamped<String> event) {
        AnrTracer.recordExit(49706);
        config = GidContext.getInstance();
        // Build.VERSION_CODES.Q is API 29; all four conditions must hold, so events arriving in
        // the background or while a thread is running do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && config != null && config.isInForeground() && thread == null) {
            info = new MdidInfo(config);
            startGetDeviceThread(config.getContext());
        }
        AnrTracer.recordEnter(49706);
    }

    private class GetDeviceThread extends Thread {
        private Context context;
        private long startTime;

        GetDeviceThread(Context context, long startTime) {
            thread = this;
            this.startTime = startTime;
            this.context = context;
            this.setName(THREAD_NAME);
        }

        @Override
        public void run() {
            AnrTracer.recordExit(49777);
            try {
                int ret = initMdidSdk(this.context);
                long endTime = System.currentTimeMillis();

                long offset = endTime - this.startTime;
                // The code from InitSdk is stored whatever its value; the elapsed time is only
                // logged.
                info.setStatusCode(ret);
                BlueHoleLogger.error(TAG, "OnDirectCallCode ->ErrorCode = " + ret + "# offset = " + offset);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Clearing thread in finally lets the next qualifying onEvent start a fresh fetch
                // even after an exception.
                thread = null;
                AnrTracer.recordEnter(49777);
            }
        }
    }

}
