/*
 * Paints a rounded-rectangle background in up to two passes inside one offscreen layer: a shader
 * from ShaderHelper picked by the background type, then a repeating bitmap texture drawn at
 * reduced alpha and blended over it. The blend mode is recomputed from the texture and the type's
 * pure colour whenever applyTexture or setBackgroundType runs. updateSize sets the drawing
 * rectangle and rescales both shaders, and applyTexture scales the new tile shader from the
 * current size. Textures applied before any size is set get a scale of 0 until updateSize runs.
 */
package com.elrovio.studio.function.background;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

public final class BackgroundDrawer {
    /**
     * Created on first use, then shared by both passes, so each pass sets its own shader, alpha
     * and blend mode on it.
     */
    private final Lazy<Paint> backgroundPaint = LazyKt.lazy(new Function0<Paint>() {
        @Override
        public Paint invoke() {
            AnrTracer.recordExit(36128);
            AnrTracer.recordExit(36129);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            AnrTracer.recordEnter(36129);
            AnrTracer.recordEnter(36128);
            return paint;
        }
    });

    private Paint getBackgroundPaint() {
        AnrTracer.recordExit(3672);
        Paint value = this.backgroundPaint.getValue();
        AnrTracer.recordEnter(3672);
        return value;
    }

    /**
     * Supplies the first-pass shader and is kept in sync through setBackgroundType and updateSize.
     */
    private ShaderHelper shaderHelper = new ShaderHelper();
    /**
     * Repeating tile shader built by applyTexture; null means the texture pass is skipped.
     */
    private BitmapShader bitmapShader;
    /**
     * Spans 0..mWidth by 0..mHeight and is set only by updateSize, so it stays empty until then.
     */
    private final RectF drawRectF = new RectF();
    /**
     * Reference size for texture scaling: scale = min(mWidth, mHeight) / standardCanvasSize. If
     * the smaller side is 1500, the scale is 0.5 and the texture tiles appear at half size. A zero size
     * makes the float division infinite, with no exception.
     */
    private int standardCanvasSize = 3000;
    /**
     * Radius used for both the x and y corners of both passes.
     */
    private float corner = 0;

    /**
     * 画布的宽高
     */
    private int mWidth;
    private int mHeight;

    /**
     * 255 * 0.3 = 76.5, truncated by the cast to 76.
     */
    private int bitmapAlpha = (int) (255 * 0.3f);

    private BackgroundTexture currentBackgroundTexture;
    private BackgroundType currentBackgroundType;

    public final int getBitmapAlpha() {
        AnrTracer.recordExit(3681);
        int bitmapAlpha = this.bitmapAlpha;
        AnrTracer.recordEnter(3681);
        return bitmapAlpha;
    }

    public final float getCorner() {
        AnrTracer.recordExit(3675);
        float corner = this.corner;
        AnrTracer.recordEnter(3675);
        return corner;
    }

    public final BackgroundTexture getCurrentBackgroundTexture() {
        AnrTracer.recordExit(3685);
        BackgroundTexture backgroundTexture = this.currentBackgroundTexture;
        AnrTracer.recordEnter(3685);
        return backgroundTexture;
    }

    public final BackgroundType getCurrentBackgroundType() {
        AnrTracer.recordExit(3687);
        BackgroundType backgroundType = this.currentBackgroundType;
        AnrTracer.recordEnter(3687);
        return backgroundType;
    }

    public final int getMHeight() {
        AnrTracer.recordExit(3679);
        int height = this.mHeight;
        AnrTracer.recordEnter(3679);
        return height;
    }

    public final int getMWidth() {
        AnrTracer.recordExit(3677);
        int width = this.mWidth;
        AnrTracer.recordEnter(3677);
        return width;
    }

    public final int getStandardCanvasSize() {
        AnrTracer.recordExit(3673);
        int size = this.standardCanvasSize;
        AnrTracer.recordEnter(3673);
        return size;
    }

    public final PorterDuffXfermode getXfermode() {
        AnrTracer.recordExit(3683);
        PorterDuffXfermode porterDuffXfermode = this.xfermode;
        AnrTracer.recordEnter(3683);
        return porterDuffXfermode;
    }

    /**
     * The layer matches the canvas size and starts empty, so the texture's blend mode mixes only
     * with the first pass and not with what the canvas already held.
     */
    public final void drawBackground(@NonNull Canvas canvas) {
        AnrTracer.recordExit(3689);
        int saveLayer = canvas.saveLayer(0.0f, 0.0f, this.mWidth, this.mHeight, null, 31);
        boolean shaderDrawn = false;
        if (this.shaderHelper.getShader() != null) {
            // The alpha is reset because the texture pass leaves the shared paint at bitmapAlpha.
            getBackgroundPaint().setAlpha(255);
            getBackgroundPaint().setShader(this.shaderHelper.getShader());
            RectF rect = this.drawRectF;
            float radius = this.corner;
            canvas.drawRoundRect(rect, radius, radius, getBackgroundPaint());
            shaderDrawn = true;
        }
        if (this.bitmapShader != null) {
            getBackgroundPaint().setShader(this.bitmapShader);
            getBackgroundPaint().setAlpha(this.bitmapAlpha);
            // The blend mode is used only on top of a drawn shader pass. With no first pass the
            // texture is drawn with the paint's default mode, and a null xfermode has the same
            // effect.
            if (shaderDrawn) {
                getBackgroundPaint().setXfermode(this.xfermode);
            }
            RectF rect = this.drawRectF;
            float radius = this.corner;
            canvas.drawRoundRect(rect, radius, radius, getBackgroundPaint());
            // Clears the mode so the next draw's first pass does not inherit it from the shared
            // paint.
            getBackgroundPaint().setXfermode(null);
        }
        // Composites the layer back onto the canvas and undoes the save.
        canvas.restoreToCount(saveLayer);
        AnrTracer.recordEnter(3689);
    }

    /**
     * Besides storing the size, this rescales an existing tile shader to the new size. A texture
     * applied earlier keeps its old scale until this runs.
     */
    public final void updateSize(int width, int height) {
        AnrTracer.recordExit(3690);
        this.mWidth = width;
        this.mHeight = height;
        this.drawRectF.set(0.0f, 0.0f, width, height);
        this.shaderHelper.updateSize(width, height);
        BitmapShader bitmapShader = this.bitmapShader;
        if (bitmapShader != null) {
            // Uses the smaller side, e.g. 1080x1920 gives 1080 / 3000 = 0.36, so tiles draw at 36%
            // of the bitmap size.
            float scale = (float) RangesKt.coerceAtMost(this.mWidth, this.mHeight) / this.standardCanvasSize;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            bitmapShader.setLocalMatrix(matrix);
        }
        AnrTracer.recordEnter(3690);
    }

    /**
     * OVERLAY holds only until updateXfermode first runs; after that the field is null when there
     * is no texture or the texture gives no blend mode.
     */
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.OVERLAY);

    public final void updateXfermode() {
        AnrTracer.recordExit(3694);
        BackgroundTexture backgroundTexture = this.currentBackgroundTexture;
        PorterDuffXfermode porterDuffXfermode = null;
        // Without a texture there is no blend mode, whatever the background type is.
        if (backgroundTexture == null) {
            this.xfermode = porterDuffXfermode;
            AnrTracer.recordEnter(3694);
            return;
        }
        BackgroundType backgroundType = this.currentBackgroundType;
        // The type's pure colour, or null when no type is set, lets the texture pick a mode for
        // that colour.
        Integer pureColor = backgroundType != null ? backgroundType.getPureColor() : null;
        PorterDuff.Mode blendMode = backgroundTexture.getBlendMode(pureColor);
        if (blendMode != null) {
            porterDuffXfermode = new PorterDuffXfermode(blendMode);
        }
        this.xfermode = porterDuffXfermode;
        AnrTracer.recordEnter(3694);
    }

    /**
     * Bit 2 of the mask replaces the texture argument with null, which keeps the bitmap and clears
     * the current texture.
     */
    public static /* synthetic */ void applyTexture$default(BackgroundDrawer backgroundDrawer, Bitmap bitmap, BackgroundTexture backgroundTexture, int mask, Object marker) {
        AnrTracer.recordExit(3693);
        if ((mask & 2) != 0) {
            backgroundTexture = null;
        }
        backgroundDrawer.applyTexture(bitmap, backgroundTexture);
        AnrTracer.recordEnter(3693);
    }

    /**
     * Writes the same field as setBitmapAlpha. The annotation documents 0..255 but the value is
     * not checked, and it takes effect on the next drawBackground.
     */
    public final void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        AnrTracer.recordExit(3695);
        this.bitmapAlpha = alpha;
        AnrTracer.recordEnter(3695);
    }

    /**
     * The blend mode depends on the type's pure colour, so it is recomputed here after the type is
     * stored.
     */
    public final void setBackgroundType(BackgroundType backgroundType) {
        AnrTracer.recordExit(3691);
        this.shaderHelper.setBackgroundType(backgroundType);
        this.currentBackgroundType = backgroundType;
        updateXfermode();
        AnrTracer.recordEnter(3691);
    }

    public final void setBitmapAlpha(int bitmapAlpha) {
        AnrTracer.recordExit(3682);
        this.bitmapAlpha = bitmapAlpha;
        AnrTracer.recordEnter(3682);
    }

    public final void setCorner(float corner) {
        AnrTracer.recordExit(3676);
        this.corner = corner;
        AnrTracer.recordEnter(3676);
    }

    /**
     * Unlike applyTexture, this does not recompute the blend mode, which stays as it was until
     * applyTexture or setBackgroundType runs.
     */
    public final void setCurrentBackgroundTexture(BackgroundTexture backgroundTexture) {
        AnrTracer.recordExit(3686);
        this.currentBackgroundTexture = backgroundTexture;
        AnrTracer.recordEnter(3686);
    }

    /**
     * Does not reach ShaderHelper or the blend mode; setBackgroundType updates all three.
     */
    public final void setCurrentBackgroundType(BackgroundType backgroundType) {
        AnrTracer.recordExit(3688);
        this.currentBackgroundType = backgroundType;
        AnrTracer.recordEnter(3688);
    }

    /**
     * Changes only the stored height; the drawing rectangle and shader scales update only through
     * updateSize.
     */
    public final void setMHeight(int height) {
        AnrTracer.recordExit(3680);
        this.mHeight = height;
        AnrTracer.recordEnter(3680);
    }

    public final void setMWidth(int width) {
        AnrTracer.recordExit(3678);
        this.mWidth = width;
        AnrTracer.recordEnter(3678);
    }

    /**
     * Only affects shaders built or rescaled afterwards, through applyTexture or updateSize.
     */
    public final void setStandardCanvasSize(int size) {
        AnrTracer.recordExit(3674);
        this.standardCanvasSize = size;
        AnrTracer.recordEnter(3674);
    }

    public final void applyTexture(@Nullable Bitmap bitmap, @Nullable BackgroundTexture backgroundTexture) {
        BitmapShader bitmapShader;
        AnrTracer.recordExit(3692);
        // The texture is recorded and the blend mode recomputed even when the bitmap is null.
        this.currentBackgroundTexture = backgroundTexture;
        updateXfermode();
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // With no size set yet, both sides are 0 and the scale is 0 until updateSize rescales
            // the shader.
            float scale = (float) RangesKt.coerceAtMost(this.mWidth, this.mHeight) / this.standardCanvasSize;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            shader.setLocalMatrix(matrix);
            bitmapShader = shader;
        } else {
            bitmapShader = null;
        }
        // A null bitmap removes the texture pass.
        this.bitmapShader = bitmapShader;
        AnrTracer.recordEnter(3692);
    }

    /**
     * Overwritten the next time applyTexture or setBackgroundType recomputes the mode.
     */
    public final void setXfermode(@Nullable PorterDuffXfermode porterDuffXfermode) {
        AnrTracer.recordExit(3684);
        this.xfermode = porterDuffXfermode;
        AnrTracer.recordEnter(3684);
    }
}
