/*
 * Draws every patch of a PatchedWorld onto a canvas, scaling each patch's rectangle by a ratio
 * chosen from the world's mode. A border is drawn for patches that need a refresh and have no
 * pending update. Resizable patches use their own PatchDrawer if one is set, else the shared
 * borderDrawable; other patches use their handle, and only when autoFit is on. Each patch's
 * visible target, if any, is then drawn over the same rectangle, whether or not a border was
 * drawn.
 */
package com.elrovio.puzzle.patchedworld;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 在 {@code Rect} 上绘制，支持独立绘制边框，或从外部注入边框 {@code BorderDrawable}。
 *
 * + 边框注入接口 {@link VisualPatch#getCallback()}
 * + 独立绘制边框，使用 {@link #borderDrawable}
 */
public class WorldDrawable extends Drawable {

    private static final String TAG;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 2462 );
        TAG = WorldDrawable.class.getSimpleName();
        com.renvozo.library.appcia.anr.AnrTracer.exit( 2462 );
    }

    protected PatchedWorld world;
    /** 独立绘制边框，使用默认边框 @see {@link BorderDrawable2}.*/
    public PatchDrawer borderDrawable;

    // ========================================================================

    public WorldDrawable( @NonNull PatchedWorld world ) {
        this.world = world;

        // Defaults to a BorderDrawable2. The field is public and may be replaced or set to null,
        // in which case resizable patches without their own callback get no border.
        borderDrawable = new BorderDrawable2();
    }

    // ========================================================================

    @Override
    public void draw( @NonNull Canvas canvas ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 2458 );
        VisualPatch root = world.getBasePatch();

        final Rect tempRect = new Rect();
        int fitMode = world.getMode();

        float scaleRatio = 1.0f;
        // Modes 0 and 1 scale the base patch against the canvas size, and mode 3 scales the base
        // patch width against the canvas width using the lowest patch. Any other mode leaves the
        // ratio at 1.0 and tempRect untouched.
        if( fitMode == 0 || fitMode == 1 ) {
            scaleRatio = root.computeScaleRatio( canvas.getWidth(), canvas.getHeight(), tempRect );
        }
        else if( fitMode == 3 ) {
            scaleRatio = PatchedWorld.computeScale( root.getWidth(),
                canvas.getWidth(), world.getLowestPatch(), tempRect );
        }

        // 数据同步
        try {
            // Holding the patch collection's monitor for the whole pass stops other code that
            // locks the same collection from changing it mid-iteration. The finally block still
            // closes the trace if drawing throws.
            synchronized( world.getPatches() ) {

                for( VisualPatch p : world.getPatches() ) {
                    if( p == null ) continue;

                    Rect transRect = p.toScaledRect( tempRect, scaleRatio );

                    if( p.getNeedsRefresh() && !p.getPendingUpdate() ) {

                        if( p.getResizable() ) {
                            PatchDrawer callback = null;
                            // resizable 的优先使用外部注入边框
                            if( p.getCallback() != null ) {
                                callback = p.getCallback();
                            }
                            else {
                                callback = borderDrawable;
                            }

                            if( callback != null ) {
                                // edgeFlags are read in left, top, right, bottom order, matching
                                // the draw2 parameters.
                                callback.draw2( canvas, transRect, p.edgeFlags[0], p.edgeFlags[1],
                                    p.edgeFlags[2], p.edgeFlags[3] );
                            }
                        }
                        else {

                            BorderDrawable handle = p.getHandle();
                            if( handle != null ) {
                                if( p.getAutoFit() ) {
                                    handle.drawBorder( canvas, transRect );
                                }
                            }

                        }
                    }

                    BorderDrawable target = p.getVisibleTarget();
                    // The target is cast to Drawable to read isVisible, so a non-null target that
                    // is not a Drawable throws ClassCastException.
                    if( target != null && ((Drawable) target).isVisible() ) {
                        target.drawBorder( canvas, transRect );
                    }
                }
            }
        }
        finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit( 2458 );
        }
    }


    @Override
    public void setAlpha( @IntRange( from = 0, to = 255 ) int alpha ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 2459 );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 2459 );
    }

    @Override
    public void setColorFilter( @Nullable ColorFilter colorFilter ) {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 2460 );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 2460 );
    }

    @Override
    public int getOpacity() {
        com.renvozo.library.appcia.anr.AnrTracer.enter( 2461 );
        com.renvozo.library.appcia.anr.AnrTracer.exit( 2461 );
        return PixelFormat.TRANSLUCENT;
    }
}
