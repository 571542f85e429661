// Stand-in for the native AI engine's image recognition result (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule;

public class MTImageRecognitionResult {
    public MTImageRecognition[] thirdLevelRecognitions;
}
