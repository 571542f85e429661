/*
 * Starts an asynchronous fetch of the MSA device identifiers when a timed event arrives, then
 * hands the result to the stat provider. onTimedEvent passes a series of checks, creates a fresh
 * MdidInfo from storage, and starts a DeviceIdThread. That thread calls MdidSdkHelper.InitSdk with
 * this object as the listener and records the returned code in mdidInfo. The SDK reports back
 * through OnSupport, which updates mdidInfo and calls onIdsReady on the configured stat provider.
 * The shared deviceThread field is non-null while a fetch runs, which blocks a second start.
 */
package com.renvozo.library.analytics.mdid;

import android.content.Context;
import android.os.Build;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.renvozo.library.analytics.callback.IdProviders;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.util.ContextGuard;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MdidTrigger implements IIdentifierListener, TimedStringListener {

    private static final String TAG = "MdIdTrigger";

    /**
     * Set in the DeviceIdThread constructor and cleared when run finishes or start fails. Written
     * by the event thread and the worker thread without synchronization.
     */
    private DeviceIdThread deviceThread;

    private static final String THREAD_NAME = "Teemo_Mdid_GetDeviceThread";

    private class DeviceIdThread extends Thread {
        private long startTime;
        private Context context;

        DeviceIdThread(Context context, long startTime) {
            // The outer field is set here, before start() is called, so a second event arriving
            // during startup already sees a fetch in progress.
            deviceThread = this;
            setName(THREAD_NAME);
            this.startTime = startTime;
            this.context = context;
        }

        @Override
        public void run() {
            AnrTracer.recordEnter(52189);
            try {
                int ret = 0;
                try {
                    ret = initSdk(context);
                    long endTime = System.currentTimeMillis();
                    // Elapsed milliseconds from thread creation to InitSdk returning. For example,
                    // a start of 1000 and an end of 1250 log an offset of 250.
                    long offset = endTime - startTime;
                    // mdidInfo was assigned in onTimedEvent before this thread was started.
                    mdidInfo.onErrorCode(ret);
                    AnalyticsLog.error(TAG, "OnDirectCallCode ->ErrorCode = " + ret + "# offset = " + offset);
                } catch (Exception e) {
                    AnalyticsLog.errorFormat(TAG, "", e);
                }
            } finally {
                // Runs even if initSdk throws, so a later event can start a new fetch.
                deviceThread = null;
                AnrTracer.recordExit(52189);
            }
        }
    }

    /**
     * 返回调用SDK的返回值。
     */
    private int initSdk(Context context) {
        AnrTracer.recordEnter(52121);
        // Passes this object as the IIdentifierListener, so results arrive in OnSupport.
        int ret = MdidSdkHelper.InitSdk(context, true, this);
        AnrTracer.recordExit(52121);
        return ret;
    }

    /**
     * Replaced by a new instance each time onTimedEvent passes all of its checks. OnSupport
     * updates whichever instance is current at that moment.
     */
    private MdidInfo mdidInfo;

    private TeemoContext config;

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        AnrTracer.recordEnter(52122);
        // When the device is not supported or the supplier is null, mdidInfo is not updated and
        // the stat provider is not notified.
        if (!isSupport) {
            AnalyticsLog.error(TAG, "OnSupport ->MdidSdk 不支持设备");
            AnrTracer.recordExit(52122);
            return;
        }
        if (idSupplier == null) {
            AnrTracer.recordExit(52122);
            return;
        }
        try {
            mdidInfo.updateFromSupplier(idSupplier);
            // config is the instance captured by the last onTimedEvent. The provider receives
            // mdidInfo only after its fields have been updated.
            if (config != null) {
                IdProviders.Listener statProvider = config.getStatProvider();
                if (statProvider != null) {
                    statProvider.onIdsReady(mdidInfo);
                }
            }
        } catch (Exception e) {
            // Exceptions from the update or the provider callback are printed and not rethrown to
            // the SDK.
            e.printStackTrace();
        }
        AnrTracer.recordExit(52122);
    }

    @Override
    public void onTimedEvent(TimedValue<String> event) {
        AnrTracer.recordEnter(52123);
        // Checks run in order: context present, instance present, privacy permits MSA IDs, Android
        // Q or newer, auto-start enabled, no fetch already running. Failing any one leaves mdidInfo
        // unchanged and starts no thread.
        if (!ContextGuard.checkContextNotNull(TAG, "onProcessStart")) {
            AnrTracer.recordExit(52123);
            return;
        }
        config = TeemoContext.getInstance();
        if (null == config) {
            AnrTracer.recordExit(52123);
            return;
        }
        if (!config.isPrivacyAllowed(PrivacyControl.C_MSA_IDS)) {
            AnrTracer.recordExit(52123);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AnrTracer.recordExit(52123);
            return;
        }
        // An event that arrives while deviceThread is set is dropped, not queued.
        if (config == null || !config.isAutoStart() || deviceThread != null) {
            AnrTracer.recordExit(52123);
            return;
        }
        // A fresh MdidInfo re-reads the stored IDs, so each fetch starts from the persisted
        // values.
        mdidInfo = new MdidInfo(config);
        startDeviceThread(config.getContext());
        AnrTracer.recordExit(52123);
    }

    private void startDeviceThread(Context context) {
        AnrTracer.recordEnter(52124);
        deviceThread = new DeviceIdThread(context, System.currentTimeMillis());

        AnalyticsLog.error(TAG, "startGetDeviceThread -> start ");
        try {
            deviceThread.start();
        } catch (Exception e) {
            // If start throws, the field is cleared so a later event can try again.
            e.printStackTrace();
            deviceThread = null;
        }
        AnrTracer.recordExit(52124);
    }
}
