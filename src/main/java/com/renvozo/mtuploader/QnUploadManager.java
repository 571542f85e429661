/*
 * Wraps a com.qiniu storage UploadManager so a bean's file is uploaded with progress, completion
 * and cancellation reported through the bean's callback. getInstance caches one instance per JSON
 * form of the token item behind weak references, so callers with equal items share an uploader
 * while unused ones can be collected. upload() registers the bean with the key generator under the
 * given key before starting, and the completion handler unregisters it. Subclasses use the
 * protected constructor and must set uploader and uploadConfig themselves.
 */
package com.renvozo.mtuploader;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.bean.MtTokenItem;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QnUploadManager implements UploadTask {
    private static final String LOG_TAG = "QnUploadManager";
    protected static final String PLATFORM_QINIU = "qiniu";

    private static final Map<String, WeakReference<QnUploadManager>> instanceCache;

    static {
        AnrTracer.enter(55699);
        instanceCache = new HashMap<String, WeakReference<QnUploadManager>>();
        AnrTracer.exit(55699);
    }

    protected volatile com.qiniu.android.storage.UploadManager uploader;
    protected com.qiniu.android.storage.Configuration uploadConfig;
    private UploadKeyGenerator keyGenerator;

    /**
     * Leaves uploader and uploadConfig null; only subclasses reach this, and they must fill both
     * in, as MeituUploadManager does.
     */
    protected QnUploadManager() {
        keyGenerator = new UploadKeyGenerator(PLATFORM_QINIU);
    }

    private QnUploadManager(MtUploadBean bean, MtTokenItem item) {
        keyGenerator = new UploadKeyGenerator(PLATFORM_QINIU);
        com.qiniu.android.storage.Configuration uploadConfig = UploadConfigManager.buildUploadConfig(bean, item, keyGenerator);
        this.uploader = new com.qiniu.android.storage.UploadManager(uploadConfig);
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

                // A missing entry and a collected referent both count as a miss; the new
                // instance's reference overwrites the stale entry.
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
        // Must come before put, so that gen, when called with this key, can find the bean to build
        // the stored name from.
        keyGenerator.putBean(key, bean);

        final UploadLogCallback callback = bean.getCallback();
        final String id = bean.getId();

        com.qiniu.android.storage.UpCompletionHandler uploadFileHandler = new com.qiniu.android.storage.UpCompletionHandler() {
            @Override
            public void complete(final String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
                AnrTracer.enter(55751);
                // Success reports the response JSON; a failure reports the status code and the
                // info text. In both cases the bean is then dropped from the generator's map.
                if (info.isOK()) {
                    callback.logMessage(id, response.toString());
                } else {
                    callback.logCodeMessage(id, info.statusCode, info.toString());
                }
                keyGenerator.removeBeanByKey(key);
                AnrTracer.exit(55751);
            }
        };

        // No extra parameters, no mime type and no CRC check; only the progress handler and the
        // cancel checker are supplied.
        com.qiniu.android.storage.UploadOptions uploadOptions = new com.qiniu.android.storage.UploadOptions(null, null,
                false,
                new com.qiniu.android.storage.UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        AnrTracer.enter(55936);
                        // Truncates the fraction to a whole percentage: 0.456 gives 45 and 1.0
                        // gives 100.
                        int progress = (int) (percent * 100);
                        callback.logCode(id, progress);
                        AnrTracer.exit(55936);
                    }
                },
                new UploadCancelChecker(bean));

        String file = bean.getFile();
        callback.logError(id);
        uploader.put(file, key, token, uploadFileHandler, uploadOptions);
        AnrTracer.exit(55697);
    }

    /**
     * Cancellation signal for one bean. It answers true only when the bean was still in
     * UploadUtils' shared pending list, and it removes the bean from that list in the same call,
     * so later polls answer false.
     */
    class UploadCancelChecker implements com.qiniu.android.storage.UpCancellationSignal {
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
    public com.qiniu.android.storage.Configuration getUploader() {
        AnrTracer.enter(55694);
        com.qiniu.android.storage.Configuration config = uploadConfig;
        AnrTracer.exit(55694);
        return config;
    }

    protected UploadKeyGenerator getKeyGenerator() {
        AnrTracer.enter(55695);
        UploadKeyGenerator generator = keyGenerator;
        AnrTracer.exit(55695);
        return generator;
    }

    /**
     * Replaces the generator that upload() registers beans with and that getKeyGenerator returns.
     */
    protected void setKeyGenerator(UploadKeyGenerator keyGenerator) {
        AnrTracer.enter(55696);
        this.keyGenerator = keyGenerator;
        AnrTracer.exit(55696);
    }
}
