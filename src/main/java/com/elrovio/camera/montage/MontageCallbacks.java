/*
 * Decides whether the montage feature must be unlocked and shows a purchase prompt dialog for it.
 * shouldShowUnlock combines the user's subscription, purchase and watched records for UNLOCK_KEY
 * with the size of the current montage group. show keeps one dialog per instance, reusing one
 * already held by the fragment manager under the "MONTAGE-PURCHASE" tag before building a new one.
 * The host activity must pass its results to onActivityResult so they reach that same dialog.
 */
package com.elrovio.camera.montage;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.widget.dialog.PurchasePromptDialog;
import com.renvozo.template.bean.ArMaterialGroup;
import app.prefs.CameraSettings;
import app.prefs.SubscribePrefs;
import com.elrovio.beautyplus.R;

public class MontageCallbacks {

    /**
     * Kept across show calls so onActivityResult can reach the dialog; it stays null until the
     * first successful show.
     */
    private PurchasePromptDialog purchaseDialog;

    public static final String UNLOCK_KEY = "com.elrovio.beautyplus.unlock_animeme";


    public interface MontageCallback {

        void onResult(boolean success);
    }

    /**
     * Returns false when the LiveData has no group yet; a group with exactly one material also
     * gives false.
     */
    private static boolean isMultiMaterial() {
        ArMaterialGroup group = ArMaterialManager.getInstance().getMontageGroupLiveData().getValue();
        return group != null && group.getMaterials().size() > 1;
    }

    /**
     * True only when all three checks fail; a valid subscription, a purchase or a watched record
     * for UNLOCK_KEY each removes the lock.
     */
    private static boolean isUnlockNeeded() {
        return !SubscribePrefs.isSubscriptionValid() && !CameraSettings.isPurchasedFor(UNLOCK_KEY) && !CameraSettings.isWatchedFor(UNLOCK_KEY);
    }


    static void invokeCallback(MontageCallback callback, boolean result) {
        callback.onResult(result);
    }

    /**
     * Both must hold, so a single-material group never prompts, even for a locked user.
     */
    public static boolean shouldShowUnlock() {
        return isUnlockNeeded() && isMultiMaterial();
    }

    /**
     * Results that arrive before the first show are dropped, because there is no dialog yet.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (purchaseDialog != null) {
            purchaseDialog.forwardActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns at once for a null or finishing activity, so no dialog is attached to an activity
     * that is going away.
     */
    public void show(FragmentActivity activity, MontageCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (purchaseDialog == null) {
            // Uses the same tag as the show call below, so a dialog already in the fragment
            // manager is reused rather than duplicated.
            purchaseDialog = (PurchasePromptDialog) activity.getSupportFragmentManager().findFragmentByTag(
                    "MONTAGE-PURCHASE");
            if (purchaseDialog == null) {
                // The callback is wired only here; a dialog found by tag keeps the listener it was
                // built with.
                purchaseDialog = new PurchasePromptDialog.Builder()
                        .setIapId(UNLOCK_KEY)
                        .setAdId(R.string.ad_slot_mengtaiqi_rewardedvideo_ad)
                        .setEnableBlingView(false)
                        .setFirstFrameRes(R.drawable.selfie_montage_model_img)
                        .setCallback(new MontageDialogListener(callback))
                        .build();
            }
        }

        // Skips showing when the dialog is already added or visible, so repeated calls do not add
        // the fragment twice.
        if (!purchaseDialog.isAdded() && !purchaseDialog.isVisible()) {
            purchaseDialog.show(activity.getSupportFragmentManager(), "MONTAGE-PURCHASE");
        }
    }
}
