/*
 * Client whose switcher methods do nothing beyond ANR tracing, and whose isMainOnly() returns
 * false, so BaseClient reads the non-main cache entry.
 */
package com.renvozo.library.gid.base.client;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.analytics.sdk.content.Switcher;

public class DisabledClient extends BaseClient {

    public DisabledClient(final GidContext host) {
        super(host);
    }

    @Override
    public void setSwitchers(boolean enabled, Switcher... switchers) {
        // The body sits between AnrTracer enter and exit calls with a matching id, and the finally
        // block runs exit even when the body returns or throws.
        AnrTracer.enter(50061);
        try {
        } finally {
            AnrTracer.exit(50061);
        }
    }

    @Override
    public void clearSwitchers(boolean deleteData, Switcher... switchers) {
        AnrTracer.enter(50062);
        try {
        } finally {
            AnrTracer.exit(50062);
        }
    }

    @Override
    protected boolean isMainOnly() {
        AnrTracer.enter(50060);
        try {
            return false;
        } finally {
            AnrTracer.exit(50060);
        }
    }
}
