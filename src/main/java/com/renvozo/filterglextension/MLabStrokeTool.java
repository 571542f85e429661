/*
 * Drives a native stroke renderer through a long handle, with Java-side range checks in front of
 * most native setters. The constructors load the native libraries, create the handle and set
 * maxSize, which bounds the stroke size, distance and line parameters and is passed with the
 * original image. Per the class comment, the original image is set first, then GL is initialized,
 * parameters are set and render is called before the result texture is read; release GL and
 * destroy come last. A setter that fails its check returns without calling native, so the previous
 * value stays in effect.
 */
package com.renvozo.filterglextension;

import android.graphics.Bitmap;
import android.util.Log;

import com.renvozo.core.types.NativeBitmap;
import nativelibs.loading.util.NativeLibraryLoader;

/**
 * 描边工具类
 * <p/>
 * 使用方法:
 * 步骤1:调用setOriginalImage(Bitmap bitmap)设置原图
 * 步骤2:调用initializeGL()方法初始化GL环境
 * 步骤3:调用setSize(float strokeSize)设置描边参数
 * 步骤4:调用render()方法进行实时同步渲染
 * 步骤4:调用getResultTexture()获取描边效果的纹理ID
 * 步骤5:涂鸦完毕调用releaseGL()方法释放GL环境
 * 步骤6:调用destroy()方法销毁绘图对象
 */
public class MLabStrokeTool {

	private final static String TAG = "MLabStrokeTool_YSM";

	/* 描边工具句柄 */
	private long handle = 0L;

	/* 可设置的描边大小最大值 */
	private int maxSize = 1000;

	private native long nCreate();

	private native void nFinalize(long handle);

	private native boolean nGLInitialize(long handle);

	private native void nGLRelease(long handle);


	/**
	 * Receives the full maxSize and a stroke level that setOriginalImageWithLevel has limited to 1
	 * to 254.
	 */
	private native void nSetOriginalImageRgba(long handle,long bitmap,int strokeMaxSize,int strokeLevel);

	private native void nSetPenImageRgba(long handle,long bitmap);

	private native void nSetTextureImageRgba(long handle,long bitmap);

	private native float nGetStrokeSizeW(long handle);

	private native float nGetStrokeSizeH(long handle);

	/**
	 * The size is a float here, so getSize and setSize work with fractional sizes.
	 */
	private native float nGetSize(long handle);

	private native void nSetSize(long handle,float size);

	private native void nSetDistance(long handle,int distance);
	private native int nGetDistance(long handle);

	/**
	 * The type is an int natively; getType widens it to float and setType accepts only -1, 0 or 1.
	 */
	private native int nGetType(long handle);
	private native void nSetType(long handle,int type);

	private native float nGetDrawLen(long handle);
	private native void nSetDrawLen(long handle,float len);
	private native float nGetSkipLen(long handle);
	private native void nSetSkipLen(long handle,float len);
	/**
	 * Reached only through setLineParams, which checks all three values first.
	 */
	private native void nSetLineParams(long handle, float drawLen, int offset, int label);

	/**
	 * Only arrays of even length of at least two reach this call, as setLinePatterns enforces.
	 */
	private native void nSetLinePatterns(long handle,float[] inData);

	private native boolean nIsEnableInnerContours(long handle);
	private native void nSetEnableInnerContours(long handle,boolean enable);

	private native boolean nRender(long handle);

	private native long nGetResultTexture(long handle);

	static {
		// Loading here links the native methods before any constructor runs.
		loadLibraries();
	}

	/**
	 * Each of the six libraries loads in its own try, so one failure is printed and loading
	 * continues with the next.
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
	public MLabStrokeTool() {
		loadLibraries();
		try {
			/* 创建绘图对象 */
			handle = nCreate();
			/* 设置可设置的描边大小最大值 */
			maxSize = 200;
		} catch (Throwable e) {
			// A failed nCreate leaves handle 0 and maxSize at 1000, since the assignment of 200 is
			// skipped.
			Log.e(TAG, "Failed to nCreate.");
		}
	}

	/**
	 * 构造函数
	 */
	public MLabStrokeTool(int strokeMaxSize) {
		loadLibraries();
		try {
			/* 创建绘图对象 */
			handle = nCreate();
			/* 设置可设置的描边大小最大值 */
			if(maxSize > strokeMaxSize){
				// maxSize becomes the smaller of 1000 and strokeMaxSize, e.g. 300 gives 300 and
				// 5000 keeps 1000.
				maxSize = strokeMaxSize;
			}
		} catch (Throwable e) {
			Log.e(TAG, "Failed to nCreate.");
		}
	}

	@Override
	protected void finalize() throws Throwable {
		/* 销毁绘图对象 */
		destroy();
		// destroy zeroes the handle, so this call does nothing native after an explicit destroy.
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
			// Zeroing prevents nFinalize from being called twice for the same handle.
			handle = 0;
		}
	}

	public void setOriginalImage(Bitmap bitmap){
		// Uses stroke level 16 by default.
		setOriginalImageWithLevel(bitmap,16);
	}
	/**
	 * 设置同步绘图的原图的RBGA像素数据(仅在实时同步前调用一次)
	 *
	 * @param bitmap 原图
	 */
	public void setOriginalImageWithLevel(Bitmap bitmap,int strokeLevel) {
		/* 描边等级范围检查 */
		if (strokeLevel < 1 || strokeLevel > 254){
			// An out-of-range level returns before the bitmap is converted, so no native call is
			// made.
			return;
		}
		/* 转成NativeBitmap */
		NativeBitmap bmp = NativeBitmap.createBitmap(bitmap);
		/* 设置bmp原图的RGBA像素数据 */
		nSetOriginalImageRgba(handle,bmp.nativeInstance(),maxSize,strokeLevel);
		/* 释放NativeBitmap内部像素数据 */
		bmp.recycle();
	}

	/**
	 * 设置画笔图的RGBA像素数据
	 *
	 * @param bitmap 画笔图
	 */
	public void setPenImage(Bitmap bitmap) {
		/* 转成NativeBitmap */
		NativeBitmap bmp = NativeBitmap.createBitmap(bitmap);
		/* 设置画笔图的RGBA像素数据 */
		nSetPenImageRgba(handle, bmp.nativeInstance());
		/* 释放NativeBitmap内部像素数据 */
		bmp.recycle();
	}

	/**
	 * 设置纹理图的RGBA像素数据
	 *
	 * @param bitmap 纹理图
	 */
	public void setTextureImage(Bitmap bitmap) {
		/* 转成NativeBitmap */
		NativeBitmap bmp = NativeBitmap.createBitmap(bitmap);
		/* 设置纹理图的RGBA像素数据 */
		nSetTextureImageRgba(handle, bmp.nativeInstance());
		/* 释放NativeBitmap内部像素数据 */
		bmp.recycle();
	}

	/**
	 * The cast drops the fraction of the native float, e.g. 7.8 becomes 7.
	 */
	public int getStrokeWidth() {
		/* 获取描边宽度 */
		return (int)nGetStrokeSizeW(handle);
	}

	public int getStrokeHeight() {
		/* 获取描边高度 */
		return (int)nGetStrokeSizeH(handle);
	}

	public boolean isEnableInnerContours(){
		return nIsEnableInnerContours(handle);
	}

	public void setEnableInnerContours(boolean enable){
		nSetEnableInnerContours(handle,enable);
	}

	/**
	 * 获取描边大小
	 *
	 * @return 画笔半径
	 */
	public float getSize() {
		/* 获取描边大小 */
		return nGetSize(handle);
	}

	/**
	 * 设置描边大小
	 *
	 * @param size 画笔半径
	 */
	public void setSize(float size) {
		/* 限制描边大小参数取值范围 */
		if (size > maxSize){
			// Only the upper bound is checked, so zero and negative sizes reach native.
			return;
		}
		/* 设置描边大小 */
		nSetSize(handle, size);
	}

	/**
	 * Returns the native int type widened to float.
	 */
	public float getType() {
		/* 获取描边类型 */
		return nGetType(handle);
	}

	public void setType(int type) {
		if (type < -1 || type > 1){
			return;
		}
		nSetType(handle,type);
	}


	public float getDrawLen() {
		return nGetDrawLen(handle);
	}


	public void setDrawLen(float len) {
		/* 限制绘制段长度参数取值范围 */
		if (len < 0.9 ){
			// Lengths below 0.9 are ignored, so 1.0 is accepted and 0.5 is dropped.
			return;
		}
		nSetDrawLen(handle,len);
	}

	public float getSkipLen() {
		return nGetSkipLen(handle);
	}


	public void setSkipLen(float len) {
		/* 限制间隔段长度参数取值范围 */
		if (len < -0.1 ){
			// Only values below -0.1 are rejected, so 0 and -0.05 pass to native.
			return;
		}
		nSetSkipLen(handle,len);
	}

	/**
	 * The native int distance is widened to float.
	 */
	public float getDistance() {
		return nGetDistance(handle);
	}


	public void setDistance(int distance) {
		/* 限制距离参数取值范围 */
		if (Math.abs(distance) > maxSize ){
			// With maxSize 200, distances from -200 to 200 are accepted.
			return;
		}
		nSetDistance(handle,distance);
	}


	public void setLineParams(float drawLen, int offset, int label) {
		/* 限制绘制段长度参数取值范围 */
		if (drawLen > maxSize ){
			return;
		}
		if (offset < -1 || offset> 1 ){
			return;
		}
		/* 限制label参数取值范围 */
		if (Math.abs(label) > maxSize ){
			return;
		}
		nSetLineParams(handle, drawLen,  offset,  label);
	}


	public void setLinePatterns(float[] frames) {
		/* 至少两个值且为偶数个 */
		if(frames.length < 2 || frames.length % 2 == 1){
			return;
		}
		nSetLinePatterns(handle,frames);
	}

	/**
	 * 以当前参数渲染描边效果(耗时操作)
	 *
	 * @return 是否成功
	 */
	public boolean render() {
		/* 渲染描边效果 */
		return nRender(handle);
	}

	/**
	 * 获取描边效果的纹理ID(调用render()方法后有效)
	 *
	 * @return 纹理ID
	 */
	public long getResultTexture() {
		/* 获取描边效果的纹理ID */
		return nGetResultTexture(handle);
	}

}
