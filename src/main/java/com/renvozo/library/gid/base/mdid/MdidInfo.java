/*
 * Holds the device's OAID, VAID and AAID plus the status code returned by the identifier SDK's
 * initialization, and exposes them through the IdentifierApi.Info getters. The constructor seeds
 * the three IDs from StorageManager2, so the getters return cached values before any SDK answer
 * arrives. handleSupplier later replaces them with the supplier's values and writes changed,
 * non-empty ones back to storage, while setStatusCode records the init result. Each method opens
 * with AnrTracer.recordExit and closes with recordEnter using the same number, on every return
 * path.
 */
package com.renvozo.library.gid.base.mdid;

import com.bun.supplier.IdSupplier;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.deviceid.info.DeviceInfoTag;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.identifier.IdentifierApi;
import com.renvozo.library.gid.base.storage.StorageKey;
import com.renvozo.library.gid.base.storage.StorageManager2;

public class MdidInfo implements IdentifierApi.Info, DeviceInfoTag {
    private static final String TAG = "MdidInfo";
    private String aaid;
    /**
     * Stays -1 until setStatusCode is called with the SDK's init result.
     */
    private int statusCode = -1;
    private String oaid;
    private String vaid;

    MdidInfo(GidContext context) {
        StorageManager2 storage = context.getStorage();
        oaid = storage.get(StorageKey.deviceIdOaid);
        vaid = storage.get(StorageKey.deviceIdVaid);
        aaid = storage.get(StorageKey.deviceIdAaid);

    }

    /**
     * Stores any code first, then logs a distinct message for each of five specific codes; any
     * other value is stored without logging.
     */
    void setStatusCode(int code) {
        AnrTracer.recordExit(49702);
        this.statusCode = code;
        if (code == 1008612) {
            BlueHoleLogger.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 不支持设备");
        } else if (code == 1008613) {
            BlueHoleLogger.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 加载配置文件出错");
        } else if (code == 1008611) {
            BlueHoleLogger.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 不支持的设备厂商");
        } else if (code == 1008614) {
            BlueHoleLogger.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程");
        } else if (code == 1008615) {
            BlueHoleLogger.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 反射调用出错");
        }

        AnrTracer.recordEnter(49702);
    }

    /**
     * A null supplier returns at once, leaving every field as loaded; when the supplier reports no
     * support, only a log line is written and the cached IDs stay.
     */
    void handleSupplier(IdSupplier iss) {
        AnrTracer.recordExit(49703);
        if (iss == null) {
            AnrTracer.recordEnter(49703);
            return;
        }
        try {
            if (iss.isSupported()) {
                BlueHoleLogger.error(TAG, "OnSupport ->MdidSdk 支持设备");
                // Storage comes from the GidContext singleton here, not from the context passed to
                // the constructor.
                StorageManager2 storage = GidContext.getInstance().getStorage();
                String suppliedOaid = iss.getOAID();
                oaid = suppliedOaid == null ? "" : suppliedOaid;
                // A null from a getter is treated as an empty ID.
                if (!oaid.isEmpty() && !oaid.equals(storage.get(StorageKey.deviceIdOaid))) {
                    BlueHoleLogger.error(TAG, "OnSupport ->MdidSdk OAID = " + oaid);
                    storage.put(StorageKey.deviceIdOaid, oaid);
                }
                // VAID and AAID follow the same rule as OAID, each compared with its own storage
                // key.
                String suppliedVaid = iss.getVAID();
                vaid = suppliedVaid == null ? "" : suppliedVaid;
                if (!vaid.isEmpty() && !vaid.equals(storage.get(StorageKey.deviceIdVaid))) {
                    BlueHoleLogger.error(TAG, "OnSupport ->MdidSdk VAID = " + vaid);
                    storage.put(StorageKey.deviceIdVaid, vaid);
                }
                String suppliedAaid = iss.getAAID();
                aaid = suppliedAaid == null ? "" : suppliedAaid;
                if (!aaid.isEmpty() && !aaid.equals(storage.get(StorageKey.deviceIdAaid))) {
                    BlueHoleLogger.error(TAG, "OnSupport ->MdidSdk AAID = " + aaid);
                    storage.put(StorageKey.deviceIdAaid, aaid);
                }
            } else {
                BlueHoleLogger.error(TAG, "OnSupport ->MdidSdk 不支持设备");
            }
        } catch (Exception e) {
            // An exception from any supplier getter ends the update there, so IDs after the
            // failing one keep their earlier values; the exception is only printed.
            e.printStackTrace();
        }
        AnrTracer.recordEnter(49703);
    }


    /**
     * Each getter reads one field between the tracer calls, returning either the value loaded from
     * storage or the one set by handleSupplier.
     */
    @Override
    public String getAAID() {
        AnrTracer.recordExit(49700);
        String str = this.aaid;
        AnrTracer.recordEnter(49700);
        return str;
    }

    @Override
    public String getOAID() {
        AnrTracer.recordExit(49698);
        String str = this.oaid;
        AnrTracer.recordEnter(49698);
        return str;
    }


    @Override
    public int getStatusCode() {
        AnrTracer.recordExit(49701);
        int i = this.statusCode;
        AnrTracer.recordEnter(49701);
        return i;
    }

    @Override
    public String getVAID() {
        AnrTracer.recordExit(49699);
        String str = this.vaid;
        AnrTracer.recordEnter(49699);
        return str;
    }

}
