/*
 * Turns face landmarks into native 2D meshes and loads them into two reconstructor objects for the
 * AR kernel. generateMeshesFromHolder picks a source from a FaceDataHolder and passes it to either
 * the FaceData path or the detection-result path. Each path packs one face's landmarks into the
 * shared landmarkBuffer, asks that face's own MTFace2DInterface for a mesh in each requested mode,
 * and records the mesh and face ID in the public per-slot arrays. Only after the loop does
 * fillReconstructor copy counts and native pointers from those arrays into a reconstructor, which
 * callers then fetch through the getters.
 */
package com.elrovio.camera.detect;

import android.graphics.PointF;

import app.util.AppContextHolder;
import com.renvozo.core.types.FaceData;
import com.renvozo.libmt3dface.MTFace2DInterface;
import com.renvozo.libmt3dface.data.MTFace2DMesh;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFace;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFace2DReconstructorInterfaceJNI;

import java.util.ArrayList;

/**
 * Builds per-face 2.5D and 2D background meshes from landmarks and loads them into two
 * reconstructors; holds at most maxFaceCount (10) faces, so faces beyond that are skipped.
 */
public class FaceMeshBuilder {
    /**
     * Every array below is sized from this at construction, so changing it later would not resize
     * them.
     */
    private int maxFaceCount = 10;
    /**
     * One interface per slot: face i always gets its mesh from interface i.
     */
    private final MTFace2DInterface[] face2DInterfaces = new MTFace2DInterface[maxFaceCount];
    /**
     * These are parallel arrays indexed by face slot; slots beyond the latest face count keep the
     * meshes and IDs from earlier calls.
     */
    public MTFace2DMesh[] meshes25D = new MTFace2DMesh[maxFaceCount];
    public int[] ids25D = new int[maxFaceCount];
    public MTFace2DMesh[] meshesBackground2D = new MTFace2DMesh[maxFaceCount];
    public int[] idsBackground2D = new int[maxFaceCount];
    /**
     * Holds interleaved x,y pairs for the face being processed and is reused across faces and
     * calls; n landmarks need 2n floats.
     */
    private float[] landmarkBuffer;
    private ARKernelFace2DReconstructorInterfaceJNI reconstructor25D = new ARKernelFace2DReconstructorInterfaceJNI();
    private ARKernelFace2DReconstructorInterfaceJNI reconstructorBackground2D = new ARKernelFace2DReconstructorInterfaceJNI();

    public FaceMeshBuilder() {
        for (int i = 0; i < maxFaceCount; i++) {
            // All ten interfaces are created up front with the application context.
            face2DInterfaces[i] = new MTFace2DInterface(AppContextHolder.getContext());
        }
    }

    // type 0 is the 2.5D face mesh, type 1 the 2D background mesh
    private void fillReconstructor(ARKernelFace2DReconstructorInterfaceJNI target, long nativeStandVerts, int type, int count, MTFace2DMesh[] meshes, int[] ids) {
        AnrTracer.enter(28746);
        // Reads meshes and ids for slots 0 to count-1, so the same call's loop must have filled
        // those slots.
        target.setFaceCount(count);
        target.setFace2DReconstructorType(type);
        for (int i = 0; i < count; i++) {
            target.setFaceID(i, ids[i]);
            target.setReconstructVertexs(i, meshes[i].ptrVertexs);
            target.setReconstructTextureCoordinates(i, meshes[i].ptrTextureCoordinates);
            // The same stand texture coordinates, taken from interface 0, are set for every face.
            target.setReconstructStandTextureCoordinates(i, nativeStandVerts);
            target.setVertexNum(i, meshes[i].nVertex);
            target.setReconstructTriangleIndex(i, meshes[i].ptrTriangleIndex);
            target.setTriangleNum(i, meshes[i].nTriangle);
        }
        AnrTracer.exit(28746);
    }

    public ARKernelFace2DReconstructorInterfaceJNI getReconstructorBackground2D() {
        AnrTracer.enter(28747);
        ARKernelFace2DReconstructorInterfaceJNI reconstructor = this.reconstructorBackground2D;
        AnrTracer.exit(28747);
        return reconstructor;
    }

    public ARKernelFace2DReconstructorInterfaceJNI getReconstructor25D() {
        AnrTracer.enter(28748);
        ARKernelFace2DReconstructorInterfaceJNI reconstructor = this.reconstructor25D;
        AnrTracer.exit(28748);
        return reconstructor;
    }

    public boolean generateMeshesFromHolder(FaceDataHolder holder, int width, int height, boolean allowDistortion, boolean with2DModel) {
        AnrTracer.enter(28744);
        if (holder == null) {
            AnrTracer.exit(28744);
            return false;
        } else if (holder.getFaceResult() != null) {
            boolean generateMeshesFromResult = generateMeshesFromResult(holder.getFaceResult(), width, height, allowDistortion, with2DModel);
            AnrTracer.exit(28744);
            return generateMeshesFromResult;
        } else {
            if (holder.getFaceData() != null) {
                if (holder.getFaceCount() <= 1 || !holder.hasFaceDataList()) {
                    boolean generateMeshesFromFaceData = generateMeshesFromFaceData(holder.getFaceData(), width, height, allowDistortion, with2DModel);
                    AnrTracer.exit(28744);
                    return generateMeshesFromFaceData;
                }
                boolean generateMeshesFromFaceData2 = generateMeshesFromFaceData(holder.getCurrentFaceData(), width, height, allowDistortion, with2DModel);
                AnrTracer.exit(28744);
                return generateMeshesFromFaceData2;
            }
            AnrTracer.exit(28744);
            return false;
        }
    }

    public boolean generateMeshesFromFaceData(FaceData faceData, int width, int height, boolean allowDistortion, boolean with2DModel) {
        AnrTracer.enter(28745);
        // Null or empty input returns false before any reconstructor is touched, so both keep
        // their previous setup.
        if (faceData == null || faceData.getFaceCount() <= 0) {
            AnrTracer.exit(28745);
            return false;
        }
        FaceData data = faceData;
        long standVerts = this.face2DInterfaces[0].GetStandVerts();
        // Twelve faces give 10 here, and faces 10 and 11 get no mesh.
        int faceCount = Math.min(faceData.getFaceCount(), maxFaceCount);
        for (int i = 0; i < faceCount; i++) {
            ArrayList faceLandmark = data.getFaceLandmark(i, 2);
            int size = faceLandmark.size();
            float[] buffer = this.landmarkBuffer;
            // The buffer is reallocated only when the point count changes; 100 points with an
            // existing 200-float buffer reuse it.
            if (buffer == null || buffer.length != size * 2) {
                this.landmarkBuffer = new float[(size * 2)];
            }
            for (int i2 = 0; i2 < faceLandmark.size(); i2++) {
                float[] points = this.landmarkBuffer;
                int i3 = i2 * 2;
                points[i3] = ((PointF) faceLandmark.get(i2)).x;
                this.landmarkBuffer[i3 + 1] = ((PointF) faceLandmark.get(i2)).y;
            }
            if (allowDistortion) {
                // The pitch angle and target size are passed with the landmarks, and the mesh goes
                // into slot i, matching the interface used.
                this.meshes25D[i] = this.face2DInterfaces[i].GetFace2DMesh(this.landmarkBuffer, width, height, data.getPitchAngle(i), MTFace2DInterface.Reconstruct2DMode.MT_FACE_25D);
                this.ids25D[i] = data.getFaceID(i);
            }
            if (with2DModel) {
                this.meshesBackground2D[i] = this.face2DInterfaces[i].GetFace2DMesh(this.landmarkBuffer, width, height, data.getPitchAngle(i), MTFace2DInterface.Reconstruct2DMode.MT_FACE_2D_BACKGROUND);
                this.idsBackground2D[i] = data.getFaceID(i);
            }
        }
        // A reconstructor is refilled only for a requested mode; with both flags false, the method
        // still returns true and changes nothing.
        if (allowDistortion) {
            fillReconstructor(this.reconstructor25D, standVerts, 0, faceCount, this.meshes25D, this.ids25D);
        }
        if (with2DModel) {
            fillReconstructor(this.reconstructorBackground2D, standVerts, 1, faceCount, this.meshesBackground2D, this.idsBackground2D);
        }
        AnrTracer.exit(28745);
        return true;
    }

    /**
     * Same as the face data path, but reads landmarks from the detection result; faces beyond 10
     * are skipped.
     */
    public boolean generateMeshesFromResult(MTFaceResult faceResult, int width, int height, boolean allowDistortion, boolean with2DModel) {
        int scaleX;
        int scaleY;
        MTFaceResult result = faceResult;
        // Uses the same tracer id as generateMeshesFromFaceData.
        AnrTracer.enter(28745);
        if (result == null || result.faces == null || result.faces.length <= 0) {
            AnrTracer.exit(28745);
            return false;
        }
        // As in the FaceData path, stand coordinates come from interface 0 and the face count is
        // capped at maxFaceCount.
        long standVerts = this.face2DInterfaces[0].GetStandVerts();
        int faceCount = Math.min(result.faces.length, maxFaceCount);
        for (int i3 = 0; i3 < faceCount; i3++) {
            MTFace face = result.faces[i3];
            PointF[] facePoints = face.facePoints;
            int length = facePoints.length;
            float[] buffer = this.landmarkBuffer;
            if (buffer == null || buffer.length != length * 2) {
                this.landmarkBuffer = new float[(length * 2)];
            }
            // normalized points are scaled back to pixel coordinates
            if (result.normalize) {
                scaleX = width;
            } else {
                scaleX = 1;
            }
            if (result.normalize) {
                scaleY = height;
            } else {
                scaleY = 1;
            }
            // With normalize set, x 0.25 on a target 800 wide becomes 200; otherwise the factor is
            // 1 and points pass through unchanged.
            for (int i4 = 0; i4 < length; i4++) {
                float[] points = this.landmarkBuffer;
                int i5 = i4 * 2;
                points[i5] = facePoints[i4].x * ((float) scaleX);
                this.landmarkBuffer[i5 + 1] = facePoints[i4].y * ((float) scaleY);
            }
            if (allowDistortion) {
                this.meshes25D[i3] = this.face2DInterfaces[i3].GetFace2DMesh(this.landmarkBuffer, width, height, face.pitchAngle, MTFace2DInterface.Reconstruct2DMode.MT_FACE_25D);
                // The detector's face ID is stored in the same slot as its mesh.
                this.ids25D[i3] = face.ID;
            }
            if (with2DModel) {
                this.meshesBackground2D[i3] = this.face2DInterfaces[i3].GetFace2DMesh(this.landmarkBuffer, width, height, face.pitchAngle, MTFace2DInterface.Reconstruct2DMode.MT_FACE_2D_BACKGROUND);
                this.idsBackground2D[i3] = face.ID;
            }
        }
        if (allowDistortion) {
            fillReconstructor(this.reconstructor25D, standVerts, 0, faceCount, this.meshes25D, this.ids25D);
        }
        if (with2DModel) {
            fillReconstructor(this.reconstructorBackground2D, standVerts, 1, faceCount, this.meshesBackground2D, this.idsBackground2D);
        }
        AnrTracer.exit(28745);
        return true;
    }
}
