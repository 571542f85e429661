package com.elrovio.beautymain.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picture fitted into the view with a crop frame over it: the frame is moved by dragging
 * inside it and resized by dragging a corner, keeping the ratio of the cut mode; outside the frame
 * the picture is dimmed.
 */
public class EditCropView extends View {

    /**
     * The crop frame's ratio: the picture's own, free, or a fixed width to height.
     */
    public enum CutMode {
        MODE_ORIGINAL(0, 0),
        MOED_FREE_CUT(0, 0),
        MOED_1_1(1, 1),
        MOED_2_3(2, 3),
        MOED_3_2(3, 2),
        MOED_3_4(3, 4),
        MOED_4_3(4, 3),
        MOED_9_16(9, 16),
        MOED_16_9(16, 9);

        private final int ratioWidth;
        private final int ratioHeight;

        CutMode(int ratioWidth, int ratioHeight) {
            this.ratioWidth = ratioWidth;
            this.ratioHeight = ratioHeight;
        }
    }

    private static final int MIN_FRAME_DP = 48;
    private static final int CORNER_TOUCH_DP = 24;

    protected Bitmap bitmap;
    /** Maps the picture's pixels into the view. */
    protected final Matrix imageMatrix = new Matrix();
    /** The picture's own bounds, in its pixels. */
    protected final RectF imageRect = new RectF();
    /** Where the picture is shown, in the view. */
    protected final RectF frameRect = new RectF();
    /** The centre the picture turns around, in the view. */
    protected final RectF pivotRect = new RectF();
    /** The crop frame, in the view. */
    protected final RectF cropRect = new RectF();
    protected final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    protected final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The longer side of the space the view is laid out in. */
    protected float layoutSize;
    protected float framePadding;

    private CutMode cutMode = CutMode.MOED_FREE_CUT;
    private final float minFrameSize;
    private final float cornerTouchSize;
    private int touchCorner = -1;
    private boolean moving;
    private float lastX;
    private float lastY;
    private DragListener dragListener;

    /**
     * Told when a drag of the crop frame ends.
     */
    public interface DragListener {
        void onDragEnd();
    }

    public EditCropView(Context context) {
        this(context, null);
    }

    public EditCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        minFrameSize = MIN_FRAME_DP * density;
        cornerTouchSize = CORNER_TOUCH_DP * density;
        framePadding = 16 * density;
        maskPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            imageRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            imageRect.setEmpty();
        }
        requestLayout();
        resetTransform();
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setCutMode(CutMode cutMode) {
        this.cutMode = cutMode;
        prepareCropFrame();
        applyCropFrame(new RectF(frameRect));
        invalidate();
    }

    public CutMode getCutMode() {
        return cutMode;
    }

    /**
     * True while a finger moves or resizes the frame.
     */
    public boolean isBusy() {
        return moving || touchCorner >= 0;
    }

    /**
     * The crop frame as parts of the picture: 0 to 1 from its left and top edges.
     */
    public RectF getCropSelectedRectFRatio() {
        RectF ratio = new RectF();
        if (imageRect.isEmpty()) {
            return ratio;
        }
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF inImage = new RectF(cropRect);
        inverse.mapRect(inImage);
        ratio.set(clamp01(inImage.left / imageRect.width()), clamp01(inImage.top / imageRect.height()),
                clamp01(inImage.right / imageRect.width()), clamp01(inImage.bottom / imageRect.height()));
        return ratio;
    }

    private static float clamp01(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    public void adjustLayoutSize(int layoutWidth, int layoutHeight) {
        layoutSize = Math.max(layoutWidth, layoutHeight);
        requestLayout();
    }

    /**
     * Sizes the view to the space it gets.
     */
    protected void adjustMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        adjustMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (layoutSize == 0) {
            layoutSize = Math.max(w, h);
        }
        resetTransform();
    }

    /**
     * Fits the picture into the view inside the padding and puts the frame over all of it that the
     * cut mode allows.
     */
    public void resetTransform() {
        imageMatrix.reset();
        frameRect.setEmpty();
        pivotRect.setEmpty();
        if (bitmap == null || imageRect.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF target = new RectF(framePadding, framePadding, getWidth() - framePadding, getHeight() - framePadding);
        imageMatrix.setRectToRect(imageRect, target, Matrix.ScaleToFit.CENTER);
        prepareCropFrame();
        pivotRect.set(frameRect);
        applyCropFrame(new RectF(frameRect));
    }

    /**
     * Sets the area the frame may cover: where the picture is shown.
     */
    protected void prepareCropFrame() {
        frameRect.set(imageRect);
        imageMatrix.mapRect(frameRect);
    }

    /**
     * Puts the frame at the given place, shrunk to the cut mode's ratio around its centre and kept
     * inside the picture.
     */
    protected void applyCropFrame(RectF rect) {
        RectF frame = new RectF(rect);
        if (!frame.intersect(frameRect)) {
            frame.set(frameRect);
        }
        Point size = getCutSize(cutMode);
        if (size.x > 0 && size.y > 0) {
            float ratio = (float) size.x / size.y;
            float width = frame.width();
            float height = frame.height();
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
            float cx = frame.centerX();
            float cy = frame.centerY();
            frame.set(cx - width / 2, cy - height / 2, cx + width / 2, cy + height / 2);
        }
        cropRect.set(frame);
    }

    /**
     * The ratio of the cut mode as width and height; (0, 0) for a free frame.
     */
    protected Point getCutSize(CutMode cutMode) {
        if (cutMode == CutMode.MODE_ORIGINAL) {
            return bitmap == null ? new Point(0, 0) : new Point(bitmap.getWidth(), bitmap.getHeight());
        }
        return new Point(cutMode.ratioWidth, cutMode.ratioHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        canvas.save();
        drawImage(canvas);
        canvas.restore();
        drawOverlay(getWidth(), getHeight(), 0, 0, canvas);
    }

    protected void drawImage(Canvas canvas) {
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
    }

    /**
     * Dims the view outside the crop frame and outlines the frame.
     */
    protected void drawOverlay(int width, int height, float offsetX, float offsetY, Canvas canvas) {
        RectF frame = new RectF(cropRect);
        frame.offset(offsetX, offsetY);
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || cropRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchCorner = findCorner(x, y);
                moving = touchCorner < 0 && cropRect.contains(x, y);
                lastX = x;
                lastY = y;
                return touchCorner >= 0 || moving;
            case MotionEvent.ACTION_MOVE:
                if (touchCorner >= 0) {
                    resizeFrame(x, y);
                } else if (moving) {
                    moveFrame(x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = touchCorner >= 0 || moving;
                touchCorner = -1;
                moving = false;
                if (dragged && dragListener != null) {
                    dragListener.onDragEnd();
                }
                return true;
            default:
                return false;
        }
    }

    public void setDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    /** 0 top left, 1 top right, 2 bottom right, 3 bottom left; -1 when no corner is near. */
    private int findCorner(float x, float y) {
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.right, cropRect.bottom}, {cropRect.left, cropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(corners[i][0] - x) <= cornerTouchSize && Math.abs(corners[i][1] - y) <= cornerTouchSize) {
                return i;
            }
        }
        return -1;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(frameRect.left - cropRect.left, Math.min(frameRect.right - cropRect.right, dx));
        dy = Math.max(frameRect.top - cropRect.top, Math.min(frameRect.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    private void resizeFrame(float x, float y) {
        // The corner opposite the touched one stays where it is.
        float fixedX = (touchCorner == 0 || touchCorner == 3) ? cropRect.right : cropRect.left;
        float fixedY = (touchCorner == 0 || touchCorner == 1) ? cropRect.bottom : cropRect.top;
        x = Math.max(frameRect.left, Math.min(frameRect.right, x));
        y = Math.max(frameRect.top, Math.min(frameRect.bottom, y));
        float width = Math.max(minFrameSize, Math.abs(x - fixedX));
        float height = Math.max(minFrameSize, Math.abs(y - fixedY));
        Point size = getCutSize(cutMode);
        if (size.x > 0 && size.y > 0) {
            float ratio = (float) size.x / size.y;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = x < fixedX ? fixedX - width : fixedX;
        float top = y < fixedY ? fixedY - height : fixedY;
        RectF frame = new RectF(left, top, left + width, top + height);
        if (frameRect.contains(frame)) {
            cropRect.set(frame);
        }
    }
}
