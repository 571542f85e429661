/*
 * Puts a SurfaceView into the camera layout as the preview and keeps the camera's surface in step
 * with that view's lifecycle. onCameraCreate builds the view and registers this object as its
 * holder callback, and onLayoutAttached then adds it to the layout, so create must come before
 * attach. The camera reference arrives in onCameraOpened, and a surface that is already valid is
 * handed over right then. After that the holder callbacks pass the surface to the camera or
 * release it. Each callback brackets its body with AnrTracer.enter and exit using a single id, and
 * the empty callbacks do only that.
 */
package com.renvozo.library.camera.gesture;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.MTCameraLayout;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.LayoutChangeListener;

/**
 * 把SurfaceView作为预览视图加入相机布局，并把它的Surface交给相机
 *
 */

public class SurfaceHandler implements SurfaceHolder.Callback, LayoutChangeListener, CameraStateListener, CameraLifecycleCallback {
    /**
     * Null until onCameraCreate runs; onLayoutAttached and onCameraOpened both read it.
     */
    private SurfaceView surfaceView;
    /**
     * Null until onCameraOpened, and the surface callbacks do nothing with the camera while it is
     * null.
     */
    private MTCamera camera;
    /**
     * Only stored and returned here; nothing in this class calls into it.
     */
    private NodesServer nodesServer;

    @Override
    public void onCameraCreate(CameraContainer cameraContainer, Bundle savedInstanceState) {
        AnrTracer.enter(44864);
        surfaceView = new SurfaceView(cameraContainer.getContext());
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // Registering this object routes surfaceCreated, surfaceChanged and surfaceDestroyed for
        // this view's surface to the methods below.
        surfaceHolder.addCallback(this);
        AnrTracer.exit(44864);
    }

    @Override
    public void onCameraOpen(CameraContainer cameraContainer) {
        AnrTracer.enter(44867);
        AnrTracer.exit(44867);
    }

    @Override
    public void onCameraSaveState(CameraContainer cameraContainer, Bundle outState) {
        AnrTracer.enter(44872);
        AnrTracer.exit(44872);
    }

    @Override
    public void onCameraStart(CameraContainer cameraContainer) {
        AnrTracer.enter(44868);
        AnrTracer.exit(44868);
    }

    @Override
    public void onCameraStop(CameraContainer cameraContainer) {
        AnrTracer.enter(44869);
        AnrTracer.exit(44869);
    }

    @Override
    public void onCameraClose(CameraContainer cameraContainer) {
        AnrTracer.enter(44870);
        AnrTracer.exit(44870);
    }

    @Override
    public void onCameraDestroy(CameraContainer cameraContainer) {
        AnrTracer.enter(44871);
        AnrTracer.exit(44871);
    }

    @Override
    public void onCameraPostCreate(CameraContainer cameraContainer, Bundle savedInstanceState) {
        AnrTracer.enter(44863);
        AnrTracer.exit(44863);
    }

    @Override
    public void onLayoutAttached(MTCameraLayout layout) {
        AnrTracer.enter(44865);
        // MATCH_PARENT in both dimensions makes the preview fill the layout it is added to.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // surfaceView is still null here if onCameraCreate has not run yet.
        layout.addPreviewView(surfaceView, lp);
        AnrTracer.exit(44865);
    }

    @Override
    public void onLayoutChanged(MTCameraLayout layout, Rect from, Rect to) {
        AnrTracer.enter(44866);
        AnrTracer.exit(44866);
    }

    @Override
    public void onCameraOpened(MTCamera mtCamera, MTCamera.CameraInfo cameraInfo) {
        AnrTracer.enter(44878);
        // Surface callbacks use this reference. A surface created before onCameraOpened is handed
        // over here instead.
        this.camera = mtCamera;
        // The null check covers onCameraOpened arriving before onCameraCreate, and isValid stops a
        // holder whose surface does not exist yet from being handed over.
        if (surfaceView != null && surfaceView.getHolder().getSurface().isValid()) {
            camera.setSurface(surfaceView.getHolder());
        }
        AnrTracer.exit(44878);
    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo cameraInfo) {
        AnrTracer.enter(44883);
        AnrTracer.exit(44883);
    }

    @Override
    public void onCameraStart() {
        AnrTracer.enter(44884);
        AnrTracer.exit(44884);
    }

    @Override
    public void onCameraModeChanged(String mode) {
        AnrTracer.enter(44881);
        AnrTracer.exit(44881);
    }

    @Override
    public void onFrameUpdate() {
        AnrTracer.enter(44882);
        AnrTracer.exit(44882);
    }

    @Override
    public void onFlashModeChanged(String flashMode) {
        AnrTracer.enter(44879);
        AnrTracer.exit(44879);
    }

    @Override
    public void onCameraSwitch() {
        AnrTracer.enter(44880);
        AnrTracer.exit(44880);
    }

    @Override
    public void onCameraResume() {
        AnrTracer.enter(44886);
        AnrTracer.exit(44886);
    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size from, @NonNull MTCamera.Size to) {
        AnrTracer.enter(44889);
        AnrTracer.exit(44889);
    }

    @Override
    public void onSessionUpdate() {
        AnrTracer.enter(44885);
        AnrTracer.exit(44885);
    }

    @Override
    public void onCameraStop() {
        AnrTracer.enter(44887);
        AnrTracer.exit(44887);
    }

    @Override
    public void onPause() {
        AnrTracer.enter(44888);
        AnrTracer.exit(44888);
    }

    @Override
    public void onAttach() {
        AnrTracer.enter(44891);
        AnrTracer.exit(44891);
    }

    @Override
    public void onPrepare() {
        AnrTracer.enter(44892);
        AnrTracer.exit(44892);
    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size size) {
        AnrTracer.enter(44890);
        AnrTracer.exit(44890);
    }

    @Override
    public void setNodesServer(NodesServer server) {
        AnrTracer.enter(44874);
        nodesServer = server;
        AnrTracer.exit(44874);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.enter(44873);
        NodesServer server = nodesServer;
        AnrTracer.exit(44873);
        return server;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        AnrTracer.enter(44875);
        // While the camera is unknown the surface is not passed on; the isValid check in
        // onCameraOpened picks it up later.
        if (camera != null) {
            camera.setSurface(holder);
        }
        AnrTracer.exit(44875);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        AnrTracer.enter(44876);
        // Every size or format change hands the same holder over again, so setSurface can be
        // called more than once for one surface, for example once on creation and again on the
        // first change.
        if (camera != null) {
            camera.setSurface(holder);
        }
        AnrTracer.exit(44876);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        AnrTracer.enter(44877);
        // Only the camera is told; the camera and view fields are kept, so a later surfaceCreated
        // hands the new surface to the same camera.
        if (camera != null) {
            camera.releaseSurface(holder);
        }
        AnrTracer.exit(44877);
    }
}
