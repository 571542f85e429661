/*
 * Reads the device's OAID through a supplier chosen once from the upper-cased Build.MANUFACTURER,
 * and stores results in the analytics storage. refreshSupport gates the supplier on the MSA
 * privacy switch and its isAvailable check, then calls isSupported; readStoredOaid asks the
 * supplier for the value only when that left the support flag set. requestOaid runs these steps on
 * a new thread, reports to a listener and then saves the advertising ID, while onTimedEvent uses
 * requestOaid to persist an OAID that changed. Suppliers read a content provider, call a class
 * loaded by reflection, or bind a service and run a raw Binder transaction through
 * ServiceConnector and ServiceProxy.
 */
package com.renvozo.library.analytics.mdid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.AnalyticsFacade;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.observer.TimedStringListener;
import com.renvozo.library.analytics.observer.TimedValue;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.storage.StorageManager;
import com.renvozo.library.analytics.util.DeviceInfoUtil;
import com.renvozo.library.analytics.gid.GidHelper;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.TeemoContext;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Implements TimedStringListener so that each timed event starts a fresh OAID request; the string
 * carried by the event is not read.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OaIdManager implements TimedStringListener {
    private static final String TAG = "OaIdManager";

    /**
     * Resolved once at class load. For any manufacturer string without a case in the factory this
     * is null, so refreshSupport returns early, both flags stay false and getOaid returns "".
     * Upper-casing with Locale.ROOT lets a mixed-case value match its upper-case label whatever
     * the default locale is.
     */
    private static final OaIdSupplier supplier = OaIdSupplier.Factory.create(Build.MANUFACTURER.toUpperCase(Locale.ROOT));

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile OaIdManager instance = null;
    /**
     * Captured at class load, so every method reads the same TeemoContext instance.
     */
    private static TeemoContext settings = TeemoContext.getInstance();
    /**
     * Both flags are static, shared by every caller and thread, and overwritten by each
     * refreshSupport call.
     */
    private static boolean oaidSupported = false;
    private static boolean supportChecked = false;

    /**
     * 刷新可用性信息
     */
    private void refreshSupport() {
        // With no supplier or no context the flags keep their previous values, which are false
        // until a refresh gets past this check.
        if (supplier == null || settings.getContext() == null) {
            return;
        }
        // supportChecked means the vendor service looked available and privacy allowed it;
        // oaidSupported is only refreshed when that holds, and is cleared otherwise.
        supportChecked = checkSupport();
        if (supportChecked) {
            // For service-based suppliers isSupported binds and waits up to a second, so getOaid,
            // which refreshes on the caller's thread, can block that long.
            oaidSupported = supplier.isSupported(settings.getContext());
        } else {
            oaidSupported = false;
        }
    }

    /**
     * 检查多厂商 oaid 的可用性
     *
     * @return 检查是否成功
     */
    private boolean checkSupport() {
        try {
            // When privacy does not allow C_MSA_IDS the supplier is never queried; any exception
            // thrown here or by isAvailable also yields false.
            if (settings == null || supplier == null || !settings.isPrivacyAllowed(PrivacyControl.C_MSA_IDS)) {
                return false;
            }
            return supplier.isAvailable(settings.getContext());
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * 获取单例
     *
     * @return OaIdManager 实例
     */
    public static OaIdManager getInstance() {
        // Checked once without the lock for speed and again inside it, so two racing first callers
        // still create a single instance.
        if (instance == null) {
            synchronized (OaIdManager.class) {
                if (instance == null) {
                    instance = new OaIdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Depends on refreshSupport having run first: it queries the supplier only when oaidSupported
     * is set, and returns null otherwise or on any exception.
     */
    private String readStoredOaid() {
        try {
            if (settings == null) {
                return null;
            }
            if (supplier == null) {
                return null;
            }
            if (oaidSupported) {
                return supplier.getOaid(settings.getContext());
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 请求从 oaid 接口获取的 oaid
     *
     * @param listener 请求监听器
     */
    @SuppressWarnings("all")
    public void requestOaid(final OnOaIdListener listener) {
        try {
            // A new thread per request keeps the blocking bind off the caller. The order is
            // refresh, then report, then save; an exception from the listener is caught here and
            // skips saveOaidToStorage for that request.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        refreshSupport();
                        // The listener gets supportChecked, not oaidSupported, so it can be told
                        // true together with a null OAID when isSupported failed.
                        listener.onResult(supportChecked, readStoredOaid());
                        saveOaidToStorage();
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }).start();
        } catch (Throwable e) {
        }

    }

    /**
     * 获取本地的 oaid
     *
     * @return 从厂商接口获取到的 oaid，不支持时返回空字符串
     */
    public String getOaid() {
        refreshSupport();
        // Returns "" when unsupported, but can still return null when supported and the supplier
        // yields nothing.
        return oaidSupported ? readStoredOaid() : "";
    }

    /**
     * 接口向本地存储保存数据
     */
    private void saveOaidToStorage() {
        // Starts from the stored advertising ID only while GidHelper.getAds() is empty; otherwise,
        // or when nothing is stored, it asks DeviceInfoUtil. For example, with a non-empty
        // getAds() the stored value is skipped and DeviceInfoUtil is queried on every call.
        StorageManager manager = TeemoContext.getInstance().getStorage();
        String oaid = "";
        if (TextUtils.isEmpty(GidHelper.getAds())) {
            oaid = manager.get(PrefsKey.DEVICE_ID_ADVERTISINGID);
        }
        if (TextUtils.isEmpty(oaid)) {
            oaid = DeviceInfoUtil.DeviceIdUtil.getAdvertisingId(settings.getContext());
        }
        // Only a non-empty ID is pushed to AnalyticsFacade and written back, so an empty lookup
        // never clears the stored value.
        if (!TextUtils.isEmpty(oaid)) {
            AnalyticsFacade.setAdvertising(oaid);
            manager.put(PrefsKey.DEVICE_ID_ADVERTISINGID, oaid);
        }
    }

    @SuppressWarnings("all")
    @Override
    public void onTimedEvent(TimedValue<String> timedValue) {
        try {
            // Runs on the thread that requestOaid starts, so this callback never runs on the
            // thread that delivered the timed event.
            requestOaid(new OnOaIdListener() {
                @Override
                public void onResult(boolean support, String oaid) {
                    if (support) {
                        StorageManager manager = TeemoContext.getInstance().getStorage();
                        // Writes only a non-empty OAID that differs from the stored one, so
                        // repeating the same value does no storage write or log.
                        if (!TextUtils.isEmpty(oaid) && !oaid.equals(manager.get(PrefsKey.DEVICE_ID_OAID))) {
                            AnalyticsLog.error(TAG, "OnSupport ->OaIdManager oaid = " + oaid);
                            manager.put(PrefsKey.DEVICE_ID_OAID, oaid);
                        }
                    }
                }
            });
        } catch (Throwable e) {
        }

    }

    /**
     * Turns the asynchronous bindService callback into a blocking call: bindAndWait binds, waits
     * on the latch until onServiceConnected stores the binder, then wraps it as a ServiceProxy
     * that getService returns.
     */
    public static class ServiceConnector implements ServiceConnection {

        private CountDownLatch latch;
        private IBinder binder;
        private String descriptor;
        private ServiceProxy proxy;

        ServiceConnector(String descriptor, CountDownLatch latch) {
            this.descriptor = descriptor;
            this.latch = latch;
        }

        /**
         * 绑定服务并阻塞等待连接完成
         */
        boolean bindAndWait(Context context, Intent service) {
            if (context == null) {
                return false;
            }
            // Once a proxy exists, later calls return true at once without binding again.
            if (proxy != null) {
                return true;
            }
            boolean success;
            try {
                // Waits only after a successful bind, and at most a second: the service may never
                // connect, and on the main thread onServiceConnected cannot arrive during the wait.
                success = context.bindService(service, this, Context.BIND_AUTO_CREATE)
                        && latch.await(1000, TimeUnit.MILLISECONDS);
                // Wraps the binder even after a timeout; with no binder yet the proxy stays null,
                // and a binder that arrives later is only wrapped by a later bindAndWait call.
                proxy = ServiceProxy.asInterface(binder, descriptor);
            } catch (Throwable exception) {
                return false;
            }
            return success;
        }

        ServiceProxy getService() {
            return proxy;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The binder is stored before countDown, and the latch makes that write visible to
                // the thread returning from await.
                binder = service;
                latch.countDown();
            } catch (Throwable e) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing proxy lets the next bindAndWait bind again, and the fresh latch makes it
            // wait for that new connection rather than pass an already opened latch.
            proxy = null;
            binder = null;
            latch = new CountDownLatch(1);
        }

    }

    /**
     * Hand-written Binder client: it writes the interface token and up to three strings, sends one
     * transaction and reads a single string back.
     */
    public static class ServiceProxy implements IInterface {

        private IBinder binder;
        private String descriptor;

        private ServiceProxy(IBinder binder, String descriptor) {
            this.binder = binder;
            this.descriptor = descriptor;
        }

        static ServiceProxy asInterface(IBinder binder, String desc) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the service lives in this process; it
            // is reused only if it is a ServiceProxy, otherwise a remote wrapper is made.
            IInterface iInterface = binder.queryLocalInterface(desc);
            if (iInterface instanceof ServiceProxy) {
                return (ServiceProxy) iInterface;
            }
            return new ServiceProxy(binder, desc);
        }

        @Override
        public IBinder asBinder() {
            return binder;
        }

        /**
         * Empty arguments are left out rather than written as empty strings, so the parcel's
         * layout depends on which getters return text. With the base getters only the token is
         * sent, while HeytapSupplier sends package, signature hash and key in that order.
         */
        String transactId(String packageName, String signature, String requestKey, int code) {

            String result;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(descriptor);
                if (!TextUtils.isEmpty(packageName)) {
                    data.writeString(packageName);
                }
                if (!TextUtils.isEmpty(signature)) {
                    data.writeString(signature);
                }
                if (!TextUtils.isEmpty(requestKey)) {
                    data.writeString(requestKey);
                }
                binder.transact(code, data, reply, 0);
                // Re-throws an exception the remote side wrote into the reply; the catch turns
                // that, or any transaction failure, into "".
                reply.readException();
                result = reply.readString();
            } catch (Throwable exception) {
                result = "";
            } finally {
                // The parcels are recycled on every path.
                try {
                    data.recycle();
                    reply.recycle();
                } catch (Exception e) {
                }
            }
            return result;
        }

    }

    /**
     * Called on the background thread that requestOaid creates, never on the requester's thread.
     */
    public interface OnOaIdListener {

        /**
         * 获取到 oaid 后调用的接口
         *
         * @param supportChecked 是否完成检查
         * @param oaid           oaid
         */
        void onResult(boolean supportChecked, String oaid);

    }

    /**
     * Call order as used by OaIdManager: isAvailable is the cheap check and runs first,
     * isSupported runs only when it passed, and getOaid runs only when isSupported returned true.
     */
    private interface OaIdSupplier {

        /**
         * 是否支持获取 oaid 接口
         *
         * @param context 当前 context
         * @return 是否支持
         */
        boolean isSupported(Context context);

        /**
         * 接口是否可用，便于快速判断
         *
         * @param context 当前 context
         * @return 是否可用
         */
        boolean isAvailable(Context context);

        /**
         * 获取本地 oaid
         *
         * @param context 当前 context
         * @return 返回的 oaid
         */
        String getOaid(Context context);

        class Factory {

            /**
             * Returns null for any manufacturer string not listed; several labels map to the same
             * supplier class.
             */
            public static OaIdSupplier create(String manufacturer) {
                OaIdSupplier supplier = null;
                switch (manufacturer) {
                    case "SAMSUNG":
                        supplier = new SamsungSupplier();
                        break;
                    case "MEIZU":
                        supplier = new MeizuSupplier();
                        break;
                    case "HUAWEI":
                    case "HONOR":
                    case "HUA_WEI":
                        supplier = new HuaweiSupplier();
                        break;
                    case "VIVO":
                    case "IQOO":
                        supplier = new VivoSupplier();
                        break;
                    case "OPPO":
                        supplier = new HeytapSupplier();
                        break;
                    case "REDMI":
                    case "XIAOMI":
                    case "BLACKSHARK":
                        supplier = new ReflectSupplier();
                        break;
                    default:
                        break;
                }
                return supplier;
            }

        }

    }

    /**
     * isSupported is always true, so availability rests on isAvailable, which loads the class by
     * name and keeps it for getOaid. getOaid instantiates that class and calls its
     * getOAID(Context); if isAvailable never loaded it, the call fails and the catch returns null.
     */
    public static class ReflectSupplier implements OaIdSupplier {

        private Class reflectClass = null;
        /**
         * Static, so once non-empty the value is never queried again; any failure resets it to
         * null so the next call retries.
         */
        private static String cachedOaid = null;

        @Override
        public boolean isSupported(Context context) {
            return true;
        }

        @SuppressLint("PrivateApi")
        @Override
        public boolean isAvailable(Context context) {
            try {
                reflectClass = Class.forName("com.android.id.impl.IdProviderImpl");
            } catch (Throwable e) {
                return false;
            }
            return true;
        }

        @Override
        public String getOaid(Context context) {
            try {
                if (TextUtils.isEmpty(cachedOaid)) {
                    Object provider = reflectClass.newInstance();
                    Method oaid = reflectClass.getMethod("getOAID", Context.class);
                    // A null return is kept as null rather than turned into text.
                    Object value = oaid.invoke(provider, context);
                    cachedOaid = value == null ? null : String.valueOf(value);
                }
            } catch (Throwable throwable) {
                cachedOaid = null;
            }
            return cachedOaid;
        }

    }

    /**
     * Uses the plain ProviderSupplier path: with no projection set, it queries the authority and
     * path given here and reads the "value" column.
     */
    public static class VivoSupplier extends ProviderSupplier {

        public VivoSupplier() {
            super("com.vivo.vms.IdProvider", "IdentifierId/OAID");
        }

    }

    /**
     * The empty path makes the query URI the authority followed by "/".
     */
    public static class MeizuSupplier extends ProviderSupplier {

        public MeizuSupplier() {
            super("com.meizu.flyme.openidsdk", "");
        }

        @Override
        public boolean isAvailable(Context context) {
            // The package-manager check inherited from ProviderSupplier is tried first; only when
            // it says no is the provider asked directly.
            if (super.isAvailable(context)) {
                cachedAvailable = true;
                checked = true;
                return cachedAvailable;
            }
            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
            Cursor cursor = null;
            try {
                // The string "support" is passed as selection arguments. A "value" of "0" means
                // available, so "1" gives false; a null cursor or an empty value returns false
                // without changing cachedAvailable.
                cursor = context.getContentResolver().query(uri, null, null, new String[] {"support"}, null);
                if (cursor == null) {
                    return false;
                }
                cursor.moveToFirst();
                int index = cursor.getColumnIndex("value");
                if (index < 0) {
                    cachedAvailable = false;
                    checked = true;
                    return cachedAvailable;
                }
                String value = cursor.getString(index);
                if (!TextUtils.isEmpty(value)) {
                    cachedAvailable = "0".equals(value);
                    checked = true;
                    return cachedAvailable;
                } else {
                    return false;
                }
            } catch (Throwable throwable) {
                cachedAvailable = false;
                return false;
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e) {
                    }
                }
            }
        }

        @Override
        public String getOaid(Context context) {
            // Sets the projection to {"oaid"} before each query, but the result is still read from
            // the "value" column by ProviderSupplier.
            setProjection(new String[] {"oaid"});
            return super.getOaid(context);
        }

    }

    public static class ProviderSupplier implements OaIdSupplier {

        protected boolean checked = false;
        protected static boolean cachedAvailable = false;
        private static String cachedOaid = null;
        private String authority;
        private String path;
        private String[] projection;

        public ProviderSupplier(String authority, String path) {
            this.authority = authority;
            this.path = path;
        }

        @Override
        public boolean isSupported(Context context) {
            return true;
        }

        @Override
        public boolean isAvailable(Context context) {
            // The first result with a context is cached for good, so a provider installed later is
            // not seen; a null context returns false without caching.
            if (checked) {
                return cachedAvailable;
            }
            if (context == null) {
                return false;
            }
            try {
                PackageManager manager = context.getPackageManager();
                cachedAvailable = manager != null
                    && (manager.resolveContentProvider(authority, 0) != null);
            } catch (Throwable exception) {
                cachedAvailable = false;
            }
            checked = true;
            return cachedAvailable;
        }

        @Override
        public String getOaid(Context context) {
            // A non-empty cached value skips the query. If the query or reading the first row
            // fails, the catch leaves null so a later call queries again.
            if (TextUtils.isEmpty(cachedOaid)) {
                Uri uri = Uri.parse("content://" + authority + "/" + path);
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(uri, null, null, projection, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        cachedOaid = cursor.getString(cursor.getColumnIndex("value"));
                    }
                } catch (Throwable exception) {
                    cachedOaid = null;
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable e) {
                        }
                    }
                }
            }
            return cachedOaid;
        }

        protected void setProjection(String[] projection) {
            this.projection = projection;
        }

    }

    /**
     * Gets the OAID by binding a vendor service and sending one Binder transaction. The cached
     * OAID and availability flags are static, shared by every subclass; the connector is per
     * instance and created on first isSupported.
     */
    private static class AbstractServiceSupplier implements OaIdSupplier {

        private String packageName;
        private String serviceName;
        private String action;
        private String interfaceName;
        private ServiceConnector connector;
        private static String cachedOaid = null;
        private static boolean cachedSupported = false;
        private static boolean supportChecked = false;
        /**
         * One static latch shared by every service supplier for its first connection; a connector
         * takes a fresh latch after a disconnect, so a later bindAndWait waits for its own connection.
         */
        private static final CountDownLatch bindLatch = new CountDownLatch(1);

        public AbstractServiceSupplier(String packageName, String serviceName, String action, String interfaceName) {
            this.packageName = packageName;
            this.serviceName = serviceName;
            this.action = action;
            this.interfaceName = interfaceName;
        }

        @Override
        public boolean isSupported(Context context) {
            if (context == null || TextUtils.isEmpty(packageName)) {
                return false;
            }
            if (connector == null) {
                connector = new ServiceConnector(interfaceName, bindLatch);
            }
            Intent serviceIntent = new Intent();
            // Without a service name the intent targets only the package; with one it names the
            // exact component. An action is added when present, so HuaweiSupplier, which passes
            // its service constant as the action, gets package plus action.
            if (TextUtils.isEmpty(serviceName)) {
                serviceIntent.setPackage(packageName);
            } else {
                serviceIntent.setComponent(new ComponentName(packageName, serviceName));
            }
            if (!TextUtils.isEmpty(action)) {
                serviceIntent.setAction(action);
            }
            return connector.bindAndWait(context, serviceIntent);
        }

        @Override
        public boolean isAvailable(Context context) {
            if (supportChecked) {
                return cachedSupported;
            }
            // Below API 28 the first answer is cached for good; a package lookup that throws, such
            // as for a missing package, returns false uncached and is retried on the next call.
            if (context != null && !TextUtils.isEmpty(packageName)) {
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // 高版本直接返回结果，不写入缓存
                        return info != null && info.getLongVersionCode() >= 1;
                    } else {
                        cachedSupported = info != null && info.versionCode >= 1;
                    }
                } catch (Throwable exception) {
                    return false;
                }
            } else {
                cachedSupported = false;
            }
            supportChecked = true;
            return cachedSupported;
        }

        @Override
        public String getOaid(Context context) {
            // Transacts only when nothing is cached and the connector holds a proxy, so getOaid
            // yields nothing useful unless isSupported has bound the service first.
            if (TextUtils.isEmpty(cachedOaid) && connector != null && connector.getService() != null) {
                try {
                    cachedOaid = connector.getService()
                        .transactId(getPackageName(context), getSignature(context), getRequestKey(), getTransactCode());
                    if (!TextUtils.isEmpty(cachedOaid) && connector != null) {
                        // A non-empty result is kept in the static cache, so the service is
                        // unbound at once and later calls return the cached value.
                        context.unbindService(connector);
                    }
                } catch (Throwable throwable) {
                }
                return cachedOaid;
            }
            return cachedOaid;
        }

        /**
         * Default transaction code 1; with these defaults the three getters return null and the
         * parcel carries only the interface token.
         */
        protected int getTransactCode() {
            return 1;
        }

        protected String getPackageName(Context context) {
            return null;
        }

        protected String getRequestKey() {
            return null;
        }

        protected String getSignature(Context context) {
            return null;
        }

    }

    /**
     * Binds an explicit component with no action, and uses the default code and empty arguments.
     */
    public static class ZuiSupplier extends AbstractServiceSupplier {

        private static final String PACKAGE = "com.zui.deviceidservice";
        private static final String SERVICE_NAME = "com.zui.deviceidservice.DeviceidService";
        private static final String INTERFACE = "com.zui.deviceidservice.IDeviceidInterface";

        public ZuiSupplier() {
            super(PACKAGE, SERVICE_NAME, null, INTERFACE);
        }

        @Override
        public boolean isSupported(Context context) {
            return super.isSupported(context);
        }

        @Override
        public boolean isAvailable(Context context) {
            return super.isAvailable(context);
        }

        @Override
        public String getOaid(Context context) {
            return super.getOaid(context);
        }

    }

    /**
     * Same shape as ZuiSupplier: explicit component, no action, default code 1 and no extra
     * arguments.
     */
    public static class SamsungSupplier extends AbstractServiceSupplier {

        private static final String PACKAGE = "com.samsung.android.deviceidservice";
        private static final String SERVICE_NAME = "com.samsung.android.deviceidservice.DeviceIdService";
        private static final String INTERFACE = "com.samsung.android.deviceidservice.IDeviceIdService";

        public SamsungSupplier() {
            super(PACKAGE, SERVICE_NAME, null, INTERFACE);
        }

        @Override
        public boolean isSupported(Context context) {
            return super.isSupported(context);
        }

        @Override
        public boolean isAvailable(Context context) {
            return super.isAvailable(context);
        }

        @Override
        public String getOaid(Context context) {
            return super.getOaid(context);
        }

    }

    /**
     * Sends the caller's package name, the SHA1 hash of its first signing certificate and the key
     * "OUID", with the default code 1.
     */
    public static class HeytapSupplier extends AbstractServiceSupplier {

        private static final String PACKAGE = "com.heytap.openid";
        private static final String SERVICE_NAME = "com.heytap.openid.IdentifyService";
        private static final String ACTION = "action.com.heytap.openid.OPEN_ID_SERVICE";
        private static final String INTERFACE = "com.heytap.openid.IOpenID";
        private String packageName2;
        private String signature;

        public HeytapSupplier() {
            super(PACKAGE, SERVICE_NAME, ACTION, INTERFACE);
        }

        @Override
        public boolean isSupported(Context context) {
            return super.isSupported(context);
        }

        @Override
        public boolean isAvailable(Context context) {
            return super.isAvailable(context);
        }

        @Override
        public String getOaid(Context context) {
            return super.getOaid(context);
        }

        @Override
        protected String getPackageName(Context context) {
            // Caches the caller's package name in the field signature, reused on later calls.
            if (TextUtils.isEmpty(signature)) {
                signature = context.getPackageName();
            }
            return signature;
        }

        @Override
        protected String getRequestKey() {
            return "OUID";
        }

        @SuppressLint("PackageManagerGetSignatures")
        @Override
        protected String getSignature(Context context) {
            // The hash is computed once and cached in packageName2; on failure or with no
            // signatures it stays null and is then left out of the parcel.
            if (TextUtils.isEmpty(packageName2)) {
                try {
                    String callerPkg = getPackageName(context);
                    PackageManager pm = context.getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(callerPkg, PackageManager.GET_SIGNATURES);
                    Signature[] sig = pi.signatures;
                    if (sig != null && sig.length > 0) {
                        byte[] bx = sig[0].toByteArray();
                        // SHA1 gives 20 bytes, so the hex string is 40 characters.
                        MessageDigest md = MessageDigest.getInstance("SHA1");
                        byte[] result = md.digest(bx);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : result) {
                            // OR-ing with 0x100 forces three hex digits and substring keeps the
                            // last two, giving a leading zero: byte 0x0A becomes "10a" then "0a",
                            // and byte -1 becomes "1ff" then "ff".
                            String hex = Integer.toHexString(0x100 | (b & 0xff)).substring(1, 3);
                            sb.append(hex);
                        }
                        packageName2 = sb.toString();
                    }
                } catch (Throwable e) {
                }
            }
            return packageName2;
        }

    }

    /**
     * Like the other service suppliers, but sends transaction code 2 instead of the default 1.
     */
    public static class AsusSupplier extends AbstractServiceSupplier {

        private static final String PACKAGE = "com.asus.msa.SupplementaryDID";
        private static final String SERVICE_NAME = "com.asus.msa.SupplementaryDID.SupplementaryDIDService";
        private static final String ACTION = "com.asus.msa.action.ACCESS_DID";
        private static final String INTERFACE = "com.asus.msa.SupplementaryDID.IDidAidlInterface";

        public AsusSupplier() {
            super(PACKAGE, SERVICE_NAME, ACTION, INTERFACE);
        }

        @Override
        public boolean isSupported(Context context) {
            return super.isSupported(context);
        }

        @Override
        public boolean isAvailable(Context context) {
            return super.isAvailable(context);
        }

        @Override
        public String getOaid(Context context) {
            return super.getOaid(context);
        }

        @Override
        protected int getTransactCode() {
            return 2;
        }

    }

    public static class HuaweiSupplier extends AbstractServiceSupplier {

        private static final String PACKAGE = "com.huawei.hwid";
        private static final String SERVICE_NAME = "com.uodis.opendevice.OPENIDS_SERVICE";
        private static final String INTERFACE = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

        /**
         * Passes no service name and its service constant as the intent action, so binding matches
         * the package plus that action rather than an explicit component.
         */
        public HuaweiSupplier() {
            super(PACKAGE, null, SERVICE_NAME, INTERFACE);
        }

        @Override
        public boolean isSupported(Context context) {
            return super.isSupported(context);
        }

        @Override
        public boolean isAvailable(Context context) {
            return super.isAvailable(context);
        }

        @Override
        public String getOaid(Context context) {
            return super.getOaid(context);
        }

    }

}
