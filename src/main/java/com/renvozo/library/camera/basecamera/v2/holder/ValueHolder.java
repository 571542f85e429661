/*
 * A plain mutable box that one part of the code fills through accept and another reads through
 * get.
 */
package com.renvozo.library.camera.basecamera.v2.holder;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Represents a holder that can hold some non-volatile value.
 */
public class ValueHolder<T> implements ValueSupplier<T>, ValueConsumer<T> {

    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        AnrTracer.enter(46374);
        T value = this.value;
        AnrTracer.exit(46374);
        return value;
    }

    @Override
    public void accept(T value) {
        AnrTracer.enter(46375);
        // There is no lock or volatile, so a get on another thread may not see this write.
        this.value = value;
        AnrTracer.exit(46375);
    }
}
