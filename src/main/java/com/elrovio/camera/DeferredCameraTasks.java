/*
 * Holds three first-in-first-out runnable queues, for deferred, preview and stop work, each
 * emptied by its flush method in insertion order. The callbacks onPause, onRecordStart and
 * onCameraStop each check one queue and, only when it holds tasks, post a runnable built on this
 * object to the main thread. The runOnBackground methods also post to the main thread, through
 * wrappers that carry the task. Most other listener callbacks are empty.
 */
package com.elrovio.camera;

import androidx.annotation.NonNull;

import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraStateListener;
import com.renvozo.library.camera.node.listener.ExposureListener;
import com.renvozo.library.camera.node.listener.RecordListener;
import com.renvozo.library.renderarch.arch.data.frame.FrameCache;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 相机状态监听
 *
 */
@Deprecated
public class DeferredCameraTasks implements CameraStateListener, RecordListener,
        ExposureListener {
    /**
     * Public and mutable, so other code can add or clear tasks directly; ArrayDeque rejects null,
     * so queuing a null runnable throws NullPointerException at add time.
     */
    public Queue<Runnable> deferredTasks = new ArrayDeque<>();
    public Queue<Runnable> previewTasks = new ArrayDeque<>();
    public Queue<Runnable> stopTasks = new ArrayDeque<>();

    public void queueDeferredTask(Runnable r) {
        addDeferredTask(r);
    }


    private void drainDeferredTasks() {
        // isEmpty is checked before every poll, so tasks added while draining run in the same
        // pass: with [a, b] queued and a adding c, the order is a, b, c.
        while (!deferredTasks.isEmpty()) {
            deferredTasks.poll().run();
        }
    }

    public void queueStopTask(Runnable r) {
        addStopTask(r);
    }

    private void drainStopTasks() {
        while (!stopTasks.isEmpty()) {
            stopTasks.poll().run();
        }
    }

    public void queuePreviewTask(Runnable r) {
        addPreviewTask(r);
    }

    private void drainPreviewTasks() {
        while (!previewTasks.isEmpty()) {
            previewTasks.poll().run();
        }
    }

    private void addDeferredTask(Runnable r) {
        deferredTasks.add(r);
    }

    private void addStopTask(Runnable r) {
        stopTasks.add(r);
    }

    private void addPreviewTask(Runnable r) {
        previewTasks.add(r);
    }

    @Override
    public void onCameraOpened(MTCamera camera, MTCamera.CameraInfo info) {

    }

    @Override
    public void onCameraOpenFailed(MTCamera.CameraInfo info) {

    }

    @Override
    public void onCameraStart() {
        // Only logs; no queue is touched when the camera starts.
        Debug.P("lhy", "afterCameraStartPreview");
    }

    @Override
    public void onSessionUpdate() {

    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onCameraSwitch() {

    }

    @Override
    public void onCameraStop() {
        // An empty stop queue skips posting entirely.
        if (stopTasks.isEmpty()) return;
        MainThreadUtils.runOnMainThread(new DeferredTaskRunnable(this));
    }

    @Override
    public void onFrameUpdate() {

    }

    @Override
    public void onPreviewSizeChanged(@NonNull MTCamera.Size oldSize, @NonNull MTCamera.Size newSize) {

    }

    @Override
    public void onSizeChanged(@NonNull MTCamera.Size newSize) {

    }

    @Override
    public void onCameraResume() {

    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onRecordStart() {
        // Keyed to recording start, not preview start, despite the queue's name; an empty queue
        // posts nothing.
        if (previewTasks.isEmpty()) return;
        MainThreadUtils.runOnMainThread(new DelayedCallRunnable(this));
    }

    @Override
    public void onRecordResult(FrameCache frameCache) {

    }

    @Override
    public NodesServer getNodesServer() {
        // No nodes server is kept: the setter below ignores its argument, so this always returns
        // null.
        return null;
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {

    }

    @Override
    public void onCameraModeChanged(String mode) {

    }

    @Override
    public void onPause() {
        // The deferred queue is checked on pause; an empty queue posts nothing.
        if (deferredTasks.isEmpty()) return;
        MainThreadUtils.runOnMainThread(new FlushDeferredTasksRunnable(this));
    }

    @Override
    public void onRecordStop() {

    }

    @Override
    public void onExposureChanged(int val) {

    }

    @Override
    public void onExposureStepChanged(int step) {

    }

    @Override
    public void onFlashModeChanged(String flash) {

    }

    public void runOnBackgroundDeferred(Runnable runnable) {
        // Despite the name, this posts a wrapper holding the task to the main thread rather than
        // touching a queue directly.
        MainThreadUtils.runOnMainThread(new QueueDeferredTaskRunnable(this, runnable));
    }

    public void runOnBackgroundPreview(Runnable runnable) {
        MainThreadUtils.runOnMainThread(new QueuePreviewTaskRunnable(this, runnable));
    }

    public void runOnBackground(Runnable runnable) {
        MainThreadUtils.runOnMainThread(new QueueStopTaskRunnable(this, runnable));
    }

    public void flushDeferredTasks() {
        // Runs on the caller's thread and returns only once the deferred queue is empty, including
        // tasks added meanwhile.
        drainDeferredTasks();
    }

    public void flushStopTasks() {
        drainStopTasks();
    }

    public void flushPreviewTasks() {
        drainPreviewTasks();
    }
}
