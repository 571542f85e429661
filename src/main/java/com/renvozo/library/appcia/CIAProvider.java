/*
 * A content provider used only as a startup hook. onCreate stores the provider's context in a
 * static field. It then reads the APP_CIA_AUTO_INIT meta-data flag and, unless that flag is false,
 * creates and starts AppciaManager. Every data method returns null or 0 and keeps no data.
 */
package com.renvozo.library.appcia;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.appcia.core.AppciaManager;

public class CIAProvider extends ContentProvider {

    /**
     * A static copy of the provider context, set in onCreate; the suppression silences the lint
     * warning about holding a Context in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private void initAppCia(Context appContext) {
        AnrTracer.enter(51927);
        String packageName = appContext.getPackageName();
        // The default is true, so automatic start happens when the flag is absent from the
        // manifest.
        boolean autoMode = true;
        try {
            autoMode = appContext.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
                    .getBoolean("APP_CIA_AUTO_INIT", true);
        } catch (Exception e) {
            // Any failed lookup ends up here and leaves autoMode true. One example is an app with
            // no meta-data bundle, where metaData is null.
            e.printStackTrace();
        }
        if (autoMode) {
            // This runs only when the flag is true or could not be read.
            AppciaManager.create((Application) appContext).start();
        }
        AnrTracer.exit(51927);
    }

    @Override
    public boolean onCreate() {
        AnrTracer.enter(51926);
        appContext = getContext();
        initAppCia(appContext);
        // Returning true reports that the provider loaded.
        boolean created = true;
        AnrTracer.exit(51926);
        return created;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        AnrTracer.enter(51928);
        AnrTracer.exit(51928);
        // Every query yields null because the provider serves no rows.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        AnrTracer.enter(51929);
        AnrTracer.exit(51929);
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        AnrTracer.enter(51930);
        AnrTracer.exit(51930);
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        AnrTracer.enter(51931);
        AnrTracer.exit(51931);
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        AnrTracer.enter(51932);
        AnrTracer.exit(51932);
        return 0;
    }
}
