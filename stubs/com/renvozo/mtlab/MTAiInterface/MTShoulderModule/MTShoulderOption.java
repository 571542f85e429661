// Stand-in for the native AI engine's shoulder module option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTShoulderModule;

public class MTShoulderOption {
    public long option;
}
