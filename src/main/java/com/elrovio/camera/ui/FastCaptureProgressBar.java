/*
 * Draws a pie wedge from a repeating 0 to 1 ValueAnimator, used as a busy indicator while a fast
 * capture runs. Each animation frame turns the animated value into a sweep angle and redraws. The
 * repeat and cancel callbacks count cycles so that odd and even cycles use different sweep ranges.
 * startAnimation shows the view and stopAnimation hides it. Detaching from the window cancels the
 * animation and remembers whether it was running, and attaching restarts it only if that flag is
 * still set.
 */
package com.elrovio.camera.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FastCaptureProgressBar extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private static final boolean REPEAT_ENABLED = true;
    private static final int DEFAULT_DURATION = 1000;
    private static final int DEFAULT_START_ANGLE = -90;
    private static final int DEFAULT_CIRCLE_COLOR = Color.GRAY;
    private static final float DEFAULT_ALPHA = 0.5f;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private RectF arcBounds = new RectF();
    private int sweepAngle = 0;
    /**
     * Starts at 1 and is raised on every repeat; a cancel puts it back to 1, so each fresh start
     * begins with an odd cycle.
     */
    private int cycleCount = 1;
    private boolean inscribed = true;
    /**
     * Set on detach when the animator was running; stopAnimation clears it so that a stop made
     * while detached prevents the restart.
     */
    private boolean resumeOnAttach = false;

    public FastCaptureProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setRepeatCount(REPEAT_ENABLED ? ValueAnimator.INFINITE : 0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(this);
        animator.addListener(this);
        // Attribute indices 0 to 4 refer to positions in the R.styleable.FastCaptureProgressBar
        // array; the order there must match.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FastCaptureProgressBar);
        // Color is applied before alpha because Paint.setColor also replaces the alpha; a later
        // setCircleColor call discards any alpha set earlier.
        setCircleColor(ta.getColor(4, DEFAULT_CIRCLE_COLOR));
        setCircleAlpha(ta.getFloat(2, DEFAULT_ALPHA));
        setAnimationDuration(ta.getInteger(0, DEFAULT_DURATION));
        int interpolatorResId = ta.getResourceId(1, android.R.anim.linear_interpolator);
        // A value of 0 means no interpolator resource, so the animator's current interpolator is
        // left alone.
        if (interpolatorResId > 0) setInterpolatorFromResource(context, interpolatorResId);
        inscribed = ta.getBoolean(3, true);
        ta.recycle();
    }

    public void setInterpolatorFromResource(Context context, int interpolatorRes) {
        AnrTracer.enter(21792);
        setAnimationInterpolator(AnimationUtils.loadInterpolator(context, interpolatorRes));
        AnrTracer.exit(21792);
    }

    public void startAnimation() {
        AnrTracer.enter(21790);
        // Returning early keeps a second call from restarting a running sweep at zero.
        if (animator.isRunning()) {
            AnrTracer.exit(21790);
            return;
        }
        setVisibility(VISIBLE);
        animator.start();
        AnrTracer.exit(21790);
    }

    public void stopAnimation() {
        AnrTracer.enter(21791);
        resumeOnAttach = false;
        if (!animator.isRunning()) {
            AnrTracer.exit(21791);
            return;
        }
        // cancel fires onAnimationCancel, which resets the cycle count for the next start.
        animator.cancel();
        setVisibility(GONE);
        AnrTracer.exit(21791);
    }

    /** Shows the progress ring while a capture is under way. */
    public void showSecondView() {
        startAnimation();
    }

    public void reset() {
        stopAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The running state must be read before cancel, because cancel stops the animator.
        resumeOnAttach = animator.isRunning();
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        AnrTracer.enter(21785);
        float val = (float) animation.getAnimatedValue();
        // Odd cycles give a sweep of 0 to 360 and even cycles give -360 to 0: a value of 0.25
        // gives 90 on an odd cycle and -270 on an even one.
        if (cycleCount % 2 == 1) {
            sweepAngle = (int) (val * 360);
        } else {
            sweepAngle = (int) (val * 360) - 360;
        }
        invalidate();
        AnrTracer.exit(21785);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AnrTracer.enter(21782);
        int halfWidth = w / 2;
        int halfHeight = h / 2;
        // Inscribed uses half the width as the radius, so the circle spans the view's width.
        // Otherwise the radius is half the diagonal plus 0.5, which reaches the corners. For 200
        // by 100: inscribed gives bounds (0, -50, 200, 150), otherwise the radius is about 112.3.
        float circleRadius = halfWidth;
        if (!inscribed)
            circleRadius = (float) (Math.sqrt((double) halfWidth * halfWidth + halfHeight * halfHeight) + 0.5);
        arcBounds.set(halfWidth - circleRadius, halfHeight - circleRadius,
                halfWidth + circleRadius, halfHeight + circleRadius);
        AnrTracer.exit(21782);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AnrTracer.enter(21783);
        // resolveSize with a desired size of 0 returns the spec size only for EXACTLY; AT_MOST and
        // UNSPECIFIED give 0, so the view needs an exact or match_parent size to appear.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec),
                resolveSize(0, heightMeasureSpec));
        AnrTracer.exit(21783);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnrTracer.enter(21784);
        // On the canvas, -90 degrees is twelve o'clock, and useCenter true closes the arc through
        // the centre into a pie wedge.
        canvas.drawArc(arcBounds, DEFAULT_START_ANGLE, sweepAngle, true, paint);
        AnrTracer.exit(21784);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        AnrTracer.enter(21786);
        AnrTracer.exit(21786);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnrTracer.enter(21787);
        AnrTracer.exit(21787);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        AnrTracer.enter(21788);
        cycleCount = 1;
        AnrTracer.exit(21788);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        AnrTracer.enter(21789);
        cycleCount++;
        AnrTracer.exit(21789);
    }

    public void setAnimationDuration(int duration) {
        AnrTracer.enter(21796);
        animator.setDuration(duration);
        AnrTracer.exit(21796);
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        AnrTracer.enter(21793);
        animator.setInterpolator(interpolator);
        AnrTracer.exit(21793);
    }

    public void setCircleColor(int color) {
        AnrTracer.enter(21794);
        paint.setColor(color);
        AnrTracer.exit(21794);
    }

    public void setCircleAlpha(float alpha) {
        AnrTracer.enter(21795);
        // Maps 0 to 1 onto the 0 to 255 paint range, truncating: 0.5 becomes 127.
        paint.setAlpha((int)(alpha * 255F));
        AnrTracer.exit(21795);
    }
}
