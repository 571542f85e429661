/*
 * Relays host lifecycle events to camera nodes: each RenderLifecycle method fetches the
 * gesture-node list from the NodesServer and calls one CameraLifecycleCallback method, with the
 * wrapped CameraContainer, on every node implementing that interface, skipping the rest. The
 * mapping is fixed per method, for example onResume calls onCameraStart and onPause calls
 * onCameraOpen. The Builder wraps the host object, and setNodesServer must precede any lifecycle
 * call.
 */
package com.renvozo.library.n.a.p.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.CameraContainer;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.CameraLifecycleCallback;

import java.util.ArrayList;

public class LifecycleDispatcher implements NodeAware, RenderLifecycle {
    /**
     * Container created by the Builder and passed unchanged to every callback; it is never
     * reassigned after construction.
     */
    private CameraContainer camera;
    /**
     * Stays null until setNodesServer runs; every dispatch method calls getGestureNodes on it, so
     * an earlier lifecycle call throws NullPointerException.
     */
    private NodesServer nodesServer;

    private LifecycleDispatcher(Builder builder) {
        camera = builder.camera;
    }

    private CameraContainer getCamera() {
        AnrTracer.methodEnter(44921);
        CameraContainer container = camera;
        AnrTracer.methodExit(44921);
        return container;
    }

    /**
     * Sends onCameraCreate to each callback node, and is shared by onCreate and onViewCreated. The
     * list size is read once before the loop, so nodes added during dispatch are not visited, and
     * if the list shrinks meanwhile get throws IndexOutOfBoundsException.
     */
    private void dispatchCreate(@NonNull CameraContainer container, Bundle savedInstancState) {
        AnrTracer.methodEnter(44924);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraCreate(container, savedInstancState);
            }
        }
        AnrTracer.methodExit(44924);
    }

    /**
     * Sends onCameraSaveState with the same, possibly null, bundle to every callback node first,
     * then onCameraCreate only when the container reports an activity host.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstancState) {
        AnrTracer.methodEnter(44922);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraSaveState(getCamera(), savedInstancState);
            }
        }

        // For an activity host each callback sees onCameraSaveState then onCameraCreate; any other
        // host gets onCameraCreate only through onViewCreated.
        if (camera.isActivity()) {
            dispatchCreate(camera, savedInstancState);
        }
        AnrTracer.methodExit(44922);
    }

    /**
     * Ignores the view and sends onCameraCreate without checking the host kind.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstancState) {
        AnrTracer.methodEnter(44923);
        dispatchCreate(camera, savedInstancState);
        AnrTracer.methodExit(44923);
    }

    /**
     * Forwards the outgoing state bundle to each callback node as onCameraPostCreate.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        AnrTracer.methodEnter(44930);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraPostCreate(getCamera(), outState);
            }
        }
        AnrTracer.methodExit(44930);
    }

    /**
     * Forwards destruction as onCameraStop on each callback node.
     */
    @Override
    public void onDestroy() {
        AnrTracer.methodEnter(44929);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraStop(getCamera());
            }
        }
        AnrTracer.methodExit(44929);
    }

    /**
     * Forwards a pause as onCameraOpen on each callback node.
     */
    @Override
    public void onPause() {
        AnrTracer.methodEnter(44927);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraOpen(getCamera());
            }
        }
        AnrTracer.methodExit(44927);
    }

    /**
     * Forwards a resume as onCameraStart on each callback node.
     */
    @Override
    public void onResume() {
        AnrTracer.methodEnter(44926);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraStart(getCamera());
            }
        }
        AnrTracer.methodExit(44926);
    }

    /**
     * Forwards a start as onCameraClose on each callback node.
     */
    @Override
    public void onStart() {
        AnrTracer.methodEnter(44925);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraClose(getCamera());
            }
        }
        AnrTracer.methodExit(44925);
    }

    /**
     * Forwards a stop as onCameraDestroy on each callback node.
     */
    @Override
    public void onStop() {
        AnrTracer.methodEnter(44928);
        ArrayList<NodeAware> nodes = nodesServer.getGestureNodes();
        int nodesCount = nodes.size();
        for (int i = 0; i < nodesCount; i++) {
            NodeAware node = nodes.get(i);
            if (node instanceof CameraLifecycleCallback) {
                ((CameraLifecycleCallback)node).onCameraDestroy(getCamera());
            }
        }
        AnrTracer.methodExit(44928);
    }

    @Override
    public void setNodesServer(NodesServer nodesServer) {
        AnrTracer.methodEnter(44920);
        this.nodesServer = nodesServer;
        AnrTracer.methodExit(44920);
    }

    @Override
    public NodesServer getNodesServer() {
        AnrTracer.methodEnter(44919);
        NodesServer server = nodesServer;
        AnrTracer.methodExit(44919);
        return server;
    }

    /**
     * Wraps the host object in a new CameraContainer once, at construction; several build calls on
     * one Builder therefore yield dispatchers sharing that container.
     */
    public static class Builder {

        private CameraContainer camera;

        public Builder(Object object) {
            camera = new CameraContainer(object);
        }

        public LifecycleDispatcher build() {
            AnrTracer.methodEnter(46291);
            LifecycleDispatcher dispatcher = new LifecycleDispatcher(this);
            AnrTracer.methodExit(46291);
            return dispatcher;
        }
    }
}
