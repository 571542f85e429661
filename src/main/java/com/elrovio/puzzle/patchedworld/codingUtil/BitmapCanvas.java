/*
 * A Canvas that records whether a Bitmap was passed to its constructor and reports that through
 * isBitmapBacked. The flag is final, so it reflects only which constructor ran, not any bitmap set
 * on the canvas afterwards.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * 用来检测与位图绑定的 Canvas，
 *
 */
public class BitmapCanvas extends Canvas {

    private final boolean bitmapBacked;

    /**
     * 非 bitmap-backed 的对象
     */
    public BitmapCanvas() {
        this.bitmapBacked = false;
    }

    /**
     * bitmap-backed 的画布
     */
    public BitmapCanvas( @NonNull Bitmap bitmap ) {
        super( bitmap );
        this.bitmapBacked = true;
    }

    /**
     * 当前画布是否和 {@link Bitmap} 绑定
     */
    public boolean isBitmapBacked() {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 39470 );
        boolean backed = bitmapBacked;
        com.renvozo.library.appcia.anr.AnrTracer.exit( 39470 );
        return backed;
    }
}
