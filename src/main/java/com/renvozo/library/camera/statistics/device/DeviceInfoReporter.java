/*
 * Declares the device facts the camera code can record: GPU strings, ZSL/ZSD flags, preview,
 * picture, fps and flash-mode lists, the Camera2 choice and the requested GL version, plus a key
 * lookup. DeviceInfoManager holds one implementation at a time and swaps them, so callers always
 * talk to this one type.
 */
package com.renvozo.library.camera.statistics.device;

import android.content.Context;

import com.renvozo.library.camera.MTCamera;

import java.util.List;

public abstract class DeviceInfoReporter {
    public abstract void collectDeviceInfo(Context context);

    public abstract void setGpuInfo(String renderer, String vendor);

    public abstract void setZslAndZsd(String zsl, String zsd, String zslValues, String zslHdrSupported, String zsdModeValues, String zsdMode);

    public abstract void setPreviewSize(String facing, List<MTCamera.PreviewSize> sizes);

    public abstract void setFpsRange(List<int[]> fpsRange);

    public abstract void setUseCamera2(boolean use);

    public abstract boolean containsInfo(String key);

    public abstract void setApplicationReqGlVersion(String version);

    public abstract void setPictureSize(String facing, List<MTCamera.PictureSize> sizes);

    public abstract void setFlashMode(String facing, List<String> modes);
}
