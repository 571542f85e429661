// Stand-in for the native 3D face SDK's reconstruction result (native engine, not served): the native address of its data.
package com.renvozo.libmt3dface.data;

public class MTFace3DReconstructData {
    public long dataAddress;
}
