/*
 * Wraps a BeautyDialogHelper bound to the given activity and forwards popup checks and display to
 * it. canShowPopup must return true first, because it loads the data that showPopup uses.
 */
package com.elrovio.camera.beauty;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class ArPopupHelper {

    private Activity activity;

    private BeautyDialogHelper popupManager;

    public ArPopupHelper(Activity activity) {
        this.popupManager = new BeautyDialogHelper();

        this.activity = activity;
        popupManager.initialize(activity);
    }

    public boolean canShowPopup(int adId) {
        return popupManager.canShowPopup(adId);
    }

    public void showPopup(FragmentActivity fragmentActivity, String path, boolean isCarousel, BeautyDialogHelper.ArPopupCallback callback) {
        popupManager.showPopup(fragmentActivity, path, isCarousel, callback);
    }

}
