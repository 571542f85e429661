/*
 * Turns a YUV frame held in inputBuffer into the layout named by colorFormat and exposes the
 * result through getOutputBuffer. setColorFormat must run before convert, which picks NV21 or NV12
 * conversion into scratchBuffer through YUVUtils, or passes I420 input through unchanged. convert
 * reports 0 for success and -1 for failure, and on failure getOutputBuffer returns null.
 */
package com.renvozo.media.tools.editor;

import android.content.Context;
import android.media.MediaCodecInfo;

import com.renvozo.media.tools.utils.colors.YUVUtils;

import java.nio.ByteBuffer;

/**
 * 对YUV帧进行格式转换操作, 只支持特定的格式
 * 该操作没有线程安全机制
 */
public class YuvFrameConverter {
    /**
     * 原始视频文件的宽高
     */
    private final int originalWidth;
    private final int originalHeight;
    private final String sourceName;

    /**
     * 原始文件宽和高
     */
    private int width;
    /**
     * Set from the constructor and passed to every YUVUtils conversion as the frame size.
     */
    private int height;
    /**
     * Holds a MediaCodecInfo color-format constant; the default 0 matches no case in convert,
     * which then returns -1.
     */
    private int colorFormat;

    // Buffers for I420 and NV12/NV21 sample data.
    private ByteBuffer inputBuffer;
    /**
     * Target of every NV12 and NV21 conversion; each convert call overwrites it.
     */
    private ByteBuffer scratchBuffer;
    private ByteBuffer outputBuffer;


    /**
     * @param width      视频宽
     * @param height     视频高
     * @param sourceName 文件源
     */
    public YuvFrameConverter(int width, int height, String sourceName, Context context) {
        this.originalWidth = width;
        this.width = width;
        this.originalHeight = height;
        this.height = height;
        this.sourceName = sourceName;
    }

    public void release() {
    }

    /**
     * clear() resets position and limit without erasing data, so the conversion reads and writes
     * each buffer from the start. For example, with COLOR_FormatYUV420SemiPlanar the I420 input
     * becomes NV12 in scratchBuffer and 0 is returned, while COLOR_FormatYUV420Planar copies
     * nothing.
     */
    public int convert() {
        boolean result = false;
        inputBuffer.clear();
        scratchBuffer.clear();
        // Cleared first so a failed or unmatched conversion cannot leave the previous frame's
        // buffer visible through getOutputBuffer.
        outputBuffer = null;
        switch (colorFormat) {
            // YUV420 packed semi-planar，转换为NV21
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                result = YUVUtils.I4202NV21(inputBuffer, scratchBuffer, width, height);
                if (result) {
                    outputBuffer = scratchBuffer;
                }
                break;
            // I420 格式YUV420p，直接使用输入数据
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                result = true;
                outputBuffer = inputBuffer;
                break;
            // YUV420 packed planar 不支持
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
                // Unlike a failed conversion, this format throws instead of returning -1.
                throw new IllegalStateException("Has not support color format" + colorFormat);
            // YUV420 semi-planar，转换为NV12
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                result = YUVUtils.I4202NV12(inputBuffer, scratchBuffer, width, height);
                if (result) {
                    outputBuffer = scratchBuffer;
                }
                break;
            // TI packed semi-planar，转换为NV21
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
                result = YUVUtils.I4202NV21(inputBuffer, scratchBuffer, width, height);
                if (result) {
                    outputBuffer = scratchBuffer;
                } else {
                    outputBuffer = null;
                }
                break;
        }
        // Any unmatched colorFormat leaves result false, so it also gives -1.
        return result ? 0 : -1;
    }

    public int getFrameCount() {
        return -1;
    }

    public int getFrameIndex() {

        return -1;
    }

    /**
     * May be the same object as inputBuffer in the I420 case, so changing one changes the other;
     * it is null before the first convert and after a failed one.
     */
    public ByteBuffer getOutputBuffer() {
        return outputBuffer;
    }

    public int processFrame(int trackIndex, SampleBuffer buffer) {
        return -1;
    }

    public void flush() {

    }

    public boolean seek(long hostTimestamp) {
        return false;
    }

    public void setColorFormat(int colorFormat) {
        this.colorFormat = colorFormat;
    }

    public boolean isReady() {
        return false;
    }

    public void reset() {

    }


}
