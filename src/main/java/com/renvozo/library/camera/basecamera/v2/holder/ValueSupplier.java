package com.renvozo.library.camera.basecamera.v2.holder;

/**
 * Represents a supplier that can supply some value.
 */
public interface ValueSupplier<T> {

    /**
     * Returns the current value, which may be null if none has been supplied.
     */
    T get();

}
