// Stand-in for the native AI engine's input frame (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.common;

public class MTAiEngineFrame {
    public MTAiEngineImage colorImage;
    public MTAiEngineImage colorImagePL;
    public MTAiEngineImage colorImageUV;
    public MTAiEngineImage grayImage;
    public MTAiEngineImage p2pAlpha;
    public boolean captureFrame;
    public boolean firstFrame;
    public int frameTextureID;
}
