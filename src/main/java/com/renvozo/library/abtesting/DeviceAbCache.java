/*
 * Builds the device-based A/B codes once, when the object is constructed. A CRC32 of the device's
 * first identifier is folded into a bucket from 0 to 9999. Each group whose ids contain that
 * bucket becomes one cached code. The timeout is zero, so the cache never expires, and its JSON
 * strings are rebuilt lazily once an access marks it dirty.
 */
package com.renvozo.library.abtesting;

import android.os.Build;
import android.text.TextUtils;

import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.DeviceInfoHelper;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.zip.CRC32;

class DeviceAbCache extends AbCacheBase {

    private static final String TAG;

    static {
        AnrTracer.methodEnter(51718);
        TAG = DeviceAbCache.class.getSimpleName();
        AnrTracer.methodExit(51718);
    }

    public DeviceAbCache(TeemoContext teemoContext, AbCodeGroup[] codeGroups) {
        dirty = true;
        // With no groups or no usable device id, items stays null, and the base methods treat that
        // as an empty cache.
        if (codeGroups == null || codeGroups.length == 0) {
            return;
        }

        long crc = computeDeviceCrc(teemoContext);
        if (crc < 0) {
            return;
        }

        final int rate = 10000;
        // The cast keeps the low 32 bits before the remainder is taken, so the result can be
        // negative. For example, 4294967295 casts to -1, -1 % 10000 is -1, and abs gives bucket 1.
        int crcMod10000 = Math.abs((int) crc % rate);
        ArrayList<ABTestingCode> codes = new ArrayList<>(codeGroups.length);
        for (int i = 0; i < codeGroups.length; i++) {
            if (codeGroups[i].containsId(crcMod10000)) {
                ABTestingCode item = new ABTestingCode(codeGroups[i].groupId, 2);
                codes.add(item);
            }
        }
        items = codes.toArray(new ABTestingCode[codes.size()]);
        lastAccess = System.currentTimeMillis();
        timeout = 0;
        dirty = true;
    }

    private static long computeDeviceCrc(TeemoContext teemoContext) {
        AnrTracer.methodEnter(51717);
        final String[] deviceIds;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceIds = DeviceInfoHelper.getAndroidIds(teemoContext);
        } else {
            deviceIds = DeviceInfoHelper.getImeis(teemoContext);
        }
        // Returns -1 when there is no usable id. A CRC32 value is never negative, so the caller's
        // crc < 0 check catches only this case.
        if (TextUtils.isEmpty(deviceIds[0])) {
            AnrTracer.methodExit(51717);
            return -1;
        }

        CRC32 crc = new CRC32();
        crc.update(deviceIds[0].getBytes());
        long value = crc.getValue();
        AnrTracer.methodExit(51717);
        return value;
    }

    @Override
    public String[] getCodes() {
        synchronized (this) {
            AnrTracer.methodEnter(51716);
            if (dirty) {
                dirty = false;
                // The JSON is built from this cache alone, so it carries this cache's access time
                // and its zero timeout.
                cachedCodes = buildCodesJson(null, this);
            }
            String[] codes = cachedCodes;
            AnrTracer.methodExit(51716);
            return codes;
        }
    }

    @Override
    public String toString() {
        synchronized (this) {
            AnrTracer.methodEnter(51715);
            if (dirty) {
                dirty = false;
                cachedCodes = buildCodesJson(null, this);
            }
            // Returns only the first string, which lists every item, joined or not.
            String text = cachedCodes[0];
            AnrTracer.methodExit(51715);
            return text;
        }
    }
}
