/*
 * Draws one rounded highlight box, filled white with a thin dark outline, in the centre of the
 * RecyclerView behind its items, and animates it as scrolling starts and stops. The scroll
 * listener added in the constructor compares each new scroll state with the last one and calls
 * animateFocus. animateFocus loads start and end values into the two valuers and restarts the
 * shared animator. Each animation frame writes width and alpha back, rebuilds roundRect around the
 * origin and invalidates the list. onDraw moves the canvas to the list's centre before painting.
 * getItemOffsets relies on setSize holding the item count.
 */
package com.elrovio.camera.xcamera.cover.rightFunction.makupStyle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.camera.util.ValuerBinder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MakeupVerticalItemDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    private final Lazy backgroundPaint = LazyKt.lazy(new Function0<Paint>() {
        @Override
        public Paint invoke() {
            AnrTracer.begin(18486);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(DeviceUtils.dpToPxFloat(0.5f));
            paint.setColor(0xFFFFFFFF);
            Paint obj = paint;
            AnrTracer.end(18486);
            return obj;
        }
    });


    @NonNull
    private final Lazy strokePaint = LazyKt.lazy(new Function0<Paint>() {
        @Override
        public Paint invoke() {
            AnrTracer.begin(20630);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(DeviceUtils.dpToPxFloat(0.5f));
            paint.setColor(0xFF000000);
            paint.setAlpha((int) 76.5f);
            Paint obj = paint;
            AnrTracer.end(20630);
            return obj;
        }
    });

    @NonNull
    private final RectF roundRect = new RectF();

    @NonNull
    private final RectF strokeRect = new RectF();

    /**
     * Fill opacity from 0 to 1. It rests at 1 when focused and is animated toward 0.3 while
     * scrolling.
     */
    private float alpha = 1f;

    /**
     * Box width in pixels. It starts at 46dp and is animated to 60dp while scrolling. Height is
     * never animated and stays 46dp unless setHeight is called.
     */
    private float width = 0;

    private float height = 0;

    /**
     * The previous scroll state, starting at 0, which RecyclerView uses for SCROLL_STATE_IDLE.
     */
    private int lastState = 0;

    @NonNull
    private final AnimatorValuer widthValuer = new AnimatorValuer();

    @NonNull
    private final AnimatorValuer alphaValuer = new AnimatorValuer();

    /**
     * One animator instance runs every transition, from 0 to 1 over 300 ms with ease-in-out.
     * animateFocus cancels it before restarting, so only one transition runs at a time.
     */
    private final FloatAnimator animator = FloatAnimator.ofFloat(0,1).setInterpolator(new AccelerateDecelerateInterpolator()).setDuration(300).setListener(new FloatAnimator.AnimatorListener(){
        @Override
        public void onAnimationCancel(@Nullable FloatAnimator floatAnimator) {
            AnrTracer.begin(10426);
            AnrTracer.end(10426);
        }

        @Override
        public void onAnimationStart(@Nullable FloatAnimator floatAnimator) {
            AnrTracer.begin(10424);
            AnrTracer.end(10424);
        }

        @Override
        public void onAnimationRepeat(FloatAnimator floatAnimator) {
            // keeps the listener's default behaviour
            ValuerBinder.onAnimationRepeat(this, floatAnimator);
        }

        @Override
        public void onAnimationEnd(@Nullable FloatAnimator floatAnimator) {
            AnrTracer.begin(10425);
            AnrTracer.end(10425);
        }

        @Override
        public void onAnimationUpdate(float fraction, float value) {
            AnrTracer.begin(10423);
            setWidth(getWidthValuer().interpolate(fraction));
            setAlpha2(getAlphaValuer().interpolate(fraction));
            getBackgroundPaint().setAlpha((int) ((getAlpha() * 255)));
            getRoundRect().set(-getWidth2() / 2, -getHeight2() / 2, getWidth2() / 2,getHeight2() / 2);
            ((ViewGroup) getRecyclerView()).invalidate();
            AnrTracer.end(10423);
        }
    } );

    @NonNull
    private final RecyclerView recyclerView;

    /**
     * The item count, which callers must keep current through setSize. While it is 0, size − 1 is
     * −1, so only a view with no adapter position gets the end padding.
     */
    private int size;

    private boolean focused;

    public MakeupVerticalItemDecoration(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        width = DeviceUtils.dpToPxFloat(46f);
        height = DeviceUtils.dpToPxFloat(46f);
        roundRect.set(-width / 2, -height / 2, width / 2,height / 2);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AnrTracer.begin(433);
                super.onScrollStateChanged(recyclerView, newState);
                // Leaving idle dims and widens the box, and returning to idle restores it. A
                // change between two non-idle states, such as dragging to settling, triggers
                // nothing.
                if (newState != 0 && getLastState() == 0) {
                    animateFocus(false);
                } else if (newState == 0 && getLastState() != 0){
                    animateFocus(true);
                }
                setLastState(newState);
                AnrTracer.end(433);
            }
        });
        // Set last to match the initial full alpha and 46dp width. A first return to idle then
        // finds focused already true and returns early.
        focused = true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AnrTracer.begin(40314);
        super.getItemOffsets(outRect, view, parent, state);
        int index = parent.getChildAdapterPosition(view);
        // The first item gets 85.5dp above it and the last gets 85.5dp below. Every gap between
        // neighbours is 4dp + 4dp = 8dp. A single item only matches the first branch, so it gets
        // no large bottom padding.
        if (index == 0) {
            outRect.set(0, DeviceUtils.dpToPx(85.5f), 0, DeviceUtils.dpToPx(4f));
        } else if (index == size - 1) {
            outRect.set(0, DeviceUtils.dpToPx(4f), 0, DeviceUtils.dpToPx(85.5f));
        } else {
            outRect.set(0, DeviceUtils.dpToPx(4f), 0, DeviceUtils.dpToPx(4f));
        }
        AnrTracer.end(40314);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        AnrTracer.begin(40315);
        c.save();
        // Moves the origin to the list's centre so the origin-centred roundRect is drawn there.
        c.translate(((ViewGroup) parent).getWidth() / 2f, ((ViewGroup) parent).getHeight() / 2f);
        c.drawRoundRect(roundRect, DeviceUtils.dpToPxFloat(5.5f), DeviceUtils.dpToPxFloat(5.5f), getBackgroundPaint());
        strokeRect.set(roundRect);
        // A negative inset grows the rect by 0.5dp on each side. The radius rises from 5.5dp to
        // 6dp so the outline follows the larger shape.
        strokeRect.inset(-DeviceUtils.dpToPxFloat(0.5f), -DeviceUtils.dpToPxFloat(0.5f));
        c.drawRoundRect(strokeRect, DeviceUtils.dpToPxFloat(6f), DeviceUtils.dpToPxFloat(6f), getStrokePaint());
        c.restore();
        // onDraw paints beneath the item views, so the box always sits behind the children.
        super.onDraw(c, parent, state);
        AnrTracer.end(40315);
    }

    public final float getAlpha() {
        AnrTracer.begin(40298);
        float alpha = this.alpha;
        AnrTracer.end(40298);
        return alpha;
    }

    @NonNull
    public final AnimatorValuer getAlphaValuer() {
        AnrTracer.begin(40307);
        AnimatorValuer animatorValuer = this.alphaValuer;
        AnrTracer.end(40307);
        return animatorValuer;
    }

    public final FloatAnimator getAnimator() {
        AnrTracer.begin(40308);
        FloatAnimator floatAnimator = this.animator;
        AnrTracer.end(40308);
        return floatAnimator;
    }

    @NonNull
    public final Paint getBackgroundPaint() {
        AnrTracer.begin(40294);
        Paint paint = (Paint) this.backgroundPaint.getValue();
        AnrTracer.end(40294);
        return paint;
    }

    public final float getHeight2() {
        AnrTracer.begin(40302);
        float height = this.height;
        AnrTracer.end(40302);
        return height;
    }

    public final int getLastState() {
        AnrTracer.begin(40304);
        int lastState = this.lastState;
        AnrTracer.end(40304);
        return lastState;
    }

    @NonNull
    public final RecyclerView getRecyclerView() {
        AnrTracer.begin(40316);
        RecyclerView recyclerView = this.recyclerView;
        AnrTracer.end(40316);
        return recyclerView;
    }

    @NonNull
    public final RectF getRoundRect() {
        AnrTracer.begin(40296);
        RectF rectF = this.roundRect;
        AnrTracer.end(40296);
        return rectF;
    }

    public final int getSize() {
        AnrTracer.begin(40311);
        int size = this.size;
        AnrTracer.end(40311);
        return size;
    }

    @NonNull
    public final Paint getStrokePaint() {
        AnrTracer.begin(40295);
        Paint paint = (Paint) this.strokePaint.getValue();
        AnrTracer.end(40295);
        return paint;
    }

    @NonNull
    public final RectF getStrokeRect() {
        AnrTracer.begin(40297);
        RectF rectF = this.strokeRect;
        AnrTracer.end(40297);
        return rectF;
    }

    public final float getWidth2() {
        AnrTracer.begin(40300);
        float width = this.width;
        AnrTracer.end(40300);
        return width;
    }

    @NonNull
    public final AnimatorValuer getWidthValuer() {
        AnrTracer.begin(40306);
        AnimatorValuer animatorValuer = this.widthValuer;
        AnrTracer.end(40306);
        return animatorValuer;
    }

    public final boolean isFocused() {
        AnrTracer.begin(40309);
        boolean focused = this.focused;
        AnrTracer.end(40309);
        return focused;
    }

    /**
     * Returns early when already in the requested state, so repeated calls do not restart the
     * animation. Each start value comes from the current alpha and width, so an interrupted
     * transition carries on from where it stopped. For example, on scroll start alpha goes from 1
     * to 0.3 and width from 46dp to 60dp.
     */
    public final void animateFocus(boolean isFocus) {
        AnrTracer.begin(40313);
        if (focused == isFocus) {
            AnrTracer.end(40313);
            return;
        }
        focused = isFocus;
        animator.cancel();
        if (isFocus) {
            alphaValuer.setStartAndEnd(alpha, 1f);
            widthValuer.setStartAndEnd(width, DeviceUtils.dpToPxFloat(46f));
        } else {
            alphaValuer.setStartAndEnd(alpha, 0.3f);
            widthValuer.setStartAndEnd(width, DeviceUtils.dpToPxFloat(60f));
        }
        animator.start();
        AnrTracer.end(40313);
    }

    public final void setAlpha2(float alpha) {
        AnrTracer.begin(40299);
        this.alpha = alpha;
        AnrTracer.end(40299);
    }

    /**
     * Changes the flag without animating. After setting it, an animateFocus call with the same
     * value does nothing.
     */
    public final void setFocused(boolean focused) {
        AnrTracer.begin(40310);
        this.focused = focused;
        AnrTracer.end(40310);
    }

    /**
     * Does not touch roundRect. The new height only shows after the next animation frame rebuilds
     * the rect.
     */
    public final void setHeight(float height) {
        AnrTracer.begin(40303);
        this.height = height;
        AnrTracer.end(40303);
    }

    public final void setLastState(int lastState) {
        AnrTracer.begin(40305);
        this.lastState = lastState;
        AnrTracer.end(40305);
    }

    /**
     * Must be called whenever the adapter's item count changes, or getItemOffsets pads the wrong
     * item as the last one.
     */
    public final void setSize(int size) {
        AnrTracer.begin(40312);
        this.size = size;
        AnrTracer.end(40312);
    }

    /**
     * Like setHeight, this is only applied to roundRect by the next animation frame.
     */
    public final void setWidth(float width) {
        AnrTracer.begin(40301);
        this.width = width;
        AnrTracer.end(40301);
    }
}
