/*
 * A key made of only a target and a scope; format appends them, so format(cam_) with target back
 * and scope video gives cam_back-video.
 */
package com.renvozo.library.camera.config;

public class SimpleKey extends ScopedCacheKey {
    public static final SimpleKey DEFAULT = new SimpleKey();
    private static final String SIMPLE_PREFIX = "simpleKey";

    public SimpleKey() {
        super(SIMPLE_PREFIX);
    }

    public SimpleKey(String target, String scope) {
        super(SIMPLE_PREFIX, target, scope);
    }

    @Override
    public String format(String key) {
        return key + super.buildDashKey();
    }
}
