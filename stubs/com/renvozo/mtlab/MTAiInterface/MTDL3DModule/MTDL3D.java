// Stand-in for the native AI engine's 3D face (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTDL3DModule;

import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.attribute.MTDL3DMesh;
import com.renvozo.mtlab.MTAiInterface.MTDL3DModule.attribute.MTDL3DNet;

public class MTDL3D {
    public int nFaceID;
    public MTDL3DMesh dl3dMeshResult;
    public MTDL3DNet dl3dNetResult;
}
