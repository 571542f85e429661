/*
 * Base class for keys that carry a target and a scope. At construction it fills an empty target or
 * scope with the default name, so neither is null afterwards. Equality and hashing depend only on
 * those two names.
 */
package com.renvozo.library.camera.config;

import android.text.TextUtils;

public abstract class ScopedCacheKey extends CacheStore implements KeyFormatter {
    private String target;
    private String scope;
    private String key;

    public ScopedCacheKey(String prefix) {
        super(prefix);
        initialize();
    }

    public ScopedCacheKey(String prefix, String target, String scope) {
        super(prefix);
        this.target = target;
        this.scope = scope;
        initialize();
    }

    /**
     * Runs from both constructors. For example, target back with a null scope gives scope sDef and
     * key sDefback.
     */
    private void initialize() {
        if (TextUtils.isEmpty(target)) {
            target = DefaultNames.getTargetDefault();
        }
        if (TextUtils.isEmpty(scope)) {
            scope = DefaultNames.getScopeDefault();
        }
        key = scope + target;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        } else if (o instanceof ScopedCacheKey) {
            ScopedCacheKey key = (ScopedCacheKey) o;
            // Compares only target and scope, so two instances of different subclasses with the
            // same names are equal under this method.
            return getTarget().equals(key.getTarget()) && getScope().equals(key.getScope());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    protected String getKey() {
        return key;
    }

    /**
     * Puts the target before the scope, as in back-video, the reverse of the hashed key.
     */
    protected String buildDashKey() {
        return target + SEPARATOR_DASH + scope;
    }

    public String getScope() {
        return scope;
    }

    public String getTarget() {
        return target;
    }
}
