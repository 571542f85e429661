/*
 * Handles the result of the permission request for saving an image. A granted result passes
 * filePath to WebJumpHelper.saveImage, and a denied one may show a dialog chosen by two checks on
 * the helper's activity.
 */
package com.elrovio.beautyplus.web;

import androidx.core.app.ActivityCompat;

import com.elrovio.util.GooglePlayServicesUtils;
import com.elrovio.util.result.PermissionRequest;
import com.elrovio.util.result.PermissionResult;
import com.elrovio.widget.dialog.CommonDialogs;

import java.util.List;

class PermissionRequestCallback extends PermissionRequest {
    final String filePath;
    final WebJumpHelper helper;

    PermissionRequestCallback(WebJumpHelper helper, List list, boolean z, String filePath) {
        super(list, z);
        this.helper = helper;
        this.filePath = filePath;
    }

    @Override
    public void onPermissionsResult(@org.jetbrains.annotations.Nullable List<? extends PermissionResult> list, boolean z) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(2941);
        // Each result in the list is handled on its own, so two granted results call saveImage
        // twice.
        for (PermissionResult permissionResult : list) {
            if (permissionResult.isSuccess()) {
                WebJumpHelper.saveImage(helper, this.filePath);
            } else if (GooglePlayServicesUtils.isGooglePlayServicesAvailable(WebJumpHelper.getActivity(helper))) {
                // The denied dialog appears only when the rationale call returns false; when it
                // returns true, nothing is shown for that result.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(WebJumpHelper.getActivity(helper), permissionResult.getPermission())) {
                    CommonDialogs.showCameraAccessDenied(WebJumpHelper.getActivity(helper));
                }
            } else {
                // Reached when isGooglePlayServicesAvailable returns false, whatever the rationale
                // state of the permission.
                CommonDialogs.showCameraAccessFailed(WebJumpHelper.getActivity(helper));
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(2941);
    }
}
