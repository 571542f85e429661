package com.renvozo.library.analytics.callback;

/**
 * Turns one value into another, for example an activity into its page information.
 */
public interface Converter<F, T> {
    T resolveInfo(F data);

    default T get(F data) {
        return resolveInfo(data);
    }
}
