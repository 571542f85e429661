/*
 * Holds the settings for one video edit job: input and output paths, clip rectangle and time
 * window, output size, scale, fill colour, rotation, start time, volume, flags and a list of
 * watermarks. Each setter only stores its arguments, some also logging them, and nothing is
 * validated beyond null output paths and the crop-type checks. Two output setters depend on
 * cropType: setScaledOutputPath accepts only cropType 2 and setOutputSize rejects it, so
 * setCropType must run before either. Watermarks are appended in call order, as ready bitmaps, as
 * streams decoded here, or as bare paths.
 */
package com.renvozo.media.tools.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.renvozo.debug.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 视频编辑器设置类
 */

public class VideoSetParm {
    /**
     * Used as the log tag for every Logger.error call in this class.
     */
    private final String tag = "VideoSetParm";

    /**
     * 裁剪方式模式
     * <p>
     * 1、AV_NORMAL
     * 2、AV_SCALE_REGULAR
     * 3、AV_SCALE_MAX
     * 4、AV_SCALE_FULL
     */
    public final int modeNormal = 0;
    public final int modeScaleRegular = 1;
    /**
     * The value 2 is what setScaledOutputPath and setOutputSize compare cropType against; those
     * methods test the literal, not this field.
     */
    public final int modeScaleMax = 2;
    public final int modeScaleFull = 3;

    /**
     * 分离模式
     */
    public final int stripTypeDefault = 0;
    /**
     * Stored by setStripFiles from its type argument with no range check, so values other than
     * these two are kept as given.
     */
    public final int stripTypeAlt = 1;
    public int stripType = stripTypeDefault;

    /**
     * Defaults to 1, the modeScaleRegular value, so with no setCropType call setOutputSize works
     * and setScaledOutputPath throws.
     */
    public int cropType = 1;
    private String inputPath;
    String outputPath;

    int clipX = 0, clipY = 0, clipWidth = 0, clipHeight = 0;
    double clipStart = 0.0;
    /**
     * MAX_VALUE leaves the clip window open-ended until setClipRegion supplies an end time.
     */
    double clipEnd = Double.MAX_VALUE;
    int outWidth,outHeight;
    float scaleX,scaleY;
    long startTime;
    int fillR,fillG,fillB;
    int rotation;
    /**
     * Starts at 0f and changes only through setVolume.
     */
    private float volume = 0f;
    private int flags = 0;

    /**
     * Position and size are floats and the time fields are doubles, all copied unchanged from the
     * add methods, and bitmap holds the decoded or passed-in image.
     */
    static class Watermark {
        Bitmap bitmap;
        float posX;
        float posY;
        float width;
        float height;
        double startTime;
        double duration;
    }
    private int scaleMode;
    ArrayList<Watermark> watermarks = new ArrayList<>(2);
    ArrayList<String> watermarkPaths = new ArrayList<>(2);

    public VideoSetParm() {

    }

    /**
     * A null path is logged but still appended, so the list can hold null entries; no file is
     * opened here.
     */
    public void addWatermarkPath(String path) {
        if (path == null) {
            Logger.i("[VideoSetParm]watermark inputstram not exit");
        }
        watermarkPaths.add(path);
    }

    /**
     * Keeps the Bitmap reference as passed and appends it without checking it or its size.
     */
    public void addWatermark(Bitmap watermark, float posX, float posY, float width, float height,
                             double startTime, double duration) {
        Watermark mark = new Watermark();
        mark.posX = posX;
        mark.posY = posY;
        mark.width = width;
        mark.height = height;
        mark.duration = duration;
        mark.startTime = startTime;
        mark.bitmap = watermark;
        watermarks.add(mark);

        Logger.debug("[VideoSetParm]Set watermark pos [" + posX + " " + posY +
                        "] start: " + startTime + " duration " + duration);

    }

    /**
     * The mark's fields are filled before the null check, but it is appended only after a
     * successful decode, so a null stream, zero bounds or a failed reset leave watermarks
     * unchanged.
     */
    public void addWatermarkStream(InputStream wat, float posX, float posY, float width, float height,
                                   double startTime, double duration) {
        Watermark mark = new Watermark();
        mark.posX = posX;
        mark.posY = posY;
        mark.width = width;
        mark.height = height;
        mark.duration = duration;
        mark.startTime = startTime;
        if (wat == null) {
            Logger.error(tag, "watermark inputstram not exit");
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass decodes only the bounds, which consumes the stream. A second full decode
        // needs reset(), so the stream must support mark/reset. If reset() fails, the error is
        // logged and the watermark is dropped.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(wat, null, options);

        // A bounds pass that cannot read the image leaves outWidth and outHeight at zero or below,
        // which takes the error branch.
        if (options.outWidth > 0 && options.outHeight > 0) {
            options.inJustDecodeBounds = false;
            try {
                wat.reset();
            } catch (IOException e) {
                e.printStackTrace();
                Logger.error(tag, "watermark inputstram reset failed");
                return;
            }
            // The same options object is reused with inJustDecodeBounds now false, so this call
            // decodes the full bitmap from the reset stream.
            mark.bitmap = BitmapFactory.decodeStream(wat, null, options);
            watermarks.add(mark);

            Logger.debug("[VideoSetParm]Set watermark pos [" + posX + " " + posY +
                            "] start: " + startTime + " duration " + duration);
        } else {
            Logger.error(tag, "watermark inputstram error " + options.outWidth + " : " + options.outHeight);
        }
    }

    public String getInputPath() {
        return inputPath;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getCropType() {
        return cropType;
    }

    public float getVolume() {
        return volume;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * The arguments go in as width, height, x, y, then start and end times, which differs from the
     * field order clipX, clipY, clipWidth, clipHeight.
     */
    public void setClipRegion(int width, int height, int clipX, int clipY, double startTime, double endTime) {
        this.clipWidth = width;
        this.clipHeight = height;
        this.clipX = clipX;
        this.clipY = clipY;
        this.clipStart = startTime;
        this.clipEnd = endTime;
        Logger.debug("[VideoSetParm]Set clip region [" + width + "  " +
                        height + "]width " + clipX + "Height " + clipY + "Start " +
                        startTime + "end " + endTime);
    }

    public void setFillColor(int Red, int Green, int Blue) {
        fillR = Red;
        fillG = Green;
        fillB = Blue;
        Logger.debug("[VideoSetParm]Set fill" + " rgb: " + Red +
                        Green + Blue);
    }

    /**
     * Sets both paths and the strip mode in one call; setOutputPath can later replace outputPath
     * alone.
     */
    public void setStripFiles(String infile, String outfile, int type) {

        inputPath = infile;
        outputPath = outfile;
        stripType = type;
        Logger.debug("[VideoSetParm]Strip type infile " + infile + " outfile " + outfile);
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public void setCropType(int type) {
        cropType = type;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * A null path is logged and returns before cropType is checked. Otherwise cropType must be 2,
     * so with the default cropType 1 this throws IllegalStateException and stores nothing.
     */
    public void setScaledOutputPath(String outputPath, int scaleMode) {
        if (outputPath == null) {
            Logger.error(tag, "Out file name is null");
            return;
        }
        if (cropType == 2) {
            this.outputPath = outputPath;
            this.scaleMode = scaleMode;
        } else {
            throw new IllegalStateException("Please Check your crop type! This api" +
                    " only work normal in AV_SCALE_MAX");
        }
    }

    /**
     * The mirror of setScaledOutputPath: it stores the path and size for any cropType except 2,
     * and for 2 it throws. A null path is logged and ignored first.
     */
    public void setOutputSize(String outputPath, int width, int height) {
        if (outputPath == null) {
            Logger.error(tag, "Out file name is null");
            return;
        }
        if (cropType != 2) {
            this.outputPath = outputPath;
            outHeight = height;
            outWidth = width;
            Logger.debug("[VideoSetParm]Set out file [" + width + " × " +
                            height + " ]");
        } else {
            throw new IllegalStateException("Please Check your crop type! This api " +
                    "only work normal in AV_NORMAL and AV_SCALE_REGULAR");
        }
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void setRotation(int mode) {
        rotation = mode;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setVolume(float v) {
        volume = v;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
