/*
 * Declares a frame processor that is configured through setters returning int codes, turns an
 * input byte array and an int parameter into an output byte array, and offers status, flush and
 * release calls.
 */
package com.renvozo.library.camera.report.codec;

public interface FrameProcessor {

    int setMatrix(float[] matrix, int type);


    int setRatio(float ratio);


    int setRect(float left, float top, float right, float bottom, float angle);


    int setRegion(int x, int y, int type);

    int setMode(int mode);

    int setTimestamp(long time);


    int setStrength(float strength);

    byte[] process(byte[] src, int parameter);

    int getStatus();

    int release();

    byte[] flush();

}
