/*
 * Wraps a ValueAnimator and forwards each of its events to a single EngineListener. Every event is
 * passed on under both of its names, and each frame also sends onAnimationProgress. The listener
 * is read when each event fires, so swapping it while the animation runs takes effect from the
 * next event. onPrepare comes from start() itself, before the animator starts. The fluent setters
 * change the wrapped animator, which keeps those settings for later runs.
 */
package com.elrovio.camera.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * A float animation through two or more values that reports to one listener: start, each frame (the
 * interpolated fraction and value), repeat, cancel and end.
 */
public class FloatAnimator {

    /**
     * Created once in the constructor; its listeners are registered there and never removed.
     */
    private final ValueAnimator animator;
    private EngineListener listener;

    private FloatAnimator(float... values) {
        animator = ValueAnimator.ofFloat(values);
        // Each frame sends onAnimationUpdate, then onUpdate with the same fraction and value, then
        // onAnimationProgress.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (listener != null) {
                    float fraction = animation.getAnimatedFraction();
                    // ofFloat animates Float values, so this cast holds.
                    float value = (Float) animation.getAnimatedValue();
                    listener.onAnimationUpdate(fraction, value);
                    listener.onUpdate(fraction, value);
                    listener.onAnimationProgress(FloatAnimator.this);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(FloatAnimator.this);
                    listener.onStart(FloatAnimator.this);
                }
            }

            // A ValueAnimator that is cancelled reports cancel and then end, so the listener also
            // gets onAnimationEnd and onEnd after onCancel.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimationEnd(FloatAnimator.this);
                    listener.onEnd(FloatAnimator.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (listener != null) {
                    listener.onAnimationCancel(FloatAnimator.this);
                    listener.onCancel(FloatAnimator.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(FloatAnimator.this);
                    listener.onRepeat(FloatAnimator.this);
                }
            }
        });
    }

    /**
     * Animates through the values in turn.
     */
    public static FloatAnimator ofFloat(float... values) {
        return new FloatAnimator(values);
    }

    public static FloatAnimator of(float... values) {
        return ofFloat(values);
    }

    public FloatAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public FloatAnimator setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    /**
     * Without this the animator keeps the platform's default interpolator, which speeds up and
     * then slows down.
     */
    public FloatAnimator linear() {
        return setInterpolator(new LinearInterpolator());
    }

    public FloatAnimator withLinearInterpolator() {
        return linear();
    }

    /**
     * -1 repeats until cancelled.
     */
    public FloatAnimator setRepeatCount(int count) {
        animator.setRepeatCount(count);
        return this;
    }

    /**
     * Replaces the listener.
     */
    public FloatAnimator setListener(EngineListener listener) {
        this.listener = listener;
        return this;
    }

    public FloatAnimator setAnimationListener(EngineListener listener) {
        return setListener(listener);
    }

    /**
     * Like setListener, this keeps a single listener: a second call drops the first one.
     */
    public FloatAnimator addListener(EngineListener listener) {
        return setListener(listener);
    }

    public FloatAnimator addEngineListener(EngineListener listener) {
        return setListener(listener);
    }

    /**
     * onPrepare comes before animator.start(), so it always precedes onAnimationStart.
     */
    public void start() {
        if (listener != null) {
            listener.onPrepare(this);
        }
        animator.start();
    }

    /**
     * Starts after the given delay in milliseconds.
     */
    public void startDelayed(long delay) {
        // The delay stays on the animator, so a later plain start() also waits for it.
        animator.setStartDelay(delay);
        start();
    }

    public void cancel() {
        animator.cancel();
    }

    public void end() {
        animator.end();
    }

    public boolean isRunning() {
        return animator.isRunning();
    }

    /**
     * The current animated value.
     */
    public float getValue() {
        return (Float) animator.getAnimatedValue();
    }

    /**
     * The animation's events; every method does nothing unless overridden. Each event is given
     * under both names (onAnimationStart and onStart, onAnimationUpdate and onUpdate, ...).
     */
    public interface EngineListener {
        /**
         * Empty default methods let an implementation override only the events it needs.
         */
        default void onPrepare(FloatAnimator animator) {
        }

        default void onAnimationStart(FloatAnimator animator) {
        }

        default void onStart(FloatAnimator animator) {
        }

        /**
         * @param fraction the interpolated fraction, 0 to 1
         * @param value    the interpolated value between the two ends
         */
        default void onAnimationUpdate(float fraction, float value) {
        }

        default void onUpdate(float fraction, float value) {
        }

        default void onAnimationProgress(FloatAnimator animator) {
        }

        default void onAnimationRepeat(FloatAnimator animator) {
        }

        default void onRepeat(FloatAnimator animator) {
        }

        default void onAnimationCancel(FloatAnimator animator) {
        }

        default void onCancel(FloatAnimator animator) {
        }

        default void onAnimationEnd(FloatAnimator animator) {
        }

        default void onEnd(FloatAnimator animator) {
        }
    }

    /**
     * A listener to extend, like {@link AnimationListener}.
     */
    public static class AnimatorListener implements EngineListener {
    }

    /**
     * A listener to extend: its overrides may call the (empty) super methods.
     */
    public static class AnimationListener implements EngineListener {
    }
}
