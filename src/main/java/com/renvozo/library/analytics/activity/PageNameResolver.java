/*
 * Gives each Activity an IntentInfo that carries a page name, caching results per instance by
 * hashCode and per class. The name source follows the flag bits. Bit 0x1 takes the name from
 * IdentifierProvider, 0x10 from the PageAlias annotation and 0x100 from the class name, and a
 * PageIgnore annotation gives a null name. Both caches hold soft references, so the garbage
 * collector may clear entries, and a cleared entry is simply rebuilt on the next lookup.
 */
package com.renvozo.library.analytics.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.analytics.IdentifierProvider;
import com.renvozo.library.analytics.annotation.PageAlias;
import com.renvozo.library.analytics.annotation.PageIgnore;
import com.renvozo.library.analytics.callback.Converter;
import com.renvozo.library.analytics.common.observer.intent.IntentInfo;

import java.lang.annotation.Annotation;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Page 名字识别工具类
 */
public class PageNameResolver implements Converter {
    /**
     * Activity 名字缓存容器 class, name
     */
    private Map<Class<Activity>, SoftReference<PageName>> classCache = new HashMap<>();
    /**
     * Activity 实例缓存 hash, IntentInfo
     */
    private SparseArray<SoftReference<IntentInfo>> sessionCache = new SparseArray<>();
    /**
     * A bitmask that is checked against 0x1, 0x10 and 0x100 in that order of priority.
     */
    private final int flags;

    public PageNameResolver(int flags) {
        this.flags = flags;
    }

    @Nullable
    private String resolveName(Activity activity) {
        Class<?> target = activity.getClass();
        Annotation ignore = target.getAnnotation(PageIgnore.class);
        if (ignore != null) {
            return null;
        }

        // The provider identifier is checked before the class cache and is never cached, so a
        // non-empty value is used on every call.
        String identifier = null;
        // 标志位 0x1：从 IdentifierProvider 获取名字
        if ((flags & 1) == 1 && activity instanceof IdentifierProvider) {
            identifier = ((IdentifierProvider) activity).getIdentifier();
        }
        if (!TextUtils.isEmpty(identifier)) {
            return identifier;
        }

        PageName pageName = getCachedName((Class<Activity>) target);
        if (pageName != null) {
            return pageName.name;
        }

        // At this point identifier is null or empty, so title starts out empty.
        String title = identifier;
        // 标志位 0x10：从 PageAlias 注解获取名字
        if ((flags & 0x10) == 0x10) {
            PageAlias alias = target.getAnnotation(PageAlias.class);
            if (alias != null) {
                title = alias.value();
                cacheName((Class<Activity>) target, new PageName(title));
            }
        }
        if (!TextUtils.isEmpty(title)) {
            return title;
        }

        // 标志位 0x100：使用类名
        if ((flags & 0x100) == 0x100) {
            title = target.getName();
            cacheName((Class<Activity>) target, new PageName(title));
        }
        // If no flag produced a name, this returns null or empty. For example, flags 0x1 on an
        // Activity that is not an IdentifierProvider give null.
        return title;
    }

    @Nullable
    private PageName getCachedName(Class<Activity> activityCls) {
        SoftReference<PageName> pageName = classCache.get(activityCls);
        if (pageName != null) {
            return pageName.get();
        }
        return null;
    }

    @Nullable
    private IntentInfo getCachedInfo(int hashCode) {
        SoftReference<IntentInfo> info = sessionCache.get(hashCode);
        if (info != null) {
            return info.get();
        }
        return null;
    }

    private void cacheName(Class<Activity> activityCls, PageName pageName) {
        SoftReference<PageName> name = new SoftReference<>(pageName);
        // Class 作为唯一的key 值缓存当前复用的 page name
        classCache.put(activityCls, name);
    }

    private void cacheInfo(int hashCode, IntentInfo info) {
        SoftReference<IntentInfo> old = new SoftReference<>(info);
        // Activity hash 作为唯一的 key 来缓存当前 Activity page info，
        // 需要注意构造函数中传入的 Intent 仅仅是第一次调用时获取的 intent 实例，
        // 再次获取时通过 cached.updateFromIntent(activity.getIntent()) 更新
        sessionCache.put(hashCode, old);
    }

    @Override
    @NonNull
    public Object resolveInfo(Object data) {
        return getPageInfo((Activity) data);
    }

    @NonNull
    public IntentInfo getPageInfo(Activity activity) {
        // Instances are told apart only by hashCode, so two Activities with equal hash codes share
        // one entry.
        int hashCode = activity.hashCode();
        IntentInfo cached = getCachedInfo(hashCode);
        if (cached != null) {
            // On a cache hit only the intent data is refreshed; the page name computed on first
            // lookup is kept.
            cached.updateFromIntent(activity.getIntent());
            return cached;
        }
        // resolveName may return null here, and IntentInfo receives that value as is.
        IntentInfo info = new IntentInfo(hashCode, resolveName(activity), activity.getIntent());
        cacheInfo(hashCode, info);
        return info;
    }

    /**
     * Wraps the name so that it can sit behind a SoftReference in the class cache.
     */
    private static class PageName {
        @Nullable
        String name;

        PageName(@Nullable String name) {
            this.name = name;
        }
    }
}
