/*
 * Lets a text view hide itself either at once or by fading its alpha from 1 to 0 over 300 ms,
 * after which it is set GONE. One ObjectAnimator is reused for every fade. hideNow and fadeOut
 * both do nothing while it runs, which lets a started fade finish the hiding.
 */
package com.elrovio.camera.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvozo.library.appcia.anr.AnrTracer;

public class BreathTextView extends AppCompatTextView {

    private ObjectAnimator alphaAnimator;

    public BreathTextView(Context context) {
        this(context, null);
    }

    public BreathTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreathTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void startFadeOut(int startSpace) {
        AnrTracer.enter(31280);
        if (alphaAnimator == null) {
            alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            alphaAnimator.setDuration(300);
            // The start delay is applied only when the animator is first created; later fades
            // reuse that first delay and ignore startSpace.
            alphaAnimator.setStartDelay(startSpace);
        }
        alphaAnimator.start();
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                AnrTracer.enter(20728);
                AnrTracer.exit(20728);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AnrTracer.enter(20729);
                setVisibility(GONE);
                AnrTracer.exit(20729);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                AnrTracer.enter(20730);
                AnrTracer.exit(20730);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                AnrTracer.enter(20731);
                AnrTracer.exit(20731);
            }
        });
        AnrTracer.exit(31280);
    }

    /**
     * 立即隐藏
     */
    public void hideNow() {
        AnrTracer.enter(31279);
        // While a fade runs, the view is left to the end listener, which sets it GONE anyway.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            AnrTracer.exit(31279);
            return;
        } else {
            setVisibility(GONE);
        }
        AnrTracer.exit(31279);
    }

    /**
     * 淡出消失
     */
    public void fadeOut(int startSpace) {
        AnrTracer.enter(31281);
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            AnrTracer.exit(31281);
            return;
        }
        startFadeOut(startSpace);
        AnrTracer.exit(31281);
    }

    /**
     * 立马显示，稍后淡出消失
     */
    public void showThenFade() {
        AnrTracer.enter(31278);
        setVisibility(VISIBLE);
        // With a delay of 0, the fade is queued on the view's message loop instead of running
        // inside this call. The 3000 ms delay only takes effect if no fade has run before.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                AnrTracer.enter(21826);
                startFadeOut(3000);
                AnrTracer.exit(21826);
            }
        }, 0);
        AnrTracer.exit(31278);
    }

}
