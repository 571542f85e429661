/*
 * Holds one image to share, either as a bitmap or as a Uri; each constructor sets exactly one of
 * them and leaves the other null.
 */
package com.renvozo.libmtsns.framwork.platform;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * 待分享图像的引用
 */
public class ShareImage {

    // 位图
    public final Bitmap bitmap;
    // 图转为Uri
    public final Uri uri;


    @Deprecated
    public ShareImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.uri = null;
    }

    public ShareImage(Uri uri) {
        this.bitmap = null;
        this.uri = uri;
    }
}
