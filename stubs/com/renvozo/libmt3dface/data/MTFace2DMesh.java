// Stand-in for the native 2D face mesh SDK's mesh (native engine, not served): native addresses and counts.
package com.renvozo.libmt3dface.data;

public class MTFace2DMesh {
    public int nVertex;
    public int nTriangle;
    public long ptrVertexs;
    public long ptrTextureCoordinates;
    public long ptrTriangleIndex;
}
