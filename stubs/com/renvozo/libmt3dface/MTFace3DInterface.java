// Stand-in for the native 3D face SDK (native engine, not served): its model never loads, so it reconstructs nothing.
package com.renvozo.libmt3dface;

import android.content.Context;

import com.renvozo.libmt3dface.data.MTFace3DReconstructData;
import com.renvozo.mtlab.MTAiInterface.MTFaceModule.MTFaceResult;

public class MTFace3DInterface {

    public MTFace3DInterface(Context context) {
    }

    /** Loads the 3D face model; there is no native model to load. */
    public boolean LoadModel() {
        return false;
    }

    public long GetMeanFace() {
        return 0L;
    }

    public long GetNeuFace(int faceIndex) {
        return 0L;
    }

    public long GetPerspectMVP(int faceIndex, float perspectAngle, int viewWidth) {
        return 0L;
    }

    public void SetFaceInfo(MTFaceResult faceResult, int width, int height, boolean fittingMesh) {
    }

    public MTFace3DReconstructData Get3DReconstructData(int faceIndex, int mode, int textureId, long renderDataAddress, boolean isFront, boolean isHeavyAnalytics) {
        return null;
    }

    public void FillFaceData() {
    }
}
