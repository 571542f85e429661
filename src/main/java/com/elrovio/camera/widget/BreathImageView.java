/*
 * Gives an image view two one-shot scale animations. startBreath makes it visible and pulses it
 * from 1 to 1.3 and back over 500 ms. fadeOutBreath swells it to 1.3, shrinks it to 0, then
 * restores its scale and hides it. Each animator and its listeners are created on first use and
 * reused afterwards, and startBreath cancels a running hide before showing the view.
 */
package com.elrovio.camera.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.renvozo.library.appcia.anr.AnrTracer;

public class BreathImageView extends AppCompatImageView {
    private ValueAnimator pulseAnimator;
    private ValueAnimator hideAnimator;
    private boolean hiding;

    public BreathImageView(Context context) {
        this(context, null);
    }

    public BreathImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 消除呼吸灯
     */
    public void fadeOutBreath() {
        AnrTracer.enter(22474);
        if (hideAnimator == null) {
            // Going from 1 to 1.3 and then to 0 makes the view swell briefly before it vanishes.
            hideAnimator = ValueAnimator.ofFloat(1f, 1.3f, 0f);
            hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    AnrTracer.enter(6883);
                    float value = (float) animation.getAnimatedValue();
                    setScaleY(value);
                    setScaleX(value);
                    AnrTracer.exit(6883);
                }
            });
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    AnrTracer.enter(1009);
                    hiding = true;
                    AnrTracer.exit(1009);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    AnrTracer.enter(1010);
                    // Scale is reset to 1 before hiding, so the next startBreath begins from
                    // normal size rather than from 0.
                    setScaleX(1f);
                    setScaleY(1f);
                    setVisibility(GONE);
                    AnrTracer.exit(1010);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    AnrTracer.enter(1011);
                    AnrTracer.exit(1011);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    AnrTracer.enter(1012);
                    AnrTracer.exit(1012);
                }
            });
        }
        hideAnimator.setDuration(500).start();
        AnrTracer.exit(22474);
    }

    /**
     * 开始呼吸动画
     */
    public void startBreath() {
        AnrTracer.enter(22473);
        if (pulseAnimator == null) {
            pulseAnimator = ValueAnimator.ofFloat(1f, 1.3f, 1f);
            pulseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    AnrTracer.enter(13159);
                    float value = (float) animation.getAnimatedValue();
                    setScaleX(value);
                    setScaleY(value);
                    AnrTracer.exit(13159);
                }
            });
        }
        // The cancel must come before setVisibility(VISIBLE). Android's cancel also fires
        // onAnimationEnd, which sets the view GONE, and the next line undoes that.
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        setVisibility(VISIBLE);
        // No repeat count is set, so each call gives a single pulse.
        pulseAnimator.setDuration(500).start();
        AnrTracer.exit(22473);
    }

    public void setVisibleState(boolean visible) {
        AnrTracer.enter(22475);
        // Visibility changes only when it differs from the request. An INVISIBLE view becomes
        // VISIBLE when visible is true, but is left INVISIBLE when visible is false.
        if (visible) {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        }
        AnrTracer.exit(22475);
    }

}
