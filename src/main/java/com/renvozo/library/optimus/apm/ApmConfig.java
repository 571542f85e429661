/*
 * Holds the credentials and version data used to set up an APM session: the app key, the
 * PEM-formatted RSA key, the password, the meta-data version, the app version code and the
 * channel. It is either built directly through the constructor and setters, or read from the
 * application's manifest meta-data by createConfig. createConfig rejects any missing required
 * entry with IllegalArgumentException. Every getter and setter is bracketed by an AnrTracer enter
 * and exit pair with its own id.
 */
package com.renvozo.library.optimus.apm;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.ApmLog;

public class ApmConfig {

    private String appKey;

    private String rsaKey;

    private String password;

    /**
     * Stays 0 unless set; createConfig refuses 0 when it comes from the manifest.
     */
    private int version = 0;

    /**
     * Stays 0 when the package info could not be read.
     */
    private int appVersionCode = 0;

    private String channel;

    public ApmConfig(String appKey, String rsaKey, String password) {
        // The raw key is wrapped into PEM lines before storing, so getRsaKey returns the formatted
        // text; a null rsaKey fails inside formatRsaKey, which reads its length.
        String formatedRsaKey = DataProcessor.formatRsaKey(rsaKey);
        setAppKey(appKey);
        setRsaKey(formatedRsaKey);
        setPassword(password);
    }

    public static ApmConfig createConfig(Application application) {
        AnrTracer.enter(55404);
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        try {
            // A failure in either package manager lookup is only logged; applicationInfo then
            // stays null and the else branch below throws.
            packageInfo = application.getPackageManager().getPackageInfo(
                    application.getPackageName(), 0);
            applicationInfo = application.getPackageManager()
                    .getApplicationInfo(
                            application.getPackageName(),
                            PackageManager.GET_META_DATA);
        } catch (Exception e) {
            ApmLog.error("createConfig error.", e);
        }

        if (applicationInfo != null) {
            // A null metaData bundle gives a null appKey and throws, so the later getString calls
            // on metaData only run when the bundle exists.
            String appKey = applicationInfo.metaData == null
                    ? null : applicationInfo.metaData.getString("APM_APP_KEY", null);
            if (appKey == null) {
                // Each throw path calls exit first, so the matching enter is closed on every way
                // out of the method.
                AnrTracer.exit(55404);
                throw new IllegalArgumentException("App key must not be null.");
            }

            // The channel is optional and may stay null.
            String channel = applicationInfo.metaData.getString("APM_CHANNEL", null);

            String password = applicationInfo.metaData.getString("APM_PASSWORD", null);
            if (password == null) {
                AnrTracer.exit(55404);
                throw new IllegalArgumentException("Password must not be null.");
            }

            String rsaKey = applicationInfo.metaData.getString("APM_RSA_KEY", null);
            if (rsaKey == null) {
                AnrTracer.exit(55404);
                throw new IllegalArgumentException("Rsa key must not be null.");
            }

            // A missing APM_VERSION entry reads as 0 and is rejected, so the manifest must carry a
            // non-zero integer.
            int version = applicationInfo.metaData.getInt("APM_VERSION", 0);
            if (version == 0) {
                AnrTracer.exit(55404);
                throw new IllegalArgumentException("Version must not be set.");
            }

            // versionCode falls back to 0 when the package info lookup failed.
            int versionCode = 0;
            if (packageInfo != null) {
                versionCode = packageInfo.versionCode;
            }

            // The constructor formats the RSA key; the remaining values go in through setters.
            ApmConfig config = new ApmConfig(appKey, rsaKey, password);
            config.setAppVersionCode(versionCode);
            config.setVersion(version);
            config.setChannel(channel);
            AnrTracer.exit(55404);
            return config;
        } else {
            AnrTracer.exit(55404);
            throw new IllegalArgumentException("applicationInfo must not be null.");
        }
    }

    public String getAppKey() {
        AnrTracer.enter(55392);
        String appKey = this.appKey;
        AnrTracer.exit(55392);
        return appKey;
    }

    public int getAppVersionCode() {
        AnrTracer.enter(55400);
        int appVersionCode = this.appVersionCode;
        AnrTracer.exit(55400);
        return appVersionCode;
    }

    public String getChannel() {
        AnrTracer.enter(55403);
        String channel = this.channel;
        AnrTracer.exit(55403);
        return channel;
    }

    public int getVersion() {
        AnrTracer.enter(55398);
        int version = this.version;
        AnrTracer.exit(55398);
        return version;
    }

    public String getPassword() {
        AnrTracer.enter(55396);
        String password = this.password;
        AnrTracer.exit(55396);
        return password;
    }

    public String getRsaKey() {
        AnrTracer.enter(55394);
        String rsaKey = this.rsaKey;
        AnrTracer.exit(55394);
        return rsaKey;
    }

    public void setAppKey(String appKey) {
        AnrTracer.enter(55393);
        this.appKey = appKey;
        AnrTracer.exit(55393);
    }

    public void setAppVersionCode(int appVersionCode) {
        AnrTracer.enter(55401);
        this.appVersionCode = appVersionCode;
        AnrTracer.exit(55401);
    }

    public void setChannel(String channel) {
        AnrTracer.enter(55402);
        this.channel = channel;
        AnrTracer.exit(55402);
    }

    public void setVersion(int version) {
        AnrTracer.enter(55399);
        this.version = version;
        AnrTracer.exit(55399);
    }

    public void setPassword(String password) {
        AnrTracer.enter(55397);
        this.password = password;
        AnrTracer.exit(55397);
    }

    public void setRsaKey(String rsaKey) {
        AnrTracer.enter(55395);
        this.rsaKey = rsaKey;
        AnrTracer.exit(55395);
    }
}
