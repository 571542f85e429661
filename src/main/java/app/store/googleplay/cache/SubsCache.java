package app.store.googleplay.cache;

import android.content.SharedPreferences;

import app.store.StoreManager;

import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
        bv = {1, 0, 3},
        d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\b\u0018\0 \u00182\u00020\u0001:\u0001\u000bB\t\b\u0016\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\b\u001a\u00020\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u0016\u0010\r\u001a\u00020\n8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\fR\u0016\u0010\u0010\u001a\u00020\u000e8\u0002@\u0002X\u0082D\u00a2\u0006\u0006\n\u0004\b\b\u0010\u000fR\u0016\u0010\u0013\u001a\u00020\u00118\u0002@\u0002X\u0082D\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0012R\u0016\u0010\u0015\u001a\u00020\u000e8\u0002@\u0002X\u0082D\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\u000f\u00a8\u0006\u0019",
        d2 = {"Lf/k/m/g/d/a;", "", "", "time", "Lcotlin/t1;", "d", "(J)V", "", "c", "()Z", "Landroid/content/SharedPreferences;", "a",
                "Landroid/content/SharedPreferences;", "mSp", "", "Ljava/lang/String;", "KEY_UPDATE_TIME", "", "I", "TIME_OUT",
                "b", "SP_NAME", "<init>", "()V", "f", "gplaySubs_release"},
        k = 1,
        mv = {1, 1, 15}
)
public final class SubsCache {
    private SharedPreferences prefs;
    private final String SP_NAME = "subs_info";
    private final String KEY_UPDATE_TIME = "subs_update_time";
    private final int UPDATE_INTERVAL_MS = 86400000;
    public static final SubsCache.Companion Companion;
    private static SubsCache instance;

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
        editor.apply();
        AnrTracer.recordExit(42730);
    }

    static {
        AnrTracer.recordEnter(42732);
        Companion = new SubsCache.Companion((DefaultConstructorMarker)null);
        AnrTracer.recordExit(42732);
    }

    @Metadata(
            bv = {1, 0, 3},
            d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004R\u0018\u0010\u0005\u001a\u0004\u0018\u00010\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0006\u00a8\u0006\t",
            d2 = {"f/k/m/g/d/a$a", "", "Lf/k/m/g/d/a;", "a", "()Lf/k/m/g/d/a;", "instance", "Lf/k/m/g/d/a;", "<init>", "()V",
                    "gplaySubs_release"},
            k = 1,
            mv = {1, 1, 15}
    )
    public static final class Companion {
        @NonNull
        public final SubsCache getInstance() {
            AnrTracer.recordEnter(42735);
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
