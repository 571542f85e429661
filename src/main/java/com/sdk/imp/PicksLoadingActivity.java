/*
 * Shows a loading screen through static state that show, hide and the running instance share. hide
 * sets hidePending and finishes the current instance if there is one; if onCreate comes later, it
 * sees the flag and finishes at once. shown is true from onCreate until onDestroy.
 */
package com.sdk.imp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sdk.api.SdkResourceIds;

/**
 * The loading screen over an ad click while its tracking url resolves to a store page; hide()
 * closes it.
 */
public class PicksLoadingActivity extends Activity {

    public static volatile boolean shown;
    private static PicksLoadingActivity current;
    private static volatile boolean hidePending;

    public static void show(Context context) {
        Intent intent = new Intent(context, PicksLoadingActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Cleared before starting, so a hide left over from an earlier screen does not close this
        // one.
        hidePending = false;
        context.startActivity(intent);
    }

    public static void hide(Context context) {
        hidePending = true;
        if (current != null) {
            current.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SdkResourceIds.LayoutIds.sdkGpLoading);
        current = this;
        shown = true;
        if (hidePending) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the instance that is still current clears it, so an older screen's destroy does not
        // drop a newer one.
        if (current == this) {
            current = null;
        }
        shown = false;
    }
}
