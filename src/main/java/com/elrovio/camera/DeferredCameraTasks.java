package com.elrovio.camera;

import androidx.annotation.NonNull;

import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.camera.MTCamera;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 相机状态监听
 *
 */
@Deprecated
public class DeferredCameraTasks implements com.renvozo.library.camera.q.i.r, com.renvozo.library.camera.q.i.w,
        com.renvozo.library.camera.q.i.s {
    /**
     * Tasks queued here wait for the matching camera callback and are drained on the main thread;
     * the queues are not synchronized, so queue and drain on one thread.
     */
    public Queue<Runnable> deferredTasks = new ArrayDeque<>();
    public Queue<Runnable> previewTasks = new ArrayDeque<>();
    public Queue<Runnable> stopTasks = new ArrayDeque<>();

    public void queueDeferredTask(Runnable r) {
        addDeferredTask(r);
    }


    private void drainDeferredTasks() {
        while (!deferredTasks.isEmpty()) {
            // Polling before running means a task that throws is already removed, and a task
            // queued while draining runs in the same pass.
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
    public void D(MTCamera camera, MTCamera.h_2 info) {

    }

    @Override
    public void E(MTCamera.h_2 info) {

    }

    @Override
    public void F0() {
        Debug.P("lhy", "afterCameraStartPreview");
    }

    @Override
    public void t0() {

    }

    @Override
    public void g0() {

    }

    @Override
    public void h() {

    }

    @Override
    public void b() {
        // Skips the main-thread post when nothing is waiting.
        if (stopTasks.isEmpty()) return;
        MainThreadUtils.runOnMainThread(new DeferredTaskRunnable(this));
    }

    @Override
    public void o() {

    }

    @Override
    public void k(@NonNull MTCamera.c_2 oldSize, @NonNull MTCamera.c_2 newSize) {

    }

    @Override
    public void c(@NonNull MTCamera.c_2 newSize) {

    }

    @Override
    public void p() {

    }

    @Override
    public void j() {

    }

    @Override
    public void f0() {
        // Preview tasks are only posted when at least one is queued.
        if (previewTasks.isEmpty()) return;
        MainThreadUtils.runOnMainThread(new DelayedCallRunnable(this));
    }

    @Override
    public void x1(com.renvozo.library.renderarch.arch.data.b.d_2 frameCache) {

    }

    @Override
    public com.renvozo.library.camera.q.g_2 getNodesServer() {
        // No nodes server is kept, so callers always get null here.
        return null;
    }

    @Override
    public void Q0(com.renvozo.library.camera.q.g_2 nodesServer) {

    }

    @Override
    public void e0(String mode) {

    }

    @Override
    public void y() {
        // Deferred tasks are only flushed when the queue holds something.
        if (deferredTasks.isEmpty()) return;
        MainThreadUtils.runOnMainThread(new DeferredFlushRunnable(this));
    }

    @Override
    public void O() {

    }

    @Override
    public void q(int val) {

    }

    @Override
    public void a(int step) {

    }

    @Override
    public void H1(String flash) {

    }

    /**
     * Each of these posts to the main thread despite the name; the wrapper decides which queue, if
     * any, the runnable joins.
     */
    public void runOnBackgroundDeferred(Runnable runnable) {
        MainThreadUtils.runOnMainThread(new BackgroundDeferredRunnable(this, runnable));
    }

    public void runOnBackgroundPreview(Runnable runnable) {
        MainThreadUtils.runOnMainThread(new BackgroundPreviewRunnable(this, runnable));
    }

    public void runOnBackground(Runnable runnable) {
        MainThreadUtils.runOnMainThread(new BackgroundRunnable(this, runnable));
    }

    public void flushDeferredTasks() {
        drainDeferredTasks();
    }

    public void flushStopTasks() {
        drainStopTasks();
    }

    public void flushPreviewTasks() {
        drainPreviewTasks();
    }
}
