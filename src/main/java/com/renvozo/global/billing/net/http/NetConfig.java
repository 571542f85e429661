package com.renvozo.global.billing.net.http;

import com.renvozo.library.appcia.anr.a;

import java.util.List;

public class NetConfig {

    private BaseRequestParams baseParams;

    private NetConfig() {
    }

    public static NetConfig getInstance() {
        a.e(51142);
        if (instance == null) {
            synchronized (NetConfig.class) {
                if (instance == null) {
                    instance = new NetConfig();
                }
            }
        }
        NetConfig result = instance;
        a.a(51142);
        return result;
    }

    public String getSdkVersion() {
        a.e(51146);
        String value = baseParams.resolveSdkVersion();
        a.a(51146);
        return value;
    }

    public String getChannel() {
        a.e(51156);
        String value = baseParams.resolveChannel();
        a.a(51156);
        return value;
    }

    public String getAppId() {
        a.e(51149);
        String value = baseParams.resolveAppId();
        a.a(51149);
        return value;
    }

    public String getLanguage() {
        a.e(51151);
        String value = baseParams.resolveLanguage();
        a.a(51151);
        return value;
    }

    public String getAppVersion() {
        a.e(51148);
        String value = baseParams.resolveAppVersion();
        a.a(51148);
        return value;
    }

    public String getSimOperator() {
        a.e(51157);
        String value = baseParams.resolveSimOperator();
        a.a(51157);
        return value;
    }

    public String getTimeZone() {
        a.e(51144);
        String value = baseParams.resolveTimeZone();
        a.a(51144);
        return value;
    }

    public List<String> getHeaderList() {
        a.e(51159);
        List<String> value = baseParams.getHeaderList();
        a.a(51159);
        return value;
    }

    public List<String> getParamList() {
        a.e(51158);
        List<String> value = baseParams.getParamList();
        a.a(51158);
        return value;
    }

    public String getDeviceLanguage() {
        a.e(51150);
        String value = baseParams.resolveDeviceLocale();
        a.a(51150);
        return value;
    }


    public String getCountry() {
        a.e(51145);
        String value = baseParams.resolveCountry();
        a.a(51145);
        return value;
    }

    public String getGid() {
        a.e(51155);
        String value = baseParams.resolveGid();
        a.a(51155);
        return value;
    }

    public String getRegionCode() {
        a.e(51152);
        String value = baseParams.resolveRegionCode();
        a.a(51152);
        return value;
    }

    public NetConstants.ServerType getServerType() {
        a.e(51147);
        NetConstants.ServerType value = baseParams.resolveServerType();
        a.a(51147);
        return value;
    }


    public String getSlug() {
        a.e(51154);
        String value = baseParams.resolveSlug();
        a.a(51154);
        return value;
    }

    public String getUDeviceId() {
        a.e(51153);
        String value = baseParams.resolveUDeviceId();
        a.a(51153);
        return value;
    }

    public void setBaseParams(BaseRequestParams baseParams) {
        a.e(51143);
        this.baseParams = baseParams;
        a.a(51143);
    }

    private static NetConfig instance;
}
