/*
 * Wraps a native color picker created through a long handle. The constructor loads the libraries
 * and creates the handle, and every public method checks it before calling native. With no handle,
 * the methods return null, return the output texture unchanged, or do nothing. destroy releases
 * the native object once and zeroes the handle.
 */
package com.renvozo.filterglextension;

import android.graphics.Bitmap;
import android.util.Log;

import nativelibs.loading.util.NativeLibraryLoader;

public class MTABColorPickerFilter {
    private static final String TAG = "MTABColorPickerFilter";
    /**
     * Zero means there is no native object; hasNativeHandle checks this value.
     */
    private long handle = 0L;

    //初始化，加载库并创建handle
    public MTABColorPickerFilter() {
        try {
            MTABColorPickerFilter.loadLibraries();
            handle = MTABColorPickerFilter.nCreate();
        } catch (UnsatisfiedLinkError e) {
            Log.e(TAG, "nCreate catch fail, loadLibrary and try again");
            handle = 0;
        }
    }

    private boolean hasNativeHandle() {
        return handle != 0;
    }

    //获取指定位置的颜色值
    //@parms outPutWidth View输出的宽
    //@parms outPutHeight View输出的高
    //@parms imgWidth 图片的宽
    //@parms imgHeight 图片的高
    public int[] getColorWithPosition(int outPutWidth, int outPutHeight, int imgWidth, int imgHeight) {
        if (hasNativeHandle()) {
            // Native fills this three-element array; it is returned whether or not native wrote to
            // it, because nGetColorWithPosition returns nothing.
            int[] color = new int[3];
            nGetColorWithPosition(handle, outPutWidth, outPutHeight, imgWidth, imgHeight, color);
            return color;
        }
        // Null signals that there is no native handle, so callers must check for null before
        // reading the result.
        return null;
    }

    //获取颜色点所属的位置
    //@parms offsetValue 颜色值偏移量
    //@parms color 点所属颜色值
    //@parms outPutWidth View输出的宽
    //@parms outPutHeight View输出的高
    //@parms imgWidth  图片的宽
    public int[] getPositionWithColor(int offsetValue, int color, int outPutWidth, int outPutHeight, int imgWidth) {
        if (hasNativeHandle()) {
            int[] point = new int[3];
            // The array is returned only when native reports success; otherwise the method falls
            // through and returns null.
            if (nGetPositionWithColor(handle, offsetValue, color, outPutWidth, outPutHeight, imgWidth, point)) {
                return point;
            }
        }
        return null;
    }

    public void clearState() {
    }

    public void destroy() {
        if (hasNativeHandle()) {
            nRelease(handle);
            // Zeroing makes later destroy calls skip nRelease and turns the other methods into
            // their no-handle paths.
            handle = 0;
        }
    }


    //没有native句柄时返回outputTexture
    public int renderToOutTexture(int inputTexture, int outputTexture, int width, int height) {
        if (hasNativeHandle()) {
            return nRenderToOutTexture(handle, inputTexture, outputTexture, width, height);
        }
        // Returning the output texture unchanged lets a caller use the return value as the texture
        // to read even when there is no native object.
        return outputTexture;
    }

    public void runEffect(Bitmap bitmap, int offsetValue) {
        if (hasNativeHandle()) {
            //每次运行前更新偏移量
            nSetOffsetValue(handle, offsetValue);
            nRunEffect(handle, bitmap);
        }
    }

    public void setOffsetValue(int offsetValue) {
        if (hasNativeHandle()) {
            nSetOffsetValue(handle, offsetValue);
        }
    }

    /**
     * Each library loads in its own try, so a failure is printed and the remaining libraries are
     * still loaded in order.
     */
    public static void loadLibraries() {
        try{
            NativeLibraryLoader.loadLibrary("gnustl_shared");
        }catch (Throwable e){
            e.printStackTrace();
        }
        try{
            NativeLibraryLoader.loadLibrary("c++_shared");
        }catch (Throwable e){
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("mttypes");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try{
            NativeLibraryLoader.loadLibrary("android-skia");
        }catch (Throwable e){
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("BeautyPlusEffectTools");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            NativeLibraryLoader.loadLibrary("FilterGLExtension");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * These natives are static and take the handle as an explicit argument.
     */
    private native static long nCreate();
    private native static void nGetColorWithPosition(long handle, int outPutWidth, int outPutHeight, int imgWidth, int imgHeight,int[]pointArr);
    private native static boolean nGetPositionWithColor(long handle,int alphaValue,int color, int outPutWidth, int outPutHeight, int imgWidth, int[]pointArr);
    private native static void nSetOffsetValue(long handle,int offsetValue);
    private native static void nRunEffect(long l, Bitmap sbitmap);
    private native static void nRelease(long l);

    private static native int nRenderToOutTexture(long l, int inputTexture, int outputTexture, int width, int height);
}
