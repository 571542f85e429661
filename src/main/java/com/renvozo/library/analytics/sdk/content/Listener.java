package com.renvozo.library.analytics.sdk.content;

/**
 * <pre>
 * invoked when underlying data is updated
 * </pre>
 */
public interface Listener {
    /**
     * <pre>
     * used to notify listeners data is updated
     * </pre>
     */
    void onChanged();
}
