/*
 * Wraps a native timeline for Java callers, with mNativeContext holding the native handle. Most
 * methods are either direct native calls on this object or thin public wrappers that turn a Java
 * group, track, subtitle, watermark or factory into its native pointer and forward it. The static
 * block loads the native libraries and runs native_init once, before any constructor can reach
 * native_setup. The expected lifecycle is construct, use, then release: release frees the native
 * side only when this instance owns it, and finalize throws if the object is collected before that
 * has happened. Each public wrapper brackets its work with AnrTracer.methodEnter and methodExit
 * under one id, and calls methodExit on every return and throw path.
 */
package com.renvozo.media.mtmvcore;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.renvozo.flymedia.glx.utils.GlxNativesLoader;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtmvcore.application.media.MTVFXTrack;

@Keep
public class MTMVTimeLine {

    @Keep
    private long mNativeContext;
    /**
     * Only release sets this, and only after native_finalize returns. finalize uses it to choose
     * between normal collection and the leak exception.
     */
    protected boolean nativeReleased = false;
    /**
     * Decides whether release may free the native object. The no-arg constructor sets it to true,
     * the two-argument constructor takes it from its argument, and the one-argument constructor
     * leaves it false. release clears it before freeing, so a second release never frees again.
     */
    protected boolean swigCMemOwn;


    private static native void native_init();

    public static final int MTMV_VOLUME_OF_VIDEO_ORIGINAL_SOUND = 0;
    public static final int MTMV_VOLUME_OF_BACKGROUND_MUSIC = 1;
    public static final int MTMV_VOLUME_VFX_MUSIC = 2;

    static {
        AnrTracer.methodEnter(57808);
        GlxNativesLoader.load();

        native_init();
        AnrTracer.methodExit(57808);
    }

    /**
     * Passes 0 to native_setup and marks this instance as the owner, so release will call
     * native_finalize.
     */
    public MTMVTimeLine() {
        native_setup(0);
        swigCMemOwn = true;
    }

    /**
     * Wraps an existing native pointer without taking ownership. Because swigCMemOwn stays false,
     * release only zeroes mNativeContext and does not call native_finalize.
     */
    public MTMVTimeLine(long nativeTimeLine) {
        native_setup(nativeTimeLine);
    }

    /**
     * The caller chooses ownership. With cMemoryOwn false, release behaves as it does for the
     * one-argument constructor.
     */
    public MTMVTimeLine(long nativePtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        native_setup(nativePtr);
    }

    private native void native_cleanup();

    private native void native_finalize();

    private native void native_setup(long nativePtr);

    private native void addVFXTrack(long track);
    private native void removeVFXTrack(long track);

    public native void setTransitionFactory(long factory, int order);

    public native void setTransitionFactoryWithNoDel(long factory, int order);

    /**
     * The subtitle's handle is read through getNativeContext at call time and forwarded without a
     * zero check.
     */
    public void addSubtitle(@NonNull MTSubtitle subtitle) throws IllegalStateException {
        AnrTracer.methodEnter(57796);
        addSubtitle(subtitle.getNativeContext());
        AnrTracer.methodExit(57796);
    }

    private native void addSubtitle(long subtitle);

    public void removeSubtitle(@NonNull MTSubtitle subtitle) throws IllegalStateException {
        AnrTracer.methodEnter(57797);
        removeSubtitle(subtitle.getNativeContext());
        AnrTracer.methodExit(57797);
    }

    private native void removeSubtitle(long subtitle);

    private native long getTextTemplateManager_native();

    /**
     * Builds a new MTTextTemplateManager around the returned pointer on every call, or returns
     * null when the pointer is 0. Callers must therefore handle null.
     */
    public MTTextTemplateManager getTextTemplateManager() {
        AnrTracer.methodEnter(57798);
        long nativePtr = getTextTemplateManager_native();
        MTTextTemplateManager manager = nativePtr == 0 ? null : new MTTextTemplateManager(nativePtr);
        AnrTracer.methodExit(57798);
        return manager;
    }

    /**
     * Unlike setExternalShaderRenderer, there is no null check here, so a null shaderDrawFunc
     * throws NullPointerException at getNativeContext before anything reaches native code.
     */
    public void setExternalShaderDrawFunc(ShaderDrawFunc shaderDrawFunc) {
        AnrTracer.methodEnter(57795);
        setShaderDrawFunc(shaderDrawFunc.getNativeContext());
        AnrTracer.methodExit(57795);
    }

    private native void setShaderDrawFunc(long shaderDrawFunc);
    private native void setShaderDrawRenderer(ShaderRenderer renderer);

    /**
     * A null renderer makes this method return early without any native call.
     */
    public void setExternalShaderRenderer(ShaderRenderer shaderRenderer) {
        AnrTracer.methodEnter(57807);
        if (shaderRenderer == null) {
            AnrTracer.methodExit(57807);
            return;
        }
        setShaderDrawRenderer(shaderRenderer);
        AnrTracer.methodExit(57807);
    }

    public native void setUniformValue(int layerOrder, String key, int index, int count, float[] value);

    public native void setUniformValue(int layerOrder, String key, int index, int[] value);

    public native void setUniformValue(int layerOrder, String key, float value);

    /**
     * Only calls native_cleanup. It neither sets nativeReleased nor clears mNativeContext, so
     * release is still required before the object is collected.
     */
    public void cleanup() {
        AnrTracer.methodEnter(57786);
        native_cleanup();
        AnrTracer.methodExit(57786);
    }

    public native void setBeautyArea(boolean open);

    /**
     * Converts the track with MTITrack.getCPtr and forwards the pointer. removeVFXTrack below
     * mirrors this.
     */
    public void addVFXTrack(MTVFXTrack musicTrack) {
        AnrTracer.methodEnter(57805);
        addVFXTrack(MTITrack.getCPtr(musicTrack));
        AnrTracer.methodExit(57805);
    }

    public void removeVFXTrack(MTVFXTrack musicTrack) {
        AnrTracer.methodEnter(57806);
        removeVFXTrack(MTITrack.getCPtr(musicTrack));
        AnrTracer.methodExit(57806);
    }

    public native long addShaderByPlanA(int duration, int type,
                                            long shaderInternalParam, long shaderExternalParam);

    public native long addShaderByPlanB(int duration,
                                            int type, long shaderInternalParam,
                                            long shaderExternalParam);

    public native void removeShader(long shaderHandle);

    public native void removeShaderByOrder(int layerOrder);

    public native long setGlobalShader(int shaderHandle);

    public native void removeGlobalShader(long shaderHandle);

    public native long setShader(int shaderHandle, int intensity);

    public native void setBackgroundColor(int red, int green, int blue);

    public native void setBackgroundType(int type);

    @Deprecated
    public native float getVolume(int type);

    public native long[] getTransitionPositions();

    public native boolean hasTransition();

    @Deprecated
    public native void setLiveFilter(String nativePtr);

    @Deprecated
    public native void setVolume(float volume, int type);

    public native void setInnerShaderParam(int param_id, float value);

    public native void setInnerShaderParam(float blurThreshold, float bitangentX, float bitangentY,
                                           float fadeLuminance, float blurPringleInt, float blurSmudgeInt);

    private native void setTailFactory(long factory);

    public void setTailFactory(BaseTailFactory factory){
        AnrTracer.methodEnter(57802);
        setTailFactory(BaseTailFactory.getCPtr(factory));
        AnrTracer.methodExit(57802);
    }

    //图片水印
    private native int addWatermark(long source);

    //图片水印
    public int addWatermark(MTWatermark marker) {
        // The native int result is returned unchanged after methodExit.
        AnrTracer.methodEnter(57800);
        int result = addWatermark(MTITrack.getCPtr(marker));
        AnrTracer.methodExit(57800);
        return result;
    }

    @Deprecated
    public int setWatermark(MTWatermark marker) {
        AnrTracer.methodEnter(57799);
        int result = setWatermark(MTITrack.getCPtr(marker));
        AnrTracer.methodExit(57799);
        return result;
    }

    private native int setWatermark(long source);

    private native void removeWatermark(long source);

    public void removeWatermark(MTWatermark marker) {
        AnrTracer.methodEnter(57801);
        removeWatermark(MTITrack.getCPtr(marker));
        AnrTracer.methodExit(57801);
    }

    private native long nativeGetBgm();

    /**
     * A 0 pointer gives null. Otherwise a new MTITrack wrapper is created on each call, so two
     * calls can return distinct Java objects for the same native track.
     */
    public MTITrack getBgm() {
        AnrTracer.methodEnter(57794);
        long nativePtr = nativeGetBgm();
        MTITrack track = nativePtr != 0 ? new MTITrack(nativePtr) : null;
        AnrTracer.methodExit(57794);
        return track;
    }

    private native void setBgm(long track);

    /**
     * Accepts an MTMVTrack, while getBgm returns a plain MTITrack for the same slot.
     */
    public void setBgm(MTMVTrack musicTrack) {
        AnrTracer.methodEnter(57793);
        setBgm(MTITrack.getCPtr(musicTrack));
        AnrTracer.methodExit(57793);
    }

    public float getVolume() {
        AnrTracer.methodEnter(57804);
        float volume = nativeGetVolume();
        AnrTracer.methodExit(57804);
        return volume;
    }

    private native float nativeGetVolume();

    /**
     * FloatRange is only a lint hint. Nothing here clamps the value, so an out-of-range volume
     * reaches nativeSetVolume unchanged.
     */
    public void setVolume(@FloatRange(from = 0.0f, to = 1.0f) float volume) {
        AnrTracer.methodEnter(57803);
        nativeSetVolume(volume);
        AnrTracer.methodExit(57803);
    }

    private native void nativeSetVolume(float volume);

    private native long getGroup_native(int idx);

    public native int getGroupNum();

    private native void pushFrontGroup(long group);

    private native void pushBackGroup(long group);

    private native boolean insertGroupBefore(long nativeMVGroup, long nativeMVGroupNext);

    private native boolean removeGroup(long nativeMVGroup);

    /**
     * Serves as a leak check. If release did not run native_finalize, this throws instead of
     * calling super.finalize. Under Java finalization rules, an exception thrown from finalize is
     * ignored and simply ends that object's finalization.
     */
    @Override
    protected void finalize() throws Throwable {
        AnrTracer.methodEnter(57788);
        if (nativeReleased) {
            super.finalize();
            AnrTracer.methodExit(57788);
        } else {
            AnrTracer.methodExit(57788);
            throw new RuntimeException("MTMVTimeLine native res leak, please call func `release`");
        }
    }

    public boolean isNativeReleased() {
        AnrTracer.methodEnter(57784);
        boolean released = nativeReleased;
        AnrTracer.methodExit(57784);
        return released;
    }

    /**
     * Throws after any release, because release always sets mNativeContext to 0. It also throws if
     * native setup never wrote a nonzero handle.
     */
    public long getNativeTimeLine() {
        AnrTracer.methodEnter(57787);
        long nativeContext = mNativeContext;
        if (nativeContext != 0) {
            AnrTracer.methodExit(57787);
            return nativeContext;
        } else {
            AnrTracer.methodExit(57787);
            throw new RuntimeException("MTMVTimeLine has been released or native setup failure");
        }
    }

    /**
     * Synchronized so two threads cannot both pass the swigCMemOwn check and free twice. Ownership
     * is cleared first, so native_finalize runs at most once per instance. mNativeContext is
     * zeroed even for instances that do not own the native object, so getNativeTimeLine fails
     * afterwards in every case.
     */
    public void release() {
        synchronized (this) {
            AnrTracer.methodEnter(57785);
            if (swigCMemOwn) {
                swigCMemOwn = false;
                if (!nativeReleased) {
                    native_finalize();
                    nativeReleased = true;
                }
            }
            mNativeContext = 0;
            AnrTracer.methodExit(57785);
        }
    }

    public native MTMVGroup[] getGroups();

    public native void removeAllGroups();

    /**
     * Each group is converted with MTMVGroup.getCPtr before the pointer is forwarded. The other
     * group wrappers below follow the same pattern.
     */
    public void pushFrontGroup(MTMVGroup group) {
        AnrTracer.methodEnter(57789);
        pushFrontGroup(MTMVGroup.getCPtr(group));
        AnrTracer.methodExit(57789);
    }

    public void pushBackGroup(MTMVGroup group) {
        AnrTracer.methodEnter(57790);
        pushBackGroup(MTMVGroup.getCPtr(group));
        AnrTracer.methodExit(57790);
    }

    /**
     * Both groups are converted to pointers in argument order, and the native boolean is returned
     * unchanged, so callers must check for false.
     */
    public boolean insertGroupBefore(MTMVGroup mtmvGroup, MTMVGroup nextMTMVGroup) {
        AnrTracer.methodEnter(57791);
        boolean inserted = insertGroupBefore(MTMVGroup.getCPtr(mtmvGroup), MTMVGroup.getCPtr(nextMTMVGroup));
        AnrTracer.methodExit(57791);
        return inserted;
    }

    /**
     * Returns the native boolean unchanged, so a false result has to be handled by the caller.
     */
    public boolean removeGroup(MTMVGroup mtmvGroup) {
        AnrTracer.methodEnter(57792);
        boolean removed = removeGroup(MTMVGroup.getCPtr(mtmvGroup));
        AnrTracer.methodExit(57792);
        return removed;
    }

    public native void setEnableBeauty(boolean enable, int type);

    public native void setEnableDarkCorner(boolean enable, float parameter);

    public native void setDarkCornerFile(String darkCornerFilePath, boolean darkCornerFileIsFileInAssets);

    public native void setEnableSoftFocus(boolean enable);

    public native void setSoftFocusBlur(float radius);

    public native void setSoftFocusMaskFile(String maskFilePath, boolean maskFileIsFileInAssets);

    public native void setEnableInnerShader(boolean enable);

    public native void setAudioFadeIn(int audioFadeInTimeMs);

    public native void setAudioFadeOut(int audioFadeOutTimeMs);

    public native long getDuration();

    /**
     * A static native call with no instance handle, so it is not tied to this timeline's
     * mNativeContext.
     */
    public static native void setSeed(long seed);
}
