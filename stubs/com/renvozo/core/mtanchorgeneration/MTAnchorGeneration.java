// Stand-in for the native anchor matching engine of the help-selfie camera (image core SDK, not served): it finds no anchors and reports no matches.
package com.renvozo.core.mtanchorgeneration;

import android.content.res.AssetManager;

public class MTAnchorGeneration {

    public enum Parameters {
        anchorMatchThreshold
    }

    public static class MTAnchorPoint {
        public float x;
        public float y;
        public float radius;
    }

    public static class MTAnchorArray {
        public int size;
        public MTAnchorPoint[] anchor_point;
    }

    public static class MTAnchorMatchingResult {
        public boolean[] match_array;
    }

    public void SetParameters(Parameters parameter, float value) {
    }

    public void Init(String modelA, String modelB, int anchorCount, float detectThreshold, AssetManager assets) {
    }

    /**
     * @return null: without the engine no anchor is found
     */
    public MTAnchorArray DetectAnchor(byte[] rgba, int width, int height, int stride, int format) {
        return null;
    }

    /**
     * @return null: without the engine nothing is matched
     */
    public MTAnchorMatchingResult DetectMatch(byte[] rgba, int width, int height, int stride, int format) {
        return null;
    }
}
