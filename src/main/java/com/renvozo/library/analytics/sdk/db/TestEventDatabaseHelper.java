/*
 * A second singleton over the database file "teemoTest.db", separate from the parent's instance,
 * with its own log tag. When debug mode is on, the context is wrapped in CustomPathDatabaseContext
 * so that the file resolves under the external "Teemo" directory.
 */
package com.renvozo.library.analytics.sdk.db;

import android.content.Context;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * SQLite Manager
 *
 */

public class TestEventDatabaseHelper extends EventDatabaseHelper {
    protected static final String TEST_DB_NAME = "teemoTest.db";
    private static TestEventDatabaseHelper testInstance;

    protected TestEventDatabaseHelper(Context context, String dbName) {
        // wrapContext runs before the parent constructor, so the logTag it logs with still holds
        // the tag set by an earlier instance, or null.
        super(wrapContext(context), dbName);
    }

    /**
     * This static method hides the parent's getInstance; the class named at the call site decides
     * which of the two instances is returned.
     */
    static EventDatabaseHelper getInstance(Context context) {
        synchronized (TestEventDatabaseHelper.class) {
            AnrTracer.enter(54548);
            if (testInstance == null) {
                testInstance = new TestEventDatabaseHelper(context, TEST_DB_NAME);
            }
            AnrTracer.exit(54548);
            return testInstance;
        }
    }

    private static Context wrapContext(Context base) {
        AnrTracer.enter(54549);
        // A null context is passed through unchanged rather than wrapped.
        if (base == null) {
            AnrTracer.exit(54549);
            return null;
        }
        // The debug flag is read only when the instance is first created, so changing it later
        // does not move the file.
        if (TeemoContext.isDebugEnabled()) {
            AnalyticsLog.debug(logTag, "new CustomPathDataBaseContext");
            CustomPathDatabaseContext customContext = new CustomPathDatabaseContext(base);
            AnrTracer.exit(54549);
            return customContext;
        } else {
            AnrTracer.exit(54549);
            return base;
        }
    }

    @Override
    protected String getLogTag() {
        AnrTracer.enter(54547);
        AnrTracer.exit(54547);
        return "EventDatabaseTestHelper";
    }
}
