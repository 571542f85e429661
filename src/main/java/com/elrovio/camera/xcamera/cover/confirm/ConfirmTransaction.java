/*
 * Wires the confirm layer to SelfieConfirmViewModel. bindGroup inflates a hidden layout into the
 * cover group and subscribes to the view model's events with the activity as lifecycle owner, so
 * the screen reacts only to what the view model publishes. The confirm event makes the screen
 * visible and starts loading, the result events fill the photo view, the buttons record saveMode
 * and hand the save to the view model, and the exit event hides the screen again. Root visibility
 * is the screen's state: back presses and cover touches are claimed only while it is shown.
 * bindGroup must run before show, save or getConfirmViewModel, which read coverGroup without a
 * null check.
 */
package com.elrovio.camera.xcamera.cover.confirm;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautymain.utils.BeautyDialogHelper;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.CameraConfirmBinding;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.camera.fastcapture.SelfiePhotoData;
import com.elrovio.camera.mvp.CameraLayoutConfig;
import com.elrovio.camera.mvp.CropResultHelper;
import com.elrovio.camera.xcamera.cover.CoverGroup;
import com.elrovio.camera.xcamera.cover.CoverGroupListener;
import com.elrovio.sharelink.ShareDialogBuilder;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.result.PermissionResult;

import java.util.List;

import ui.binding.ToastUtils;

/**
 * The capture confirm screen of the selfie camera, a transaction of the camera's cover group: the
 * photo that the shutter hands to SelfieConfirmViewModel's confirm event opens it over the preview.
 * It shows the photo (the processed effect once it comes); Back drops it, Save keeps it in the
 * camera folder and the media store (save mode 0), Share saves it and opens the share page (save
 * mode 2). It closes when the view model ends the session.
 */
public final class ConfirmTransaction implements CoverGroupListener {
    /**
     * Save modes passed to saveWithMode; mode 1 is not used here.
     */
    private static final int SAVE_MODE_SAVE = 0;
    private static final int SAVE_MODE_SHARE = 2;

    private CoverGroup coverGroup;
    private CameraConfirmBinding binding;
    private ImageView photoView;
    /**
     * The mode of the last button pressed, readable by other classes through getSaveMode and
     * changeable through setSaveMode.
     */
    private int saveMode;

    /**
     * The view model is looked up through the cover group's provider on each call, so this screen
     * and its observer classes get the instance held by that provider.
     */
    public static SelfieConfirmViewModel getConfirmViewModel(ConfirmTransaction transaction) {
        return transaction.coverGroup.getViewModelProvider().get(SelfieConfirmViewModel.class);
    }

    public static int getSaveMode(ConfirmTransaction transaction) {
        return transaction.saveMode;
    }

    public static void setSaveMode(ConfirmTransaction transaction, int saveMode) {
        transaction.saveMode = saveMode;
    }

    @NonNull
    public CoverGroup getCoverGroup() {
        return coverGroup;
    }

    @Override
    public void bindGroup(@NonNull CoverGroup group) {
        coverGroup = group;
        FragmentActivity activity = group.getMActivity();
        // Inflated with attach set to true, so the root joins the cover group at once; it stays
        // GONE until a confirm event arrives.
        binding = CameraConfirmBinding.inflate(LayoutInflater.from(activity), group, true);
        binding.getRoot().setVisibility(View.GONE);
        // FIT_CENTER scales the whole photo into the container and keeps its aspect ratio.
        photoView = new ImageView(activity);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.flContainer.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.btnBack.setOnClickListener(v -> handleBackPressed());
        binding.btnSaveAndBack.setOnClickListener(v -> save(SAVE_MODE_SAVE));
        binding.btnSaveAndShare.setOnClickListener(v -> save(SAVE_MODE_SHARE));

        SelfieConfirmViewModel viewModel = getConfirmViewModel(this);
        viewModel.getConfirmEvent().observe(activity, data -> {
            if (data != null) {
                show(data);
            }
        });
        // The origin and effect results share one handler, so whichever bitmap arrives last is the
        // one shown.
        viewModel.getOriginResultEvent().observe(activity, this::showPhoto);
        viewModel.getEffectResultEvent().observe(activity, this::showPhoto);
        viewModel.getSaveLoadingEvent().observe(activity, loading ->
                binding.pbLoading.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
        viewModel.getSaveResultEvent().observe(activity, saved -> {
            // Only an explicit false shows the failure toast; true or null stays silent.
            if (Boolean.FALSE.equals(saved)) {
                ToastUtils.show(R.string.save_share_save_fail);
            }
        });
        viewModel.getShareEvent().observe(activity, path -> {
            if (path != null) {
                openSharePage(path);
            }
        });
        // A camera opened to take one photo for its caller (GoFunctionUtils' in-app capture) hands
        // the saved photo back to it, written to the caller's output.
        viewModel.getObtainOneCaptureEvent().observe(activity, path -> {
            if (path != null) {
                CropResultHelper.saveOrCropImage(activity, activity.getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT), null, path);
            }
        });
        viewModel.getPraiseEvent().observe(activity, praise -> {
            if (Boolean.TRUE.equals(praise)) {
                BeautyDialogHelper.getInstance().tryShowDialog(activity);
            }
        });
        viewModel.getArDialogEvent().observe(activity, new BeautyStateObserver<>(this));
        viewModel.getArShareEvent().observe(activity, new ConfirmTransaction$onAttachTransaction$6(this));
        // Hiding alone would keep the last bitmap referenced by the view, so the image is cleared
        // as well.
        viewModel.getExitEvent().observe(activity, exit -> {
            if (Boolean.TRUE.equals(exit)) {
                binding.getRoot().setVisibility(View.GONE);
                photoView.setImageBitmap(null);
            }
        });
    }

    /**
     * The in-app capture flag is set on the data before the before-capture event is published and
     * loading starts, so anything reading the data sees it; a missing extra counts as false.
     */
    private void show(SelfiePhotoData data) {
        SelfieConfirmViewModel viewModel = getConfirmViewModel(this);
        viewModel.resetConfirmStartTime();
        data.setObtainOneCapture(coverGroup.getMActivity().getIntent().getBooleanExtra(CameraLayoutConfig.EXTRA_IN_APP_CAPTURE, false));
        viewModel.getBeforeCaptureEvent().setValue(data);
        binding.getRoot().setVisibility(View.VISIBLE);
        viewModel.loadSelfieData(data);
    }

    /**
     * A null result leaves the current photo in place.
     */
    private void showPhoto(@Nullable Bitmap bitmap) {
        if (bitmap != null) {
            photoView.setImageBitmap(bitmap);
        }
    }

    private void save(int mode) {
        // Stored before the view model is called, so getSaveMode already returns this press's mode
        // while the save runs.
        saveMode = mode;
        getConfirmViewModel(this).saveWithMode(mode);
    }

    private void openSharePage(String path) {
        ShareDialogBuilder builder = new ShareDialogBuilder(coverGroup.getMActivity());
        builder.setImagePath(path);
        // The share dialog is opened as the follow-up of a save and titled with the image-saved
        // string.
        builder.setFromSave(true);
        builder.setTitle(ResourcesUtils.getString(R.string.t_image_saved));
        builder.build().show();
    }

    private boolean isShowing() {
        // False before bindGroup has run, when binding is still null.
        return binding != null && binding.getRoot().getVisibility() == View.VISIBLE;
    }

    @Override
    public int getBackPressedWeight() {
        // The largest int, so no listener can report a higher back-press weight.
        return Integer.MAX_VALUE;
    }

    /** Back on the confirm screen drops the photo and goes back to the camera. */
    @Override
    public boolean handleBackPressed() {
        // While hidden, false is returned so the back press goes on to other handlers.
        if (!isShowing()) {
            return false;
        }
        SelfieConfirmViewModel viewModel = getConfirmViewModel(this);
        viewModel.reportBackPress(false, viewModel.isCaptureModeActive());
        // The back press is reported before the session is cleared; the hiding itself happens in
        // the exit observer, not here.
        viewModel.clearSession(false);
        return true;
    }

    /**
     * Permission and activity results, web entities, resume and orientation changes are left
     * unhandled by this screen.
     */
    @Override
    public void onRequestResult(@Nullable List<? extends PermissionResult> results, boolean isRequestResult) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    @Override
    public void onWebEntityShown(@NonNull RouterEntity webEntity) {
    }

    @Override
    public void onWebEntityHidden(@NonNull RouterEntity webEntity) {
    }

    @Override
    public int getPhysicKeyEventWeight() {
        // Physical keys get weight 0 and onKeyEvent never consumes them.
        return 0;
    }

    @Override
    public boolean onKeyEvent(@Nullable KeyEvent event) {
        return false;
    }

    @Override
    public boolean onCoverTouchEvent(@Nullable MotionEvent event) {
        // Touches on the cover count as handled only while the screen is visible.
        return isShowing();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }
}
