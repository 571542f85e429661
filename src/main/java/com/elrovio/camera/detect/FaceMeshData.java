/*
 * Collects the mesh buffers and center poses of ARCore augmented faces and hands them to the AR
 * kernel interface, one index per face. setFaces stores the face list. pushToNative then sends the
 * face count, fills the per-face buffer arrays and a packed transforms array, and sends each
 * face's mesh data along with its rotation and translation. The public arrays stay readable after
 * a push and are reallocated only when the face count changes.
 */
package com.elrovio.camera.detect;

import com.google.ar.core.AugmentedFace;
import com.google.ar.core.Pose;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelAugmentedRealityDataInterfaceJNI;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.List;

public class FaceMeshData {
    /**
     * Starts below any possible list size, so the first push always allocates.
     */
    public int faceCount = Integer.MIN_VALUE;
    public FloatBuffer[] meshVertices;
    public FloatBuffer[] meshTextureCoords;
    public FloatBuffer[] meshNormals;
    public ShortBuffer[] meshTriangleIndices;
    public float[] transforms;
    public float[] rotation = null;
    public float[] translation = null;

    private List<AugmentedFace> faces;

    public List<AugmentedFace> getFaces() {
        AnrTracer.methodEnter(21124);
        List<AugmentedFace> faces = this.faces;
        AnrTracer.methodExit(21124);
        return faces;
    }

    public void setFaces(List<AugmentedFace> faces) {
        AnrTracer.methodEnter(21125);
        this.faces = faces;
        AnrTracer.methodExit(21125);
    }

    /**
     * 拷贝每张脸的网格数据及中心姿态（旋转四元数 + 平移，每张脸 7 个 float），并传给 AR 内核
     */
    public void pushToNative(ARKernelAugmentedRealityDataInterfaceJNI nativeInterface) {
        AnrTracer.methodEnter(21126);
        // A null list counts as no faces, and the count 0 is still sent to the kernel.
        int newCount = faces != null ? faces.size() : 0;
        if (faceCount != newCount) {
            meshVertices = new FloatBuffer[newCount];
            meshTextureCoords = new FloatBuffer[newCount];
            meshNormals = new FloatBuffer[newCount];
            meshTriangleIndices = new ShortBuffer[newCount];
            // Seven floats per face: the quaternion sits at i*7..i*7+3 and the translation at
            // i*7+4..i*7+6, so face 1 uses indices 7..10 and 11..13.
            transforms = new float[newCount * 7];
            // rotation and translation are scratch arrays, reused for every face in both loops.
            rotation = new float[4];
            translation = new float[3];
        }

        faceCount = newCount;
        nativeInterface.setFaceMeshCount(newCount);


        if (faces != null && !faces.isEmpty()) {
            for (int i = 0; i < newCount; i++) {
                AugmentedFace face = faces.get(i);
                meshVertices[i] = face.getMeshVertices();
                meshTextureCoords[i] = face.getMeshTextureCoordinates();
                meshNormals[i] = face.getMeshNormals();
                meshTriangleIndices[i] = face.getMeshTriangleIndices();

                Pose pose = face.getCenterPose();
                // Each pose is read into the scratch arrays first and then copied into that face's
                // slot in transforms.
                pose.getRotationQuaternion(rotation, 0);
                pose.getTranslation(translation, 0);

                System.arraycopy(rotation, 0, transforms, i * 7, 4);
                System.arraycopy(translation, 0, transforms, i * 7 + 4, 3);
            }
        }

        // Reads each pose back from transforms into the scratch arrays, so it is sent under the
        // same index as that face's mesh.
        for (int i = 0; i < faceCount; ++i) {
            nativeInterface.setFaceMeshData(i, meshVertices[i], meshTextureCoords[i], meshNormals[i], meshTriangleIndices[i]);

            this.rotation[0] = this.transforms[i * 7 + 0];
            this.rotation[1] = this.transforms[i * 7 + 1];
            this.rotation[2] = this.transforms[i * 7 + 2];
            this.rotation[3] = this.transforms[i * 7 + 3];
            this.translation[0] = this.transforms[i * 7 + 4];
            this.translation[1] = this.transforms[i * 7 + 5];
            this.translation[2] = this.transforms[i * 7 + 6];
            nativeInterface.setFaceMeshTransformInfo(i, this.rotation, this.translation);
        }
        AnrTracer.methodExit(21126);
    }
}
