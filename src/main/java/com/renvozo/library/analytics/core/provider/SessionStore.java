/*
 * Persistence contract for session rows; each method returns a row ID.
 */
package com.renvozo.library.analytics.core.provider;

import androidx.annotation.Nullable;

interface SessionStore {
    long insertSessionStart(@Nullable String sessionId);

    long updateSessionEnd(long rowId, @Nullable String sessionId);
}
