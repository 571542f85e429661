/*
 * Decides whether the device may use the hardware record-and-save path, and configures the
 * HardwareSwitchAdapter singleton that answers that question. setupConfig initialises the adapter.
 * isSupported then asks it for record and save support, rules out the SM-G532 models by matching
 * Build.MODEL, and caches the outcome in a static field. Every method wraps its work in
 * AnrTracer.begin and end with one id and ends the trace on each return path.
 */
package app.telvanor.fragment;

import android.os.Build;

import com.elrovio.util.AppTools;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;

import app.util.AppContextHolder;
import media.hardware.onlineswitch.HardwareSwitchAdapter;

public class DeviceModelChecker {
    private static final String[] SM_G532_MODELS;
    private static final String[] ASUS_MODELS;
    private static final String[] SO_MODELS;


    /**
     * Null means the result has not been computed yet. Once it holds true or false, it is never
     * computed again.
     */
    private static Boolean cachedResult;

    static {
        AnrTracer.begin(21503);
        SM_G532_MODELS = new String[] { "SM-G532G",
                "SM-G532F", "SM-G532M", "SM-G532MT" };
        ASUS_MODELS = new String[] { "ASUS_Z007",
                "ASUS_T00F", "ASUS_T00J", "ASUS_Z002", "ASUS_T00I" };
        SO_MODELS = new String[] { "SO-01K", "SOV36", "SO-04J", "SO-02K", "701SO" };
        cachedResult = null;
        AnrTracer.end(21503);
    }

    public static void setupConfig() {
        AnrTracer.begin(21498);
        try {
            HardwareSwitchAdapter harwareAdapter = HardwareSwitchAdapter.getInstance();
            harwareAdapter.setDebug(AppTools.isOptionalFixDisabled());
            // 60 * 60 * 1000 ms is 3,600,000 ms, which is one hour.
            harwareAdapter.setRequestInterval(60 * 60 * 1000L);
            harwareAdapter.init(104, false, AppContextHolder.getContext());
        } catch (Exception e) {
            Debug.printException(e);
        }
        AnrTracer.end(21498);
    }

    public static boolean isAsusModel() {
        AnrTracer.begin(21502);
        for (int i = 0; i < ASUS_MODELS.length; i++) {
            String model = ASUS_MODELS[i];
            // contentEquals needs an exact, case-sensitive match, so "asus_z007" or "ASUS_Z007X"
            // does not count as an ASUS model.
            if (model.contentEquals(Build.MODEL)) {
                AnrTracer.end(21502);
                return true;
            }
        }
        AnrTracer.end(21502);
        return false;
    }

    private static boolean isSm532Model() {
        AnrTracer.begin(21500);
        for (int i = 0; i < SM_G532_MODELS.length; i++) {
            String model = SM_G532_MODELS[i];

            if (model.contentEquals(Build.MODEL)) {
                AnrTracer.end(21500);
                return true;
            }
        }
        AnrTracer.end(21500);
        return false;
    }

    private static boolean isNotSupported() {
        AnrTracer.begin(21501);
        AnrTracer.end(21501);
        return false;
    }

    public static boolean isSupported() {
        AnrTracer.begin(21499);
        if (cachedResult == null) {
            try {
                cachedResult = HardwareSwitchAdapter.getInstance()
                        .isHardwareRecordSupported() && HardwareSwitchAdapter.getInstance().isHardwareSaveSupported()
                        && !isSm532Model()
                        && !isNotSupported();

            } catch (Exception e) {
                Debug.printException(e);
            }
        }

        // If the adapter threw, the cache stays null. This call then returns false, and the next
        // call queries the adapter again.
        boolean supported = cachedResult != null && cachedResult;
        AnrTracer.end(21499);
        return supported;
    }

}
