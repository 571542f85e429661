/*
 * Builds native sprite tracks from a picture file or a text-template path, and pushes new template
 * parameters into an existing track. Both factories reject null or empty input with
 * IllegalArgumentException and return null when native code returns a 0 pointer. The updateTexture
 * methods apply the same string check, then pass the inherited mNativeContext handle straight to
 * static natives.
 */
package com.renvozo.media.mtmvcore;

import androidx.annotation.Keep;

import com.renvozo.library.appcia.anr.AnrTracer;

@Keep
public class MTSpriteTrack extends MTITrack {

    protected MTSpriteTrack(long nativePtr) {
        super(nativePtr);
    }

    private static native long createPictureTrack(final String fileName, final long MVStartTime, final long distance);

    /**
     * distance and MVStartTime are forwarded unchanged. A 0 native pointer yields null, not an
     * exception.
     */
    public static MTSpriteTrack CreatePictureTrack(final String fileName, final long MVStartTime, final long distance) {
        AnrTracer.methodEnter(57962);
        if (fileName == null || fileName.isEmpty() || fileName.equals("")) {
            AnrTracer.methodExit(57962);
            throw new IllegalArgumentException("source can not be null");
        }

        long nativePtr = createPictureTrack(fileName, MVStartTime, distance);
        MTSpriteTrack track = nativePtr == 0 ? null : new MTSpriteTrack(nativePtr);
        AnrTracer.methodExit(57962);
        return track;
    }

    private static native long createTextTemplateTrack(final String xmlTemplatePath);

    private static native void updateTexture(final long sprite_native, final String textTemplateParam);
    private static native void updateTexture(final long sprite_native, final String textTemplateParam, final int layerIndex, final int index);

    /**
     * Only the template path goes to native code. A 0 pointer gives null, so callers must check
     * before calling updateTexture.
     */
    public static MTSpriteTrack CreateTextTemplateTrack(final String xmlTemplatePath) {
        AnrTracer.methodEnter(57963);
        if (xmlTemplatePath == null || xmlTemplatePath.isEmpty() || xmlTemplatePath.equals("")) {
            AnrTracer.methodExit(57963);
            throw new IllegalArgumentException("source can not be null");
        }

        final long nativePtr = createTextTemplateTrack(xmlTemplatePath);
        MTSpriteTrack track = nativePtr == 0 ? null : new MTSpriteTrack(nativePtr);
        AnrTracer.methodExit(57963);
        return track;
    }

    /**
     * Uses the inherited mNativeContext field directly instead of getCPtr, and does not check the
     * handle for 0.
     */
    public void updateTexture(final String textTemplateParam){
        AnrTracer.methodEnter(57964);
        if (textTemplateParam == null || textTemplateParam.isEmpty() || textTemplateParam.equals("")) {
            AnrTracer.methodExit(57964);
            throw new IllegalArgumentException("source can not be null");
        }
        updateTexture(mNativeContext,textTemplateParam);
        AnrTracer.methodExit(57964);
    }

    /**
     * Applies the same string check as the one-argument form. layerIndex and index are forwarded
     * without range checks.
     */
    public void updateTexture(final String textTemplateParam,final int layerIndex,final int index){
        AnrTracer.methodEnter(57965);
        if (textTemplateParam == null || textTemplateParam.isEmpty() || textTemplateParam.equals("")) {
            AnrTracer.methodExit(57965);
            throw new IllegalArgumentException("source can not be null");
        }
        updateTexture(mNativeContext,textTemplateParam,layerIndex,index);
        AnrTracer.methodExit(57965);
    }

}
