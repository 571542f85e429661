package com.renvozo.mtuploader;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.bean.MtTokenItem;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Uploader bound to the "qiniu" key prefix. Instances are cached per token item, so one instance
 * may serve several uploads at once.
 */
public class QnUploadManager implements UploadTask {
    private static final String LOG_TAG = "QnUploadManager";
    protected static final String PLATFORM_QINIU = "qiniu";

    private static final Map<String, WeakReference<QnUploadManager>> instanceCache;

    static {
        AnrTracer.enter(55699);
        instanceCache = new HashMap<String, WeakReference<QnUploadManager>>();
        AnrTracer.exit(55699);
    }

    protected volatile f.n.a.c.k_2 uploader;
    protected f.n.a.c.a uploadConfig;
    private UploadKeyGenerator keyGenerator;

    protected QnUploadManager() {
        keyGenerator = new UploadKeyGenerator(PLATFORM_QINIU);
    }

    private QnUploadManager(MtUploadBean bean, MtTokenItem item) {
        keyGenerator = new UploadKeyGenerator(PLATFORM_QINIU);
        f.n.a.c.a uploadConfig = UploadConfigManager.buildUploadConfig(bean, item, keyGenerator);
        this.uploader = new f.n.a.c.k_2(uploadConfig);
        this.uploadConfig = uploadConfig;
    }

    public static QnUploadManager getInstance(MtUploadBean bean, MtTokenItem item) {
        AnrTracer.enter(55693);
        Logger2.debug(LOG_TAG, "host:" + item.getUrl());

        try {
            synchronized (QnUploadManager.class) {
                String key = UploadConfigManager.toJson(item);
                WeakReference<QnUploadManager> weakReference = instanceCache.get(key);
                QnUploadManager cached = weakReference == null ? null : weakReference.get();

                if (cached == null) {
                    cached = new QnUploadManager(bean, item);
                    instanceCache.put(key, new WeakReference<QnUploadManager>(cached));
                }
                return cached;
            }
        } finally {
            AnrTracer.exit(55693);
        }
    }

    @Override
    public void upload(MtUploadBean bean, String key, String token) {
        AnrTracer.enter(55697);
        Logger2.debug(LOG_TAG, "startUpload");
        // The bean must be registered before the upload starts, because the key generator looks it
        // up by this key to build the stored key. The completion handler removes it again.
        keyGenerator.putBean(key, bean);

        final UploadLogCallback callback = bean.getCallback();
        final String id = bean.getId();

        f.n.a.c.h_2 uploadFileHandler = new f.n.a.c.h_2() {
            @Override
            public void a(final String key, com.qiniu.android.http.g_2 info, JSONObject response) {
                AnrTracer.enter(55751);
                // Success reports the response JSON; failure reports the code held in a_4 along
                // with the info text.
                if (info.j()) {
                    callback.logMessage(id, response.toString());
                } else {
                    callback.logCodeMessage(id, info.a_4, info.toString());
                }
                keyGenerator.removeBeanByKey(key);
                AnrTracer.exit(55751);
            }
        };

        f.n.a.c.l_2 uploadOptions = new f.n.a.c.l_2(null, null,
                false,
                new f.n.a.c.i_2() {
                    @Override
                    public void a(String key, double percent) {
                        AnrTracer.enter(55936);
                        // Converts a fraction to a whole percentage, truncating: 0.257 gives 25.
                        int progress = (int) (percent * 100);
                        callback.logCode(id, progress);
                        AnrTracer.exit(55936);
                    }
                },
                new UploadCancelChecker(bean));

        String file = bean.getFile();
        callback.logError(id);
        uploader.f(file, key, token, uploadFileHandler, uploadOptions);
        AnrTracer.exit(55697);
    }

    /**
     * Each isCancelled call tests and consumes the bean's pending entry in UploadUtils, so an
     * entry added there for this bean cancels the upload at the next check.
     */
    class UploadCancelChecker implements f.n.a.c.g_2 {
        private MtUploadBean bean;

        public UploadCancelChecker(MtUploadBean bean) {
            this.bean = bean;
        }

        @Override
        public boolean isCancelled() {
            AnrTracer.enter(55628);
            boolean cancelled = UploadUtils.removeBeanIfPresent(bean);
            AnrTracer.exit(55628);
            return cancelled;
        }
    }

    @Override
    public f.n.a.c.a getUploader() {
        AnrTracer.enter(55694);
        f.n.a.c.a config = uploadConfig;
        AnrTracer.exit(55694);
        return config;
    }

    protected UploadKeyGenerator getKeyGenerator() {
        AnrTracer.enter(55695);
        UploadKeyGenerator generator = keyGenerator;
        AnrTracer.exit(55695);
        return generator;
    }

    protected void setKeyGenerator(UploadKeyGenerator keyGenerator) {
        AnrTracer.enter(55696);
        this.keyGenerator = keyGenerator;
        AnrTracer.exit(55696);
    }
}
