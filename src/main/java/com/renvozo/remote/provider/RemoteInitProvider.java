/*
 * Content provider used only as a startup hook: the platform creates it with the app process, and
 * onCreate tries to initialize the remote app through ServiceRegistry and logs whether that
 * worked. attachInfo checks the manifest authority before delegating to the superclass, which is
 * what calls onCreate, so a wrong authority fails before any initialization runs. The query,
 * getType, insert, delete and update overrides serve no data and return null, Uri.EMPTY or zero
 * rows.
 */
package com.renvozo.remote.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.renvozo.library.appcia.anr.AnrTracer;
import remote.app.ServiceRegistry;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class RemoteInitProvider extends ContentProvider {

    private static final String TAG = "InitProvider";

    // The package name fills the placeholder, so for package "com.example.app" the manifest
    // authority must be "com.example.app.remoteinitprovider".
    @VisibleForTesting
    static final String AUTHORITY_FORMAT = "%s.remoteinitprovider";

    @Override
    public void attachInfo(@NonNull Context context, @NonNull ProviderInfo info) {
        AnrTracer.enter(53034);
        // Must come before super.attachInfo, because the superclass call is what runs onCreate.
        checkAuthority(context, info);
        super.attachInfo(context, info);
        AnrTracer.exit(53034);
    }

    @Override
    public boolean onCreate() {
        AnrTracer.enter(53035);
        // A null result means initialization did not happen; this is only logged and never thrown.
        if (ServiceRegistry.tryInitializeApp(getContext()) == null) {
            Log.i(TAG, "RemoteApp initialization unsuccessful");
        } else {
            Log.i(TAG, "RemoteApp initialization successful");
        }
        AnrTracer.exit(53035);
        // The return value does not reflect whether initialization succeeded.
        return false;
    }

    @Override
    public Cursor query(
            @NonNull Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        AnrTracer.enter(53040);
        AnrTracer.exit(53040);
        return null;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        AnrTracer.enter(53037);
        AnrTracer.exit(53037);
        return null;
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        AnrTracer.enter(53039);
        Uri uri1 = Uri.EMPTY;
        AnrTracer.exit(53039);
        return uri1;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        AnrTracer.enter(53038);
        AnrTracer.exit(53038);
        return 0;
    }

    @Override
    public int update(
            @NonNull Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs) {
        AnrTracer.enter(53041);
        AnrTracer.exit(53041);
        return 0;
    }

    private static void checkAuthority(Context context, @NonNull ProviderInfo info) {
        AnrTracer.enter(53036);
        // On a mismatch an IllegalStateException is thrown out of attachInfo, so provider setup
        // stops there.
        if (String.format(AUTHORITY_FORMAT, context.getPackageName()).equals(info.authority)) {
            AnrTracer.exit(53036);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException(
                "Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build"
                        + ".gradle.");
        AnrTracer.exit(53036);
        throw illegalStateException;
    }
}
