/*
 * Turns an upload key into the name a file is stored under: the prefix followed by the bean's
 * client id, upload key and id. Beans are registered under their key with putBean before an upload
 * and removed with removeBeanByKey on completion. gen looks the bean up by key and rebuilds the
 * name, ignoring the file argument.
 */
package com.renvozo.mtuploader;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class UploadKeyGenerator implements com.qiniu.android.storage.KeyGenerator {
    private static final String LOG_TAG = "UploadIdKeyGenerator";
    private String prefix;
    private Map<String, MtUploadBean> beansByKey = new HashMap<String, MtUploadBean>();

    public UploadKeyGenerator(String prefix) {
        this.prefix = prefix;
    }

    public static String buildKey(String prefix, MtUploadBean bean) {
        AnrTracer.enter(55827);
        // For prefix "qiniu" and a bean with client id "c", upload key "k" and id "7", the result
        // is "qiniuck7".
        String key = prefix + buildBeanSuffix(bean);
        AnrTracer.exit(55827);
        return key;
    }

    public static String buildBeanSuffix(MtUploadBean bean) {
        AnrTracer.enter(55828);
        String suffix = bean.getClientId() + bean.getUploadKey() + bean.getId();
        AnrTracer.exit(55828);
        return suffix;
    }

    @Override
    public String gen(String key, File file) {
        AnrTracer.enter(55826);
        // The key must have been registered with putBean; an unknown key gives a null bean, which
        // buildBeanSuffix then dereferences.
        MtUploadBean bean = beansByKey.get(key);
        key = buildKey(prefix, bean);
        Logger2.debug(LOG_TAG, "keyGen :" + key);
        AnrTracer.exit(55826);
        return key;
    }

    public void putBean(String key, MtUploadBean bean) {
        AnrTracer.enter(55824);
        beansByKey.put(key, bean);
        AnrTracer.exit(55824);
    }

    public void removeBeanByKey(String key) {
        AnrTracer.enter(55825);
        beansByKey.remove(key);
        AnrTracer.exit(55825);
    }
}
