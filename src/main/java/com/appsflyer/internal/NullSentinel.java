package com.appsflyer.internal;

import java.util.Objects;

/**
 * Object that stands in for {@code null}: it equals itself and {@code null},
 * hashes like {@code null} and prints as {@code "null"}.
 */
public final class NullSentinel {

    /**
     * {@inheritDoc}
     *
     * <p>Identity-based equality for exact instances, null-safe equality for nulls.</p>
     *
     * @param obj the reference object with which to compare
     * @return {@code true} if {@code obj} is the same instance or {@code null}
     */
    @Override
    public boolean equals(Object obj) {
        // Equality is one-sided, since null.equals is impossible and another object's equals never
        // returns true for this instance.
        if (obj != this && obj != null) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     *
     * @return the hash code from {@link Objects#hashCode(Object)} for {@code null}
     */
    @Override
    public int hashCode() {
        // This is 0, so the instance lands in the same hash bucket that a null key would map to.
        return java.util.Objects.hashCode(null);
    }

    /**
     * {@inheritDoc}
     *
     * @return the string {@code "null"}
     */
    @Override
    public String toString() {
        return "null";
    }
}
