package com.elrovio.beautyplus.loaddex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.elrovio.beautyplus.BeautyPlusApplication;

/**
 * Runs in the ":LoadDexs" process after an update on devices below API 21: installs the secondary
 * dex files off the main thread, stores the package's update time so the next start goes on
 * normally, starts the app again and ends this process.
 */
public class LoadResActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Thread(() -> {
            MultiDex.install(getApplication());
            ((BeautyPlusApplication) getApplication()).saveInstallTime(getApplicationContext());
            runOnUiThread(this::restartApp);
        }, "LoadResActivity").start();
    }

    private void restartApp() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(launch);
        }
        finish();
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // The dex install must finish before the app can start, so back is ignored here.
    }
}
