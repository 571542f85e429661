/*
 * Placeholder resource-cache entry points that ignore their arguments and return fixed values.
 * isEnabled reports false, and the other three methods return null. Callers must handle null
 * before using a cache file, stream or resolved request.
 */
package com.renvozo.webview.core;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 * 这个类作为“存根”存在<br>
 * 其所有公有方法，均作为“占位”存在，即：无实现、无副作用、无逻辑（即忽略参数直接返回）。<br>
 */
public class ResourceStub {

    /**
     * @return 返回 {@code false}，禁用 {@link ResourceStub} 的功能
     */
    @Deprecated
    public static boolean isEnabled() {
        return false;
    }

    /**
     * 资源缓存文件的占位实现，始终返回 {@code null}
     */
    @Deprecated
    @SuppressWarnings({"WeakerAccess", "unused"})
    public static File getCacheFile() {
        return null;
    }

    /**
     * 打开资源流的占位实现，始终返回 {@code null}
     */
    @SuppressWarnings("unused")
    public static InputStream openStream(String url,
                                         @SuppressWarnings("SameParameterValue") boolean filterLbs) {
        // Both the url and the filterLbs flag are ignored.
        return null;
    }

    /**
     * 解析请求的占位实现，始终返回 {@code null}
     */
    @SuppressWarnings("unused")
    public static Object resolveRequest(String cacheKey, Map<String, String> headers) {
        return null;
    }
}
