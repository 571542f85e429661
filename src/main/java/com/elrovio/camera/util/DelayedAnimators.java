/*
 * Uses a ValueAnimator as a timer to run a Runnable once after a delay, or repeatedly every
 * period. The animator's duration is the delay or period, and its listener callbacks run the
 * action. schedule and scheduleRepeating only build a DelayedAnimator; nothing runs until start or
 * startDelayed is called. A one-shot action runs on animation end unless a cancel came first. A
 * repeating action runs on animation start and on each repeat until cancel. The cancelled flag is
 * shared by the cancel and end callbacks and is cleared on each start.
 */
package com.elrovio.camera.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.renvozo.library.appcia.anr.AnrTracer;

public class DelayedAnimators {

    /**
     * The delay becomes the animator's duration. The returned object is not started yet.
     */
    public static DelayedAnimator schedule(Runnable action, long delay) {
        AnrTracer.enter(22496);
        DelayedAnimator delayedAnimator = new DelayedAnimator(delay, false, action);
        AnrTracer.exit(22496);
        return delayedAnimator;
    }

    public static DelayedAnimator scheduleRepeating(Runnable action, long period) {
        AnrTracer.enter(22497);
        DelayedAnimator delayedAnimator = new DelayedAnimator(period, true, action);
        AnrTracer.exit(22497);
        return delayedAnimator;
    }

    public static class DelayedAnimator {

        private ValueAnimator animator;

        private boolean repeating;

        private Runnable action;

        private boolean cancelled;

        public DelayedAnimator(long period, boolean repeating, Runnable action) {
            // The animated int is never read; only the animator's timing and callbacks matter.
            this.animator = ValueAnimator.ofInt(0);
            this.repeating = repeating;
            this.action = action;
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    AnrTracer.enter(16772);
                    super.onAnimationStart(animation);
                    // A repeating task also runs at start, so it runs immediately and then every
                    // period; a one-shot task runs only at end.
                    if (repeating && action != null) {
                        action.run();
                    }
                    AnrTracer.exit(16772);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    AnrTracer.enter(16771);
                    super.onAnimationRepeat(animation);
                    if (repeating) {
                        if (action != null) {
                            action.run();
                        }
                    }
                    AnrTracer.exit(16771);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    // onAnimationEnd reads this flag, which is why cancel must set it before the
                    // end callback arrives.
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    AnrTracer.enter(16773);
                    super.onAnimationEnd(animation);
                    // Cancelling also leads to onAnimationEnd, so a cancelled one-shot animator
                    // skips the action.
                    if (!repeating && !cancelled) {
                        if (action != null) {
                            action.run();
                        }
                    }
                    AnrTracer.exit(16773);
                }
            });
            if (repeating) {
                this.animator.setRepeatCount(ValueAnimator.INFINITE);
                this.animator.setRepeatMode(ValueAnimator.RESTART);
            } else {
                // No repeat, so onAnimationEnd fires once after the given delay.
                this.animator.setRepeatCount(0);
            }
            // For a repeating task, each restart of this duration triggers onAnimationRepeat, so
            // the action runs once per period after its initial run at start.
            this.animator.setDuration(period);
        }

        /**
         * 取消动画。
         */
        public void cancel() {
            AnrTracer.enter(32139);
            if (animator != null) {
                // For a repeating task, this stops any further runs. For a one-shot task that has
                // not yet ended, the action is skipped.
                animator.cancel();
            }
            AnrTracer.exit(32139);
        }

        /**
         * 判断当前动画是否正在执行中。
         */
        public boolean isRunning() {
            AnrTracer.enter(32142);
            boolean running = animator != null ? animator.isRunning() : false;
            AnrTracer.exit(32142);
            return running;
        }

        /**
         * 执行该动画。
         */
        public void start() {
            AnrTracer.enter(32140);
            // Equivalent to startDelayed with no extra delay.
            startDelayed(0);
            AnrTracer.exit(32140);
        }

        /**
         * 延时指定毫秒再执行该动画。
         */
        public void startDelayed(long delayMillis) {
            AnrTracer.enter(32141);
            if (animator != null) {
                // A one-shot action therefore runs after delayMillis plus the duration set in the
                // constructor.
                animator.setStartDelay(delayMillis);
                // Clearing the flag before starting lets an animator that was cancelled earlier
                // run its one-shot action again.
                cancelled = false;
                animator.start();
            }
            AnrTracer.exit(32141);
        }
    }
}
