/*
 * Holds the OAID, VAID and AAID device identifiers and the SDK start-up status code, and exposes
 * them through the IdProviders.IdInfo getters. The constructor fills the three IDs from storage,
 * so the getters return the last persisted values until a supplier answers. updateFromSupplier
 * then replaces them in memory and writes changed, non-empty values back to storage. onErrorCode
 * records the return code of the SDK start. Each method wraps its work in a matching
 * AnrTracer.recordEnter/recordExit pair, and every early return calls recordExit first.
 */
package com.renvozo.library.analytics.mdid;

import com.bun.supplier.IdSupplier;
import com.renvozo.library.analytics.callback.IdProviders;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MdidInfo implements IdProviders.IdInfo {

    private static final String TAG = "MdidInfo";

    private String oaid;
    private String vaid;
    private String aaid;
    /**
     * Stays -1 until onErrorCode runs, so getStatusCode reports -1 while the SDK start has not yet
     * returned.
     */
    private int statusCode = -1;

    /**
     * Only the three IDs are read here, so a new instance reports the last stored IDs with status
     * -1.
     */
    MdidInfo(TeemoContext context) {
        StorageManager manager = context.getStorage();
        oaid = manager.get(PrefsKey.DEVICE_ID_OAID);
        vaid = manager.get(PrefsKey.DEVICE_ID_VAID);
        aaid = manager.get(PrefsKey.DEVICE_ID_AAID);
    }

    /**
     * 记录SDK初始化的返回码，并输出对应的日志
     */
    void onErrorCode(int code) {
        AnrTracer.recordEnter(52049);
        // The code is stored before the checks below, so any value is kept. Only the five listed
        // codes produce a log line; any other code, such as 0, is stored silently.
        this.statusCode = code;
        if (code == 1008612) {
            AnalyticsLog.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 不支持设备");
        } else if (code == 1008613) {
            AnalyticsLog.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 加载配置文件出错");
        } else if (code == 1008611) {
            AnalyticsLog.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 不支持的设备厂商");
        } else if (code == 1008614) {
            AnalyticsLog.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 获取接口是异步的，结果会在回调中返回，" + "回调执行的回调可能在工作线程");
        } else if (code == 1008615) {
            AnalyticsLog.error(TAG, "OnDirectCallCode ->ErrorCode = " + code + "# 反射调用出错");
        }
        AnrTracer.recordExit(52049);
    }

    void updateFromSupplier(IdSupplier idSupplier) {
        AnrTracer.recordEnter(52050);
        // With a null supplier all fields keep their earlier values. recordExit is called before
        // returning so the tracer pair stays balanced.
        if (idSupplier == null) {
            AnrTracer.recordExit(52050);
            return;
        }
        try {
            // When the device is not supported, the IDs loaded by the constructor or a previous
            // update are left as they are.
            if (idSupplier.isSupported()) {
                AnalyticsLog.error(TAG, "OnSupport ->MdidSdk 支持设备");
                // Storage comes from the TeemoContext singleton, not from the context given to the
                // constructor.
                StorageManager manager = TeemoContext
                        .getInstance()
                        .getStorage();
                String suppliedOaid = idSupplier.getOAID();
                oaid = suppliedOaid == null ? "" : suppliedOaid;
                // Storage is written only when the new ID is non-empty and differs from the stored
                // one; an empty ID still replaces the in-memory field. A null ID from the supplier
                // is treated as an empty ID.
                if (!oaid.isEmpty() && !oaid.equals(manager.get(PrefsKey.DEVICE_ID_OAID))) {
                    AnalyticsLog.error(TAG, "OnSupport ->MdidSdk OAID = " + oaid);
                    manager.put(PrefsKey.DEVICE_ID_OAID, oaid);
                }

                String suppliedVaid = idSupplier.getVAID();
                vaid = suppliedVaid == null ? "" : suppliedVaid;
                if (!vaid.isEmpty() && !vaid.equals(manager.get(PrefsKey.DEVICE_ID_VAID))) {
                    AnalyticsLog.error(TAG, "OnSupport ->MdidSdk VAID = " + vaid);
                    manager.put(PrefsKey.DEVICE_ID_VAID, vaid);
                }

                String suppliedAaid = idSupplier.getAAID();
                aaid = suppliedAaid == null ? "" : suppliedAaid;
                if (!aaid.isEmpty() && !aaid.equals(manager.get(PrefsKey.DEVICE_ID_AAID))) {
                    AnalyticsLog.error(TAG, "OnSupport ->MdidSdk AAID = " + aaid);
                    manager.put(PrefsKey.DEVICE_ID_AAID, aaid);
                }
            } else {
                AnalyticsLog.error(TAG, "OnSupport ->MdidSdk 不支持设备");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.recordExit(52050);
    }

    /**
     * 获取AAID。
     *
     * @return 返回AAID
     */
    @Override
    public String getAAID() {
        AnrTracer.recordEnter(52047);
        // The field is copied to a local between enter and exit so the tracer brackets the read.
        // The other getters follow the same pattern.
        String str = aaid;
        AnrTracer.recordExit(52047);
        return str;
    }

    /**
     * 获取OAID。
     *
     * @return 返回OAID
     */
    @Override
    public String getOAID() {
        AnrTracer.recordEnter(52045);
        String str = oaid;
        AnrTracer.recordExit(52045);
        return str;
    }

    @Override
    public int getStatusCode() {
        AnrTracer.recordEnter(52048);
        int i = statusCode;
        AnrTracer.recordExit(52048);
        return i;
    }

    /**
     * 获取VAID。
     *
     * @return 返回VAID
     */
    @Override
    public String getVAID() {
        AnrTracer.recordEnter(52046);
        String str = vaid;
        AnrTracer.recordExit(52046);
        return str;
    }
}
