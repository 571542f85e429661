package com.google.android.play.core.internal;

/**
 * Records one throwable as suppressed by another.
 */
abstract class y0 {

    /**
     * Attaches the suppressed throwable to the first throwable given.
     */
    public abstract void a(Throwable t, Throwable suppressed);

}
