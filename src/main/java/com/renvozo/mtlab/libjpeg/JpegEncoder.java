package com.renvozo.mtlab.libjpeg;

import android.graphics.Bitmap;

import nativelibs.loading.util.NativeLibraryLoader;

/**
 * 使用libjpeg-turbo作为jpeg图片编码方式的数据类。主要提供了一个JNI方法作为接口。
 * 使用Ndk编译而成的so库，可以快速的将bitmap数据压缩到字节数组中
 */
public class JpegEncoder {

    /**
     * Method to compress the specified bitmap to a byte array.
     *
     * @param bitmap  the bitmap to encode
     * @param quality the compression ratio
     * @return a byte array with the compressed image
     */
    public static native byte[] compressBitmapToMemory(Bitmap bitmap,
                                                       int quality);

    /**
     * Also run by the static block; calling it again is left to the loader.
     */
    public static void loadLibrary() {
        NativeLibraryLoader.loadLibrary("mtjpeg-turbo");
    }

    static {
        loadLibrary();
    }
}
