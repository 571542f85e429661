/*
 * Wraps a native subtitle that the constructor creates through native_setup from a text file
 * and/or plist file plus picture and duration values. Its handle, mNativeContext, is written only
 * by native code, and MTMVTimeLine reads it through getNativeContext when adding or removing the
 * subtitle. Setters and getters are direct native calls. release frees the native object, and
 * finalize throws if release was never called.
 */
package com.renvozo.media.mtmvcore;

import androidx.annotation.Keep;

import com.renvozo.flymedia.glx.utils.GlxNativesLoader;
import com.renvozo.library.appcia.anr.AnrTracer;

public class MTSubtitle {

    @Keep
    private long mNativeContext;
    protected boolean nativeReleased = false;


    private static native void native_init();

    static {
        AnrTracer.methodEnter(57392);
        GlxNativesLoader.load();

        native_init();
        AnrTracer.methodExit(57392);
    }

    /**
     * Throws only when both paths are null or empty. One usable path is enough, and the other may
     * be null.
     */
    public MTSubtitle(String textFile, String plistFile, long picture, long duration) {
        if ((textFile == null || textFile.isEmpty() || ("").equals(textFile)) &&
                (plistFile == null || plistFile.isEmpty() || ("").equals(plistFile))) {
            throw new IllegalArgumentException("textFile、plistFile cannot be all empty");
        }
        native_setup(textFile, plistFile, picture, duration);
    }

    /**
     * Returns the raw handle without a zero check. It is not cleared by release.
     */
    public final long getNativeContext() {
        AnrTracer.methodEnter(57390);
        long nativeContext = mNativeContext;
        AnrTracer.methodExit(57390);
        return nativeContext;
    }

    /**
     * Sets nativeReleased only after native_finalize returns, which is what lets finalize pass.
     * mNativeContext is left unchanged.
     */
    public void release() {
        AnrTracer.methodEnter(57388);
        native_finalize();
        nativeReleased = true;
        AnrTracer.methodExit(57388);
    }

    private native void native_cleanup();

    private native void native_finalize();

    private native void native_setup(String textFile, String plistFile, long picture, long duration);

    public native void setAlpha(float alpha);

    public native void setCenter(float x, float y);

    public native void setDuration(long duration);

    public native void setFlip(int flip);

    public native void setRotateAngle(float angle);

    public native void setScale(float scale);

    public native void setScale(float xScale, float yScale);

    public native void setScaleType(int scaleType);

    public native void setStartPos(long pos);

    public native float getHeight();

    public native float getWidth();

    public native void setVisible(boolean visible);

    public native void setZOrder(int zOrder);

    public native void recycle();

    public native void updateText(String str);

    public native void updateText(String str, int token, int textColor);

    public native void setTextColor(int textColor, int outlineAlpha, int useStroke);

    public native void setTextAlphaPremultiplied(boolean textAlphaPremultiplied);

    public native void setTextUseColor(boolean textUseColor);

    public native void setTextWidthAndHeight(int textWidth, int textHeight);

    /**
     * native_cleanup does not set nativeReleased, so release is still required before collection.
     */
    public void cleanup() {
        AnrTracer.methodEnter(57389);
        native_cleanup();
        AnrTracer.methodExit(57389);
    }

    /**
     * Same leak check as in MTMVTimeLine: it calls super.finalize only after release, and throws
     * otherwise.
     */
    @Override
    protected void finalize() throws Throwable {
        AnrTracer.methodEnter(57391);
        if(nativeReleased) {
            super.finalize();
            AnrTracer.methodExit(57391);
        } else {
            AnrTracer.methodExit(57391);
            throw new RuntimeException("MTSubtitle native res leak, please call func `release`");
        }
    }
}
