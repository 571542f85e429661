/*
 * Holds the process-wide A/B test configuration. A Builder collects the application, identifiers,
 * privacy settings and environment choice, and build() creates a manager and runs initFromBuilder
 * on it. Initialisation picks test or production resources and allot URL from the force-network
 * flag, stores identifiers through AdvertiseIdPrefs, publishes the manager as sInstance, sends
 * local broadcasts and starts a background refresh through StorageManager2. Identifier getters
 * fall back lazily to AdvertiseIdPrefs when the in-memory value is null. getInstance returns the
 * published manager, or creates a bare one whose fields stay unset until a builder is applied.
 */
package com.renvozo.library.abtest;

import com.renvozo.library.abtesting.ABTestingManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renvozo.library.abtest.cache.BucketRule;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.analytics.sdk.content.SensitiveData;
import com.renvozo.library.analytics.sdk.content.SensitiveDataControl;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.abtest.storage.StorageManager2;
import com.renvozo.library.abtest.util.AbStatusManager;
import com.renvozo.library.abtest.util.AdvertiseIdPrefs;
import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.abtest.util.TeemoStorageUtils;
import com.renvozo.library.abtest.util.ThreadUtils;
import com.renvozo.library.appcia.trace.MethodTrace;
import com.renvozo.library.gdprsdk.GDPRManager;

import java.io.File;
import java.util.Arrays;

public class AbTestManager
{
    /**
     * Static entry point Builder.build uses to run the private initialisation on the manager it
     * has just created.
     */
    static void applyBuilder(AbTestManager manager, Builder builder)
    {
        MethodTrace.enter(50514);
        manager.initFromBuilder(builder);
        MethodTrace.exit(50514);
    }

    /**
     * Order matters: fields and identifiers are set before sInstance is published, and fetcher
     * exists before the background refresh that uses it is started.
     */
    private void initFromBuilder(Builder builder)
    {
        MethodTrace.enter(50486);
        // A missing application aborts before any field is written, so sInstance is not replaced.
        if (Builder.getApplication(builder) == null)
        {
            RuntimeException exception = new RuntimeException("Application must not null");
            MethodTrace.exit(50486);
            throw exception;
        }
        // getForceNetwork unboxes a Boolean whose Builder default is false, so production
        // settings are used unless setForceNetwork was called.
        testEnv = Builder.getForceNetwork(builder).booleanValue();
        application = Builder.getApplication(builder);
        initMode = Builder.getInitMode(builder);
        experiments = Builder.getExperiments(builder);
        gdprEnabled = Builder.isGdprEnabled(builder);
        // Both arrays are the builder's own, not copies, so calling the builder's privacy or
        // sensitive-data methods after build changes what this manager reports.
        privacyControls = builder.privacyControls;
        sensitiveControls = builder.sensitiveControls;
        // Flag false keeps the builder's advertising id in memory only; a null or empty id is
        // logged and leaves the field null, so getAdvertisingId later reads AdvertiseIdPrefs.
        updateAdvertisingId(Builder.getAdvertisingId(builder), false);
        // Each setter also passes its value, null included, on to AdvertiseIdPrefs.
        setUserId(Builder.getUserId(builder));
        setDeviceId(Builder.getDeviceId(builder));
        setSessionId(Builder.getSessionId(builder));
        Resources resources = application.getResources();
        // Both values are 0 unless setDelayRange was called on the builder.
        Log2.setLevels(Builder.getMinDelay(builder), Builder.getMaxDelay(builder));
        if (Builder.getForceNetwork(builder).booleanValue())
        {
            cacheFilePrefix = resources.getString(ResIds.StringIds.cache_file_prefix_test);
            appId = resources.getString(ResIds.StringIds.app_id_test);
            // The integer resource is narrowed to its low 8 bits; 300 would become 44.
            syncMode = (byte)resources.getInteger(ResIds.IntegerIds.sync_mode_test);
            allotUrl = "http://ext.test.meepo.miraclevision.sg/ab_allot";
        } else
        {
            cacheFilePrefix = resources.getString(ResIds.StringIds.cache_file_prefix);
            appId = resources.getString(ResIds.StringIds.app_id);
            syncMode = (byte)resources.getInteger(ResIds.IntegerIds.sync_mode);
            allotUrl = "https://ext.meepo.miraclevision.sg/ab_allot";
        }
        // The GDPR status is read once here and is not refreshed by any getter.
        gdprGranted = GDPRManager.isGdpr(application);
        fetcher = new StorageManager2(this);
        autoRequest = Builder.isAutoInit(builder);
        // From here on getInstance returns this configured manager instead of creating an empty
        // one.
        sInstance = this;
        // Sends the refresh request broadcast followed by the get broadcast.
        sendAbTestBroadcasts(true);
        ThreadUtils.executeInBackground(new Runnable() {
            @Override
            public void run()
            {
                MethodTrace.enter(50583);
                refreshAbTests();
                MethodTrace.exit(50583);
            }
        });
        AbStatusManager.fetchStatus();
        ABTestingManager.initConfig(initMode, experiments, gdprEnabled);
        ABTestingManager.initContext(application);
        MethodTrace.exit(50486);
    }

    /**
     * Double-checked creation under the class lock: a bare manager is made only when nothing was
     * published, and a later build replaces it.
     */
    public static AbTestManager getInstance()
    {
        MethodTrace.enter(50485);
        if (sInstance == null)
        {
            synchronized (AbTestManager.class)
            {
                try
                {
                    if (sInstance == null)
                    {
                        sInstance = new AbTestManager();
                    }
                }
                catch (Throwable throwable)
                {
                    // The catch exists only to record the trace exit before rethrowing.
                    MethodTrace.exit(50485);
                    throw throwable;
                }
            }
        }
        AbTestManager instance = sInstance;
        MethodTrace.exit(50485);
        return instance;
    }

    /**
     * With flag true the request action is sent before the get action; the get action is always
     * sent. LocalBroadcastManager reaches only receivers in this process, and application must
     * already be set.
     */
    private void sendAbTestBroadcasts(boolean flag)
    {
        MethodTrace.enter(50495);
        if (flag)
        {
            LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.renvozo.library.abtesting2.newVersion.ACTION_REQUEST_ABTESTING_CODE"));
            Log2.logDebug(tag, "Request refresh ab code by network!");
        }
        LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.renvozo.library.abtesting2.newVersion.ACTION_GET_ABTESTING_CODE"));
        MethodTrace.exit(50495);
    }

    /**
     * Each identifier setter updates the field and persists through AdvertiseIdPrefs, so a later
     * lazy getter finds the same value.
     */
    public void setSessionId(String s)
    {
        MethodTrace.enter(50493);
        sessionId = s;
        AdvertiseIdPrefs.setFi(s);
        MethodTrace.exit(50493);
    }

    public void setUserId(String s)
    {
        MethodTrace.enter(50491);
        userId = s;
        AdvertiseIdPrefs.setPg(s);
        MethodTrace.exit(50491);
    }

    public void setDeviceId(String s)
    {
        MethodTrace.enter(50489);
        deviceId = s;
        AdvertiseIdPrefs.setPu(s);
        MethodTrace.exit(50489);
    }

    /**
     * Requires a built manager, since fetcher is created only in initFromBuilder.
     */
    public void refreshAbTests()
    {
        MethodTrace.enter(50496);
        fetcher.markInitialized();
        MethodTrace.exit(50496);
    }

    public String getAppId()
    {
        MethodTrace.enter(50498);
        String id = appId;
        MethodTrace.exit(50498);
        return id;
    }

    public Byte getSyncMode()
    {
        MethodTrace.enter(50502);
        byte mode = syncMode;
        MethodTrace.exit(50502);
        return Byte.valueOf(mode);
    }

    public String getAllotUrl()
    {
        MethodTrace.enter(50505);
        String url = allotUrl;
        MethodTrace.exit(50505);
        return url;
    }

    /**
     * Lazy fallback: a null field is filled from AdvertiseIdPrefs, and if that also gives null the
     * next call reads the preferences again.
     */
    public String getAdvertisingId()
    {
        MethodTrace.enter(50500);
        if (advertisingId == null)
        {
            advertisingId = AdvertiseIdPrefs.getAdvertiseId();
        }
        String id = advertisingId;
        MethodTrace.exit(50500);
        return id;
    }

    public String getCacheFilePrefix()
    {
        MethodTrace.enter(50497);
        String prefix = cacheFilePrefix;
        MethodTrace.exit(50497);
        return prefix;
    }

    /**
     * Returns null when the storage directory is unavailable; otherwise the name is the prefix
     * plus ".mo", so prefix ab gives ab.mo, and an unbuilt manager gives "null.mo".
     */
    public FileHelper getMoFile()
    {
        MethodTrace.enter(50507);
        String dir = TeemoStorageUtils.getTeemoDir();
        if (dir != null)
        {
            String fileName = (new StringBuilder()).append(cacheFilePrefix).append(".mo").toString();
            FileHelper file = new FileHelper(new File(dir), fileName);
            MethodTrace.exit(50507);
            return file;
        } else
        {
            MethodTrace.exit(50507);
            return null;
        }
    }

    public Context getApplication()
    {
        MethodTrace.enter(50499);
        Application app = application;
        MethodTrace.exit(50499);
        return app;
    }

    /**
     * Same lazy fallback as getAdvertisingId, reading the session id from AdvertiseIdPrefs.
     */
    public String getSessionId()
    {
        MethodTrace.enter(50494);
        if (sessionId == null)
        {
            sessionId = AdvertiseIdPrefs.getFi();
        }
        String id = sessionId;
        MethodTrace.exit(50494);
        return id;
    }

    public String getUserId()
    {
        MethodTrace.enter(50492);
        if (userId == null)
        {
            userId = AdvertiseIdPrefs.getPg();
        }
        String id = userId;
        MethodTrace.exit(50492);
        return id;
    }

    /**
     * Same as getMoFile but with a ".log" suffix.
     */
    public FileHelper getLogFile()
    {
        MethodTrace.enter(50510);
        String dir = TeemoStorageUtils.getTeemoDir();
        if (dir != null)
        {
            String fileName = (new StringBuilder()).append(cacheFilePrefix).append(".log").toString();
            FileHelper file = new FileHelper(new File(dir), fileName);
            MethodTrace.exit(50510);
            return file;
        } else
        {
            MethodTrace.exit(50510);
            return null;
        }
    }

    /**
     * Unlike the other file getters this one never returns null: it uses the app-private directory
     * "teemo_test" (mode 0 is MODE_PRIVATE) and a fixed name.
     */
    public FileHelper getTeemoPrefsFile()
    {
        MethodTrace.enter(50508);
        FileHelper file = new FileHelper(application.getDir("teemo_test", 0), "TeemoPrefs.mo");
        MethodTrace.exit(50508);
        return file;
    }

    /**
     * sensitiveControls holds SensitiveDataControl ordinals indexed by SensitiveData ordinal, so
     * an item never set maps to the first SensitiveDataControl constant.
     */
    public SensitiveDataControl getSensitiveDataControl(SensitiveData data)
    {
        MethodTrace.enter(50513);
        SensitiveDataControl control = SensitiveDataControl.values()[sensitiveControls[data.ordinal()]];
        MethodTrace.exit(50513);
        return control;
    }

    /**
     * Fixed file name, independent of cacheFilePrefix; null when the storage directory is
     * unavailable.
     */
    public FileHelper getSharePrefsFile()
    {
        MethodTrace.enter(50509);
        String dir = TeemoStorageUtils.getTeemoDir();
        if (dir != null)
        {
            FileHelper file = new FileHelper(new File(dir), "SharePrefs.mo");
            MethodTrace.exit(50509);
            return file;
        } else
        {
            MethodTrace.exit(50509);
            return null;
        }
    }

    public StorageManager2 getRefresher()
    {
        MethodTrace.enter(50511);
        StorageManager2 manager = fetcher;
        MethodTrace.exit(50511);
        return manager;
    }

    public String getDeviceId()
    {
        MethodTrace.enter(50490);
        if (deviceId == null)
        {
            deviceId = AdvertiseIdPrefs.getPu();
        }
        String id = deviceId;
        MethodTrace.exit(50490);
        return id;
    }

    public boolean isGdprGranted()
    {
        MethodTrace.enter(50503);
        boolean granted = gdprGranted;
        MethodTrace.exit(50503);
        return granted;
    }

    /**
     * Always reports enabled.
     */
    public boolean isEnabled()
    {
        MethodTrace.enter(50506);
        MethodTrace.exit(50506);
        return true;
    }

    public boolean isAutoRequest()
    {
        MethodTrace.enter(50504);
        boolean request = autoRequest;
        MethodTrace.exit(50504);
        return request;
    }

    /**
     * Indexed by PrivacyControl ordinal; values start from
     * PrivacyControl.setDefaultPrivacyControls in the Builder constructor.
     */
    public boolean isPrivacyControlOn(PrivacyControl control)
    {
        MethodTrace.enter(50512);
        boolean on = privacyControls[control.ordinal()];
        MethodTrace.exit(50512);
        return on;
    }

    public boolean isTestEnv()
    {
        MethodTrace.enter(50501);
        boolean test = testEnv;
        MethodTrace.exit(50501);
        return test;
    }

    /**
     * Public path: flag true persists a changed id and notifies ABTestingManager.
     */
    public void setAdvertisingId(String s)
    {
        MethodTrace.enter(50487);
        updateAdvertisingId(s, true);
        MethodTrace.exit(50487);
    }

    /**
     * Null or empty ids are logged and ignored, leaving the field as it was. Otherwise the field
     * is always updated; only when flag is true and the stored id differs is it persisted and
     * ABTestingManager notified. With stored a and flag true, b persists and notifies, while a
     * updates memory only.
     */
    public void updateAdvertisingId(String s, boolean flag)
    {
        MethodTrace.enter(50488);
        if (TextUtils.isEmpty(s))
        {
            Log2.logError(tag, "setAdvertisingId is null");
            MethodTrace.exit(50488);
            return;
        } else
        {
            advertisingId = s;
            String storedId = AdvertiseIdPrefs.getAdvertiseId();
            if (flag && !storedId.equals(s))
            {
                Log2.logDebug(tag, (new StringBuilder()).append("setAdvertisingId: ").append(s).toString());
                AdvertiseIdPrefs.setAdvertiseId(s);
                ABTestingManager.onAdvertisingIdChanged(getInstance().getApplication());
                MethodTrace.exit(50488);
                return;
            }
        }
        MethodTrace.exit(50488);
    }

    private final String tag = AbTestManager.class.getSimpleName();
    private StorageManager2 fetcher;
    private boolean gdprGranted;
    private String appId;
    private String cacheFilePrefix;
    /**
     * Kept as a byte and boxed by getSyncMode.
     */
    private byte syncMode;
    private String allotUrl;
    private Application application;
    private ABTestingManager.INIT_MODES initMode;
    private BucketRule experiments[];
    private boolean gdprEnabled;
    private boolean testEnv;
    /**
     * One entry per PrivacyControl constant, shared with the Builder that built this manager.
     */
    private boolean privacyControls[];
    /**
     * One SensitiveDataControl ordinal per SensitiveData constant, shared with the Builder.
     */
    private int sensitiveControls[];
    private boolean autoRequest;
    private String userId;
    private String deviceId;
    private String sessionId;
    private String advertisingId;
    private static AbTestManager sInstance;

    public AbTestManager()
    {
    }


    /**
     * Collects settings through chained setters; the package-level static accessors let
     * initFromBuilder read its private fields.
     */
    public static class Builder
    {

        static Application getApplication(Builder builder)
        {
            MethodTrace.enter(50457);
            Application app = builder.application;
            MethodTrace.exit(50457);
            return app;
        }

        static Boolean getForceNetwork(Builder builder)
        {
            MethodTrace.enter(50458);
            Boolean force = builder.forceNetwork;
            MethodTrace.exit(50458);
            return force;
        }

        static int getMaxDelay(Builder builder)
        {
            MethodTrace.enter(50467);
            int delay = builder.maxDelay;
            MethodTrace.exit(50467);
            return delay;
        }

        static boolean isAutoInit(Builder builder)
        {
            MethodTrace.enter(50468);
            boolean auto = builder.autoInit;
            MethodTrace.exit(50468);
            return auto;
        }

        static ABTestingManager.INIT_MODES getInitMode(Builder builder)
        {
            MethodTrace.enter(50459);
            ABTestingManager.INIT_MODES mode = builder.initMode;
            MethodTrace.exit(50459);
            return mode;
        }

        static BucketRule[] getExperiments(Builder builder)
        {
            MethodTrace.enter(50460);
            BucketRule rules[] = builder.experiments;
            MethodTrace.exit(50460);
            return rules;
        }

        static boolean isGdprEnabled(Builder builder)
        {
            MethodTrace.enter(50461);
            boolean enabled = builder.gdprEnabled;
            MethodTrace.exit(50461);
            return enabled;
        }

        static String getAdvertisingId(Builder builder)
        {
            MethodTrace.enter(50462);
            String id = builder.advertisingId;
            MethodTrace.exit(50462);
            return id;
        }

        static String getUserId(Builder builder)
        {
            MethodTrace.enter(50463);
            String id = builder.userId;
            MethodTrace.exit(50463);
            return id;
        }

        static String getDeviceId(Builder builder)
        {
            MethodTrace.enter(50464);
            String id = builder.deviceId;
            MethodTrace.exit(50464);
            return id;
        }

        static String getSessionId(Builder builder)
        {
            MethodTrace.enter(50465);
            String id = builder.sessionId;
            MethodTrace.exit(50465);
            return id;
        }

        static int getMinDelay(Builder builder)
        {
            MethodTrace.enter(50466);
            int delay = builder.minDelay;
            MethodTrace.exit(50466);
            return delay;
        }

        public Builder setExperiments(BucketRule rules[])
        {
            MethodTrace.enter(50452);
            experiments = rules;
            MethodTrace.exit(50452);
            return this;
        }

        /**
         * Stores the control's ordinal, which getSensitiveDataControl maps back through values().
         */
        public Builder setSensitiveDataControl(SensitiveData data, SensitiveDataControl control)
        {
            MethodTrace.enter(50445);
            sensitiveControls[data.ordinal()] = control.ordinal();
            MethodTrace.exit(50445);
            return this;
        }

        public Builder setDeviceId(String s)
        {
            MethodTrace.enter(50447);
            deviceId = s;
            MethodTrace.exit(50447);
            return this;
        }

        /**
         * Each call creates and initialises a new manager that becomes sInstance, whatever manager
         * the constructor received; it throws if no application was set.
         */
        public void build()
        {
            MethodTrace.enter(50456);
            AbTestManager created = new AbTestManager();
            manager = created;
            AbTestManager.applyBuilder(created, this);
            MethodTrace.exit(50456);
        }

        public Builder disablePrivacyControl(PrivacyControl control)
        {
            MethodTrace.enter(50444);
            privacyControls[control.ordinal()] = false;
            MethodTrace.exit(50444);
            return this;
        }

        /**
         * Overrides the defaults and any earlier per-control choices.
         */
        public Builder disableAllPrivacyControls()
        {
            MethodTrace.enter(50442);
            Arrays.fill(privacyControls, false);
            MethodTrace.exit(50442);
            return this;
        }

        public Builder enablePrivacyControl(PrivacyControl control)
        {
            MethodTrace.enter(50443);
            privacyControls[control.ordinal()] = true;
            MethodTrace.exit(50443);
            return this;
        }

        public Builder enableAllPrivacyControls()
        {
            MethodTrace.enter(50441);
            Arrays.fill(privacyControls, true);
            MethodTrace.exit(50441);
            return this;
        }

        public Builder setAdvertisingId(String s)
        {
            MethodTrace.enter(50448);
            advertisingId = s;
            MethodTrace.exit(50448);
            return this;
        }

        public Builder setApplication(Application app)
        {
            MethodTrace.enter(50440);
            application = app;
            MethodTrace.exit(50440);
            return this;
        }

        public Builder setForceNetwork(boolean flag)
        {
            MethodTrace.enter(50453);
            forceNetwork = Boolean.valueOf(flag);
            MethodTrace.exit(50453);
            return this;
        }

        public Builder setAutoInit(boolean flag)
        {
            MethodTrace.enter(50455);
            autoInit = flag;
            MethodTrace.exit(50455);
            return this;
        }

        public Builder setSessionId(String s)
        {
            MethodTrace.enter(50449);
            sessionId = s;
            MethodTrace.exit(50449);
            return this;
        }

        public Builder setUserId(String s)
        {
            MethodTrace.enter(50446);
            userId = s;
            MethodTrace.exit(50446);
            return this;
        }

        public Builder setInitMode(ABTestingManager.INIT_MODES mode)
        {
            MethodTrace.enter(50450);
            initMode = mode;
            MethodTrace.exit(50450);
            return this;
        }

        public Builder setGdprEnabled(boolean flag)
        {
            MethodTrace.enter(50451);
            gdprEnabled = flag;
            MethodTrace.exit(50451);
            return this;
        }

        /**
         * Stored as given; nothing checks that the minimum is below the maximum.
         */
        public Builder setDelayRange(int i, int j)
        {
            MethodTrace.enter(50454);
            minDelay = i;
            maxDelay = j;
            MethodTrace.exit(50454);
            return this;
        }

        private AbTestManager manager;
        private Application application;
        boolean privacyControls[];
        private String advertisingId;
        private String userId;
        private String deviceId;
        private String sessionId;
        int sensitiveControls[];
        private ABTestingManager.INIT_MODES initMode;
        private BucketRule experiments[];
        private boolean gdprEnabled;
        private boolean autoInit;
        private int maxDelay;
        private int minDelay;
        /**
         * Boxed but set to FALSE in the constructor, so unboxing it in initFromBuilder does not
         * meet null.
         */
        private Boolean forceNetwork;

        /**
         * Defaults: production settings, auto init on, NON_BLOCK mode, GDPR off, delays 0, privacy
         * flags from PrivacyControl defaults, and every sensitive item at ordinal 0.
         */
        public Builder(AbTestManager manager)
        {
            forceNetwork = Boolean.FALSE;
            autoInit = true;
            initMode = ABTestingManager.INIT_MODES.NON_BLOCK;
            gdprEnabled = false;
            this.manager = manager;
            privacyControls = new boolean[PrivacyControl.values().length];
            sensitiveControls = new int[SensitiveData.values().length];
            PrivacyControl.setDefaultPrivacyControls(privacyControls);
        }
    }

}
