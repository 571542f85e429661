/*
 * Factory whose get asks the provider for the current set of listener entries and wraps them in a
 * new AdEventEmitter. Each call returns a separate emitter.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class ListenerSetFactory implements ComponentFactory {
    private final ComponentProvider<Set<ListenerEntry<AdEventListener>>> listenersProvider;

    private ListenerSetFactory(ComponentProvider<Set<ListenerEntry<AdEventListener>>> provider) {
        this.listenersProvider = provider;
    }

    public static ListenerSetFactory create(ComponentProvider<Set<ListenerEntry<AdEventListener>>> provider) {
        return new ListenerSetFactory(provider);
    }

    @Override
    public final Object get() {
        return new AdEventEmitter(this.listenersProvider.get());
    }
}
