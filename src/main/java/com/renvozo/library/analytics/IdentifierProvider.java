/*
 * Activity filter source that also supplies a non-null identifier string.
 */
package com.renvozo.library.analytics;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.lifecycle.ActivityFilterSource;

public interface IdentifierProvider extends ActivityFilterSource {

    @NonNull
    String getIdentifier();
}
