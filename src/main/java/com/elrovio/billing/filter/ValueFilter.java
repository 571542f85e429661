/*
 * Holds one filter value; subclasses decide whether a country code matches.
 */
package com.elrovio.billing.filter;

public abstract class ValueFilter<T> {

    protected T value;

    public ValueFilter(T value) {
        this.value = value;
    }

    public abstract boolean matches(String countryCode);
}
