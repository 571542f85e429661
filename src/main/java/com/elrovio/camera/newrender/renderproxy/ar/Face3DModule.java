/*
 * Passes per-face 3D reconstruction results (mesh, pose matrices, expression) from the proxy's
 * ModelHolder into one native reconstructor object and hands it to the kernel each frame.
 * requestData decides whether the proxy should produce that model data, based on what the kernel
 * reports it needs. The reconstructor is created lazily on the first frame that has models. It is
 * reset whenever the data is missing or the proxy is not ready, and again on release.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import com.elrovio.camera.detect.ModelHolder;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.MTDL3D;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.attribute.MTDL3DMesh;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.attribute.MTDL3DNet;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFaceDL3DReconstructorInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;

import java.util.Map;

public class Face3DModule extends RenderEffectBase {
    /**
     * Null until the first frame with model data arrives; after that it is kept and reused, so
     * face slots from earlier frames are overwritten rather than reallocated.
     */
    private ARKernelFaceDL3DReconstructorInterfaceJNI faceReconstructor;

    @Override
    public void onRender(int width, int height, boolean isBackCamera) {
        ModelHolder dl3DHolder = getRenderProxy().getData(ModelHolder.class);
        // With no models or no ready proxy, an existing reconstructor is reset and nothing is sent
        // to the kernel for this frame.
        if (dl3DHolder == null || dl3DHolder.models == null || !getRenderProxy().isReady()) {
            if (faceReconstructor != null) {
                faceReconstructor.reset();
            }
            return;
        }

        if (faceReconstructor == null) {
            faceReconstructor = new ARKernelFaceDL3DReconstructorInterfaceJNI();
        }

        // The slot index i is the position in the models array, while setFaceID carries the
        // model's own face id; two faces give slots 0 and 1, whatever their ids.
        int faceCount = dl3DHolder.models.length;
        faceReconstructor.setFaceCount(faceCount);
        for (int i = 0; i < faceCount; i++) {
            MTDL3D dl3d = dl3DHolder.models[i];
            faceReconstructor.setFaceID(i, dl3d.nFaceID);
            // The slot is marked as having data before the checks below, so a face whose mesh or
            // net fails them is still flagged but gets only the parts that passed.
            faceReconstructor.setHasFaceDL3DReconstructorData(i, true);

            MTDL3DMesh mtdl3DMesh = dl3d.dl3dMeshResult;
            // A mesh is copied only when both counts are nonzero and all three arrays exist; one
            // null array skips the whole mesh for that face.
            if (mtdl3DMesh != null && mtdl3DMesh.nVertex != 0 && mtdl3DMesh.nTriangle != 0 &&
                    mtdl3DMesh.pTriangles != null && mtdl3DMesh.pVertices != null && mtdl3DMesh.pVerticesTexture != null) {
                faceReconstructor.setMeshDataWithCopy(i,
                        mtdl3DMesh.nVertex,
                        mtdl3DMesh.pVertices,
                        mtdl3DMesh.pVerticesTexture,
                        mtdl3DMesh.nTriangle,
                        mtdl3DMesh.pTriangles);
            }


            // Pose matrices need all five arrays plus the expression blendshape, even though the
            // blendshape is not passed in this call.
            MTDL3DNet mtdl3DNet = dl3d.dl3dNetResult;
            if (mtdl3DNet != null && mtdl3DNet.fEuler != null && mtdl3DNet.fExpressionBlendshape != null
                    && mtdl3DNet.fGLMVP != null && mtdl3DNet.fProjection != null
                    && mtdl3DNet.fRotation != null && mtdl3DNet.fTranslation != null) {
                faceReconstructor.setMatrixDataWithCopy(i,
                        mtdl3DNet.fEuler,
                        mtdl3DNet.fGLMVP,
                        mtdl3DNet.fRotation,
                        mtdl3DNet.fTranslation,
                        mtdl3DNet.fProjection);
            }


            // Reads the same dl3dNetResult again, so the call below passes the same object that
            // this check tested.
            MTDL3DNet mtdl3DNet2 = dl3d.dl3dNetResult;
            if (mtdl3DNet2 != null && mtdl3DNet2.fIndentity != null && mtdl3DNet2.fExpression != null &&
                    mtdl3DNet2.fExpressionFlag != null && mtdl3DNet2.fExpressionBlendshape != null) {
                faceReconstructor.SetExpressionWithCopy(i,
                        mtdl3DNet.fIndentity,
                        mtdl3DNet.fExpression,
                        mtdl3DNet.fExpressionFlag,
                        mtdl3DNet.fExpressionBlendshape);
            }
        }

        // Sent once, after every face slot is filled, so the kernel gets the whole frame's faces
        // together.
        getRenderProxy().getKernel().setNativeData(faceReconstructor);
    }

    /**
     * 申请数据
     */
    @Override
    public void requestData(Map<Integer, ARKernelPlistDataInterfaceJNI> plistMap, MakeupRenderProxy.ApplyTask task) {
        // Asks the kernel whether it needs data types 38 and 41 and turns production of
        // ModelHolder and ModelHolder.OuterRef on or off to match, so onRender only finds models
        // while the kernel needs them.
        boolean dl3dReconstructData = getRenderProxy().getKernel().needDataRequireType(38);
        getRenderProxy().setDataEnabled(dl3dReconstructData, ModelHolder.class);

        boolean dl3dMeshData = getRenderProxy().getKernel().needDataRequireType(41);
        getRenderProxy().setDataEnabled(dl3dMeshData, ModelHolder.OuterRef.class);
    }

    @Override
    public void release() {
        // Resets the reconstructor but keeps the reference, so a later onRender reuses the same
        // object.
        if (faceReconstructor != null) {
            faceReconstructor.reset();
        }
    }
}
