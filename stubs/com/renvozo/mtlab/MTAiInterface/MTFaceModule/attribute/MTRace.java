// Stand-in for the native AI engine's face race (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTFaceModule.attribute;

public class MTRace {
    public int id;
    public int top;
}
