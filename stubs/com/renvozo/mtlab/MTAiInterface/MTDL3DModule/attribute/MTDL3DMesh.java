// Stand-in for the native AI engine's 3D face mesh (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTDL3DModule.attribute;

public class MTDL3DMesh {
    public int nVertex;
    public float[] pVertices;
    public float[] pVerticesTexture;
    public int nTriangle;
    public int[] pTriangles;

}
