/*
 * Fetch result with fixed time, status and settings, created only through a nested Builder that
 * only builder() can make. Each build() copies the builder's current fields into a new instance,
 * so later setter calls do not alter results already built, and fields never set stay 0, 0 and
 * null.
 */
package com.renvozo.remote.config.fetch;

import androidx.annotation.RestrictTo;
import androidx.annotation.RestrictTo.Scope;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.remote.config.ConfigResult;
import com.renvozo.remote.config.RemoteConfigSettings;

@RestrictTo(Scope.LIBRARY)
public final class SimpleConfigResult implements ConfigResult {
    private final long fetchTime;
    private final int status;
    private final RemoteConfigSettings settings;

    /**
     * Package-private entry point. setStatus and setSettings are package-private too, while build
     * and setFetchTime are public.
     */
    static SimpleConfigResult.Builder builder() {
        AnrTracer.recordExit(52965);
        SimpleConfigResult.Builder builder = new SimpleConfigResult.Builder();
        AnrTracer.recordEnter(52965);
        return builder;
    }

    @Override
    public long getFetchTime() {
        AnrTracer.recordExit(52962);
        long fetchTime = this.fetchTime;
        AnrTracer.recordEnter(52962);
        return fetchTime;
    }

    @Override
    public RemoteConfigSettings getSettings() {
        AnrTracer.recordExit(52964);
        RemoteConfigSettings settings = this.settings;
        AnrTracer.recordEnter(52964);
        return settings;
    }

    @Override
    public int getStatus() {
        AnrTracer.recordExit(52963);
        int status = this.status;
        AnrTracer.recordEnter(52963);
        return status;
    }

    private SimpleConfigResult(long fetchTime, int status, RemoteConfigSettings settings) {
        this.fetchTime = fetchTime;
        this.status = status;
        this.settings = settings;
    }

    /**
     * Setters return this so calls chain, as in builder().setFetchTime(t).setStatus(s).build().
     * The builder can be reused: calling build twice gives two separate results with equal values.
     */
    public static class Builder {
        private long fetchTime;
        private int status;
        private RemoteConfigSettings settings;

        private Builder() {
        }

        public SimpleConfigResult build() {
            AnrTracer.recordExit(52763);
            SimpleConfigResult result = new SimpleConfigResult(this.fetchTime, this.status, this.settings);
            AnrTracer.recordEnter(52763);
            return result;
        }

        SimpleConfigResult.Builder setSettings(RemoteConfigSettings settings) {
            AnrTracer.recordExit(52762);
            this.settings = settings;
            AnrTracer.recordEnter(52762);
            return this;
        }

        SimpleConfigResult.Builder setStatus(int status) {
            AnrTracer.recordExit(52761);
            this.status = status;
            AnrTracer.recordEnter(52761);
            return this;
        }

        public SimpleConfigResult.Builder setFetchTime(long fetchTime) {
            AnrTracer.recordExit(52760);
            this.fetchTime = fetchTime;
            AnrTracer.recordEnter(52760);
            return this;
        }
    }
}
