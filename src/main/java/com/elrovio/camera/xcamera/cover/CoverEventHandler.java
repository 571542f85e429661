package com.elrovio.camera.xcamera.cover;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.util.result.PermissionResult;

import java.util.List;

/**
 * The camera screen's events as the cover container hands them to each cover group, and a group
 * to its covers and transactions: results, web pages over the camera, back and hardware keys
 * (highest weight first, the first that handles one stops it), touches, resume and orientation.
 */
public interface CoverEventHandler {

    void onRequestResult(@Nullable List<? extends PermissionResult> results, boolean isRequestResult);

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onWebEntityShown(@NonNull RouterEntity webEntity);

    void onWebEntityHidden(@NonNull RouterEntity webEntity);

    int getBackPressedWeight();

    boolean handleBackPressed();

    int getPhysicKeyEventWeight();

    boolean onKeyEvent(@Nullable KeyEvent event);

    boolean onCoverTouchEvent(@Nullable MotionEvent event);

    void onResume();

    void onOrientationChanged(int orientation);
}
