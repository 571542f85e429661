package com.renvozo.library.camera.basecamera.v2.holder;

/**
 * Represents a consumer that can consume some non-volatile value.
 */
public interface ValueConsumer<T> {

    /**
     * Takes the value to store or forward, which may be null.
     */
    void accept(T value);

}
