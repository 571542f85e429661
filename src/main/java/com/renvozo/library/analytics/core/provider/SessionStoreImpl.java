/*
 * Forwards session writes to EventStoreManager using the shared context's Android context and
 * returns whatever it reports. Without a shared context, each method returns 0, which the analyzer
 * treats as a failed write.
 */
package com.renvozo.library.analytics.core.provider;

import androidx.annotation.Nullable;

import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.sdk.db.EventStoreManager;

class SessionStoreImpl implements SessionStore {

    @Override
    public long insertSessionStart(@Nullable String sessionId) {
        final TeemoContext context = TeemoContext.getInstance();
        if (context == null) {
            return 0L;
        }
        return EventStoreManager.insertSession(context.getContext(), sessionId);
    }

    @Override
    public long updateSessionEnd(long rowId, @Nullable String sessionId) {
        final TeemoContext context = TeemoContext.getInstance();
        if (context == null) {
            return 0L;
        }
        return EventStoreManager.updateSessionValue(
                context.getContext(),
                rowId,
                sessionId);
    }
}
