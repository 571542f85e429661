/*
 * Converts Android MotionEvent streams into one mutable TouchState snapshot. That snapshot holds
 * single-finger deltas plus distance and angle to a settable focus point, two-finger span and
 * angle changes, and optional jitter flags. handleTouchEvent dispatches on the masked action to
 * the down, move, pointer-down, pointer-up and up handlers, which all write the same TouchState,
 * and that same object is returned. Down and pointer-down seed baselines. Moves measure against
 * those baselines, latch enabled flags once a slop is passed, then move the baselines forward.
 * When filtering is on, bounded Vector histories of per-move values feed two detectors that set
 * the scaling and rotating flags.
 */
package com.elrovio.puzzle.patchedworld.codingUtil;

import android.graphics.PointF;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.Vector;

/**
 * A multi-touch gesture tracker.
 * <p>
 * It tracks single-finger moves around a focus point, two-finger span and angle changes,
 * and focusing on a given pointer.
 *
 * @see #handleTouchEvent(MotionEvent, int)
 */
public class TouchGestureTracker {

    private static final String TAG = TouchGestureTracker.class.getSimpleName();

    /**
     * Default configuration.
     */
    public static final float DEFAULT_SCALE_SLOP = 8F;
    public static final float DEFAULT_TOUCH_SLOP = 8F;
    /**
     * Six degrees expressed in radians, since PI / 30 is about 0.1047.
     */
    public static final float DEFAULT_ANGLE_SLOP = (float) (Math.PI / 30);
    /**
     * Sentinel written into span and pivot fields by reset(), and used by detectSignFlip to mark a
     * window slot that holds no sample.
     */
    public static final int UNSET_VALUE = 10000;
    // no angle in [0, 2 * Math.PI) takes this value.
    public static final float UNSET_ANGLE = 7F;
    /**
     * Anchor coordinate stored by setFocusing(false), so the anchor never equals a live touch
     * point by chance.
     */
    public static final float INVALID_COORD = -99999.97F;
    /**
     * The detectors read at most five samples, which matches the largest window size allowed here.
     */
    public static final int MIN_WINDOW_SIZE = 3;
    public static final int MID_WINDOW_SIZE = 4;
    public static final int LARGE_WINDOW_SIZE = 5;
    public static final int DEFAULT_WINDOW_SIZE = MIN_WINDOW_SIZE;
    public static final int MAX_WINDOW_SIZE = LARGE_WINDOW_SIZE;

    /**
     * @see #pushHistory(Vector, Object)
     * @see #detectReversal
     */
    private Vector<Float> xHistory;
    /**
     * The three histories are allocated only when filterEnabled is true, and every read or clear
     * of them is guarded by that same flag.
     */
    private Vector<Float> yHistory;
    private Vector<Float> angleHistory;

    /**
     * The one state object that every handler mutates and handleTouchEvent returns, so callers see
     * updates in place.
     */
    private TouchState state;
    private InterceptCallback interceptCallback;
    /**
     * Distance a focusing pointer may travel from its anchor, on either axis, before focusing
     * ends. It starts equal to touchSlop.
     */
    private float moveSlop;
    /**
     * Threshold for the two-finger span change that latches rotateEnabled, and for the
     * single-finger distance from the focus point that latches zoomEnabled.
     */
    private float touchSlop;
    /**
     * Angle in radians that the two-finger angle must turn from rotationOffset before moveEnabled
     * latches.
     */
    private float rotateSlop;
    private boolean filterEnabled = false;
    private int windowSize = DEFAULT_WINDOW_SIZE;

    /**
     * Takes windowSize as given; only the two-argument constructor clamps it to the 3..5 range.
     * Vector capacity is set to the window size, but the detectors, not the capacity, bound the
     * history length.
     */
    public TouchGestureTracker(float touchSlop, float rotateSlop, boolean filterEnabled, int windowSize) {
        state = new TouchState();
        this.touchSlop = touchSlop;
        this.moveSlop = touchSlop;
        this.rotateSlop = rotateSlop;
        this.filterEnabled = filterEnabled;
        this.windowSize = windowSize;
        if (filterEnabled) {
            xHistory = new Vector<>(this.windowSize);
            yHistory = new Vector<>(this.windowSize);
            angleHistory = new Vector<>(this.windowSize);
        }
    }

    public TouchGestureTracker(boolean filterEnabled, int windowSize) {
        // Uses DEFAULT_SCALE_SLOP as the touch slop. An out-of-range window size falls back to
        // DEFAULT_WINDOW_SIZE, so 7 or 2 become 3, while 4 stays 4.
        this(DEFAULT_SCALE_SLOP, DEFAULT_ANGLE_SLOP, filterEnabled,
                windowSize > MAX_WINDOW_SIZE || windowSize < MIN_WINDOW_SIZE ? DEFAULT_WINDOW_SIZE : windowSize);
    }

    /**
     * Shortest distance between two angles on the circle, in [0, PI] for inputs in [0, 2*PI).
     * Example: angles 0.1 and 6.2 differ by 6.1, and 2*PI - 6.1 is about 0.183, so 0.183 is
     * returned.
     */
    public static float angleDiff(float angleA, float angleB) {
        double difference = Math.abs(angleA - angleB);
        return (float) Math.min(difference, (Math.PI * 2 - difference));
    }

    /**
     * Shifts a difference of two angles by one full turn so that it lands in [-PI, PI]. Example:
     * 6.2 - 0.1 = 6.1 exceeds PI, so 6.1 - 6.283 gives about -0.183.
     */
    private static float wrapAngleDelta(float delta) {
        if (delta > Math.PI) {
            return (float) (delta - Math.PI * 2);
        }
        if (delta < -Math.PI) {
            return (float) (delta + Math.PI * 2);
        }
        return delta;
    }

    /**
     * Filter based on the difference of historical angle data.
     *
     * @return whether it detects overturning on the data if the filter is engaged
     */
    private boolean detectReversal(Vector<Float> vector, float data) {
        // A history already longer than the window yields false and stores nothing. Otherwise the
        // value is appended until the window fills, then shifted in. The only caller passes
        // angleHistory, so the comparison and shift on that field act on the same list as the
        // parameter.
        int count = vector.size();
        if (count > windowSize) {
            return false;
        }
        else if (count == 0) {
            vector.add(data);
        }
        else if (data != angleHistory.lastElement()){
            if (count == windowSize) {
                pushHistory(angleHistory, data);
            }
            else {
                vector.add(data);
            }
        }

        count = vector.size();
        // At least three samples are needed to tell whether the direction turned.
        if (count <= 2) {
            return false;
        }
        float dataA = vector.get(0);
        float dataB = vector.get(1);
        float dataC = vector.get(2);
        // Missing slots become UNSET_ANGLE, which no real angle in [0, 2*PI) equals, so the checks
        // below can tell filled slots from empty ones.
        float dataD = count > 3 ? vector.get(3) : UNSET_ANGLE;
        float dataE = count > 4 ? vector.get(4) : UNSET_ANGLE;

        // Looks at the newest three samples and reports a turn when consecutive differences change
        // sign. Example: 1.0, 1.2, 1.1 gives (0.2)(-0.1) < 0, so true.
        boolean plainOverturn = dataD == UNSET_ANGLE
                ? (dataB - dataA) * (dataC - dataB) < 0
                : (dataE == UNSET_ANGLE
                ? (dataC - dataB) * (dataD - dataC) < 0
                : (dataD - dataC) * (dataE - dataD) < 0);
        // Skips one sample to catch a turn hidden by a noisy middle value. It tests whether C is
        // an extreme between A and D, and with five samples also whether D is one between B and E.
        boolean hybridOverturn = !plainOverturn && dataD != UNSET_ANGLE
                && (dataE == UNSET_ANGLE
                ? (dataA - dataC) * (dataC - dataD) < 0
                : (dataA - dataC) * (dataC - dataD) < 0
                    || (dataB - dataD) * (dataD - dataE) < 0);
        // With a full five-sample window, tests whether D is an extreme between A and E. This is
        // reached only if both earlier checks failed.
        boolean finalHybridOverturn = !plainOverturn && !hybridOverturn && dataE != UNSET_ANGLE
                && (dataA - dataD) * (dataD - dataE) < 0;

        return plainOverturn || hybridOverturn || finalHybridOverturn;
    }

    /**
     * Filter based on sign changes of historical movement data.
     *
     * @see #detectReversal
     */
    private boolean detectSignFlip(Vector<Float> vector, float data) {
        // Unlike detectReversal, zero deltas are dropped only while the window is filling. Once it
        // is full, every value, zero included, is shifted in.
        int count = vector.size();
        if (count > windowSize) {
            return false;
        }
        else if (count == windowSize) {
            pushHistory(vector, data);
        }
        else if (data != 0) {
            vector.add(data);
        }

        count = vector.size();
        if (count <= 2) {
            return false;
        }
        float dataA = vector.get(0);
        float dataB = vector.get(1);
        float dataC = vector.get(2);
        // UNSET_VALUE marks an empty slot here, so a stored delta equal to it would be read as
        // missing.
        float dataD = count > 3 ? vector.get(3) : UNSET_VALUE;
        float dataE = count > 4 ? vector.get(4) : UNSET_VALUE;

        // Needs two sign changes in a row among the newest three deltas. Example: 3, -2, 4 gives
        // true, while 3, -2, -1 gives false because only one change occurs.
        boolean plainOverturn = dataD == UNSET_VALUE
                ? (dataA * dataB < 0) && (dataB * dataC < 0)
                : (dataE == UNSET_VALUE
                ? (dataB * dataC < 0) && (dataC * dataD < 0)
                : (dataC * dataD < 0) && (dataD * dataE < 0));
        // The same alternation, tested over A, C, D and, with five samples, over B, D, E, so one
        // small same-sign sample between them does not hide a back-and-forth.
        boolean hybridOverturn = !plainOverturn && dataD != UNSET_VALUE
                && (dataE == UNSET_VALUE
                ? (dataA * dataC < 0) && (dataC * dataD < 0)
                : (dataA * dataC < 0) && (dataC * dataD < 0)
                    || (dataB * dataD < 0) && (dataD * dataE < 0));
        // Last chance with five samples: A, D, E must alternate in sign.
        boolean finalHybridOverturn = !plainOverturn && !hybridOverturn && dataE != UNSET_VALUE
                && (dataA * dataD < 0) && (dataD * dataE < 0);

        return plainOverturn || hybridOverturn || finalHybridOverturn;
    }

    /**
     * Angle in radians in [0, 2*PI) of the vector from start to current, with screen y flipped so
     * that upward is PI/2. Example: from (0, 0) to (10, -10) takes the first branch and gives
     * atan(1) = PI/4. Coincident points give NaN. Each atan branch has dx > 0, so its division is
     * defined.
     */
    public static float computeAngle(float startX, float startY, float currentX, float currentY) {
        float dx = Math.abs(currentX - startX);
        float dy = Math.abs(currentY - startY);
        // reverse angle axis.
        if (currentX > startX && currentY < startY) {
            return (float) Math.atan((double) dy / dx);
        }
        else if (currentX < startX && currentY < startY) {
            return (float) (Math.PI - Math.atan((double) dy / dx));
        }
        else if (currentX < startX && currentY > startY) {
            return (float) (Math.PI + Math.atan((double) dy / dx));
        }
        else if (currentX > startX && currentY > startY) {
            return (float) (2 * Math.PI - Math.atan((double) dy / dx));
        }
        else if (currentX == startX && currentY < startY) {
            return (float) (Math.PI / 2);
        }
        else if (currentX == startX && currentY > startY) {
            return (float) (3 * Math.PI / 2);
        }
        else if (currentY == startY && currentX < startX) {
            return (float) (Math.PI);
        }
        else if (currentY == startY && currentX > startX) {
            return 0;
        }
        else {
            return Float.NaN;
        }
    }

    /**
     * Like {@link #computeAngle}, with the vertical axis flipped.
     */
    private static float computeAngleReversed(float startX, float startY, float currentX, float currentY) {
        // Uses screen y as it stands, so downward is PI/2. Example: from (0, 0) to (10, 10) gives
        // PI/4.
        float dx = Math.abs(currentX - startX);
        float dy = Math.abs(currentY - startY);
        if (currentX > startX && currentY < startY) {
            return (float) (2 * Math.PI - Math.atan((double) dy / dx));
        }
        else if (currentX < startX && currentY < startY) {
            return (float) (Math.PI + Math.atan((double) dy / dx));
        }
        else if (currentX < startX && currentY > startY) {
            return (float) (Math.PI - Math.atan((double) dy / dx));
        }
        else if (currentX > startX && currentY > startY) {
            return (float) Math.atan((double) dy / dx);
        }
        else if (currentX == startX && currentY < startY) {
            return (float) (3 * Math.PI / 2);
        }
        else if (currentX == startX && currentY > startY) {
            return (float) (Math.PI / 2);
        }
        else if (currentY == startY && currentX < startX) {
            return (float) (Math.PI);
        }
        else if (currentY == startY && currentX > startX) {
            return 0;
        }
        else {
            return Float.NaN;
        }
    }

    /**
     * Drops the oldest element and appends the newest while keeping the size, so [a, b, c] plus d
     * becomes [b, c, d]. The vector must be non-empty, since remove(count - 1) on an empty vector
     * throws. Callers only shift once the window is full.
     */
    public static void pushHistory(Vector vector, Object data) {
        int count = vector.size();
        for (int i = 0; i < count - 1; i ++) {
            vector.setElementAt(vector.get(i + 1), i);
        }
        // After the left shift the last slot repeats its neighbour, so it is removed before the
        // new value is appended.
        vector.remove(count - 1);
        vector.add(data);
    }

    /**
     * Starts a gesture from scratch. reset(true) drops every earlier baseline, and then the
     * caller's focus pointer id is stored. That id is never changed by checkFocusPointer, so it
     * governs every later move and pointer-down until the gesture resets.
     */
    private void handleDown(@NonNull MotionEvent event, @IntRange(from = -1, to = 1) int focusPointerId) {
        reset(true);
        state.setFocusPointerId(focusPointerId);
        // Only with no focus pointer, or focus on pointer id 0, does the first finger seed the
        // focus point and the pivot values relative to focusVector.
        if (focusPointerId == MotionEvent.INVALID_POINTER_ID || focusPointerId == 0) {
            float currentX = event.getX();
            float currentY = event.getY();
            state.focusX = currentX;
            state.focusY = currentY;
            state.getPosition().set(state.getFocusX(), state.getFocusY());
            float pivotDistance = (float) Math.sqrt(
                    (state.focusVector.x - currentX) * (state.focusVector.x - currentX)
                            + (state.focusVector.y - currentY) * (state.focusVector.y - currentY)
            );
            state.pivotDistance = pivotDistance;
            state.pivotDx = pivotDistance;
            state.pivotDy = pivotDistance;
            // angleX holds the change in pivot distance and starts at zero. scaleX keeps the last
            // pivot angle as the baseline for scaleY, the per-move angle change.
            state.angleX = 0;
            float angleZ = computeAngle(state.focusVector.x, state.focusVector.y, currentX, currentY);
            state.angleY = angleZ;
            state.angleZ = angleZ;
            state.scaleX = angleZ;
            state.scaleY = 0;
        }
    }

    /**
     * rotateCount counts every move. The two-finger branch runs only while multiTouch is set and
     * no pointer is focused; all other moves take the single-pointer branch.
     */
    private void handleMove(@NonNull MotionEvent event, @IntRange(from = -1L, to = 1L) int focusPointerId) {
        /* check & adjust pointer id */
        focusPointerId = checkFocusPointer("ACTION_MOVE", focusPointerId);

        /* update info in common */
        state.rotateCount++;
        if (state.isMultiTouch() && focusPointerId == MotionEvent.INVALID_POINTER_ID) {
            state.moveCount++;
            /* Compute metrics for both scale and rotate gesture */
            float x0 = event.getX(0);
            float y0 = event.getY(0);
            float x1 = event.getX(1);
            float y1 = event.getY(1);
            // Change in the sum of both x coordinates, which is twice the midpoint shift. Example:
            // fingers moving from (0, 0), (100, 0) to (10, 0), (110, 0) give 120 - 100 = 20.
            float movementX = x0 + x1 - (state.getPosition().x + state.getSecondPosition().x);
            float movementY = y0 + y1 - (state.getPosition().y + state.getSecondPosition().y);
            // Angle of the line from finger 0 to finger 1, compared later with the angle seeded at
            // pointer-down.
            float angle = computeAngle(x0, y0, x1, y1);
            float distanceX = Math.abs(x0 - x1);
            float distanceY = Math.abs(y0 - y1);
            float span = (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);

            if (filterEnabled) {
                boolean isFlipX = detectSignFlip(xHistory, movementX);
                boolean isFlipY = detectSignFlip(yHistory, movementY);
                state.scaling = isFlipX || isFlipY;
                boolean isOverturned = detectReversal(angleHistory, angle);
                state.rotating = isOverturned;
            }

            // Latches once the span stored on the previous move differs from spanA, the
            // pointer-down span, by touchSlop. The check runs before lastSpan is updated, so it
            // lags one move behind.
            if (!state.isRotateEnabled() && Math.abs(state.getLastSpan() - state.getSpanA()) >= touchSlop) {
                state.rotateEnabled = true;
            }

            // Latches once the previous move's angle has turned at least rotateSlop from
            // rotationOffset. updateMoveEnabled can move that reference.
            if (!state.isMoveEnabled() && Math.abs(angleDiff(state.getPrevAngle(), state.getRotationOffset())) >= rotateSlop) {
                state.moveEnabled = true;
            }

            // update information
            state.deltaX = movementX;
            state.deltaY = movementY;
            state.lastSpan = span;
            state.lastDistX = distanceX;
            state.lastDistY = distanceY;
            state.prevAngle = angle;
            // While rotateEnabled, angleOffset is the span change since the last move. Example:
            // spans of 200 then 210 give 10, and scaleDistance becomes 210.
            if (state.isRotateEnabled()) {
                state.angleOffset = state.getLastSpan() - state.scaleDistance;
                state.scaleDistance = state.getLastSpan();
            }
            else {
                state.angleOffset = 0;
            }

            if (state.isMoveEnabled()) {
                // The rotation delta is wrapped into [-π, π], so crossing 0/2π gives a small step.
                state.prevRotation = wrapAngleDelta(state.getPrevAngle() - state.rotateBase);
                // Moving the base forward makes each prevRotation a per-move step. Example: base
                // 6.2 and new angle 0.1 give -6.1, wrapped to about 0.183.
                state.rotateBase = state.getPrevAngle();
            }
            else {
                state.prevRotation = 0;
            }
            // Both finger positions become the baseline for the next movementX and movementY.
            state.getPosition().set(x0, y0);
            state.getSecondPosition().set(x1, y1);
        }
        else {
            // Taken when no pointer is focused or focus is not yet enabled. Otherwise the else
            // branch only ends focusing.
            if (focusPointerId == MotionEvent.INVALID_POINTER_ID || !state.focusEnabled) {
                // The callback is asked only while not already focusing. setFocusing(true) anchors
                // at the current position, before this move updates it.
                if (!state.isFocusing() && interceptCallback != null && interceptCallback.shouldIntercept()) {
                    setFocusing(true);
                }
                // With no focus pointer this index is ignored and the primary pointer is read
                // instead.
                int pointerIndex = event.findPointerIndex(focusPointerId);
                float currentX;
                float currentY;
                // If the focused pointer is no longer in the event, the indexed read can throw.
                // State is then reset while the focus pointer is kept, and the event is dropped.
                try {
                    currentX = focusPointerId != MotionEvent.INVALID_POINTER_ID
                            ? event.getX(pointerIndex)
                            : event.getX();
                    currentY = focusPointerId != MotionEvent.INVALID_POINTER_ID
                            ? event.getY(pointerIndex)
                            : event.getY();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.w(TAG, "Try to focus parse on a finger up the screen.");
                    reset(false);
                    return;
                }
                // Delta from the position stored on the previous event, not from the focus point.
                float dx = currentX - state.getPosition().x;
                float dy = currentY - state.getPosition().y;
                float angle = computeAngle(state.focusVector.x, state.focusVector.y, currentX, currentY);
                float distance = (float) Math.sqrt(
                        (state.focusVector.x - currentX) * (state.focusVector.x - currentX)
                                + (state.focusVector.y - currentY) * (state.focusVector.y - currentY)
                );
                if (filterEnabled) {
                    boolean isFlipX = detectSignFlip(xHistory, dx);
                    boolean isFlipY = detectSignFlip(yHistory, dy);
                    state.scaling = isFlipX || isFlipY;
                }

                // Latches once the pointer is touchSlop from the focus point on either axis.
                // Example: focus (100, 100), slop 8 and pointer (105, 109): |9| >= 8, so enabled.
                if (!state.isZoomEnabled() && (Math.abs(currentX - state.getFocusX()) >= touchSlop
                        || Math.abs(currentY - state.getFocusY()) >= touchSlop)) {
                    state.zoomEnabled = true;
                }
                // Focusing ends once the pointer moves moveSlop from the anchor on either axis.
                if (state.isFocusing() &&
                        (Math.abs(currentX - state.getAnchorX()) >= moveSlop
                                || Math.abs(currentY - state.getAnchorY()) >= moveSlop)) {
                    state.focusing = false;
                }

                state.deltaX = dx;
                state.deltaY = dy;
                state.pivotDistance = distance;
                state.angleY = angle;
                // angleX becomes the change in distance to focusVector since the last move, and
                // pivotDy then carries the new distance forward. pivotDx keeps the seeded
                // distance.
                state.angleX = state.getPivotDistance() - state.pivotDy;
                state.pivotDy = state.getPivotDistance();
                // scaleY becomes the wrapped per-move change in angle around focusVector, and
                // scaleX then carries the new angle forward.
                state.scaleY = wrapAngleDelta(state.angleY - state.scaleX);
                state.scaleX = state.angleY;

                state.getPosition().set(currentX, currentY);
            }
            else {
                setFocusing(false);
            }

        }
    }

    /**
     * A second finger with no focus pointer switches to two-finger tracking. Finger 0 becomes the
     * focus and both fingers become the movement baselines.
     */
    private void handlePointerDown(@NonNull MotionEvent event, @IntRange(from = -1L, to = 1L) int focusPointerId) {
        focusPointerId = checkFocusPointer("ACTION_POINTER_DOWN", focusPointerId);

        if (focusPointerId == MotionEvent.INVALID_POINTER_ID) {
            float x0 = event.getX(0);
            float y0 = event.getY(0);
            float x1 = event.getX(1);
            float y1 = event.getY(1);

            /* Update info. */
            state.multiTouch = true;
            state.zoomEnabled = false;
            state.focusX = x0;
            state.focusY = y0;
            state.getPosition().set(state.getFocusX(), state.getFocusY());
            state.getSecondPosition().set(x1, y1);
            float distanceX = Math.abs(x0 - x1);
            float distanceY = Math.abs(y0 - y1);
            float span = (float) Math.sqrt(distanceX * distanceX + distanceY * distanceY);
            state.lastSpan = span;
            state.lastDistX = distanceX;
            state.lastDistY = distanceY;
            // spanA, spanB and spanC stay fixed until setRotateEnabledAndRestore or the next
            // pointer-down. The rotateEnabled check measures from spanA.
            state.spanA = span;
            state.spanB = distanceX;
            state.spanC = distanceY;
            state.scaleDistance = span;
            float angle = computeAngle(x0, y0, x1, y1);
            state.prevAngle = angle;
            // rotationOffset anchors the moveEnabled slop check, while rotateBase is moved forward
            // on every enabled move.
            state.rotationOffset = angle;
            state.rotateBase = angle;
        }
        else if (focusPointerId == 1) {
            reset(false);
            float currentX = event.getX(1);
            float currentY = event.getY(1);
            state.focusX = currentX;
            state.focusY = currentY;
            state.getPosition().set(state.getFocusX(), state.getFocusY());
            float pivotDistance = (float) Math.sqrt(
                    (state.focusVector.x - currentX) * (state.focusVector.x - currentX)
                            + (state.focusVector.y - currentY) * (state.focusVector.y - currentY)
            );
            state.pivotDistance = pivotDistance;
            state.pivotDx = pivotDistance;
            state.pivotDy = pivotDistance;
            state.angleX = 0;
            float angle = computeAngle(state.focusVector.x, state.focusVector.y, currentX, currentY);
            state.angleY = angle;
            state.angleZ = angle;
            state.scaleX = angle;
            state.scaleY = 0;
        }
    }

    /**
     * Lifting the focused pointer clears tracking but keeps its id and enables focus. The next
     * single-pointer move then reaches the else branch and ends focusing.
     */
    private void handlePointerUp(@NonNull MotionEvent event, @IntRange(from = -1L, to = 1L) int focusPointerId) {
        if (focusPointerId != MotionEvent.INVALID_POINTER_ID
                && event.findPointerIndex(focusPointerId) == event.getActionIndex()) {
            reset(false);
            state.focusEnabled = true;
            return;
        }
        state.multiTouch = false;
        state.zoomEnabled = false;
        state.rotateEnabled = false;
        state.moveEnabled = false;
        int actionIndex = event.getActionIndex();
        // The remaining finger becomes the focus: index 1 when index 0 lifts, otherwise index 0.
        // Both lines pick the same index.
        state.focusX = event.getX(actionIndex != 0 ? 0 : 1);
        state.focusY = event.getY(actionIndex == 0 ? 1 : 0);
        state.getPosition().set(state.getFocusX(), state.getFocusY());

        // Span and angle baselines go back to sentinels until the next pointer-down reseeds them.
        // Filter histories and counters are kept.
        state.lastSpan = state.lastDistX = state.lastDistY = state.spanA = state.spanB = state.spanC = UNSET_VALUE;
        state.prevAngle = UNSET_VALUE;
        state.rotationOffset = UNSET_VALUE;
    }

    /**
     * Up and cancel both end the gesture and clear the focus pointer.
     */
    private void handleUp(@NonNull MotionEvent event) {
        reset(true);
    }

    /**
     * resetFocus additionally drops the focus pointer id, disables focus and zeroes the focus
     * point and both positions. focusVector, focusing and the anchor are never touched here.
     */
    private void reset(boolean resetFocus) {
        if (resetFocus) {
            state.setFocusPointerId(MotionEvent.INVALID_POINTER_ID);
            state.focusEnabled = false;
            state.focusX = 0;
            state.focusY = 0;
            state.getPosition().set(0, 0);
            state.getSecondPosition().set(0, 0);
        }
        // The histories exist only with filtering on, so clearing is guarded to avoid touching
        // null fields.
        if (filterEnabled) {
            xHistory.clear();
            yHistory.clear();
            angleHistory.clear();
        }
        state.deltaX = 0;
        state.deltaY = 0;

        state.rotateCount = 0;
        state.moveCount = 0;
        state.multiTouch = false;
        state.zoomEnabled = false;
        state.rotateEnabled = false;
        state.moveEnabled = false;
        state.scaling = false;
        state.rotating = false;

        state.lastSpan = state.lastDistX = state.lastDistY = state.spanA = state.spanB = state.spanC = UNSET_VALUE;
        state.scaleDistance = UNSET_VALUE;
        state.angleOffset = 0;
        state.prevAngle = UNSET_ANGLE;
        state.rotationOffset = UNSET_ANGLE;
        state.rotateBase = UNSET_ANGLE;
        state.prevRotation = 0;
        state.pivotDistance = UNSET_VALUE;
        state.pivotDx = UNSET_VALUE;
        state.pivotDy = UNSET_VALUE;
        state.angleX = 0;
        state.angleY = UNSET_ANGLE;
        state.angleZ = UNSET_ANGLE;
        state.scaleX = UNSET_ANGLE;
        state.scaleY = 0;
    }

    /**
     * The id stored at ACTION_DOWN wins over any differing incoming id. The mismatch is logged and
     * the stored id is returned.
     */
    private int checkFocusPointer(String groupName, int focusPointerId) {
        if (!state.matchesFocusPointer(focusPointerId)) {
            Log.w(TAG, "Focused pointer Id consistency breaks on "
                    + groupName + ", previous: " + state.getFocusPointerId()
                    + ", incoming: " + focusPointerId + ".\n Revise to: " + state.getFocusPointerId());
            return state.getFocusPointerId();
        }
        return focusPointerId;
    }

    /**
     * The anchor is the position at the moment focusing starts. Clearing focus sets it to
     * INVALID_COORD.
     */
    public void setFocusing(boolean focusing) {
        state.focusing = focusing;
        state.anchorX = focusing ? state.getPosition().x : INVALID_COORD;
        state.anchorY = focusing ? state.getPosition().y : INVALID_COORD;
    }

    public float getMoveSlop() {
        return moveSlop;
    }

    public float getRotateSlop() {
        return rotateSlop;
    }

    public float getTouchSlop() {
        return touchSlop;
    }

    public TouchState getState() {
        return state;
    }

    /**
     * Tracks without any focused pointer.
     */
    public TouchState onTouchEvent(@NonNull MotionEvent event) {
        return handleTouchEvent(event, MotionEvent.INVALID_POINTER_ID);
    }

    /**
     * Dispatches the event by its masked action and returns the updated state.
     * The key variable is 'focusPointerId', the pointer kept in focus, or -1 for none.
     */
    public TouchState handleTouchEvent(MotionEvent event, @IntRange(from = -1L, to = 1L) int focusPointerId) {
        // Masked actions other than the five handled ones leave the state unchanged, and it is
        // still returned.
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event, focusPointerId);
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event, focusPointerId);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                handlePointerDown(event, focusPointerId);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(event, focusPointerId);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleUp(event);
                break;
        }
        return state;
    }

    public void setInterceptCallback(InterceptCallback interceptCallback) {
        this.interceptCallback = interceptCallback;
    }

    public TouchGestureTracker setMoveSlop(float moveSlop) {
        this.moveSlop = moveSlop;
        return this;
    }

    public TouchGestureTracker setRotateSlop(float rotateSlop) {
        this.rotateSlop = rotateSlop;
        return this;
    }

    public TouchGestureTracker setTouchSlop(int touchSlop) {
        this.touchSlop = touchSlop;
        return this;
    }

    /**
     * focusVector is the pivot for single-pointer distance and angle, and reset() keeps it.
     */
    public void setFocusPoint(float x, float y) {
        state.focusVector.set(x, y);
    }

    /**
     * Asked on single-pointer moves, while not focusing, whether focusing should start at the
     * current position.
     */
    public interface InterceptCallback {
        boolean shouldIntercept();
    }

    /**
     * Inner class bound to its tracker, which writes the private fields directly. Getters return
     * the live PointF objects, so mutating them changes the tracker's baselines.
     */
    public class TouchState {

        /**
         * General
         **/
        private float focusX;
        private float focusY;
        private float deltaX;
        private float deltaY;
        private final PointF position;
        private final PointF secondPosition;
        private boolean multiTouch;
        private long moveCount;
        private long rotateCount;
        /**
         * Gesture Focusing
         **/
        private int focusPointerId;
        private boolean focusEnabled;
        private float anchorX;
        private float anchorY;
        /**
         * Rotate Recognition
         **/
        private boolean rotateEnabled;
        private float lastSpan;
        private float lastDistX;
        private float lastDistY;
        private float spanA;
        private float spanB;
        private float spanC;
        private float scaleDistance;
        private float angleOffset;
        private float prevAngle;
        private float rotationOffset;
        /**
         * Move Recognition
         **/
        private boolean moveEnabled;
        private float rotateBase;
        private float prevRotation;
        /**
         * Scale Recognition
         **/
        private boolean zoomEnabled;
        private float pivotDistance;
        private float pivotDx;
        private float pivotDy;
        private final PointF focusVector;
        private float angleX;
        private float angleY;
        private float angleZ;
        private float scaleX;
        private float scaleY;
        private boolean focusing;

        /**
         * Filter recognition, refer to {@link TouchGestureTracker#detectReversal} and
         * {@link TouchGestureTracker#detectSignFlip}
         */
        private boolean rotating;
        private boolean scaling;

        /**
         * Starts with zeros and focusEnabled true, unlike reset(), which uses sentinels and
         * disables focus.
         */
        public TouchState() {
            // other initialization
            position = new PointF();
            secondPosition = new PointF();
            multiTouch = false;
            moveCount = 0;
            rotateCount = 0;

            /* Gesture Focusing */
            focusPointerId = MotionEvent.INVALID_POINTER_ID;
            focusEnabled = true;
            anchorX = UNSET_VALUE;
            anchorY = UNSET_VALUE;

            /* Rotate Recognition */
            focusVector = new PointF();
            rotateEnabled = false;
            lastSpan =
                    lastDistX =
                            lastDistY =
                                    spanA =
                                            spanB =
                                                    spanC = 0;
            scaleDistance = 0;
            angleOffset = 0;
            prevAngle = 0;
            rotationOffset = 0;

            /* Move Recognition */
            moveEnabled = false;
            rotateBase = 0;
            prevRotation = 0;

            /* Scale Recognition */
            zoomEnabled = false;
            pivotDistance = 0;
            pivotDx = 0;
            pivotDy = 0;
            angleX = 0;
            angleY = 0;
            angleZ = 0;
            scaleX = 0;
            scaleY = 0;

            focusing = false;
            rotating = false;
            scaling = false;
        }

        public PointF getPosition() {
            return position;
        }

        public PointF getSecondPosition() {
            return secondPosition;
        }

        public float getFocusX() {
            return focusX;
        }

        public float getFocusY() {
            return focusY;
        }

        public float getDeltaX() {
            return deltaX;
        }

        public float getDeltaY() {
            return deltaY;
        }

        public float getSpanA() {
            return spanA;
        }

        public float getSpanB() {
            return spanB;
        }

        public float getSpanC() {
            return spanC;
        }

        public float getAngleOffset() {
            return angleOffset;
        }

        public float getPivotDistance() {
            return pivotDistance;
        }

        public float getPivotDx() {
            return pivotDx;
        }

        public float getAngleX() {
            return angleX;
        }

        public float getAngleYValue() {
            return angleY;
        }

        public float getAngleZ() {
            return angleZ;
        }

        public float getRotationOffset() {
            return rotationOffset;
        }

        public float getScaleY() {
            return scaleY;
        }

        public float getNegativeScaleY() {
            return -scaleY;
        }

        public float getPrevRotation() {
            return prevRotation;
        }

        public float getNegativePrevRotation() {
            return -prevRotation;
        }

        public float getPrevAngle() {
            return prevAngle;
        }

        public float getLastSpan() {
            return lastSpan;
        }

        public float getLastDistX() {
            return lastDistX;
        }

        public float getLastDistY() {
            return lastDistY;
        }

        public void setFocusPointerId(@IntRange(from = -1, to = 1) int pointerId) {
            focusPointerId = pointerId;
        }

        public boolean matchesFocusPointer(int pointerId) {
            return focusPointerId == pointerId;
        }

        public float getAnchorX() {
            return anchorX;
        }

        public float getAnchorY() {
            return anchorY;
        }

        @IntRange(from = -1L, to = 1L)
        public int getFocusPointerId() {
            return focusPointerId;
        }

        public boolean isMultiTouch() {
            return multiTouch;
        }

        public boolean isZoomEnabled() {
            return zoomEnabled;
        }

        public boolean isRotateEnabled() {
            return rotateEnabled;
        }

        public boolean isMoveEnabled() {
            return moveEnabled;
        }

        public boolean isFocusing() {
            return focusing;
        }

        public boolean isScaling() {
            return scaling;
        }

        public boolean isRotating() {
            return rotating;
        }

        /**
         * moveCount grows only on two-finger moves, so true from the sixth one on.
         */
        public boolean hasEnoughMoves() {
            return moveCount > 5L;
        }

        /**
         * rotateCount grows on every move event, whatever the pointer count.
         */
        public boolean hasEnoughRotations() {
            return rotateCount > 5L;
        }

        /**
         * Also rebases rotationOffset to the latest angle, so the moveEnabled slop is measured
         * from here on.
         */
        public void updateMoveEnabled(boolean enabled) {
            moveEnabled = enabled;
            rotationOffset = prevAngle;
        }

        @Deprecated
        public void setRotateEnabledAndRestore(boolean enabled) {
            rotateEnabled = enabled;
            spanA = lastSpan;
            spanB = lastDistX;
            spanC = lastDistY;
        }
    }

}
