/*
 * Defines the contract for nodes that take per-frame ARCore data, plus two holders that the
 * provider in this package fills each frame and passes to them. The provider calls the
 * package-private update and setCamera methods and then passes these holders to onFrameData, so
 * consumers only read them. Every CameraInfo accessor checks for a camera first: while none is
 * set, the getters return null and the fill methods leave the matrix untouched.
 */
package com.renvozo.library.ar.detect;

import androidx.annotation.Nullable;

import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.PointCloud;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.core.Trackable;
import com.google.ar.core.TrackingState;
import com.renvozo.library.camera.node.ProcessorNode;

import java.util.Collection;

public interface ArCoreConsumer extends ProcessorNode {
    /**
     * The provider checks this each frame, and once any consumer reports true, every consumer
     * receives onFrameData.
     */
    boolean isReady();

    void onFrameData(FrameInfo frameInfo, CameraInfo cameraInfo);

    class FrameInfo {

        private Session session;
        private Frame frame;
        private PointCloud pointCloud;

        public void clear() {
            session = null;
            frame = null;
            pointCloud = null;
        }

        public <T extends Trackable> Collection<T> getAllTrackables(Class<T> filterType) {
            // Returns null, not an empty collection, when no session has been set or after clear.
            return session != null ? session.getAllTrackables(filterType) : null;
        }

        public Frame getFrame() {
            return frame;
        }

        @Nullable
        public PointCloud getPointCloud() {
            return pointCloud;
        }

        void update(Session session, Frame frame) {
            this.session = session;
            this.frame = frame;
            // The point cloud is acquired once per update, so getPointCloud returns the same
            // object until the next update or clear.
            this.pointCloud = frame.acquirePointCloud();
        }
    }

    class CameraInfo {

        private Camera camera;

        public Pose getDisplayPose() {
            return camera != null ? camera.getDisplayOrientedPose() : null;
        }

        public Pose getCameraPose() {
            return camera != null ? camera.getPose() : null;
        }

        public void fillProjectionMatrix(float[] matrix, int offset, float near, float far) {
            if (camera != null) {
                camera.getProjectionMatrix(matrix, offset, near, far);
            }
        }

        public TrackingState getTrackingState() {
            return camera != null ? camera.getTrackingState() : null;
        }

        public void fillViewMatrix(float[] matrix, int offset) {
            if (camera != null) {
                camera.getViewMatrix(matrix, offset);
            }
        }

        void setCamera(Camera camera) {
            this.camera = camera;
        }
    }
}
