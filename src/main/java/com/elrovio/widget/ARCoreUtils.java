/*
 * Decides whether AR content may be offered on this device and drives the ARCore install request.
 * checkArCoreInstall checks isArCoreBlocked first, asks ArCoreApk to request installation, then
 * turns the reported availability into a RESULT_ code. For too-old and not-capable results it
 * stores NO_SUPPORT_AR_CORE, so later blocked checks stop early. isArCoreSupported combines a
 * product whitelist from an asset JSON file, a fixed model blacklist, camera readiness and network
 * state, with both static lists loaded on first use. Every method is bracketed by AnrTracer enter
 * and exit calls with its own id.
 */
package com.elrovio.widget;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.WorkerThread;

import com.elrovio.beautyplus.TraceHelper;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.state.CameraStateManager;
import com.elrovio.util.TimeCounter;
import com.google.ar.core.ArCoreApk;
import com.google.gson.reflect.TypeToken;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.arcore.ArCoreCamera;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.webview.utils.GsonUtils;
import app.prefs.AppSettings;
import app.util.AppContextHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * ARCore工具类
 */

public class ARCoreUtils {
    private static final String TAG = "ARCoreUtils";
    /**
     * Asset holding a JSON array of Build.PRODUCT values, parsed into deviceWhiteList by
     * loadWhiteList.
     */
    private static final String DEVICE_LIST_FILE = "ar_core_devices.json";
    /**
     * Return codes of checkArCoreInstall; RESULT_OLD_APK comes from any availability other than
     * the three handled ones, while SUPPORTED_APK_TOO_OLD maps to RESULT_UNSUPPORTED.
     */
    public static final int RESULT_SUPPORTED = 0;
    public static final int RESULT_UNSUPPORTED = 1;
    public static final int RESULT_OLD_APK = 2;
    public static final int RESULT_NOT_CAPABLE = 3;
    public static final int RESULT_INSTALL_PENDING = 4;

    /**
     * Upper-case Build.MODEL values that rule AR out; null until loadBlackList runs, then replaced
     * by a fresh list on each load.
     */
    private static List<String> modelBlackList;

    public static int checkArCoreInstall(Activity activity, boolean userRequestedInstall) {
        AnrTracer.enter(9376);
        TimeCounter timeCounter = TimeCounter.createAndStart();
        // Checked before touching ArCoreApk, so devices below Android N or already flagged get
        // RESULT_NOT_CAPABLE with no install prompt.
        if (isArCoreBlocked()) {
            AnrTracer.exit(9376);
            return RESULT_NOT_CAPABLE;
        }

        // Defaults to INSTALL_REQUESTED so that if requestInstall throws, the method ends in
        // RESULT_INSTALL_PENDING instead of checking availability.
        ArCoreApk.InstallStatus installStatus = ArCoreApk.InstallStatus.INSTALL_REQUESTED;
        try {
            installStatus = ArCoreApk.getInstance().requestInstall(activity, userRequestedInstall);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }

        // Only an INSTALLED status goes on to the availability check; any other status returns
        // RESULT_INSTALL_PENDING.
        if (installStatus == ArCoreApk.InstallStatus.INSTALLED) {
            ArCoreApk.Availability availability = ArCoreCamera.checkArCoreAvailability(
                    AppContextHolder.getAppContext(), false);
            Debug.print("lhy", "requestTimes:" + timeCounter.elapsed());
            switch (availability) {
                case SUPPORTED_INSTALLED:
                    AnrTracer.exit(9376);
                    return RESULT_SUPPORTED;
                case SUPPORTED_APK_TOO_OLD:
                    // Once stored, this flag makes isArCoreBlocked true, so the next call returns
                    // RESULT_NOT_CAPABLE at once.
                    AppSettings.setBoolValueChecked(activity, "NO_SUPPORT_AR_CORE", true);
                    AnrTracer.exit(9376);
                    return RESULT_UNSUPPORTED;
                case UNSUPPORTED_DEVICE_NOT_CAPABLE:
                    AppSettings.setBoolValueChecked(activity, "NO_SUPPORT_AR_CORE", true);
                    AnrTracer.exit(9376);
                    return RESULT_NOT_CAPABLE;
                default:
                    AnrTracer.exit(9376);
                    return RESULT_OLD_APK;
            }

        } else {
            Debug.print("lhy", "requestTimes:" + timeCounter.elapsed());
            AnrTracer.exit(9376);
            return RESULT_INSTALL_PENDING;
        }
    }

    /**
     * Example: online, a ready camera on model G8142 still gives false because the blacklist wins;
     * offline, a product listed in the asset file gives true even if the camera is not ready,
     * unless its model is blacklisted.
     */
    public static boolean isArCoreSupported() {
        AnrTracer.enter(9378);
        // loadWhiteList also rebuilds the blacklist; if parsing fails deviceWhiteList stays null
        // and the load is retried on every call.
        if (deviceWhiteList == null) {
            loadWhiteList();
        }
        if (modelBlackList == null) {
            loadBlackList();
        }
        String productName = Build.PRODUCT;
        // Upper-cased to match the blacklist entries, while the product name is compared exactly.
        String modelNmae = Build.MODEL.toUpperCase();
        boolean isInWhiteListLocal = deviceWhiteList != null && deviceWhiteList.contains(productName);
        boolean isInWhiteListOnline = CameraStateManager.getInstance().isCameraReady();
        boolean isInBlackList = modelBlackList != null && modelBlackList.contains(modelNmae);
        Debug.e("zdf", "productName: " + productName + ", modelName: " + modelNmae);
        Debug.e("zdf", "isInWhiteListLocal: " + isInWhiteListLocal);
        Debug.e("zdf", "isInWhiteListOnline: " + isInWhiteListOnline);
        Debug.e("zdf", "isInBlackList: " + isInBlackList);

        // With a network connection only camera readiness counts and the local whitelist is
        // ignored.
        if (NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            boolean z = isInWhiteListOnline && !isInBlackList;
            AnrTracer.exit(9378);
            return z;
        }

        // Offline either source is enough, and the blacklist still vetoes.
        boolean z = (isInWhiteListLocal || isInWhiteListOnline) && !isInBlackList;
        AnrTracer.exit(9378);
        return z;
    }

    public static boolean shouldShowArIcon(ArMaterial arMaterial) {
        AnrTracer.enter(9382);
        // Short-circuits, so a null material or a flag other than 1 returns false without loading
        // the lists.
        boolean z = arMaterial != null && arMaterial.getShowArCoreIcon() == 1 && isArCoreSupported();
        AnrTracer.exit(9382);
        return z;
    }

    public static boolean isArMaterialSupported(ArMaterial arMaterial) {
        AnrTracer.enter(9381);
        if (arMaterial == null) {
            AnrTracer.exit(9381);
            return false;
        }
        boolean z = ArMaterialUtils.isArCoreMaterial(arMaterial) && isArCoreSupported();
        AnrTracer.exit(9381);
        return z;
    }

    public static boolean isArCoreBlocked() {
        AnrTracer.enter(9377);
        // True below API 24 or once NO_SUPPORT_AR_CORE has been stored.
        boolean check = Build.VERSION.SDK_INT < Build.VERSION_CODES.N || AppSettings.getBoolValueByKey(AppContextHolder.getAppContext(), "NO_SUPPORT_AR_CORE");
        AnrTracer.exit(9377);
        return check;
    }

    /**
     * Public mutable list of Build.PRODUCT values; null until loaded and while loading keeps
     * failing.
     */
    public static List<String> deviceWhiteList;

    /**
     * Any exception while reading or parsing is printed and swallowed, leaving the previous list
     * in place; the blacklist is rebuilt either way.
     */
    @WorkerThread
    public static void loadWhiteList() {
        AnrTracer.enter(9379);
        TimeCounter timeCounter = TimeCounter.createAndStart();
        try {
            String jsonStr = FileUtils.readAssetToString(AppContextHolder.getAppContext(), DEVICE_LIST_FILE);

            Type type = new TypeToken<List<String>>() {
            }.getType();
            deviceWhiteList = GsonUtils.getGson().fromJson(jsonStr, type);
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        TraceHelper.trace("ARCore白名单：" + timeCounter.elapsed());
        loadBlackList();

        AnrTracer.exit(9379);
    }

    private static void loadBlackList() {
        AnrTracer.enter(9380);
        List<String> black = new ArrayList<>();
        black.add("MOTO G (5S) PLUS");
        black.add("MOTO G(6)");
        black.add("SO-01K");
        black.add("SO-05K");
        black.add("SO-04J");
        black.add("SO-03K");
        black.add("G8142");
        black.add("F8132");
        modelBlackList = black;
        AnrTracer.exit(9380);
    }
}
