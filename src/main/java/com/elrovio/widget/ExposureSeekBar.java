/*
 * Draws a vertical exposure slider: a thumb icon sits between two thin rounded bars, with
 * maxProgress at the top and minProgress at the bottom. Layout and size callbacks pass the view
 * size to setDimensions, which re-places the thumb at the current progress. Both that path and
 * touch go through updateThumbPosition, which clamps the y, turns it into progress, snaps near the
 * default, notifies the listener, recolors, and rebuilds the three rectangles that onDraw paints.
 * Visibility is a separate alpha that the show and dismiss animators move, and touches are only
 * taken while it is exactly 1.
 */
package com.elrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.camera.util.ValuerBinder;
import com.elrovio.util.ToolController;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.device.DeviceUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public final class ExposureSeekBar extends View {
    /**
     * Gap in pixels between the thumb and each bar, and also the smallest distance from the thumb
     * to the view's top or bottom edge.
     */
    private int thumbOffset;

    private int viewHeight;

    /**
     * normalColor is used while progress equals defaultProgress; seekColor is used for every other
     * value.
     */
    private final int normalColor;

    private final int seekColor;

    private Paint mPaint;

    /**
     * Half the width of each bar, also used as its corner radius.
     */
    private float barRadius;

    private int progress;

    private int maxProgress;

    /**
     * Never assigned in this class, so it stays 0.
     */
    private int minProgress;

    private RectF upRectF;

    private RectF downRectF;

    private RectF thumbRectF;

    /**
     * Progress values within 2 of this snap onto it, and reaching it switches bars and thumb to
     * normalColor.
     */
    private int defaultProgress;

    private Drawable thumbDrawable;

    /**
     * Runs from 0 to 1 and starts at 0, so nothing is drawn and touches are ignored until
     * showWithAutoDismiss runs.
     */
    private float currentAlpha;

    private AnimatorValuer alphaValuer;

    private FloatAnimator showAnimator;

    private FloatAnimator dismissAnimator;

    @Nullable
    private ExposureSeekBar.ProgressChangeListener onProgressChangeListener;
    private HashMap viewCache;

    private int viewWidth;

    /**
     * When a change lands on the default, onDefaultProgressReached fires before onProgressChanged.
     */
    public static interface ProgressChangeListener {
        void onProgressChanged(int progress, boolean fromUser);

        void onDefaultProgressReached(int progress);
    }

    public ExposureSeekBar(@NotNull Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public ExposureSeekBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ExposureSeekBar(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.normalColor = -1;
        this.seekColor = -256;
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.thumbOffset = DeviceUtils.dpToPx(3.0F);
        this.barRadius = DeviceUtils.dpToPx(1.0F);
        this.progress = 50;
        this.maxProgress = 100;
        this.upRectF = new RectF();
        this.downRectF = new RectF();
        this.thumbRectF = new RectF();
        this.defaultProgress = 50;
        this.thumbDrawable = ToolController.getDrawable(R.drawable.selfie_icon_exposure_white);
        this.alphaValuer = new AnimatorValuer();
        this.showAnimator = FloatAnimator.ofFloat(0.0F, 1.0F).setListener(new FloatAnimator.EngineListener() {
            @Override
            public void onAnimationEnd(@Nullable FloatAnimator engine) {
            }

            @Override
            public void onAnimationStart(@Nullable FloatAnimator engine) {
                // Starting from the current alpha lets a fade-in that interrupts a half-done
                // fade-out continue from where it is, not from 0.
                ExposureSeekBar.this.alphaValuer.setStartAndEnd(ExposureSeekBar.this.currentAlpha, 1.0F);
            }

            @Override
            public void onAnimationCancel(FloatAnimator engine) {
                ValuerBinder.onAnimationCancel(this, engine);
            }

            @Override
            public void onAnimationRepeat(@Nullable FloatAnimator engine) {
            }

            @Override
            public void onAnimationUpdate(float fraction, float now) {
                // Only currentAlpha changes here; onDraw applies it to the paint and the thumb on
                // the next frame.
                ExposureSeekBar.this.currentAlpha = ExposureSeekBar.this.alphaValuer.interpolate(fraction);
                ExposureSeekBar.this.invalidate();
            }
        }).setDuration(300L);
        this.dismissAnimator = FloatAnimator.ofFloat(1.0F, 0.0F).setListener(new FloatAnimator.EngineListener() {
            @Override
            public void onAnimationEnd(@Nullable FloatAnimator engine) {
            }

            @Override
            public void onAnimationStart(@Nullable FloatAnimator engine) {
                // Same as the show animator, but heading to 0, so a dismiss during fade-in starts
                // from the partial alpha.
                ExposureSeekBar.this.alphaValuer.setStartAndEnd(ExposureSeekBar.this.currentAlpha, 0.0F);
            }

            @Override
            public void onAnimationCancel(FloatAnimator engine) {
                ValuerBinder.onAnimationCancel(this, engine);
            }

            @Override
            public void onAnimationRepeat(@Nullable FloatAnimator engine) {
            }

            @Override
            public void onAnimationUpdate(float fraction, float now) {
                ExposureSeekBar.this.currentAlpha = ExposureSeekBar.this.alphaValuer.interpolate(fraction);
                ExposureSeekBar.this.invalidate();
            }
        }).setDuration(300L);
        this.mPaint.setColor(this.seekColor);
        // currentAlpha is still 0 at this point, so the paint starts fully transparent.
        this.mPaint.setAlpha((int)(this.currentAlpha * 255));
    }

    // Maps a progress value to the vertical thumb center position.
    private final float progressToY(int i) {
        // The thumb center runs from offset+radius down to viewHeight-(offset+radius); e.g. height
        // 200, offset 6, radius 24 gives a 140 px track, so 0 maps to 30, 50 to 100, 100 to 170.
        return (float)i / ((float)this.maxProgress - (float)this.minProgress) * ((float)this.viewHeight - 2 * (this.getThumbOffset() + this.getThumbRadius())) + this.getThumbOffset() + this.getThumbRadius();
    }

    private final float getThumbOffset() {
        return (float)this.thumbOffset;
    }

    private final float getThumbRadius() {
        // The thumb is laid out as a square using half the drawable's intrinsic width, so its
        // intrinsic height is not used.
        return (float)this.thumbDrawable.getIntrinsicWidth() / 2.0F;
    }

    /**
     * y is the desired thumb center in view coordinates; fromUser is passed unchanged to the
     * listener.
     */
    private final void updateThumbPosition(float y, boolean fromUser) {
        float centerX = (float)this.viewWidth / 2.0F;
        float newY = y;
        if (y < this.getThumbOffset() + this.getThumbRadius()) {
            newY = this.getThumbOffset() + this.getThumbRadius();
        } else if (y > (float)this.viewHeight - this.getThumbOffset() - this.getThumbRadius()) {
            newY = (float)this.viewHeight - this.getThumbOffset() - this.getThumbRadius();
        }

        // With the 200/6/24 numbers, y 44 gives (14*100/140) = 10, so progress 90; the cast
        // truncates toward zero.
        int offsetProgress = (int)((newY - this.getThumbRadius() - this.getThumbOffset()) * (float)(this.maxProgress - this.minProgress) / ((float)this.viewHeight - (this.getThumbOffset() + this.getThumbRadius()) * 2));
        int newProgress = this.maxProgress - offsetProgress;
        // Snap to the default progress when close to it
        if (newProgress >= this.defaultProgress - 2 && newProgress <= this.defaultProgress + 2) {
            // E.g. y 98 gives offset 48, progress 52, which is within the window, so the thumb
            // jumps to y 100 and progress becomes 50.
            newY = this.progressToY(this.defaultProgress);
            newProgress = this.defaultProgress;
        }

        // The listener is called only when the value actually changes, so repeated move events at
        // the same step stay silent.
        if (this.progress != newProgress) {
            this.progress = newProgress;
            ProgressChangeListener listener;
            if (this.progress == this.defaultProgress) {
                listener = this.onProgressChangeListener;
                if (listener != null) {
                    listener.onDefaultProgressReached(newProgress);
                }
            }

            listener = this.onProgressChangeListener;
            if (listener != null) {
                listener.onProgressChanged(this.progress, fromUser);
            }
        }

        // Color is refreshed on every call, even when progress did not change, so the first layout
        // already shows the right color.
        if (this.progress == this.defaultProgress) {
            this.mPaint.setColor(this.normalColor);
            this.thumbDrawable.setColorFilter(this.normalColor, PorterDuff.Mode.SRC_IN);
        } else {
            this.mPaint.setColor(this.seekColor);
            this.thumbDrawable.setColorFilter(this.seekColor, PorterDuff.Mode.SRC_IN);
        }

        this.thumbRectF.set(centerX - this.getThumbRadius(), newY - this.getThumbRadius(), this.getThumbRadius() + centerX, this.getThumbRadius() + newY);
        // The upper bar fills from the view top to one offset above the thumb; the lower bar fills
        // from one offset below it to the bottom.
        this.upRectF.set(centerX - this.barRadius, 0.0F, centerX + this.barRadius, newY - this.getThumbRadius() - this.getThumbOffset());
        this.downRectF.set(centerX - this.barRadius, newY + this.getThumbRadius() + this.getThumbOffset(), centerX + this.barRadius, (float)this.viewHeight);
        this.invalidate();
    }

    private final void setProgressInner(int progress) {
        // progressToY counts from the top while progress counts from the bottom, and the middle of
        // the step keeps the truncation in updateThumbPosition on the same value.
        int offset = this.maxProgress - progress;
        // E.g. progress 90 gives offset 10; the midpoint of 44 and about 45.4 truncates back to
        // 10, so progress stays 90 and the listener is not called.
        this.updateThumbPosition((this.progressToY(offset) + this.progressToY(offset + 1)) / 2.0F, false);
    }

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * A lookup that returns null is stored as null too, so a missing id is searched again on every
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = ((View)this).findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Nullable
    public final ExposureSeekBar.ProgressChangeListener getOnProgressChangeListener() {
        return this.onProgressChangeListener;
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * Must run before the thumb can be placed, since the y mapping divides by the track length
     * derived from viewHeight.
     */
    public final void setDimensions(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // Every layout or size change places the thumb at the current progress.
        this.setProgressInner(this.progress);
    }

    /**
     * Both animators are cancelled first so a pending fade-out from an earlier call cannot cut the
     * new fade-in short.
     */
    public final void showWithAutoDismiss() {
        this.dismissAnimator.cancel();
        this.showAnimator.cancel();
        ViewUtils.show((View)this);
        this.showAnimator.start();
        // The fade-out is queued with a 2800 ms delay, and touches restart it with their own
        // delay.
        this.dismissAnimator.startDelayed(2800L);
    }

    @Override
    protected void onDraw(@Nullable Canvas canvas) {
        // Skips all drawing while fully faded out.
        if (this.currentAlpha == 0.0F) {
        } else {
            super.onDraw(canvas);
            if (canvas != null) {
                Paint paint = this.mPaint;
                float alpha = this.currentAlpha;
                short maxAlpha = 255;
                // Alpha is reapplied each frame because updateThumbPosition's setColor resets the
                // paint's alpha along with the color.
                paint.setAlpha((int)(alpha * (float)maxAlpha));
                Drawable drawable = this.thumbDrawable;
                drawable.setAlpha((int)(this.currentAlpha * (float)maxAlpha));
                paint = this.mPaint;
                RectF rect = this.upRectF;
                float radius = this.barRadius;
                // Order is upper bar, thumb, then lower bar; the rectangles come from the last
                // updateThumbPosition call.
                canvas.drawRoundRect(rect, radius, radius, paint);
                drawable = this.thumbDrawable;
                rect = this.thumbRectF;
                drawable.setBounds((int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom);
                this.thumbDrawable.draw(canvas);
                paint = this.mPaint;
                rect = this.downRectF;
                radius = this.barRadius;
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int initLeft, int initTop, int initRight, int initBottom) {
        super.onLayout(changed, initLeft, initTop, initRight, initBottom);
        // onLayout and onSizeChanged both feed setDimensions, so the thumb is re-placed whenever
        // bounds are set or change.
        this.setDimensions(initRight - initLeft, initBottom - initTop);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.setDimensions(w, h);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        // Touches during a fade, when alpha is between 0 and 1, fall through to the default View
        // handling.
        if (this.isEnabled() && this.currentAlpha == 1.0F) {
            this.dismissAnimator.cancel();
            if (event != null) {
                // Every action, including up and cancel, moves the thumb to the touch y with
                // fromUser set to true.
                updateThumbPosition(event.getY(), true);
                switch(event.getAction()) {
                    // Down and move return true so the view keeps receiving the rest of the
                    // gesture.
                    case 0:
                    case 2:
                        return true;
                    case 1:
                    case 3:
                        this.dismissAnimator.cancel();
                        // Up or cancel restarts the auto-dismiss with a 2500 ms delay, after the
                        // per-event cancel above.
                        this.dismissAnimator.startDelayed(2500L);
                        break;
                    default:
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public final void setOnProgressChangeListener(@Nullable ExposureSeekBar.ProgressChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    public final void setProgress(int progress) {
        // Only stores the value: the thumb, colors and listener catch up on the next
        // setDimensions, and because progress already matches there, no listener call follows
        // unless snapping moves it.
        this.progress = progress;
    }
}
