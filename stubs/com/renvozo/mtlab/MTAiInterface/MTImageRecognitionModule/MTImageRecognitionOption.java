// Stand-in for the native AI engine's image recognition option (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule;

public class MTImageRecognitionOption {
    public long option;
}
