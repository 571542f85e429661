/*
 * Wraps a native visual-effect object that is reached only through the long handle stored in
 * nativeHandle. The static factories ask native code for a handle and return null when it is 0;
 * otherwise they wrap the handle in a new instance. Each instance method then passes that handle
 * and its own arguments to a matching native method, and returns the native result as is or after
 * a small conversion. Every wrapper calls AnrTracer.enter and AnrTracer.exit around its native
 * call, with a numeric id that differs for each method. release clears the shared handle, so any
 * call made after it passes 0 to native code.
 */
package com.renvozo.mtmvcore.application.media;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.media.mtmvcore.MTMVTimeLine;

public class MTVFXView
{
    /**
     * Address of the native object that this instance works on. Every wrapper reads it, and
     * release sets it to 0.
     */
    protected long nativeHandle;

    /**
     * The constructor is protected, so code outside the package and subclasses gets instances only
     * from the factories, and those never pass a 0 handle.
     */
    protected MTVFXView(long nativeHandle)
    {
        this.nativeHandle = nativeHandle;
    }

    /**
     * Returns null instead of an instance when native creation gives handle 0, so callers must
     * check the result before they use it.
     */
    static public MTVFXView create(float width,
            float height)
    {
        AnrTracer.enter(57300);
        long nativeHandle = nativeCreate(width, height);
        if (nativeHandle == 0)
        {
            // AnrTracer.exit is also called before this early return, so each enter is matched by
            // exactly one exit on both paths.
            AnrTracer.exit(57300);
            return null;
        }

        MTVFXView object = new MTVFXView(nativeHandle);
        AnrTracer.exit(57300);
        return object;
    }

    /**
     * Works like create, but also gives one config key/value pair to native creation. A failed
     * creation again returns null.
     */
    static public MTVFXView createWithConfigs(float width,
            float height, String config, String value)
    {
        AnrTracer.enter(57301);
        long nativeHandle = nativeCreate(width, height, config, value);
        if (nativeHandle == 0)
        {
            AnrTracer.exit(57301);
            return null;
        }

        MTVFXView object = new MTVFXView(nativeHandle);
        AnrTracer.exit(57301);
        return object;
    }

    public native static long nativeCreate(float width, float height);

    public native static long nativeCreate(float width, float height, String config, String value);

    // 释放
    public void release()
    {
        AnrTracer.enter(57302);
        // The handle is set to 0 only after nativeRelease returns. Any later wrapper call,
        // including a second release, then passes 0 to native code.
        nativeRelease(nativeHandle);
        nativeHandle = 0;
        AnrTracer.exit(57302);
    }

    public native void nativeRelease(long handle);

    // 显示
    public void show()
    {
        AnrTracer.enter(57303);
        nativeShow(nativeHandle);
        AnrTracer.exit(57303);
    }

    public native void nativeShow(long handle);

    // 隐藏
    public void hide()
    {
        AnrTracer.enter(57304);
        nativeHide(nativeHandle);
        AnrTracer.exit(57304);
    }

    public native void nativeHide(long handle);

    // 获取特效类型
    public int getVFXType()
    {
        AnrTracer.enter(57305);
        int i = nativeGetVFXType(nativeHandle);
        AnrTracer.exit(57305);
        return i;
    }

    public native int nativeGetVFXType(long handle);

    // 触摸事件
    public void touchTo(float x, float y) {
        AnrTracer.enter(57306);
        nativeTouchTo(nativeHandle, x, y);
        AnrTracer.exit(57306);
    }

    public native void nativeTouchTo(long handle, float x, float y);

    // 触摸事件
    public void touchBy(float x, float y) {
        AnrTracer.enter(57307);
        nativeTouchBy(nativeHandle, x, y);
        AnrTracer.exit(57307);
    }

    public native void nativeTouchBy(long handle, float x, float y);

    // 渲染控制
    public void startRender() {
        AnrTracer.enter(57308);
        nativeStartRender(nativeHandle);
        AnrTracer.exit(57308);
    }

    public native void nativeStartRender(long handle);

    public void stopRender() {
        AnrTracer.enter(57309);
        nativeStopRender(nativeHandle);
        AnrTracer.exit(57309);
    }

    public native void nativeStopRender(long handle);

    public void pauseRender() {
        AnrTracer.enter(57310);
        nativePauseRender(nativeHandle);
        AnrTracer.exit(57310);
    }

    public native void nativePauseRender(long handle);

    public void resumeRender() {
        AnrTracer.enter(57311);
        nativeResumeRender(nativeHandle);
        AnrTracer.exit(57311);
    }

    public native void nativeResumeRender(long handle);

    // 配置相关
    public boolean setConfigs(String config, String value){
        AnrTracer.enter(57312);
        // Returns the success flag that native code reports for this key/value pair. Nothing is
        // cached on the Java side.
        boolean result = nativeSetConfigs(nativeHandle, config, value);
        AnrTracer.exit(57312);
        return result;
    }

    public native boolean nativeSetConfigs(long handle, String config, String value);

    public void setContentSpeed(float speed){
        AnrTracer.enter(57313);
        nativeSetContentSpeed(nativeHandle, speed);
        AnrTracer.exit(57313);
    }

    public native void nativeSetContentSpeed(long handle, float speed);

    public void setContentColor(int singleColor, int highlightColor){
        AnrTracer.enter(57314);
        // Both colors go to native code as raw ints, with no packing, range check or validation
        // here.
        nativeSetContentColor(nativeHandle, singleColor, highlightColor);
        AnrTracer.exit(57314);
    }

    public native void nativeSetContentColor(long handle, int singleColor, int highlightColor);

    public void setContentSize(float size){
        AnrTracer.enter(57315);
        nativeSetContentSize(nativeHandle, size);
        AnrTracer.exit(57315);
    }

    public native void nativeSetContentSize(long handle, float size);

    /**
     * The size bounds are read from native code on every call and are not stored in this object.
     */
    public float getMaxSize(){
        AnrTracer.enter(57316);
        float result = nativeGetMaxSize(nativeHandle);
        AnrTracer.exit(57316);
        return result;
    }

    public native float nativeGetMaxSize(long handle);

    public float getMinSize(){
        AnrTracer.enter(57317);
        float result = nativeGetMinSize(nativeHandle);
        AnrTracer.exit(57317);
        return result;
    }

    public native float nativeGetMinSize(long handle);

    public void setContentRotation(float rotation){
        AnrTracer.enter(57318);
        nativeSetContentRotation(nativeHandle, rotation);
        AnrTracer.exit(57318);
    }

    public native void nativeSetContentRotation(long handle, float rotation);

    public void setUpdateMode(int mode)
    {
        AnrTracer.enter(57319);
        nativeSetUpdateMode(nativeHandle, mode);
        AnrTracer.exit(57319);
    }

    public native void nativeSetUpdateMode(long handle, int mode);

    public int getUpdateMode()
    {
        AnrTracer.enter(57320);
        int mode = nativeGetUpdateMode(nativeHandle);
        AnrTracer.exit(57320);
        return mode;
    }

    public native int nativeGetUpdateMode(long handle);

    public void setDuration(long duration)
    {
        AnrTracer.enter(57321);
        // The long duration is widened to the float parameter, which loses precision above 2^24:
        // 16777217 arrives as 16777216.
        nativeSetDuration(nativeHandle, duration);
        AnrTracer.exit(57321);
    }

    public native void nativeSetDuration(long handle, float duration);

    public long getDuration()
    {
        AnrTracer.enter(57322);
        // The float result is cast to long, which truncates toward zero, so a native 1500.9 is
        // returned as 1500.
        long duration = (long)nativeGetDuration(nativeHandle);
        AnrTracer.exit(57322);
        return duration;
    }

    public native float nativeGetDuration(long handle);

    public void setTouchCallback(MTTouchInterface interface2)
    {
        AnrTracer.enter(57323);
        // Passes both this view and the callback to native code. The Java side keeps no field that
        // refers to the callback.
        nativeSetTouchCallback(nativeHandle, this, interface2);
        AnrTracer.exit(57323);
    }

    public native void nativeSetTouchCallback(long handle, MTVFXView clsInstance, MTTouchInterface interface2);

    public void enableRecordAction()
    {
        AnrTracer.enter(57324);
        nativeEnableRecordAction(nativeHandle);
        AnrTracer.exit(57324);
    }

    public native void nativeEnableRecordAction(long handle);

    public void disableRecordAction()
    {
        AnrTracer.enter(57325);
        nativeDisableRecordAction(nativeHandle);
        AnrTracer.exit(57325);
    }

    public native void nativeDisableRecordAction(long handle);

    public void enableTouchEvent()
    {
        AnrTracer.enter(57326);
        nativeEnableTouchEvent(nativeHandle);
        AnrTracer.exit(57326);
    }

    public native void nativeEnableTouchEvent(long handle);

    public void disableTouchEvent()
    {
        AnrTracer.enter(57327);
        nativeDisableTouchEvent(nativeHandle);
        AnrTracer.exit(57327);
    }

    public native void nativeDisableTouchEvent(long handle);

    public void enableRender()
    {
        AnrTracer.enter(57328);
        nativeEnableRender(nativeHandle);
        AnrTracer.exit(57328);
    }

    public native void nativeEnableRender(long handle);

    public void disableRender()
    {
        AnrTracer.enter(57329);
        nativeDisableRender(nativeHandle);
        AnrTracer.exit(57329);
    }

    public native void nativeDisableRender(long handle);

    public void enableTail()
    {
        AnrTracer.enter(57330);
        nativeEnableTail(nativeHandle);
        AnrTracer.exit(57330);
    }

    public native void nativeEnableTail(long handle);

    public void disableTail()
    {
        AnrTracer.enter(57331);
        nativeDisableTail(nativeHandle);
        AnrTracer.exit(57331);
    }

    public native void nativeDisableTail(long handle);

    public void setTouchStartTime(long time)
    {
        AnrTracer.enter(57332);
        // Touch times are passed as long without change, unlike duration, which goes through
        // float.
        nativeSetTouchStartTime(nativeHandle, time);
        AnrTracer.exit(57332);
    }

    public native void nativeSetTouchStartTime(long handle, long time);

    public long getTouchStartTime()
    {
        AnrTracer.enter(57333);
        long time = nativeGetTouchStartTime(nativeHandle);
        AnrTracer.exit(57333);
        return time;
    }

    public native long nativeGetTouchStartTime(long handle);

    public void setTouchEndTime(long time)
    {
        AnrTracer.enter(57334);
        nativeSetTouchEndTime(nativeHandle, time);
        AnrTracer.exit(57334);
    }

    public native void nativeSetTouchEndTime(long handle, long time);

    public long getTouchEndTime()
    {
        AnrTracer.enter(57335);
        long time = nativeGetTouchEndTime(nativeHandle);
        AnrTracer.exit(57335);
        return time;
    }

    public native long nativeGetTouchEndTime(long handle);

    public void addToTimeLine(MTMVTimeLine timeline)
    {
        AnrTracer.enter(57336);
        // timeline must not be null, because its native handle is read before the native call.
        // Native code gets both the raw handle and the Java object.
        nativeAddToTimeLine(nativeHandle, timeline.getNativeTimeLine(), timeline);
        AnrTracer.exit(57336);
    }

    public native void nativeAddToTimeLine(long handle, long timelineHandle, MTMVTimeLine timeLine);

    public MTVFXTrack getTrack()
    {
        AnrTracer.enter(57337);
        long handle = nativeGetTrack(nativeHandle);
        // A 0 track handle gives null. Otherwise each call builds a new wrapper, so two calls
        // return different Java objects for the same handle.
        MTVFXTrack trackInstance = handle == 0 ? null : new MTVFXTrack(handle);
        AnrTracer.exit(57337);
        return trackInstance;
    }

    public native long nativeGetTrack(long handle);

    public float getContentSize()
    {
        AnrTracer.enter(57338);
        float size = nativeGetContentSize(nativeHandle);
        AnrTracer.exit(57338);
        return size;
    }

    public native float nativeGetContentSize(long handle);

    public float getContentRotation()
    {
        AnrTracer.enter(57339);
        float rotation = nativeGetContentRotation(nativeHandle);
        AnrTracer.exit(57339);
        return rotation;
    }

    public native float nativeGetContentRotation(long handle);

    public boolean isSizeEnabled()
    {
        AnrTracer.enter(57340);
        // Each capability query reads a flag from native code on every call. The Java and native
        // names differ, for example isSizeEnabled calls nativeIsEnableSize.
        boolean isSizeEnable = nativeIsEnableSize(nativeHandle);
        AnrTracer.exit(57340);
        return isSizeEnable;
    }

    public native boolean nativeIsEnableSize(long handle);

    public boolean isRotationEnabled()
    {
        AnrTracer.enter(57341);
        boolean isRotationEnable = nativeIsEnableRotation(nativeHandle);
        AnrTracer.exit(57341);
        return isRotationEnable;
    }

    public native boolean nativeIsEnableRotation(long handle);

    public boolean isColorEnabled()
    {
        AnrTracer.enter(57342);
        boolean isColorEnable = nativeIsEnableColor(nativeHandle);
        AnrTracer.exit(57342);
        return isColorEnable;
    }

    public native boolean nativeIsEnableColor(long handle);

    public float getMemorySize()
    {
        AnrTracer.enter(57343);
        // The value is returned as a float exactly as native code reports it. No unit conversion
        // is done here.
        float memsize = nativeGetMemorySize(nativeHandle);
        AnrTracer.exit(57343);
        return memsize;
    }

    public native float nativeGetMemorySize(long handle);

    public void endTouchEvent()
    {
        AnrTracer.enter(57344);
        // Only the handle is passed. No touch state on the Java side is reset by this call.
        nativeEndTouchEvent(nativeHandle);
        AnrTracer.exit(57344);
    }

    public native void nativeEndTouchEvent(long handle);
}
