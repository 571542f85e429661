// Stand-in for the native AI engine's hand option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTHandModule;

public class MTHandOption {
    public int maxHandNum;

    public long option;
}
