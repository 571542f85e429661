// Stand-in for the native AI engine's face age (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute;

public class MTAge {
    public int value;
}
