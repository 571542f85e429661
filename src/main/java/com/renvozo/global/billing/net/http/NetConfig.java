/*
 * Process-wide access point for request parameters. getInstance lazily creates the single
 * instance, and every getter forwards to the BaseRequestParams given through setBaseParams, mostly
 * to its caching resolve methods. setBaseParams must run before any getter, including those called
 * by HttpRequest's static initializer, or the getters throw NullPointerException.
 */
package com.renvozo.global.billing.net.http;

import com.renvozo.global.billing.net.NetConstants;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.List;

public class NetConfig {

    private BaseRequestParams baseParams;

    private NetConfig() {
    }

    /**
     * The unsynchronized check skips locking once the instance exists, and the second check inside
     * the lock keeps two threads from each creating one.
     */
    public static NetConfig getInstance() {
        AnrTracer.enter(51142);
        if (instance == null) {
            synchronized (NetConfig.class) {
                if (instance == null) {
                    instance = new NetConfig();
                }
            }
        }
        NetConfig result = instance;
        AnrTracer.exit(51142);
        return result;
    }

    public String getSdkVersion() {
        AnrTracer.enter(51146);
        String value = baseParams.resolveSdkVersion();
        AnrTracer.exit(51146);
        return value;
    }

    public String getChannel() {
        AnrTracer.enter(51156);
        String value = baseParams.resolveChannel();
        AnrTracer.exit(51156);
        return value;
    }

    public String getAppId() {
        AnrTracer.enter(51149);
        String value = baseParams.resolveAppId();
        AnrTracer.exit(51149);
        return value;
    }

    public String getLanguage() {
        AnrTracer.enter(51151);
        String value = baseParams.resolveLanguage();
        AnrTracer.exit(51151);
        return value;
    }

    public String getAppVersion() {
        AnrTracer.enter(51148);
        String value = baseParams.resolveAppVersion();
        AnrTracer.exit(51148);
        return value;
    }

    public String getSimOperator() {
        AnrTracer.enter(51157);
        String value = baseParams.resolveSimOperator();
        AnrTracer.exit(51157);
        return value;
    }

    public String getTimeZone() {
        AnrTracer.enter(51144);
        String value = baseParams.resolveTimeZone();
        AnrTracer.exit(51144);
        return value;
    }

    /**
     * These two call the subclass getters directly rather than a resolver, so they are uncached
     * and may return null, as DefaultRequestParams does.
     */
    public List<String> getHeaderList() {
        AnrTracer.enter(51159);
        List<String> value = baseParams.getHeaderList();
        AnrTracer.exit(51159);
        return value;
    }

    public List<String> getParamList() {
        AnrTracer.enter(51158);
        List<String> value = baseParams.getParamList();
        AnrTracer.exit(51158);
        return value;
    }

    /**
     * Returns the full locale string from resolveDeviceLocale, e.g. "zh-Hans-CN" under
     * DefaultRequestParams, not just a language code.
     */
    public String getDeviceLanguage() {
        AnrTracer.enter(51150);
        String value = baseParams.resolveDeviceLocale();
        AnrTracer.exit(51150);
        return value;
    }


    /**
     * Reads the subclass's getCountry2 through resolveCountry.
     */
    public String getCountry() {
        AnrTracer.enter(51145);
        String value = baseParams.resolveCountry();
        AnrTracer.exit(51145);
        return value;
    }

    public String getGid() {
        AnrTracer.enter(51155);
        String value = baseParams.resolveGid();
        AnrTracer.exit(51155);
        return value;
    }

    public String getRegionCode() {
        AnrTracer.enter(51152);
        String value = baseParams.resolveRegionCode();
        AnrTracer.exit(51152);
        return value;
    }

    /**
     * Not cached and may be null; HttpRequest treats null as PRO.
     */
    public NetConstants.ServerType getServerType() {
        AnrTracer.enter(51147);
        NetConstants.ServerType value = baseParams.resolveServerType();
        AnrTracer.exit(51147);
        return value;
    }


    public String getSlug() {
        AnrTracer.enter(51154);
        String value = baseParams.resolveSlug();
        AnrTracer.exit(51154);
        return value;
    }

    public String getUDeviceId() {
        AnrTracer.enter(51153);
        String value = baseParams.resolveUDeviceId();
        AnrTracer.exit(51153);
        return value;
    }

    /**
     * Later getters resolve from the new object, but HttpRequest's shared params keep what they
     * read when that class loaded.
     */
    public void setBaseParams(BaseRequestParams baseParams) {
        AnrTracer.enter(51143);
        this.baseParams = baseParams;
        AnrTracer.exit(51143);
    }

    private static NetConfig instance;
}
