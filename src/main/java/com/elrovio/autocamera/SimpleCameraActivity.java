package com.elrovio.autocamera;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.BaseActivity;

import java.lang.reflect.ParameterizedType;

/**
 * A page that shows one camera session of a {@link SimpleCameraViewModel}: binds the layout,
 * asks for the permissions, opens the camera into the page's camera layout and drives the view
 * model's camera through the page lifecycle.
 *
 * @param <B>  the page's binding
 * @param <VM> the view model; taken from the subclass's second type argument
 */
public abstract class SimpleCameraActivity<B extends ViewDataBinding, VM extends SimpleCameraViewModel>
        extends BaseActivity {

    protected B binding;
    protected VM viewModel;

    public abstract int getLayoutId();

    /** Id of the camera layout view the preview is put into. */
    public abstract int getCameraLayoutId();

    /** Id of the focus view; 0 for a camera without touch focus. */
    public abstract int getFocusViewId();

    public abstract void setupViews();

    /** Whether the page records video, so audio is asked for and a recorder is set up. */
    public boolean isPreviewEnabled() {
        return false;
    }

    /** Whether the camera is resumed with the page; false keeps it paused (e.g. under a result page). */
    public boolean shouldResumeCamera() {
        return true;
    }

    /** Runs after the layout is bound and the view model made, before the camera is opened. */
    protected void onBeforeBind() {
    }

    /** The camera layout has been laid out with this size. */
    public void onLayoutSizeChanged(int width, int height) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this).get(vmClass);
        binding.setLifecycleOwner(this);
        onBeforeBind();
        // Permissions first: the view model sets up the recorder only when audio was asked for.
        viewModel.requestPermissions(this, isPreviewEnabled());
        int cameraLayoutId = getCameraLayoutId();
        viewModel.openCamera(this, getFocusViewId(), cameraLayoutId);
        View cameraLayout = findViewById(cameraLayoutId);
        if (cameraLayout != null) {
            cameraLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop,
                                                    oldRight, oldBottom) -> {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    onLayoutSizeChanged(right - left, bottom - top);
                }
            });
        }
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldResumeCamera()) {
            viewModel.resumeCamera();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.releaseCamera();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        viewModel.onSaveState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        viewModel.onPermissionResult(this, requestCode, permissions, grantResults);
    }
}
