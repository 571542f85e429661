/*
 * Base activity for camera confirm screens that keeps flags shared with subclasses: low memory,
 * whether the photo came from the camera, and whether a share fragment is shown. It stores 2
 * through AppSettings.setHasImageEdit in onCreate and resets it to 0 in onDestroy.
 * checkPhotoSource and trackSaveEvents are not called within this class.
 */
package com.elrovio.camera;

import android.os.Bundle;
import android.text.TextUtils;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.camera.beauty.ArPopupHelper;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.statistics.AppsFlyerController;

import app.prefs.AppSettings;

public class BaseCameraConfirmActivity extends BaseActivity {
    protected ArPopupHelper arPopupHelper;
    protected boolean lowMemory = false;
    /**
     * Starts true, and only checkPhotoSource can change it, and only to false.
     */
    protected boolean fromCamera = true;
    /**
     * Saved under IS_SHARE_FRAGMENT_SHOW in onSaveInstanceState; nothing here reads it back.
     */
    protected boolean isShareFragmentShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17055);
        super.onCreate(savedInstanceState);
        this.arPopupHelper = new ArPopupHelper(this);
        // Runs right after super.onCreate, so lowMemory is decided before any subclass code that
        // follows its super call.
        checkLowMemory();
        AppSettings.setHasImageEdit(this, 2);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17055);
    }


    // A photo picked from the album clears the camera flag.
    protected void checkPhotoSource(SelfiePhotoData data) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17063);
        // All four checks must hold. A null data, a camera shot or an album item with an empty
        // path leaves the flag as it is.
        if (fromCamera && data != null && data.isFromAlbum() && !TextUtils.isEmpty(data.getAlbumPhotoPath())) {
            fromCamera = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17063);
    }


    protected void trackSaveEvents() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17062);
        AppsFlyerController.trackWeekSaves(this);
        AppsFlyerController.trackInstallDaySaves(this);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17062);
    }


    protected void checkLowMemory() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17059);
        // Sets lowMemory when total memory is below 1024 MB and never clears it: a 768 MB device
        // gets true, while a 2048 MB device keeps false.
        if (com.renvozo.library.device.DeviceUtils.getTotalMemoryMb() < 1024L) {
            lowMemory = true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(17059);
    }

    @Override
    protected void onPause() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17057);
        super.onPause();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17057);
    }

    @Override
    protected void onResume() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17056);
        super.onResume();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17056);
    }

    @Override
    protected void onDestroy() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17058);
        super.onDestroy();
        AppSettings.setHasImageEdit(this, 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17058);
    }

    @Override
    public void onBackPressed() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17061);
        super.onBackPressed();
        com.renvozo.library.appcia.anr.AnrTracer.exit(17061);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(17060);
        outState.putBoolean("IS_SHARE_FRAGMENT_SHOW", isShareFragmentShow);
        super.onSaveInstanceState(outState);
        com.renvozo.library.appcia.anr.AnrTracer.exit(17060);
    }
}
