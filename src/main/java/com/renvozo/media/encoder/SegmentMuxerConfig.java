package com.renvozo.media.encoder;

import androidx.annotation.Keep;

@Keep
public class SegmentMuxerConfig {
    public SegmentMuxerConfig(){
        // Segments default to 1 second unless the caller sets another length.
        mSegment_length_s = 1.0f;
    }
    public String mStream_file_path = null;          // path to save file
    public int mType;
    public int mCodec;                               // codec format
    public int mWidth;                               // width
    public int mHeight;                              // height
    public float mSegment_length_s;                  // the duration of each segment
    public int mSample_rate;                         // for audio stream
    /**
     * A two-element pair read as numerator over denominator, for example {1, 90000}.
     */
    public int[] mTimebase;                          // timebase.num/timebase.den
    /**
     * Also numerator over denominator, for example {30000, 1001} for about 29.97 fps.
     */
    public int[] mFPS;                               // frame rate.num/frame_rate.den
}
