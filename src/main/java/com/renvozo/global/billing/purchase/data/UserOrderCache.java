/*
 * Saves a UserOrderInfo as one serialized object in a fixed file under the cache directory, and
 * reads it back through ObjectFileStore.
 */
package com.renvozo.global.billing.purchase.data;

import billing.BillingLog;
import app.util.ObjectFileStore;
import app.util.StorageUtils;

/**
 * 用户订单缓存读写操作
 */
public class UserOrderCache {

    private static final String TAG = UserOrderCache.class.getSimpleName();

    private static String getCacheFileName() {
        // The name is appended directly to the cache directory path, so every read and write uses
        // the same file.
        return StorageUtils.getCacheDirectory("files") + "FeatureUsageInfo";
    }

    /**
     * 从缓存文件读取用户订单信息，读取失败时返回 null
     */
    public static UserOrderInfo readOrderInfo() {
        BillingLog.info(TAG, "readUserOrderInfo");
        Object object = ObjectFileStore.readObject(getCacheFileName());
        // The instanceof test is also false when readObject returns null, so a missing file and an
        // object of the wrong type both end in null.
        if (object instanceof UserOrderInfo) {
            BillingLog.info(TAG, "readUserOrderInfo = true");
            return (UserOrderInfo) object;
        } else {
            BillingLog.error(TAG, "readUserOrderInfo = false");
            return null;
        }
    }

    /**
     * 将用户订单信息写入缓存文件
     */
    public static boolean writeOrderInfo(UserOrderInfo mUserOrderInfo) {
        // Returns the store's success flag unchanged, after logging it.
        boolean success = ObjectFileStore.writeObject(getCacheFileName(), mUserOrderInfo);
        BillingLog.info(TAG, "writeOrderToCache = " + success);
        return success;
    }
}
