/*
 * Abstract base for clients that read the current id and status from the host's cache config,
 * picking the cache entry with the value of isMainOnly(). Its two lifecycle callbacks do nothing,
 * and createListener returns null unless a subclass overrides it.
 */
package com.renvozo.library.gid.base.client;

import androidx.annotation.Nullable;

import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.StatusListener;
import com.renvozo.library.gid.base.identifier.Identifiers;

public abstract class BaseClient implements Client, GidContext.InitCallback {
    final GidContext host;

    public BaseClient(final GidContext host) {
        this.host = host;
    }

    protected abstract boolean isMainOnly();

    Identifiers.Listener createListener(@Nullable final StatusListener listener) {
        return null;
    }

    @Override
    public void onIdUpdated(final String id) {
        // do nothing
    }

    @Override
    public void onGidReady(final GidContext host) {
        // do nothing
    }

    @Override
    public String getId() {
        // The entry is looked up again on every call, and getStatus below uses the same lookup.
        return host.getCacheConfig().get(this.isMainOnly()).getId();
    }

    @Override
    public int getStatus() {
        return host.getCacheConfig().get(this.isMainOnly()).getStatus();
    }
}
