/*
 * Callable that runs the collector's provider on the collector's input and wraps the result in a
 * new CollectedSignal. Both fields are read each time call runs, not when the callable is built.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

final class SourceCallable implements Callable {
    private final SignalCollector source;

    SourceCallable(SignalCollector collector) {
        this.source = collector;
    }

    @Override
    public final Object call() {
        SignalCollector collector = this.source;
        return new CollectedSignal(collector.provider.collect(collector.input));
    }
}
