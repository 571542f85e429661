package com.elrovio.camera.util;

import com.renvozo.libmt3dface.MTFace3DInterface;
import com.renvozo.libmt3dface.data.MTFace3DReconstructData;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelFace3DReconstructorInterfaceJNI;

import app.util.AppContextHolder;

/**
 * One shared 3D face model: loaded once, fed with the latest face result, and asked by the AR
 * kernel's callbacks for the mean face, neutral faces, projection and reconstruction data.
 */
public class MTFace3DManager {
    private static volatile MTFace3DManager instance;

    private MTFace3DInterface face3DInterface;
    private volatile boolean ready;

    private MTFace3DManager() {
    }

    public static MTFace3DManager getInstance() {
        if (instance == null) {
            synchronized (MTFace3DManager.class) {
                if (instance == null) {
                    instance = new MTFace3DManager();
                }
            }
        }
        return instance;
    }

    /** Loads the model once; a later call does nothing once it is ready. */
    public synchronized void preLoad3DModel() {
        if (ready) {
            return;
        }
        if (face3DInterface == null) {
            face3DInterface = new MTFace3DInterface(AppContextHolder.getContext());
        }
        ready = face3DInterface.LoadModel();
    }

    public boolean isReady() {
        return ready;
    }

    public void updateFaceInfo(MTFaceResult faceResult, int width, int height, boolean needFittingMesh) {
        if (ready) {
            face3DInterface.SetFaceInfo(faceResult, width, height, needFittingMesh);
        }
    }

    public long getMeanFace() {
        return ready ? face3DInterface.GetMeanFace() : 0L;
    }

    public long getNeuFace(int faceIndex) {
        return ready ? face3DInterface.GetNeuFace(faceIndex) : 0L;
    }

    public long getPerspectMVP(int faceIndex, float perspectAngle, int viewWidth) {
        return ready ? face3DInterface.GetPerspectMVP(faceIndex, perspectAngle, viewWidth) : 0L;
    }

    public MTFace3DReconstructData get3DReconstructData(int faceIndex, int mode, int textureId, long renderDataAddress, boolean isFront, boolean isHeavyAnalytics) {
        return ready ? face3DInterface.Get3DReconstructData(faceIndex, mode, textureId, renderDataAddress, isFront, isHeavyAnalytics) : null;
    }

    public void fillFaceData() {
        if (ready) {
            face3DInterface.FillFaceData();
        }
    }

    /**
     * Puts one face's reconstruction into slot index of the kernel's data object; false when
     * there is no data for it.
     */
    public boolean fillReconstructorParams(MTFace3DReconstructData data, int index, int faceId, ARKernelFace3DReconstructorInterfaceJNI reconstructor, boolean withMesh) {
        if (data == null || reconstructor == null) {
            return false;
        }
        reconstructor.setFaceCount(index + 1);
        reconstructor.setFaceID(index, faceId);
        reconstructor.setReconstructData(index, data.dataAddress, withMesh);
        return true;
    }
}
