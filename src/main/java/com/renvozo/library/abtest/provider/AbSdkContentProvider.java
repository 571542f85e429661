/*
 * Exposes A/B test operations to other processes through call(): one method name returns the info
 * string from ABTestingManager, the other enters a test using codes read from the extras Bundle
 * and returns the chosen code. The table operations do no work. Each method brackets its body with
 * AnrTracer.enter and exit using one id, and calls exit before every return.
 */
package com.renvozo.library.abtest.provider;

import com.renvozo.library.abtesting.ABTestingManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AbSdkContentProvider extends ContentProvider {
    /**
     * Method names that call() accepts; any other name gives a null result.
     */
    public static final String ACTION_ENTER_RESULT = "absdk_enterResult";
    public static final String ACTION_GET_AB_INFO = "absdk_getAbInfo";
    public static final String EVENT_DB_PROVIDER_SUFFIX = ".analytics.EventDbProvider";
    /**
     * Keys read from the extras of an enter-result call.
     */
    public static final String EXTRA_ALL_CODES = "EXTRA_KEY_ALL_CODES_IN_ONE_TEST";
    public static final String EXTRA_DEFAULT_CODE = "EXTRA_KEY_DEFAULT_CODE";
    public static final String EXTRA_DRY_RUN = "EXTRA_KEY_DRY_RUN";
    /**
     * Keys under which call() stores its answer in the returned Bundle.
     */
    public static final String RESULT_AB_INFO = "RESULT_KEY_ABINFO";
    public static final String RESULT_ENTERED_CODE = "RESULT_KEY_ENTERED_CODE";
    private final String TAG = AbSdkContentProvider.class.getSimpleName();
    private UriMatcher uriMatcher = new UriMatcher(-1);

    /**
     * Dispatches on the method name alone; arg is never read. Each branch calls AnrTracer.exit
     * with the id given to enter before it returns, so a new branch must do the same.
     */
    @Override
    @Nullable
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle bundle) {
        AnrTracer.enter(50437);
        String tag = this.TAG;
        Log2.logDebug(tag, "call method: " + method);
        if (ACTION_GET_AB_INFO.equals(method)) {
            Bundle result = new Bundle();
            result.putString(RESULT_AB_INFO, ABTestingManager.getAbInfo(getContext()));
            AnrTracer.exit(50437);
            return result;
        } else if (ACTION_ENTER_RESULT.equals(method)) {
            // Entering a test needs the extras, so without them nothing is entered and null is
            // returned.
            if (bundle == null) {
                AnrTracer.exit(50437);
                return null;
            }
            int[] allCodes = bundle.getIntArray(EXTRA_ALL_CODES);
            // Missing keys fall back to Bundle defaults: a null array, code 0 and no dry run.
            int defaultCode = bundle.getInt(EXTRA_DEFAULT_CODE);
            boolean dryRun = bundle.getBoolean(EXTRA_DRY_RUN);
            Bundle result = new Bundle();
            // The reply carries whatever code ABTestingManager.enterTest reports for these codes.
            result.putInt(RESULT_ENTERED_CODE, ABTestingManager.enterTest(getContext(), allCodes, defaultCode, dryRun));
            AnrTracer.exit(50437);
            return result;
        } else {
            AnrTracer.exit(50437);
            return null;
        }
    }

    /**
     * The table operations are stubs: delete and update report 0 rows, while getType, insert and
     * query return null.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        AnrTracer.enter(50435);
        AnrTracer.exit(50435);
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        AnrTracer.enter(50433);
        AnrTracer.exit(50433);
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
        AnrTracer.enter(50434);
        AnrTracer.exit(50434);
        return null;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports to the system that the provider loaded.
        AnrTracer.enter(50431);
        String packageName = getContext().getPackageName();
        StringBuilder sb = new StringBuilder();
        sb.append(packageName);
        sb.append(".analytics.EventDbProvider");
        sb.toString();
        AnrTracer.exit(50431);
        return true;
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        AnrTracer.enter(50432);
        AnrTracer.exit(50432);
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues contentValues, @Nullable String selection, @Nullable String[] selectionArgs) {
        AnrTracer.enter(50436);
        AnrTracer.exit(50436);
        return 0;
    }
}
