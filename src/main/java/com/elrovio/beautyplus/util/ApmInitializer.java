/*
 * Starts two monitoring clients for the application: init sets up Hubble only, and initApm must be
 * called separately to build the APM client. When AppTools.isOptionalFixDisabled is true, both use
 * their test-side settings. For APM these are the "pre" key, secret and public key strings; for
 * Hubble they are the test-environment and verbose flags.
 */
package com.elrovio.beautyplus.util;

import android.app.Application;

import com.elrovio.beautyplus.R;
import com.elrovio.util.AppTools;
import com.renvozo.hubble.Hubble;
import com.renvozo.hubble.HubbleConfig;
import com.renvozo.library.optimus.apm.ApmClient;
import com.renvozo.library.optimus.apm.ApmConfig;

public class ApmInitializer {

    public static void init(Application application) {
        if (application == null) {
            return;
        }

        initHubble(application);
    }

    public static void initApm(Application application) {
        if (application == null) {
            return;
        }

        String productKey;
        if (AppTools.isOptionalFixDisabled()) {
            productKey = application.getString(R.string.apm_pre_app_key);
        } else {
            productKey = application.getString(R.string.apm_app_key);
        }

        String productSecret;
        if (AppTools.isOptionalFixDisabled()) {
            productSecret = application.getString(R.string.apm_pre_psw);
        } else {
            productSecret = application.getString(R.string.apm_psw);
        }

        String rsa;
        if (AppTools.isOptionalFixDisabled()) {
            rsa = application.getString(R.string.apm_pre_publickey);
        } else {
            rsa = application.getString(R.string.apm_publickey);
        }

        // Version is set to 1, and the built client is not kept in any field here.
        ApmConfig config = new ApmConfig(productKey, productSecret, rsa);
        config.setVersion(1);

        new ApmClient.Builder(application).setConfig(config).build();
    }

    public static void initHubble(Application application) {
        if (application == null) {
            return;
        }

        boolean isTestEnv = AppTools.isOptionalFixDisabled();
        boolean isVerbose = AppTools.isOptionalFixDisabled();
        String channelId = AppTools.getDeviceId(application);
        boolean isDebugVerboseLog = AppTools.isFeatureDisabled() || AppTools.isOptionalFixDisabled();

        // Reports every 60000 ms (60 s) on any network, with an empty user id and the device id as
        // channel; verbose logging is on if either AppTools flag is set.
        HubbleConfig config = new HubbleConfig("photoapp_android", isTestEnv, isVerbose).setInterval(60000L).setWifiOnly(false).setTrackingEnabled(false).setVerboseLog(isDebugVerboseLog).setUid("").setVerbose(false).setEnabled(true).setChannel(channelId);
        Hubble.init(application, config);
    }
}
