/*
 * Runs queued transitions of x, y, rotation and scale one at a time. Each request becomes a
 * QueuedAnimation whose own 300 ms animator interpolates from start to end values and reports
 * every frame to the shared RotationCallback. Ending or canceling a transition starts the next
 * queued one through startNext. A request that arrives while one is running takes one of two
 * paths. If it swaps the source and target ids, it reverses the running transition, starting from
 * that transition's current values. Otherwise it replaces the queued entry.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * <p>
 * 旋转操作类
 * </p>
 */

public class RotationHelper {

    public interface RotationCallback {
        void onStart();
        void onEnd();
        void onFrame(float x, float rotation, float y, float scale);
        void onCancel();
    }

    /**
     * Shared by every queued animation; it may be null, and each callback checks it before use.
     */
    RotationCallback listener;

    /**
     * The animation started last; it stays set after it finishes, so callers check
     * animator.isRunning.
     */
    QueuedAnimation current;

    private Queue<QueuedAnimation> queue = new LinkedBlockingQueue<QueuedAnimation>();

    public class QueuedAnimation {

        /**
         * Drives only a fraction from 0 to 1; the real values are derived from it in the update
         * listener.
         */
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        /**
         * The ids are only compared, to detect reversals and duplicate requests.
         */
        int sourceId, targetId;
        /**
         * The current fields hold the values of the latest frame, which queueReversed copies as
         * the start of a reversal.
         */
        float startX, endX, currentX;
        float startY, endY, currentY;
        float startRotation, endRotation, currentRotation;
        float startScale, endScale, currentScale;
        float alpha = 0.f;

        /**
         * The parameter order differs from the fields: the second float is the end x, and the
         * start and end y come after the rotations.
         */
        public QueuedAnimation(int src, int tgt, float shiftX, float shiftY,
                               float rotStart, float rotEnd, float startYy, float endYy, float scl, float scl2) {

            this.sourceId = src;
            this.targetId = tgt;
            this.startX = shiftX;
            this.endX = shiftY;
            this.startRotation = rotStart;
            this.endRotation = rotEnd;
            this.startY = startYy;
            this.endY = endYy;
            this.startScale = scl;
            this.endScale = scl2;

            configure();
        }

        public void configure() {
            animator.setDuration(300);
            animator.addUpdateListener(new AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float frac = animation.getAnimatedFraction();
                    currentX = startX + (endX - startX) * frac;
                    currentY = startY + (endY - startY) * frac;
                    currentScale = startScale + (endScale - startScale) * frac;
                    currentRotation = 0;

                    // Rotations ending at 90 or 0, or at -90 or 180 from other starts, interpolate
                    // linearly. From 180 to -90 the rotation instead turns +90, so a fraction of
                    // 0.5 gives 225. From -90 to 180 it turns -90, ending at -180. Any other end
                    // angle leaves the rotation at 0.
                    if (endRotation == 90 || endRotation == 0)
                        currentRotation = startRotation + (endRotation - startRotation) * frac;
                    else if (endRotation == -90 && startRotation == 180)
                        currentRotation = 180 + 90 * frac;
                    else if (endRotation == 180 && startRotation == -90)
                        currentRotation = -90 - 90 * frac;
                    else if (endRotation == -90)
                        currentRotation = startRotation + (endRotation - startRotation) * frac;
                    else if (endRotation == 180)
                        currentRotation = startRotation + (endRotation - startRotation) * frac;

                    alpha = alpha * frac;

                    if (listener != null) {
                        listener.onFrame(currentX, currentRotation, currentY, currentScale);
                    }
                }
            });
            animator.addListener(new AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener != null) listener.onStart();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // After a cancel the cancel callback has already started the next transition.
                    if (current != QueuedAnimation.this) return;
                    // onEnd fires only when nothing is queued, so a chain of transitions reports a
                    // single end.
                    if (listener != null && (queue == null || queue.isEmpty())) {
                        listener.onEnd();
                    }

                    startNext();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // The next transition is started before the listener hears onCancel.
                    startNext();
                    if (listener != null) listener.onCancel();
                }
            });
        }

        public void start() {
            if (animator != null) animator.start();
        }
    }

    /** Sets a listener which is notified of the transitioning events **/
    public void setListener(RotationCallback callback) {
        listener = callback;
    }

    /** Pops the next request from the queue and starts the animation **/
    public void startNext() {

        // Does nothing on an empty queue, and current then keeps pointing at the finished
        // animation.
        if (queue != null && !queue.isEmpty()) {
            current = queue.remove();
            if (current != null) {
                current.start();
            }
        }
    }

    /**
     * Adds a transition to the queue, or hands it to queueReversed while the current transition is running.
     *
     * @param src source id
     * @param tgt target id
     * @param shiftX start x
     * @param shiftY end x
     * @param eRotation start rotation
     * @param rotation end rotation
     * @param shiftY2 start y
     * @param shiftY3 end y
     * @param startScale start scale
     * @param endScale2 end scale
     */

    public void queueTransition(int src, int tgt, float shiftX, float shiftY, float eRotation, float rotation, float shiftY2, float shiftY3, float startScale, float endScale2) {
        QueuedAnimation createdAnimation = (new QueuedAnimation(src, tgt, shiftX, shiftY, eRotation, rotation, shiftY2, shiftY3, startScale, endScale2));
        // In the idle case, the request is queued and startNext takes the queue head, which is
        // this request unless older entries are waiting.
        if (current != null && current.animator.isRunning()) {
            //当前动画正在执行时,交给queueReversed处理
            queueReversed(createdAnimation);
        } else {
            //对于还未执行操作的方法,直接添加队列
            queue.add(createdAnimation);
            startNext();
        }
    }

    private void queueReversed(QueuedAnimation comingAnimation) {

        // A reversal swaps source and target. For example, if current runs from id 1 to 2 with
        // rotation 0 to 90 and is at 45, a request from 2 to 1 gets a start rotation of 45. Its
        // positions and scale are copied the same way. It is then queued, and the cancel callback
        // starts the queue head, so it unwinds from mid-flight.
        if (current.sourceId == comingAnimation.targetId
                && current.targetId == comingAnimation.sourceId) {

            comingAnimation.startRotation = current.currentRotation;
            comingAnimation.startX = current.currentX;
            comingAnimation.startY = current.currentY;
            comingAnimation.startScale = current.currentScale;
            comingAnimation.alpha = current.alpha;
            queue.add(comingAnimation);
            current.animator.cancel();
        } else {
            enqueueReplacingLast(comingAnimation);
        }
    }

    /**
     * An empty queue simply receives the request. Otherwise the request is compared with the queue
     * head: if the ids match it is dropped, and if they differ the head is removed and the request
     * is appended.
     */
    private void enqueueReplacingLast(QueuedAnimation animation) {
        if (queue.isEmpty()) queue.add(animation);
        else {
            QueuedAnimation last = queue.peek();
            if (last.sourceId == animation.sourceId && last.targetId == animation.targetId) return;
            queue.remove();
            queue.add(animation);
        }
    }
}
