// Stand-in for the native AI engine's image label (AI engine SDK, not served).
package com.renvozo.mtlab.MTAiInterface.MTImageRecognitionModule;

public class MTImageRecognition {
    public int category;
    public float score;
}
