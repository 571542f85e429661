package com.renvozo.library.camera;

import androidx.annotation.NonNull;

import com.renvozo.library.camera.basecamera.StateCamera;
import com.renvozo.library.camera.node.NodeAware;
import com.renvozo.library.camera.node.NodesServer;

/**
 * Collects what an {@link MTCamera} is made of: the page it lives in, the config provider and the
 * nodes (preview, render input, detectors, focus, recorder) that hear its events, in the order
 * they are added.
 */
public class MTCameraBuilder {

    private final CameraContainer container;
    private final NodesServer.Builder nodes = new NodesServer.Builder();
    private MTCameraConfigProvider configProvider;
    private boolean previewCallbackEnabled = true;
    private boolean useCamera2;

    /** @param container the Activity or Fragment that shows the camera */
    public MTCameraBuilder(Object container) {
        this.container = new CameraContainer(container);
    }

    public MTCameraBuilder setConfigProvider(@NonNull MTCameraConfigProvider configProvider) {
        this.configProvider = configProvider;
        return this;
    }

    /** Whether the camera delivers preview frames to the nodes itself. */
    public MTCameraBuilder setPreviewCallbackEnabled(boolean enabled) {
        this.previewCallbackEnabled = enabled;
        return this;
    }

    public MTCameraBuilder addNode(NodeAware node) {
        nodes.addNode(node);
        return this;
    }

    /** Camera2 is used only where the platform has it; see {@link BaseCameraFactory}. */
    public MTCameraBuilder setUseCamera2(boolean useCamera2) {
        this.useCamera2 = useCamera2;
        return this;
    }

    public MTCamera build() {
        YuvInitializer.init(container.getContext());
        MTCamera.Environment env = new MTCamera.Environment(nodes.build(NodesServer.ModeType.MODE_NORMAL));
        env.container = container;
        env.configProvider = configProvider;
        env.previewCallbackEnabled = previewCallbackEnabled;
        StateCamera stateCamera = new StateCamera(
                new BaseCameraFactory(useCamera2).getBaseCamera(container.getContext()));
        MTCamera camera = new CameraEventDispatcher(stateCamera, env);
        // The camera is built as its page is created: its nodes hear the create step now.
        camera.onCreate(null);
        return camera;
    }
}
