/*
 * Handles the result of an album face check. It hides the loading indicator, then, if the result
 * is zero and the activity is not finishing, it forwards the image, asks the user to pick a face,
 * or shows an error toast. Images are forwarded through the album setting's OnImageSelectCallback,
 * using an AlbumJumpInfo built from the setting, the image info, the launching intent's
 * EXTRA_BUNDLE and a face index. The fields are captured when the object is built and are shared
 * with the anonymous face-select listener.
 */
package com.elrovio.mypage.album;

import android.app.Activity;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.faceselect.MultiFaceSelectDialog;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.renvozo.core.types.FaceData;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.Nullable;

import ui.binding.ToastUtils;

final class BpAlbumViewModel$e implements AlbumImageChecks.FaceCheckCallback {
    final Activity activity;
    /**
     * targetActivity receives the select callback, while activity provides the intent bundle and
     * the strings and hosts the dialog.
     */
    final Activity targetActivity;
    final BpAlbumViewModel viewModel;
    final CAImageInfo imageInfo;
    final boolean selectFlag;

    BpAlbumViewModel$e(Activity activity, BpAlbumViewModel viewModel, CAImageInfo imageInfo, Activity targetActivity, boolean selectFlag) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.imageInfo = imageInfo;
        this.targetActivity = targetActivity;
        this.selectFlag = selectFlag;
    }

    @Override // com.elrovio.mypage.album.AlbumImageChecks.FaceCheckCallback
    public final void onResult(int result, @Nullable String path, @Nullable FaceData faceData, int width, int height) {
        AnrTracer.begin(15060);
        // Loading is cleared before any check, so the indicator goes away on failure too.
        this.viewModel.getShowLoadingEvent().postValue(Boolean.FALSE);
        // A non-zero result or a finishing activity ends here with no message.
        if (result != 0 || this.activity.isFinishing()) {
            AnrTracer.end(15060);
            return;
        }
        // Null face data or a face count of zero leads to the upload-failed toast in the else
        // branch.
        if (faceData != null && faceData.getFaceCount() != 0) {
            // If one-face mode is off, or there is only one face, the image goes straight to the
            // callback. Example: one-face mode on with 3 faces opens the picker. With 5 faces, or
            // with the no-one-face-alert flag set, the too-many-faces toast appears instead.
            if (this.viewModel.getAlbumSetting().getNeedOnlyOneFace() && faceData.getFaceCount() > 1) {
                // Up to four faces the user picks one in a dialog; more are rejected.
                if (faceData.getFaceCount() > 4 || this.viewModel.getAlbumSetting().getNoOneFaceAlert()) {
                    ToastUtils.showText(this.activity.getString(R.string.montage_too_many_face));
                } else {
                    MultiFaceSelectDialog multiFaceSelectDialog = new MultiFaceSelectDialog(this.activity);
                    multiFaceSelectDialog.setImageAndFaces(this.imageInfo.getImagePath(), faceData);
                    multiFaceSelectDialog.setOnFaceSelectListener(new MultiFaceSelectDialog.FaceSelectListener() {
                        @Override // com.elrovio.camera.faceselect.MultiFaceSelectDialog.FaceSelectListener
                        public void onCancel() {
                            AnrTracer.begin(37954);
                            AnrTracer.end(37954);
                        }

                        @Override // com.elrovio.camera.faceselect.MultiFaceSelectDialog.FaceSelectListener
                        public void onFaceSelected(int faceIndex) {
                            AnrTracer.begin(37953);
                            // The callback is read again when the user selects a face, and a null
                            // callback drops the selection without any message.
                            OnImageSelectCallback onImageSelectCallback = BpAlbumViewModel$e.this.viewModel.getAlbumSetting().getOnImageSelectCallback();
                            if (onImageSelectCallback != null) {
                                BpAlbumViewModel$e bpAlbumViewModel$e = BpAlbumViewModel$e.this;
                                Activity activity = bpAlbumViewModel$e.targetActivity;
                                AlbumSetting albumSetting = bpAlbumViewModel$e.viewModel.getAlbumSetting();
                                // The selected faceIndex is carried in the AlbumJumpInfo.
                                onImageSelectCallback.onImageSelect(activity, new AlbumJumpInfo(albumSetting, bpAlbumViewModel$e.imageInfo, bpAlbumViewModel$e.activity.getIntent().getBundleExtra("EXTRA_BUNDLE"), faceIndex));
                            }
                            AnrTracer.end(37953);
                        }
                    });
                    // The face parameters use the stored width and height from imageInfo, not the
                    // width and height passed to onResult.
                    multiFaceSelectDialog.setFaceParams(this.imageInfo.getWidth(), this.imageInfo.getHeight());
                    multiFaceSelectDialog.show();
                }
            } else {
                // No dialog is shown on this path; a null callback means nothing happens.
                OnImageSelectCallback onImageSelectCallback = this.viewModel.getAlbumSetting().getOnImageSelectCallback();
                if (onImageSelectCallback != null) {
                    onImageSelectCallback.onImageSelect(this.targetActivity, new AlbumJumpInfo(this.viewModel.getAlbumSetting(), this.imageInfo, this.activity.getIntent().getBundleExtra("EXTRA_BUNDLE"), 0, 8, null));
                }
            }
        } else {
            ToastUtils.showText(this.activity.getString(R.string.montage_upload_photo_failed_tip));
        }
        AnrTracer.end(15060);
    }
}
