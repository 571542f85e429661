/*
 * Keeps one process-wide object that stores, in private shared preferences, when subscription data
 * was last updated, and reports whether that time is more than a day old. Callers get the object
 * through Companion.getInstance, which creates it on first use. Creating it needs StoreManager to
 * already hold an application. The expected order is to check isExpired, refresh the data, then
 * call setUpdateTime with the current time.
 */
package app.store.googleplay.cache;

import android.content.SharedPreferences;

import app.store.StoreManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubsCache {
    private SharedPreferences prefs;
    private final String SP_NAME = "subs_info";
    private final String KEY_UPDATE_TIME = "subs_update_time";
    /**
     * 86,400,000 ms is 24 hours, the largest age isExpired still accepts.
     */
    private final int UPDATE_INTERVAL_MS = 86400000;
    public static final SubsCache.Companion Companion;
    private static SubsCache instance;

    /**
     * Throws from the null checks if StoreManager has no instance or no preferences come back;
     * mode 0 is Context.MODE_PRIVATE.
     */
    public SubsCache() {
        StoreManager storeManager = StoreManager.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(storeManager, "ValnoVia.getInstance()");
        SharedPreferences sharedPreferences = storeManager.getApplication().getSharedPreferences("subs_info", 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "application.getSharedPre…ME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public static final SubsCache getInstance() {
        AnrTracer.recordEnter(42733);
        SubsCache current = SubsCache.instance;
        AnrTracer.recordExit(42733);
        return current;
    }

    public static final void setInstance(SubsCache value) {
        AnrTracer.recordEnter(42734);
        SubsCache.instance = value;
        AnrTracer.recordExit(42734);
    }

    public final boolean isExpired() {
        AnrTracer.recordEnter(42731);
        boolean expired = true;
        // A missing key reads as 0, so a cache that was never written counts as expired. Example:
        // stored T and now T + 86,400,000 give a difference equal to the interval, so it is not
        // expired; one millisecond later it is.
        if (System.currentTimeMillis() - this.prefs.getLong(this.KEY_UPDATE_TIME, 0L) <= (long)this.UPDATE_INTERVAL_MS) {
            expired = false;
        }
        AnrTracer.recordExit(42731);
        return expired;
    }

    public final void setUpdateTime(long time) {
        AnrTracer.recordEnter(42730);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(this.KEY_UPDATE_TIME, time);
        // apply updates the in-memory value at once and writes to disk later, so isExpired sees
        // the new time immediately.
        editor.apply();
        AnrTracer.recordExit(42730);
    }

    static {
        AnrTracer.recordEnter(42732);
        Companion = new SubsCache.Companion((DefaultConstructorMarker)null);
        AnrTracer.recordExit(42732);
    }

    public static final class Companion {
        @NonNull
        public final SubsCache getInstance() {
            AnrTracer.recordEnter(42735);
            // The instance is checked once without the lock and again inside it, so threads racing
            // on first use create only one object.
            if (SubsCache.getInstance() == null) {
                try {
                    synchronized(SubsCache.Companion.class) {
                        if (SubsCache.getInstance() == null) {
                            SubsCache created = new SubsCache();
                            SubsCache.setInstance(created);
                        }

                        Unit unit = Unit.INSTANCE;
                    }
                } catch (Throwable e) {
                    // The exit is recorded before rethrowing, so every recorded enter gets a
                    // matching exit.
                    AnrTracer.recordExit(42735);
                    throw e;
                }
            }

            SubsCache result = SubsCache.getInstance();
            if (result == null) {
                Intrinsics.throwNpe();
            }

            AnrTracer.recordExit(42735);
            return result;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
