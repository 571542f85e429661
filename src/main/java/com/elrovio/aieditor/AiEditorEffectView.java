/*
 * A before/after comparison view that splits two images at a movable vertical line. decodeBitmaps
 * runs off the main thread: it decodes both files, scales them to the view size, loads the
 * indicator icon and sets the starting split, and only then sets ready. onDraw paints the second
 * image left of position and the first image right of it, then draws the indicator and updates its
 * hit box. Dragging the hit box or the intro animation moves position, and each update sets
 * rightRect.left and leftRect.right to match it.
 */
package com.elrovio.aieditor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher;
import com.elrovio.camera.outline.RoundRectOutlineProvider;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

public class AiEditorEffectView extends View {
    /**
     * Once decoded, both images are rescaled to the exact view size, so their pixels map 1:1 to
     * view coordinates.
     */
    private Bitmap firstBitmap;
    private Bitmap secondBitmap;
    private Bitmap indicatorBitmap;

    private OnTouchHotListener hotListener;
    private boolean ready;
    /**
     * Split x-coordinate in pixels, kept within 0 to getWidth() by the drag handler.
     */
    private float position = 0f;
    private String rightLabel;
    private int rightLabelWidth;
    private String leftLabel;
    private int leftLabelWidth;
    /**
     * Source and destination area for firstBitmap, from position to the right edge.
     */
    private Rect rightRect = new Rect();
    /**
     * Source and destination area for secondBitmap, from the left edge to position.
     */
    private Rect leftRect = new Rect();
    private boolean autoPlay;
    private Paint linePaint;
    private Paint textPaint;
    private String firstPath;
    private String secondPath;
    private boolean touching;
    /**
     * Only cleared by stopAnimation and never set again, so once stopped the intro animation
     * cannot start.
     */
    private boolean animationActive = true;
    /**
     * Touch hit box around the indicator; it stays empty until onDraw runs, so no touch is taken
     * before then.
     */
    private RectF indicatorBounds = new RectF();
    private ValueAnimator animator;
    private GestureDispatcher gestureDispatcher = new GestureDispatcher(getContext(), new GestureDispatcher.GestureListener() {
        @Override
        public boolean onMajorFingerDown(MotionEvent e) {
            // A drag only moves the split if it starts inside the indicator, and such a touch also
            // cancels any intro animation.
            touching = indicatorBounds.contains(e.getX(), e.getY());
            if (touching) {
                if (hotListener != null) {
                    hotListener.onTouchHot();
                }
                stopAnimation();
            }
            return true;
        }

        @Override
        public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (touching) {
                // Clamped to the view. For example, with width 1000, position 980 and distanceX
                // -50, the result 1030 becomes 1000.
                position -= distanceX;
                if (position < 0) {
                    position = 0;
                } else if (position > getWidth()) {
                    position = getWidth();
                }
                rightRect.left = (int) position;
                leftRect.right = (int) position;
                postInvalidate();
            }
            return true;
        }
    });

    private void updateLabelWidths() {
        // Widths are measured only when both labels are non-empty; otherwise the old values, 0 at
        // first, remain.
        if (!TextUtils.isEmpty(rightLabel) && !TextUtils.isEmpty(leftLabel)) {
            Rect labelBound = new Rect();
            textPaint.getTextBounds(rightLabel, 0, rightLabel.length(), labelBound);
            // Used to right-align the right label 15dp from the right edge.
            rightLabelWidth = labelBound.width();

            labelBound = new Rect();
            textPaint.getTextBounds(leftLabel, 0, leftLabel.length(), labelBound);
            leftLabelWidth = labelBound.width();

        }
    }

    private void playIntroAnimation() {
        // Posted to the main handler, so the animator is created on the main thread even when
        // called from the decode task.
        MainThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A touch during the 300 ms delay stops the animation before it starts.
                if (!animationActive) {
                    return;
                }
                // Sweeps the split from left to right and back to the middle. With width 1000,
                // position goes 0, then 1000, then 500.
                animator = ValueAnimator.ofFloat(0f, 1f, .5f);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        position = getWidth() * value;
                        rightRect.left = (int) position;
                        leftRect.right = (int) position;
                        postInvalidate();
                    }
                });

                animator.setDuration(1800L);
                animator.start();
            }
        }, 300);
    }

    public AiEditorEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void decodeBitmaps() {
        TaskExecutor.executeFixed(new NamedTask("AI_EDITOR_DECODE") {
            @Override
            public void execute() {
                firstBitmap = BitmapFactory.decodeFile(firstPath);
                secondBitmap = BitmapFactory.decodeFile(secondPath);
                // If either decode fails or the view has no size yet, ready stays false and
                // nothing is drawn.
                if (BitmapUtil.isValid(firstBitmap) && BitmapUtil.isValid(secondBitmap) && getWidth() > 0 && getHeight() > 0) {
                    // Scaling ignores aspect ratio and uses no filtering.
                    firstBitmap = Bitmap.createScaledBitmap(firstBitmap, getWidth(), getHeight(), false);
                    secondBitmap = Bitmap.createScaledBitmap(secondBitmap, getWidth(), getHeight(), false);
                    Resources resources = BaseApplication.getApplication().getResources();
                    indicatorBitmap = BitmapFactory.decodeResource(resources, R.drawable.editor_aibeauty_indicator_icon);
                    // The first string becomes rightLabel, which is drawn over firstBitmap on the
                    // right.
                    setLabels(ResourceUtils.getString(R.string.ai_editor_before), ResourceUtils.getString(R.string.ai_editor_after));
                    // Must run after scaling, because it sizes the rects from firstBitmap.
                    initViews();
                    if (autoPlay) {
                        playIntroAnimation();
                    } else {
                        position = getWidth() * .5f;
                        rightRect.left = (int) position;
                        leftRect.right = (int) position;
                    }

                    // Set only after bitmaps, paints and rects are in place, so onDraw cannot see
                    // them half-built.
                    ready = true;
                    postInvalidate();
                }
            }
        });
    }

    private void initViews() {
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DeviceUtils.dpToPx(14f));
        textPaint.setShadowLayer(4, 0, 2, Color.parseColor("#6F000000"));
        updateLabelWidths();

        // Starts with firstBitmap covering the whole view and leftRect at zero width.
        int width = firstBitmap.getWidth();
        int height = firstBitmap.getHeight();
        rightRect.set(0, 0, width, height);
        leftRect.set(0, 0, 0, height);
    }

    public static void triggerBitmapDecode(AiEditorEffectView view) {
        view.decodeBitmaps();
    }

    private void applyOutlineClip(int radius) {
        // Outline clipping needs API 21, so on older devices the corners stay square.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(true);
            setOutlineProvider(new RoundRectOutlineProvider(radius));
        }
    }

    public void setCornerRadius(int radiusDp) {
        applyOutlineClip(radiusDp);
    }

    public void setImagePaths(String firstPath, String secondPath) {
        this.firstPath = firstPath;
        this.secondPath = secondPath;
        // The runnable goes through the view's message queue, so it runs on the main thread after
        // the paths are stored.
        post(new AiEditorEffectViewRunnable(this));
    }

    public void setLabels(String rightLabel, String leftLabel) {
        this.rightLabel = rightLabel;
        this.leftLabel = leftLabel;
    }

    public void setRadius(int radius) {
        post(new AiEditorEffectViewIntRunnable(this, radius));
    }

    /**
     * Safe to call repeatedly, because animator is cleared after it is cancelled.
     */
    public void stopAnimation() {
        animationActive = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!ready) {
            // 位图还在解码或绘制环境未就绪
            return;
        }
        if (BitmapUtil.isValid(firstBitmap) && BitmapUtil.isValid(secondBitmap) && leftLabel != null && rightLabel != null) {
            // Drawing order decides which label is painted last when the two overlap.
            if (position < getWidth() / 2f) {//scale < 0.5
                canvas.drawBitmap(secondBitmap, leftRect, leftRect, null);
                canvas.drawText(leftLabel, DeviceUtils.dpToPx(15f), DeviceUtils.dpToPx(24f), textPaint);
                canvas.drawBitmap(firstBitmap, rightRect, rightRect, null);
                canvas.drawText(rightLabel, getWidth() - rightLabelWidth - DeviceUtils.dpToPx(15f), DeviceUtils.dpToPx(24f), textPaint);
            } else {//scale >= 0.5
                canvas.drawBitmap(firstBitmap, rightRect, rightRect, null);
                canvas.drawText(rightLabel, getWidth() - rightLabelWidth - DeviceUtils.dpToPx(15f), DeviceUtils.dpToPx(24f), textPaint);
                canvas.drawBitmap(secondBitmap, leftRect, leftRect, null);
                canvas.drawText(leftLabel, DeviceUtils.dpToPx(15f), DeviceUtils.dpToPx(24f), textPaint);
            }
            int saveCount = canvas.saveLayer(position, 0, position, secondBitmap.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            canvas.translate(position, 0);
            canvas.restoreToCount(saveCount);
        }
        if (BitmapUtil.isValid(indicatorBitmap)) {
            canvas.drawBitmap(indicatorBitmap, position - indicatorBitmap.getWidth() / 2f, (getHeight() - indicatorBitmap.getHeight()) / 2f, null);
            canvas.drawLine(position, 0, position, (getHeight() - indicatorBitmap.getHeight()) / 2f, linePaint);
            canvas.drawLine(position, getHeight(), position, (getHeight() + indicatorBitmap.getHeight()) / 2f, linePaint);
            // The hit box uses the icon width for both sides, giving a square centered on the
            // split.
            indicatorBounds.set(position - indicatorBitmap.getWidth() / 2f,
                    (getHeight() - indicatorBitmap.getWidth()) / 2f,
                    +position + indicatorBitmap.getWidth() / 2f,
                    (getHeight() + indicatorBitmap.getWidth()) / 2f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDispatcher.onTouchEvent(event);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setOnTouchHotListener(OnTouchHotListener hotListener) {
        this.hotListener = hotListener;
    }

    public void setPosition(float position) {
        // Takes a fraction of the width. For example, 0.25 with width 800 gives 200.
        this.position = getWidth() * position;
        postInvalidate();
    }

    public interface OnTouchHotListener {
        void onTouchHot();
    }
}
