// Stand-in for the native AR kernel SDK's engine (native AR engine, not served): loads empty plists, draws nothing and asks for no data.
package com.renvozo.mtlab.arkernelinterface.core;

import com.renvozo.mtlab.arkernelinterface.ARKernelInterfaceNativeBasicClass;
import com.renvozo.mtlab.arkernelinterface.callback.ARKernelCallback;
import com.renvozo.mtlab.arkernelinterface.callback.ARKernelCallbackPartCallback;

public class ARKernelInterfaceJNI extends ARKernelInterfaceNativeBasicClass {
    private ARKernelCallback callback;
    private ARKernelCallbackPartCallback partCallback;
    private final java.util.Map<Integer, Boolean> options = new java.util.HashMap<>();
    private float musicVolume;

    public void initialize() {
    }

    public void release() {
    }

    public void loadPublicParamConfiguration(String path) {
    }

    /** Parses the plist at path; without the native engine the plist holds no parts. */
    public ARKernelPlistDataInterfaceJNI parserConfiguration(String path) {
        return new ARKernelPlistDataInterfaceJNI(path);
    }

    public void deleteConfiguration(ARKernelPlistDataInterfaceJNI plist) {
    }

    public void unloadPart() {
    }

    public void reloadPartControl() {
    }

    public void reloadPartDefault() {
    }

    /** Whether a loaded part needs this type of input data; no part loads without the engine. */
    public boolean needDataRequireType(int dataType) {
        return false;
    }

    /** Whether the loaded plists' resources must be loaded again; never without the engine. */
    public boolean isNeedReloadPlist() {
        return false;
    }

    public void setNativeData(Object data) {
    }

    public void setNativeRuntimeModifyFaceData(ARKernelFaceInterfaceJNI faceData) {
    }

    public void updateCacheData() {
    }

    /** Draws the loaded parts from srcTexture into dstTexture; returns whether it drew. */
    public boolean onDrawFrame(int srcTexture, int dstTexture, int width, int height, int srcFbo, int dstFbo) {
        return false;
    }

    public void postMessage(String key, String value) {
    }

    public void setOption(int option, boolean value) {
        options.put(option, value);
    }

    public void voidOperation(int operation) {
    }

    public void setMusicVolume(float volume) {
        musicVolume = volume;
    }

    /** Sets the alpha of every part drawn on the given part layer. */
    public void setPartControlLayerAlpha(int layer, float alpha) {
    }

    /** Sets one of the kernel's makeup levels. */
    public void setMakeupLevel(int index, float value) {
    }

    public String genConfigJSONBuffer() {
        return "{}";
    }

    public void setCallbackObject(ARKernelCallback callback) {
        this.callback = callback;
    }

    public void clearCallbackObject() {
        callback = null;
    }

    public void setCallbackPartCallbackObject(ARKernelCallbackPartCallback callback) {
        partCallback = callback;
    }

    public void clearCallbackPartCallbackObject() {
        partCallback = null;
    }

    public void onTouchBegin(float x, float y, int pointerId) {
    }

    public void onTouchMove(float x, float y, int pointerId) {
    }

    public void onTouchEnd(float x, float y, int pointerId) {
    }
}
