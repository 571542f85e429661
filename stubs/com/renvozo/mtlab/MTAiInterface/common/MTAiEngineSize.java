// Stand-in for the native AI engine's image size (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.common;

public class MTAiEngineSize {
    public int width;
    public int height;
}
