/*
 * Matches a country code only when it appears, exactly, in the wrapped string list.
 */
package com.elrovio.billing.filter;

import java.util.List;

public class ListFilter extends ValueFilter<List<String>> {

    public ListFilter(List<String> value) {
        super(value);
    }

    @Override
    public boolean matches(String countryCode) {
        return this.value.indexOf(countryCode) >= 0;
    }
}
