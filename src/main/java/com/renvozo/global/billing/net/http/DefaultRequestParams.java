/*
 * Gives BaseRequestParams defaults drawn from the device, namely locale, region code and a device
 * id, and returns null for header and param lists, gid, slug and server type, which the resolvers
 * turn into empty strings and HttpRequest turns into its default server type.
 */
package com.renvozo.global.billing.net.http;

import com.renvozo.global.billing.net.NetConstants;

import android.os.Build;
import android.text.TextUtils;

import app.util.AppContextHolder;
import app.util.AppUtil;

import java.util.List;
import java.util.Locale;

public abstract class DefaultRequestParams extends BaseRequestParams {

    protected Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * Joins language, script and country with hyphens; the script is added only on API 21 and
     * above and only when non-empty. For example language zh, script Hans and country CN give
     * "zh-Hans-CN", while language en with no country gives "en-".
     */
    private String buildLocaleString() {
        Locale mLocale = getLocale();
        StringBuffer deviceLocaleString = new StringBuffer();
        deviceLocaleString.append(mLocale.getLanguage()).append("-");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String script = mLocale.getScript();
            if (!TextUtils.isEmpty(script)) {
                deviceLocaleString.append(script).append("-");
            }
        }
        deviceLocaleString.append(mLocale.getCountry());
        return deviceLocaleString.toString();
    }

    @Override
    public List<String> getHeaderList() {
        return null;
    }

    @Override
    public List<String> getParamList() {
        return null;
    }

    @Override
    public String getDeviceLocale() {
        return buildLocaleString();
    }

    @Override
    public String getGid() {
        return null;
    }

    @Override
    public String getSlug() {
        return null;
    }

    /**
     * The result is kept by BaseRequestParams.resolveUDeviceId, so a generated UUID stays fixed
     * only for as long as this object is the one being resolved.
     */
    @Override
    public String getUDeviceId() {
        String uDeviceId = null;
        // Falls back to the Android ID, then to a generated UUID.
        if (TextUtils.isEmpty(uDeviceId)) {
            uDeviceId = AppUtil.getAndroidId(AppContextHolder.getAppContext());
        }
        if (TextUtils.isEmpty(uDeviceId)) {
            uDeviceId = AppUtil.generateUuid();
        }
        return uDeviceId;
    }

    @Override
    public String getRegionCode() {
        return getLocale().getCountry();
    }

    @Override
    public NetConstants.ServerType getServerType() {
        return null;
    }
}
