// Stand-in for the native AI engine's face gender (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute;

public class MTGender {
    public int id;
    public int top;
}
