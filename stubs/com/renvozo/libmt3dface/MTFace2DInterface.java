// Stand-in for the native 2D face mesh SDK (native engine, not served): builds no mesh.
package com.renvozo.libmt3dface;

import android.content.Context;

import com.renvozo.libmt3dface.data.MTFace2DMesh;

public class MTFace2DInterface {

    public enum Reconstruct2DMode {
        MT_FACE_25D,
        MT_FACE_2D_BACKGROUND
    }

    public MTFace2DInterface(Context context) {
    }

    /** Without the native engine no mesh is built. */
    public MTFace2DMesh GetFace2DMesh(float[] landmarks, int width, int height, float pitchAngle, Reconstruct2DMode mode) {
        return null;
    }

    public MTFace2DMesh GetFace2DMesh(long faceHandle, int width, int height, float pitchAngle, Reconstruct2DMode mode) {
        return null;
    }

    /** Native address of the standard vertices; 0 when there are none. */
    public long GetStandVerts() {
        return 0L;
    }
}
