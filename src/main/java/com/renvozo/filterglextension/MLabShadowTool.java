/*
 * Drives a native shadow renderer through a long handle that every wrapper method passes to its
 * native counterpart. The constructors load the native libraries, create the handle and fix
 * maxSize, which later bounds both the image upload and setSize. The class comment gives the call
 * order: set the original image, initialize GL, set the size, render, read the result texture,
 * release GL, then destroy. destroy frees the native object once and zeroes the handle, and
 * finalize calls it as a fallback.
 */
package com.renvozo.filterglextension;

import android.graphics.Bitmap;
import android.util.Log;

import com.renvozo.core.types.NativeBitmap;
import nativelibs.loading.util.NativeLibraryLoader;

/**
 *
 * 使用方法:
 * 步骤1:调用setOriginalImage(Bitmap bitmap)设置原图
 * 步骤2:调用initializeGL()方法初始化GL环境
 * 步骤3:调用setSize(int shadowSize)设置阴影参数
 * 步骤4:调用render()方法进行实时同步渲染
 * 步骤4:调用getResultTexture()获取阴影效果的纹理ID
 * 步骤5:涂鸦完毕调用releaseGL()方法释放GL环境
 * 步骤6:调用destroy()方法销毁绘图对象
 */
public class MLabShadowTool {

	private final static String TAG = "MLabShadowTool_YSM";

	/* 阴影工具句柄 */
	private long handle = 0L;

	/* 可设置的阴影大小最大值 */
	private int maxSize = 1000;

	/**
	 * Returns the native object's handle, which is stored in handle; 0 is treated as no object by
	 * destroy.
	 */
	private native long nCreate();

	private native void nFinalize(long handle);

	private native boolean nGLInitialize(long handle);

	private native void nGLRelease(long handle);

	/**
	 * setOriginalImage passes maxSize/2 + 1 as the third argument, e.g. 101 for maxSize 200 and
	 * 501 for 1000.
	 */
	private native void nSetOriginalImageRgba(long handle,long bitmap,int shadowMaxSize);

	private native float nGetShadowCenterPointX(long handle ,float src_w, float src_h, float shadow_w, float shadow_h, float angle, float dx, float dy);

	private native float nGetShadowCenterPointY(long handle ,float src_w, float src_h, float shadow_w, float shadow_h, float angle, float dx, float dy);

	private native float nGetShadowSizeW(long handle);

	private native float nGetShadowSizeH(long handle);

	private native int nGetSize(long handle);

	private native void nSetSize(long handle,int size);

	private native boolean nRender(long handle);

	private native long nGetResultTexture(long handle);

	static {
		// Loading at class initialization links the native methods before any constructor runs;
		// each constructor loads the libraries again.
		loadLibraries();
	}

	/**
	 * Six libraries load in a fixed order, each in its own try, so a failed load is printed and
	 * the remaining libraries are still attempted.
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
	 * 构造函数
	 */
	public MLabShadowTool() {
		loadLibraries();
		try {
			/* 创建绘图对象 */
			handle = nCreate();
			/* 设置可设置的阴影大小最大值 */
			maxSize = 200;
		} catch (Throwable e) {
			// If nCreate throws, handle stays 0, and maxSize keeps 1000 because the assignment of
			// 200 after nCreate is skipped.
			Log.e(TAG, "Failed to nCreate.");
		}
	}

	/**
	 * 构造函数
	 */
	public MLabShadowTool(int shadowMaxSize) {
		loadLibraries();
		try {
			/* 创建绘图对象 */
			handle = nCreate();
			/* 设置可设置的阴影大小最大值 */
			if(maxSize > shadowMaxSize){
				// maxSize becomes the smaller of 1000 and shadowMaxSize: 1500 keeps 1000, while
				// 300 gives 300.
				maxSize = shadowMaxSize;
			}
		} catch (Throwable e) {
			Log.e(TAG, "Failed to nCreate.");
		}
	}

	@Override
	protected void finalize() throws Throwable {
		/* 销毁绘图对象 */
		destroy();
		// destroy runs before the superclass finalizer; if destroy was already called, handle is 0
		// and this does nothing native.
		super.finalize();
	}

	/**
	 * 初始化GL环境(耗时操作)
	 *
	 * @return 是否成功
	 */
	public boolean initializeGL() {
		/* 初始化 */
		return nGLInitialize(handle);
	}

	/**
	 * 释放GL环境(耗时操作)
	 *
	 */
	public void releaseGL() {
		/* 释放 */
		nGLRelease(handle);
	}

	/**
	 * 销毁绘图对象
	 */
	public void destroy() {
		if (handle != 0) {
			/* 销毁绘图对象 */
			nFinalize(handle);
			// Zeroing the handle makes later destroy calls, including the one from finalize, skip
			// nFinalize.
			handle = 0;
		}
	}

	/**
	 * 设置同步绘图的原图的RBGA像素数据(仅在实时同步前调用一次)
	 *
	 * @param bitmap 原图
	 */
	public void setOriginalImage(Bitmap bitmap) {

		/* 转成NativeBitmap */
		NativeBitmap bmp = NativeBitmap.createBitmap(bitmap);
		/* 设置bmp原图的RGBA像素数据 */
		nSetOriginalImageRgba(handle,bmp.nativeInstance(),maxSize/2 + 1);
		/* 释放NativeBitmap内部像素数据 */
		bmp.recycle();
	}

	/**
	 * shadow_x and shadow_y are passed through as the native dx and dy arguments.
	 */
	public float  getShadowCenterPointX(float src_w, float src_h, float shadow_w, float shadow_h, float angle, float shadow_x, float shadow_y) {
		return nGetShadowCenterPointX(handle,src_w,src_h,shadow_w,shadow_h,angle,shadow_x,shadow_y);
	}

	public float  getShadowCenterPointY(float src_w, float src_h, float shadow_w, float shadow_h, float angle, float shadow_x, float shadow_y) {
		return nGetShadowCenterPointY(handle,src_w,src_h,shadow_w,shadow_h,angle,shadow_x,shadow_y);
	}

	/**
	 * The float from native is cast to int, which drops the fraction, e.g. 12.9 becomes 12.
	 */
	public int getShadowWidth() {
		/* 获取阴影宽度 */
		return (int)nGetShadowSizeW(handle);
	}

	public int getShadowHeight() {
		/* 获取阴影高度 */
		return (int)nGetShadowSizeH(handle);
	}
	/**
	 * 获取阴影大小
	 *
	 * @return 阴影大小
	 */
	public int getSize() {
		/* 获取阴影大小 */
		return nGetSize(handle);
	}

	/**
	 * 设置阴影大小
	 *
	 * @param size 阴影大小
	 */
	public void setSize(int size) {
		/* 限制阴影大小参数取值范围 */
		if (size < 1 || size > maxSize){
			// Sizes out of range are ignored without notice; with the default constructor the
			// range is 1 to 200, so 0 or 201 leaves the previous size in place.
			return;
		}
		/* 设置阴影大小 */
		nSetSize(handle, size);
	}

	/**
	 * 以当前参数渲染阴影效果(耗时操作)
	 *
	 * @return 是否成功
	 */
	public boolean render() {
		/* 渲染阴影效果 */
		return nRender(handle);
	}

	/**
	 * 获取阴影效果的纹理ID(调用render()方法后有效)
	 *
	 * @return 纹理ID
	 */
	public long getResultTexture() {
		/* 获取阴影效果的纹理ID */
		return nGetResultTexture(handle);
	}

}
