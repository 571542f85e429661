// Stand-in for the native AI engine's 3D face option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTDL3DModule;

public class MTDL3DOption {
    public long option;
    public int DL3DSpeed;
}
