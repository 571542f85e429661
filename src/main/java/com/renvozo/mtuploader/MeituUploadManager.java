/*
 * Builds and caches upload managers whose key generator uses the "meitu" prefix instead of the
 * parent's "qiniu" one, and otherwise inherits upload() and the getters from QnUploadManager
 * unchanged. getInstance turns the token item into JSON and looks that string up in a class-wide
 * map of weak references. It builds a new manager when there is no entry or its referent has been
 * collected.
 */
package com.renvozo.mtuploader;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.bean.MtTokenItem;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class MeituUploadManager extends QnUploadManager {
    private static final String LOG_TAG = "MtUploadManager";
    protected static final String PLATFORM_MEITU = "meitu";

    private static final Map<String, WeakReference<MeituUploadManager>> instanceCache;

    static {
        AnrTracer.enter(55622);
        instanceCache = new HashMap<String, WeakReference<MeituUploadManager>>();
        AnrTracer.exit(55622);
    }

    public MeituUploadManager(MtUploadBean bean, MtTokenItem item) {
        // The implicit super() already installed a "qiniu" generator. Replacing it first matters
        // because buildUploadConfig is handed getKeyGenerator(), so the config is built around the
        // "meitu" generator.
        setKeyGenerator(new UploadKeyGenerator(PLATFORM_MEITU));
        com.qiniu.android.storage.Configuration uploadConfig = UploadConfigManager.buildUploadConfig(bean, item, getKeyGenerator());
        this.uploader = new com.qiniu.android.storage.UploadManager(uploadConfig);
        this.uploadConfig = uploadConfig;
    }

    public static MeituUploadManager getInstance(MtUploadBean bean, MtTokenItem item) {
        AnrTracer.enter(55621);
        Logger2.debug(LOG_TAG, "host:" + item.getUrl());

        try {
            // Holding the class lock across lookup and insert gives threads with equal items one
            // shared instance. This lock and map are separate from QnUploadManager's, so the same
            // item yields a different instance per class.
            synchronized (MeituUploadManager.class) {
                String key = UploadConfigManager.toJson(item);
                WeakReference<MeituUploadManager> weakReference = instanceCache.get(key);
                MeituUploadManager cached = weakReference == null ? null : weakReference.get();

                if (cached == null) {
                    cached = new MeituUploadManager(bean, item);
                    instanceCache.put(key, new WeakReference<MeituUploadManager>(cached));
                }
                return cached;
            }
        } finally {
            AnrTracer.exit(55621);
        }
    }
}
