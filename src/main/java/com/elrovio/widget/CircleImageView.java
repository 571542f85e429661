/*
 * Draws the image through a BitmapShader, either as a circle or as a rounded rectangle whose
 * corners can each be squared off, with an optional stroke border. Each setImage call turns its
 * source into a Bitmap and calls updateShader. updateShader builds the paints, the radii and the
 * shader matrix, but only once the view has a non-zero size. onSizeChanged rebuilds the rectangles
 * that depend on size and then calls updateShader. In onDraw the image is painted first and the
 * border stroke last.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.apputil.ResourceUtils;

/**
 * 圆圈展示
 *
 */
public class CircleImageView extends AppCompatImageView {

    public static final int EXTRA_SCALE_NONE = 0;
    public static final int EXTRA_SCALE_CENTER = 1;
    public static final int EXTRA_SCALE_TOP_RIGHT = 2;
    public static final int EXTRA_SCALE_BOTTOM_LEFT = 3;
    public static final int EXTRA_SCALE_BOTTOM_RIGHT = 4;

    private static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    private static final Config BITMAP_CONFIG = Config.ARGB_8888;
    /**
     * A ColorDrawable is rendered into a bitmap this many pixels square, which the shader then
     * stretches.
     */
    private static final int COLOR_DRAWABLE_SIZE = 2;

    private static final int DEFAULT_BORDER_COLOR = ResourceUtils.getColor(R.color.black10);
    private static final int DEFAULT_BORDER_WIDTH = 0;

    private boolean fullCircle = false;
    private boolean topLeftSquare;
    private boolean bottomLeftSquare;
    private boolean topRightSquare;
    private boolean bottomRightSquare;

    /**
     * 圆圈边框是宽度
     */
    private int borderWidth = DEFAULT_BORDER_WIDTH;
    /***
     * 圆圈边框颜色
     */
    private int borderColor = DEFAULT_BORDER_COLOR;
    /***
     * 圆圈的矩形
     */
    private RectF borderBounds;
    /***
     * 圆圈的矩形
     */
    private RectF borderStrokeBounds = new RectF();
    private ColorFilter colorFilter;
    /***
     * 边框的宽高比例
     */
    private float aspectRatio;

    private Bitmap bitmap;
    private BitmapShader bitmapShader;
    private int bitmapWidth;
    private int bitmapHeight;
    private float circleRadius;
    private final RectF viewBounds = new RectF();
    private final RectF contentBounds = new RectF();
    private RectF topLeftSquareBounds;
    private RectF bottomLeftSquareBounds;
    private RectF topRightSquareBounds;
    private RectF bottomRightSquareBounds;
    /**
     * This is the radius of the circle border's stroke centre line; circleRadius is the radius of
     * the image circle inside it.
     */
    private float borderRadius;

    /**
     * Corner radius of the rounded rectangle. It also sets the side of the four square corner
     * patches.
     */
    private int roundRadius = 0;
    private int extraScaleType = EXTRA_SCALE_NONE;
    /**
     * Uniform scale applied to the bitmap when extraScaleType is not EXTRA_SCALE_NONE.
     */
    private float extraScale = 1.0f;

    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(1, DEFAULT_BORDER_WIDTH);
        borderColor = a.getColor(0, DEFAULT_BORDER_COLOR);
        roundRadius = a.getDimensionPixelSize(12, 0);
        fullCircle = a.getBoolean(6, false);
        topLeftSquare = a.getBoolean(8, true);
        bottomLeftSquare = a.getBoolean(7, true);
        topRightSquare = a.getBoolean(11, true);
        bottomRightSquare = a.getBoolean(10, true);
        extraScaleType = a.getInt(4, EXTRA_SCALE_NONE);
        extraScale = a.getFloat(5, 1.0f);

        a.recycle();
    }

    /**
     * A BitmapDrawable gives its own bitmap directly. Any other drawable is drawn into a new
     * ARGB_8888 bitmap. Returns null for a null drawable or when the bitmap cannot be created, and
     * onDraw then draws nothing.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                if (drawable instanceof ColorDrawable) {
                    bitmap = Bitmap.createBitmap(COLOR_DRAWABLE_SIZE, COLOR_DRAWABLE_SIZE, BITMAP_CONFIG);
                } else {
                    // A drawable with no intrinsic size reports -1 here. createBitmap then throws
                    // IllegalArgumentException, which is caught below and yields null.
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        } catch (OutOfMemoryError e) {
            bitmap = null;
        } catch (IllegalArgumentException e) {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Returns early until there is both a bitmap and a non-zero size. This is why onSizeChanged
     * calls it again once layout has run.
     */
    private void updateShader() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }

        bitmapShader = new BitmapShader(bitmap, TileMode.CLAMP, TileMode.CLAMP);
        imagePaint.setAntiAlias(true);
        imagePaint.setShader(bitmapShader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // 中心展示区域圆圈，获取控件宽高与边框宽度中的最小值
        viewBounds.set(0, 0, getWidth(), getHeight());
        // The stroke is centred on its radius, so it is pulled in by half the border width. For a
        // 100x100 view with border 4 this gives 48, and the stroke spans 46..50 and stays inside
        // the view.
        borderRadius = Math.min((viewBounds.height() - borderWidth) / 2.0f, (viewBounds.width() - borderWidth) / 2.0f);

        contentBounds.set(borderWidth, borderWidth, viewBounds.width() - borderWidth, viewBounds.height() - borderWidth);
        // The content box is inset by the full border width on each side. In the same example it
        // is 92 wide, so circleRadius is 46 and the image reaches the inner edge of the stroke.
        circleRadius = Math.min(contentBounds.height() / 2.0f, contentBounds.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Builds the shader's local matrix: a cover-style fit to the content box when no extra scale
     * is set, otherwise a fixed scale anchored to one spot.
     */
    private void updateShaderMatrix() {
        float scale;
        float dx;
        float dy;

        float height = contentBounds.height();
        float width = contentBounds.width();

        if (extraScaleType == EXTRA_SCALE_NONE) {
            // For a circle the fit target is a square of the shorter side, so the image fills the
            // circle rather than the whole box.
            if (fullCircle) {
                height = Math.min(width, height);
                width = height;
            }

            ScaleType scaleType = this.getScaleType();

            // 按照比例进行缩放
            if (bitmapWidth * height > width * bitmapHeight) {
                scale = height / (float) bitmapHeight;
                dx = (width - bitmapWidth * scale) * 0.5f;
                dy = 0.0f;
            } else {
                scale = width / (float) bitmapWidth;
                dx = 0.0f;
                dy = (height - bitmapHeight * scale) * 0.5f;
            }
            // FIT_START drops the centring offset, which aligns the image to the start. FIT_END
            // doubles it, which pushes the image to the far edge.
            if (scaleType == ScaleType.FIT_START) {
                dx = dy = 0.0f;
            } else if (scaleType == ScaleType.FIT_END) {
                dx *= 2.0f;
                dy *= 2.0f;
            }
            // Centres the squared circle target inside a non-square content box. A 200x100 content
            // box with fullCircle adds 50 to dx.
            dx += (contentBounds.width() - width) / 2f;
            dy += (contentBounds.height() - height) / 2f;
            shaderMatrix.set(null);
            shaderMatrix.setScale(scale, scale);
            // The offsets are rounded to whole pixels, then shifted by the border width so the
            // image starts at the content box.
            shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
        } else {
            // 先对图片进行缩放
            shaderMatrix.reset();
            shaderMatrix.postScale(extraScale, extraScale);
            // The +1f moves the edge one px past the content bounds.
            switch (extraScaleType) {
                case EXTRA_SCALE_CENTER: {
                    // This anchor centres on the whole view. The other anchors measure from the
                    // content box size and start at the view origin.
                    shaderMatrix.postTranslate((viewBounds.width() - bitmapWidth * extraScale) / 2f, (viewBounds.height() - bitmapHeight * extraScale) / 2f);
                    break;
                }
                case EXTRA_SCALE_TOP_RIGHT: {
                    shaderMatrix.postTranslate(contentBounds.width() - bitmapWidth * extraScale + 1f, 0);
                    break;
                }
                case EXTRA_SCALE_BOTTOM_LEFT: {
                    shaderMatrix.postTranslate(0, contentBounds.height() - bitmapHeight * extraScale + 1f);
                    break;
                }
                case EXTRA_SCALE_BOTTOM_RIGHT: {
                    shaderMatrix.postTranslate(contentBounds.width() - bitmapWidth * extraScale + 1f, contentBounds.height() - bitmapHeight * extraScale + 1f);
                    break;
                }
            }
        }

        bitmapShader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no bitmap, updateShader never ran, so neither the shader nor the radii are set.
        if (bitmap == null) {
            return;
        }

        if (fullCircle) {
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, circleRadius, imagePaint);
            if (borderWidth != 0) {
                // Same centre as the image circle.
                canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, borderRadius, borderPaint);
            }
        } else {
            if (borderBounds != null) {
                // The whole view is filled with the image through the rounded rectangle, which
                // rounds all four corners.
                canvas.drawRoundRect(borderBounds, roundRadius, roundRadius, imagePaint);
            }
            // 不需要圆角的角落用直角覆盖
            if (!topLeftSquare && topLeftSquareBounds != null) {
                canvas.drawRect(topLeftSquareBounds, imagePaint);
            }
            if (!topRightSquare && topRightSquareBounds != null) {
                canvas.drawRect(topRightSquareBounds, imagePaint);
            }
            if (!bottomLeftSquare && bottomLeftSquareBounds != null) {
                canvas.drawRect(bottomLeftSquareBounds, imagePaint);
            }
            if (!bottomRightSquare && bottomRightSquareBounds != null) {
                canvas.drawRect(bottomRightSquareBounds, imagePaint);
            }
            if (borderWidth != 0 && borderBounds != null) {
                // The border uses the inset rectangle so the whole stroke width lies inside the
                // view.
                canvas.drawRoundRect(borderStrokeBounds, roundRadius, roundRadius, borderPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height follows from the width: a width of 300 with ratio 1.5 measures 300x200. The
        // height spec is ignored.
        if (aspectRatio != 0.0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, Math.round(width / aspectRatio));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        borderBounds = new RectF(0, 0, w, h);
        borderStrokeBounds.set(borderBounds);
        // The inset is half the stroke width, matching how Paint centres a stroke on its path.
        borderStrokeBounds.inset(borderWidth / 2.0f, borderWidth / 2.0f);

        // The corner patches are squares of side roundRadius, so each one covers the rounded arc
        // of its corner.
        topLeftSquareBounds = new RectF(0, 0, roundRadius, roundRadius);
        bottomLeftSquareBounds = new RectF(0, borderBounds.bottom - roundRadius, roundRadius, borderBounds.bottom);
        topRightSquareBounds = new RectF(borderBounds.right - roundRadius, 0, borderBounds.right, roundRadius);
        bottomRightSquareBounds = new RectF(borderBounds.right - roundRadius, borderBounds.bottom - roundRadius, borderBounds.right, borderBounds.bottom);
        updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Only false is accepted. It is not passed to the superclass, because onMeasure sizes the
        // view itself.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    /**
     * 设置宽高的比例
     *
     * @param aspectRatio
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setBorderColor(int borderColor) {
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }
        this.borderWidth = borderWidth;
        // Before the first size change there are no bounds. An empty rectangle keeps the stroke
        // rectangle valid until onSizeChanged replaces it.
        if (borderBounds == null) {
            borderBounds = new RectF();
        }

        borderStrokeBounds.set(borderBounds);
        borderStrokeBounds.inset(borderWidth / 2.0f, borderWidth / 2.0f);
        updateShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference. The filter goes on the image paint because onDraw draws through
        // that paint, not through ImageView's own drawing.
        if (cf == colorFilter) {
            return;
        }

        colorFilter = cf;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    public void setExtraScaleType(int extraScaleType) {
        // Stored only; the new type takes effect the next time updateShader runs.
        this.extraScaleType = extraScaleType;
    }

    public void setFullCircle(boolean fullCircle) {
        this.fullCircle = fullCircle;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The drawable is kept in the superclass as usual, and a bitmap copy is also made for the
        // shader.
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    /**
     * Before the first size change there are no bounds, so only the radius is stored and
     * onSizeChanged builds the patches from it later. Once sized, the patches are rebuilt here and
     * used on the next draw.
     */
    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
        if (borderBounds != null) {
            topLeftSquareBounds = new RectF(0, 0, roundRadius, roundRadius);
            bottomLeftSquareBounds = new RectF(0, borderBounds.bottom - roundRadius, roundRadius, borderBounds.bottom);
            topRightSquareBounds = new RectF(borderBounds.right - roundRadius, 0, borderBounds.right, roundRadius);
            bottomRightSquareBounds = new RectF(borderBounds.right - roundRadius, borderBounds.bottom - roundRadius, borderBounds.right, borderBounds.bottom);
        }
    }
}
