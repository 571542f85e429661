/*
 * Contract for recording app start and end events; each method returns a stored row ID, and
 * AppAnalyzerImpl treats values of zero or less as failures.
 */
package com.renvozo.library.analytics.core.provider;

import android.content.ContentValues;

import androidx.annotation.Nullable;

interface LaunchCollector {
    long recordAppStart(boolean coldLaunch,
                        boolean firstStart,
                        long time,
                        @Nullable String intent,
                        @Nullable String sourceBuild,
                        @Nullable ContentValues values);

    long recordAppEnd(boolean coldLaunch, long time, String intent, @Nullable ContentValues values);
}
