/*
 * Shows one drawable through a single image matrix: onLayout fits and centres it, and the gesture
 * methods then pan and zoom that matrix. Each touch goes through onTouchEvent to a
 * GestureDispatcher, which reports finger downs, ups, scrolls and taps to the inner Forwarder.
 * Forwarder passes them to the view's public callbacks, so subclasses can override them. Every
 * change ends in applyMatrix, which pushes _matrix to the ImageView, recomputes _drawableRect and
 * notifies the matrix listener. Zoom values are ratios against _baseScale, so they only mean
 * something after a layout has fitted the drawable. Resets and double-tap zooms run one
 * ValueAnimator that blends the nine matrix values.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

/**
 * An image view that fits its picture into the view and lets the user zoom it with two fingers or
 * a double tap and move it with one finger (see {@link ScrollAction}); every touch is also handed
 * to the major/minor finger callbacks that subclasses override.
 */
public class GestureImageView extends ImageView implements Animator.AnimatorListener {

    /** What a one-finger move does. */
    public enum ScrollAction {
        /**
         * With NONE, a one-finger move leaves the picture where it is, because onMajorScroll
         * returns false.
         */
        NONE,
        SINGLE_POINTER_DRAG
    }

    /**
     * Called from applyMatrix after every matrix change. The two rects are the view's own fields,
     * passed directly, so they change on the next update; copy them to keep them.
     */
    public interface MatrixChangeListener {
        void onMatrixChanged(Matrix matrix, RectF drawableRect, RectF originalDrawableRect);
    }

    /**
     * When set, a tap calls this listener instead of performClick.
     */
    public interface SingleClickListener {
        void onSingleClick();
    }

    /** Gesture and rotation events of the view; every method does nothing unless implemented. */
    public interface GestureListener {
        default void onGestureStart(GestureImageView view) {
        }

        default void onGestureScale(GestureImageView view) {
        }

        default void onGestureEnd(GestureImageView view) {
        }

        default void onGestureReset(GestureImageView view) {
        }

        default void onRotationChanged(float scale, float rotation, float offsetX, float offsetY, float width, float height) {
        }

        default void onRotationCancel() {
        }
    }

    /**
     * The zoom ceiling is relative to the fitted scale: 4 means four times the fitted size.
     * onScroll keeps the floor at 0.5.
     */
    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;
    /**
     * Length of the reset and double-tap animations, in milliseconds.
     */
    private static final long RESET_DURATION = 250;

    /**
     * The single matrix that every gesture edits. Only applyMatrix pushes it to the ImageView.
     */
    protected final Matrix _matrix = new Matrix();
    /** The scale that fits the drawable into the view; zoom is measured relative to it. */
    protected float _baseScale = 1;
    /**
     * Intrinsic size of the current drawable, or 0 when there is none; used to map the drawable's
     * bounds.
     */
    protected int _intrinsicWidth;
    protected int _intrinsicHeight;
    /** The drawable's bounds in the view at the fitted layout. */
    protected final RectF _originalDrawableRect = new RectF();
    /** The drawable's bounds in the view now. */
    protected final RectF _drawableRect = new RectF();
    /** The area the picture is kept in while it is moved. */
    protected final RectF _viewRect = new RectF();
    /**
     * Set by setImageDrawable and cleared by onLayout once it has refitted. A new drawable is
     * therefore fitted on the next layout even when the view size is unchanged.
     */
    protected boolean _drawableChanged;
    protected boolean _hasDrawable;
    /** Finger distance at the previous two-finger move; 1 when none is known. */
    protected float mPrevDistance = 1;
    /** Zoom at the previous two-finger move. */
    protected float mPrevScale = 1;
    protected GestureListener mListener;

    /**
     * Created in init and fed every touch event from onTouchEvent.
     */
    private GestureDispatcher dispatcher;
    private ScrollAction scrollAction = ScrollAction.SINGLE_POINTER_DRAG;
    private boolean moveSensitive;
    private boolean touchEnabled = true;
    /**
     * Position of pointer 0 in the latest event. getMajorPoint returns this same object, so
     * callers see it move.
     */
    private final PointF majorPoint = new PointF();
    /**
     * Copy of the last ACTION_DOWN, recycled when replaced. In move-sensitive mode it is passed to
     * onMajorScroll as the first event.
     */
    private MotionEvent majorDownEvent;
    private MatrixChangeListener matrixChangeListener;
    private SingleClickListener singleClickListener;
    /**
     * At most one animation runs at a time: animateTo cancels the previous one before it starts
     * another.
     */
    private ValueAnimator matrixAnimator;

    public GestureImageView(Context context) {
        super(context);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(21)
    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // With the MATRIX scale type, the ImageView draws with whatever setImageMatrix gives it,
        // and that is how _matrix reaches the screen.
        setScaleType(ScaleType.MATRIX);
        dispatcher = new GestureDispatcher(context, new Forwarder());
    }

    public static float dp2px(Context context, float dp) {
        // Example: 10 dp at density 2.5 gives 25 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The sizes are read back from getDrawable, not from the argument, so they match what the
        // ImageView actually holds.
        Drawable current = getDrawable();
        _hasDrawable = current != null;
        _intrinsicWidth = current == null ? 0 : current.getIntrinsicWidth();
        _intrinsicHeight = current == null ? 0 : current.getIntrinsicHeight();
        _drawableChanged = true;
        // The layout this requests runs onLayout, which refits the new drawable.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // _viewRect is in the view's own coordinates. It is only reset when the bounds changed or
        // on the first layout.
        if (changed || _viewRect.isEmpty()) {
            _viewRect.set(0, 0, right - left, bottom - top);
        }
        onLayout(changed, right - left, bottom - top);
    }

    /**
     * Fits the drawable into the view, centred, whenever the drawable or the view size changed.
     */
    protected void onLayout(boolean changed, int vWidth, int vHeight) {
        // Nothing to fit without a drawable. Nothing to redo when neither the drawable nor the
        // size changed.
        if (!_hasDrawable || (!_drawableChanged && !changed)) {
            return;
        }
        _drawableChanged = false;
        _baseScale = computeBaseScale(vWidth, vHeight, _intrinsicWidth, _intrinsicHeight);
        buildBaseMatrix(_matrix, vWidth, vHeight);
        applyMatrix();
        // Copied after applyMatrix, so the listener call inside applyMatrix still gets the
        // previous fitted rect.
        _originalDrawableRect.set(_drawableRect);
        // Clears pinch state, because zoom is now measured against the new base scale.
        mPrevScale = 1;
        mPrevDistance = 1;
    }

    protected float computeBaseScale(int vWidth, int vHeight, int dWidth, int dHeight) {
        // Zero or negative sizes, such as a drawable with no intrinsic size or a view not yet laid
        // out, fall back to scale 1.
        if (dWidth <= 0 || dHeight <= 0 || vWidth <= 0 || vHeight <= 0) {
            return 1;
        }
        // Example: a 1080x1920 view and a 2000x1000 drawable give min(0.54, 1.92) = 0.54, so the
        // picture is drawn at 1080x540.
        return Math.min((float) vWidth / dWidth, (float) vHeight / dHeight);
    }

    private void buildBaseMatrix(Matrix matrix, int vWidth, int vHeight) {
        matrix.setScale(_baseScale, _baseScale);
        // Centres the scaled picture. Continuing the example: dx = (1080 - 1080) / 2 = 0 and dy =
        // (1920 - 540) / 2 = 690.
        matrix.postTranslate((vWidth - _intrinsicWidth * _baseScale) / 2, (vHeight - _intrinsicHeight * _baseScale) / 2);
    }

    private void applyMatrix() {
        setImageMatrix(_matrix);
        // The unscaled drawable bounds are mapped through the matrix each time, so _drawableRect
        // always matches _matrix.
        _drawableRect.set(0, 0, _intrinsicWidth, _intrinsicHeight);
        _matrix.mapRect(_drawableRect);
        if (matrixChangeListener != null) {
            matrixChangeListener.onMatrixChanged(_matrix, _drawableRect, _originalDrawableRect);
        }
    }

    public float getCurrentScaleX() {
        float[] v = new float[9];
        _matrix.getValues(v);
        // The length of the matrix's first column, divided by the base scale, so 1 means the
        // fitted size. Example: base 0.54 and MSCALE_X 1.08 give 2.
        return (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]) / _baseScale;
    }

    public float getCurrentScaleY() {
        float[] v = new float[9];
        _matrix.getValues(v);
        return (float) Math.hypot(v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y]) / _baseScale;
    }

    public RectF getCurrentImageBounds() {
        return _drawableRect;
    }

    public PointF getMajorPoint() {
        return majorPoint;
    }

    public Bitmap getImageBitmap() {
        Drawable drawable = getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * Maps view coordinates back to drawable coordinates. If the matrix cannot be inverted, invert
     * returns false and the new matrix stays identity.
     */
    public Matrix getImageInvertMatrix() {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        return inverse;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setScrollAction(ScrollAction scrollAction) {
        this.scrollAction = scrollAction;
    }

    /** When on, every move of a single finger reaches onMajorScroll, not only those past the touch slop. */
    public void setMoveSensitive(boolean moveSensitive) {
        this.moveSensitive = moveSensitive;
    }

    public void setMatrixChangeListener(MatrixChangeListener listener) {
        this.matrixChangeListener = listener;
    }

    public void setOnSingleClickListener(SingleClickListener listener) {
        this.singleClickListener = listener;
    }

    public void setGestureListener(GestureListener listener) {
        this.mListener = listener;
    }

    /** Back to the fitted layout at once. */
    public void reset() {
        // The animation is cancelled first so that a running one cannot overwrite the reset on its
        // next frame.
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
        // Uses the _baseScale already stored; it is not recomputed here.
        buildBaseMatrix(_matrix, getWidth(), getHeight());
        applyMatrix();
    }

    public void resetMatrix() {
        reset();
    }

    /** Back to the fitted layout with an animation; onAnimationEnd follows. */
    public void resetTransform() {
        // Only the target is built; the animation starts from the current _matrix.
        Matrix target = new Matrix();
        buildBaseMatrix(target, getWidth(), getHeight());
        animateTo(target);
    }

    private void animateTo(Matrix target) {
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        final float[] now = new float[9];
        _matrix.getValues(from);
        target.getValues(to);
        matrixAnimator = ValueAnimator.ofFloat(0f, 1f);
        matrixAnimator.setDuration(RESET_DURATION);
        matrixAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float f = animation.getAnimatedFraction();
                for (int i = 0; i < 9; i++) {
                    // A linear blend of each matrix value. Example: a translation going from 0 to
                    // 100 is at 25 when f is 0.25.
                    now[i] = from[i] + (to[i] - from[i]) * f;
                }
                _matrix.setValues(now);
                applyMatrix();
            }
        });
        // The view listens itself, so onAnimationEnd can report a finished reset.
        matrixAnimator.addListener(this);
        matrixAnimator.start();
    }

    /** Keeps the picture over the view: centred on an axis where it is smaller, else edge to edge. */
    private void constrain(Matrix matrix) {
        // Works on the bounds under the given matrix, which may be an animation target not yet
        // applied.
        RectF r = new RectF(0, 0, _intrinsicWidth, _intrinsicHeight);
        matrix.mapRect(r);
        float dx = 0;
        float dy = 0;
        // Example: with a 1080-wide view, an 800-wide picture centred at 300 gets dx = 540 - 300 =
        // 240. A 2000-wide picture whose left edge is at 100 gets dx = -100.
        if (r.width() <= _viewRect.width()) {
            dx = _viewRect.centerX() - r.centerX();
        } else if (r.left > _viewRect.left) {
            dx = _viewRect.left - r.left;
        } else if (r.right < _viewRect.right) {
            dx = _viewRect.right - r.right;
        }
        if (r.height() <= _viewRect.height()) {
            dy = _viewRect.centerY() - r.centerY();
        } else if (r.top > _viewRect.top) {
            dy = _viewRect.top - r.top;
        } else if (r.bottom < _viewRect.bottom) {
            dy = _viewRect.bottom - r.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private static float spacing(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            // With one pointer it returns 1, which onScroll treats as no known distance through
            // its > 1 checks.
            return 1;
        }
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, or with touch off, the default ImageView handling applies and no
        // gesture state is touched.
        if (!touchEnabled || !_hasDrawable) {
            return super.onTouchEvent(event);
        }
        // The previous position is saved before it is overwritten, so the move-sensitive delta can
        // be taken.
        float lastX = majorPoint.x;
        float lastY = majorPoint.y;
        majorPoint.set(event.getX(0), event.getY(0));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            if (majorDownEvent != null) {
                majorDownEvent.recycle();
            }
            // A copy is kept, because the system reuses the event object after dispatch.
            majorDownEvent = MotionEvent.obtain(event);
        }
        dispatcher.onTouchEvent(event);
        if (moveSensitive && action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
            // The delta is previous minus current, the sign onMajorScroll expects. A finger moving
            // 10 px right gives -10, and the picture is translated by +10.
            onMajorScroll(majorDownEvent, event, lastX - majorPoint.x, lastY - majorPoint.y);
        }
        boolean twoFingers = event.getPointerCount() > 1;
        // With one finger, the minor position is reported as equal to the major one.
        onPointerChanged(majorPoint.x, majorPoint.y, twoFingers ? event.getX(1) : majorPoint.x, twoFingers ? event.getY(1) : majorPoint.y);
        // When pointer 0 lifts, the remaining finger becomes the major point. The next delta then
        // continues from it instead of jumping.
        if (action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0) {
            majorPoint.set(event.getX(1), event.getY(1));
        }
        return true;
    }

    /** Called after each touch event with the major finger's and the minor finger's position. */
    protected void onPointerChanged(float majorX, float majorY, float minorX, float minorY) {
    }

    public boolean onMajorFingerDown(MotionEvent e) {
        // A new touch stops a reset or zoom animation, so the finger takes over from the current
        // matrix.
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
        if (mListener != null) {
            mListener.onGestureStart(this);
        }
        return true;
    }

    /** A picture zoomed out below its fitted size springs back; otherwise it is kept over the view. */
    public boolean onMajorFingerUp(MotionEvent e) {
        mPrevDistance = 1;
        // A zoom below 1 means the picture is smaller than its fitted size.
        if (getCurrentScaleX() < 1f) {
            resetTransform();
        } else {
            constrain(_matrix);
            applyMatrix();
        }
        if (mListener != null) {
            mListener.onGestureEnd(this);
        }
        return true;
    }

    public boolean onMinorFingerDown(MotionEvent e) {
        // Starting distance and zoom for the pinch that onScroll measures against.
        mPrevDistance = spacing(e);
        mPrevScale = getCurrentScaleX();
        return true;
    }

    public boolean onMinorFingerUp(MotionEvent e) {
        mPrevDistance = 1;
        return true;
    }

    /** One finger moves the picture when the scroll action is {@link ScrollAction#SINGLE_POINTER_DRAG}. */
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (scrollAction != ScrollAction.SINGLE_POINTER_DRAG) {
            return false;
        }
        _matrix.postTranslate(-distanceX, -distanceY);
        constrain(_matrix);
        applyMatrix();
        return true;
    }

    /** Two fingers move the picture with their focus and zoom it by their change of distance. */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        _matrix.postTranslate(-distanceX, -distanceY);
        float distance = spacing(e2);
        // Scaling happens only when both this move and the previous one had two fingers.
        if (mPrevDistance > 1 && distance > 1) {
            float zoom = getCurrentScaleX();
            float factor = distance / mPrevDistance;
            // Zoom stays within half the fitted size and MAX_ZOOM times it.
            if (zoom * factor > MAX_ZOOM) {
                factor = MAX_ZOOM / zoom;
            } else if (zoom * factor < 0.5f) {
                factor = 0.5f / zoom;
            }
            // The zoom is centred on the midpoint of the first two pointers.
            float fx = (e2.getX(0) + e2.getX(1)) / 2;
            float fy = (e2.getY(0) + e2.getY(1)) / 2;
            _matrix.postScale(factor, factor, fx, fy);
            mPrevScale = zoom * factor;
            if (mListener != null) {
                mListener.onGestureScale(this);
            }
        }
        // Stored even when no scaling happened, so the next move measures from here.
        mPrevDistance = distance;
        // No constrain here: during a two-finger gesture the picture may leave the view until
        // onMajorFingerUp pulls it back.
        applyMatrix();
        return true;
    }

    /** A double tap zooms in at the tap, or back to the fitted size when already zoomed. */
    public boolean onDoubleTap(MotionEvent e, MotionEvent major, MotionEvent minor) {
        // The 1.01 margin lets a fitted picture with rounding error still count as not zoomed.
        if (getCurrentScaleX() > 1.01f) {
            resetTransform();
        } else {
            Matrix target = new Matrix(_matrix);
            // Zooms about the tap point, and the target is constrained before it is animated, so
            // the animation ends already in bounds.
            target.postScale(DOUBLE_TAP_ZOOM, DOUBLE_TAP_ZOOM, e.getX(), e.getY());
            constrain(target);
            animateTo(target);
        }
        return true;
    }

    public boolean onTap(MotionEvent down, MotionEvent up) {
        if (singleClickListener != null) {
            singleClickListener.onSingleClick();
            return true;
        }
        return performClick();
    }

    public void onLongPress(MotionEvent e) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd follows both reset and double-tap animations, and also cancels. The zoom
        // check reports a reset only when the picture is back at its fitted size.
        if (mListener != null && getCurrentScaleX() <= 1.0001f) {
            mListener.onGestureReset(this);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled here so that the animator stops updating a view that is no longer attached.
        if (matrixAnimator != null) {
            matrixAnimator.cancel();
        }
    }

    /**
     * Adapts the dispatcher's callbacks to the view's public methods, which subclasses can
     * override.
     */
    private class Forwarder extends GestureDispatcher.GestureListener {
        @Override
        public boolean onMajorFingerDown(MotionEvent downEvent) {
            return GestureImageView.this.onMajorFingerDown(downEvent);
        }

        @Override
        public boolean onMajorFingerUp(MotionEvent upEvent) {
            return GestureImageView.this.onMajorFingerUp(upEvent);
        }

        @Override
        public boolean onMinorFingerDown(MotionEvent downEvent) {
            return GestureImageView.this.onMinorFingerDown(downEvent);
        }

        @Override
        public boolean onMinorFingerUp(MotionEvent upEvent) {
            return GestureImageView.this.onMinorFingerUp(upEvent);
        }

        @Override
        public boolean onMajorScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            // In move-sensitive mode the view reports every move itself.
            return !moveSensitive && GestureImageView.this.onMajorScroll(downEvent, moveEvent, distanceX, distanceY);
        }

        @Override
        public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
            return GestureImageView.this.onScroll(downEvent, moveEvent, distanceX, distanceY);
        }

        @Override
        public boolean onTap(MotionEvent downEvent, MotionEvent upEvent) {
            return GestureImageView.this.onTap(downEvent, upEvent);
        }

        @Override
        public boolean onDoubleTap(MotionEvent event, MotionEvent major, MotionEvent minor) {
            return GestureImageView.this.onDoubleTap(event, major, minor);
        }

        @Override
        public void onLongPress(MotionEvent downEvent) {
            GestureImageView.this.onLongPress(downEvent);
        }
    }
}
