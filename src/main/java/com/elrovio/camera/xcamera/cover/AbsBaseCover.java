package com.elrovio.camera.xcamera.cover;

import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.util.result.PermissionResult;

import java.util.List;

/**
 * Base of the camera screen's covers: keeps the group that bound it and reads the activity's
 * view models through it. Every event is ignored unless a cover overrides it; weights are 0.
 */
public abstract class AbsBaseCover implements Cover {

    private CoverGroup coverGroup;

    @Override
    public void bindGroup(@NonNull CoverGroup group) {
        this.coverGroup = group;
    }

    @NonNull
    public CoverGroup getCoverGroup() {
        return coverGroup;
    }

    /**
     * The view model of the camera activity, shared by all its covers and panels.
     */
    @NonNull
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> cls) {
        return coverGroup.getViewModelProvider().get(cls);
    }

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
    public int getBackPressedWeight() {
        return 0;
    }

    @Override
    public boolean handleBackPressed() {
        return false;
    }

    @Override
    public int getPhysicKeyEventWeight() {
        return 0;
    }

    @Override
    public boolean onKeyEvent(@Nullable KeyEvent event) {
        return false;
    }

    @Override
    public boolean onCoverTouchEvent(@Nullable MotionEvent event) {
        return false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void onOrientationUpdate(float rotation, float fraction) {
    }

    @Override
    public void onCoverSizeChange(@NonNull Rect fullRect, @NonNull Rect cameraViewPort) {
    }

    @Override
    public void onCameraViewPortChange(@NonNull Rect cameraViewPort, float fraction) {
    }
}
