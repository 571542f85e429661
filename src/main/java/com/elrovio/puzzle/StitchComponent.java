package com.elrovio.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher;
import com.renvozo.common.animutil.AnimKt;
import com.renvozo.common.animutil.BaseAnim;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * The collage's stitch (long-image) view, which the collage screen shows in strip mode
 * (stitch_component): the chosen photos one under another at the view's width in a
 * StitchContainer, each shown through its item's window. StitchComponentGestureListener drives it
 * (curMode): a drag scrolls the column, a long press picks an item up to put it elsewhere, a tap
 * focuses an item, whose top and bottom edges then crop it and whose photo moves and scales inside
 * it. createStitchBitmap draws the column as one long picture.
 */
public class StitchComponent extends FrameLayout {

    public static final long RECOVER_DURATION = 200L;

    private final StitchContainer stitchContainer;
    private final GestureDispatcher gestureDispatcher;
    private final RectF topBound = new RectF();
    private final RectF bottomBound = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Half the height of the touch band on a focused item's top and bottom edges.
    private final float edgeTouch;
    private int curMode;
    private int curFocusIndex = -1;
    private int dragIndex = -1;
    private boolean stitchAnimating;
    private BaseAnim recoverAnim;
    private Function0<Unit> userOptCallBack;

    public StitchComponent(Context context) {
        this(context, null);
    }

    public StitchComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        edgeTouch = 16 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(0xFFFF5C8A);
        stitchContainer = new StitchContainer(this);
        addView(stitchContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gestureDispatcher = new GestureDispatcher(context, new StitchComponentGestureListener(this));
    }

    /** Shows the photos one under another, in the order of the list. */
    public void setBitmaps(List<Pair<Integer, Bitmap>> bitmaps) {
        curFocusIndex = -1;
        dragIndex = -1;
        curMode = 0;
        stitchContainer.removeAllViews();
        for (Pair<Integer, Bitmap> pair : bitmaps) {
            stitchContainer.addView(new StitchItem(this, pair.getSecond()),
                    new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * The column as one picture at the width of its widest photo: each item as it shows, its
     * window onto its photo. Null before the view has a width.
     */
    public Bitmap createStitchBitmap() {
        int count = stitchContainer.getChildCount();
        int width = stitchContainer.getWidth();
        if (count == 0 || width <= 0) {
            return null;
        }
        int outWidth = 0;
        int height = 0;
        for (int i = 0; i < count; i++) {
            StitchItem item = (StitchItem) stitchContainer.getChildAt(i);
            outWidth = Math.max(outWidth, item.image.bitmap.getWidth());
            height += item.getHeight();
        }
        float scale = outWidth / (float) width;
        Bitmap result = Bitmap.createBitmap(outWidth, Math.max(1, Math.round(height * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(scale, scale);
        for (int i = 0; i < count; i++) {
            StitchItem item = (StitchItem) stitchContainer.getChildAt(i);
            canvas.save();
            canvas.translate(0, item.getTop());
            item.drawPhoto(canvas);
            canvas.restore();
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            stitchContainer.hasTouch = true;
        }
        gestureDispatcher.onTouchEvent(event);
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (curFocusIndex < 0 || curFocusIndex >= stitchContainer.getChildCount()) {
            return;
        }
        // The focused item framed, a short bar on each edge that a finger can take.
        RectF rect = findItem(stitchContainer.getChildAt(curFocusIndex)).getRect();
        canvas.drawRect(rect, framePaint);
        float bar = 2 * edgeTouch;
        canvas.drawLine(rect.centerX() - bar, rect.top, rect.centerX() + bar, rect.top, framePaint);
        canvas.drawLine(rect.centerX() - bar, rect.bottom, rect.centerX() + bar, rect.bottom, framePaint);
    }

    /** The bands on the focused item's top and bottom edges (empty with no focus). */
    private void refreshBounds() {
        topBound.setEmpty();
        bottomBound.setEmpty();
        if (curFocusIndex >= 0 && curFocusIndex < stitchContainer.getChildCount()) {
            RectF rect = findItem(stitchContainer.getChildAt(curFocusIndex)).getRect();
            topBound.set(rect.left, rect.top - edgeTouch, rect.right, rect.top + edgeTouch);
            bottomBound.set(rect.left, rect.bottom - edgeTouch, rect.right, rect.bottom + edgeTouch);
        }
    }

    public StitchItem findItem(View view) {
        return (StitchItem) view;
    }

    public StitchItemEdge findEdge(View view) {
        return findItem(view).image.edge;
    }

    /**
     * Brings the container back to scale 1 with the pressed point under the finger, then calls
     * endCallback; recoverAnim takes it back to where it was when the finger lifts before that.
     */
    public void scaleStitchContainerToCenter(int index, float x, float y, Function1<? super Boolean, Unit> endCallback) {
        View target = stitchContainer.getChildAt(index);
        float scale = stitchContainer.getScale();
        float transY = stitchContainer.getTranslationY();
        Matrix offsetMatrix = new Matrix();
        offsetMatrix.setTranslate(0, stitchContainer.clampOffset(y - (y - transY) / scale));
        Matrix before = new Matrix();
        before.setScale(scale, scale);
        before.postTranslate(0, transY);
        Ref.FloatRef targetY = new Ref.FloatRef();
        targetY.element = transY;
        stitchAnimating = true;
        recoverAnim = AnimKt.buildAnimChain(new RecoverStitchContainerBuilder(this, targetY, before));
        AnimKt.buildAnimChain(new ScaleStitchContainerToCenterAnim(this, target, new float[2], new float[2],
                new Ref.BooleanRef(), offsetMatrix, (Function1<Boolean, Unit>) endCallback)).start();
    }

    public StitchContainer getStitchContainer() {
        return stitchContainer;
    }

    public RectF getTopBound() {
        refreshBounds();
        return topBound;
    }

    public RectF getBottomBound() {
        refreshBounds();
        return bottomBound;
    }

    public int getCurMode() {
        return curMode;
    }

    public void setCurMode(int curMode) {
        this.curMode = curMode;
    }

    public int getCurFocusIndex() {
        return curFocusIndex;
    }

    public void setCurFocusIndex(int curFocusIndex) {
        this.curFocusIndex = curFocusIndex;
    }

    public int getDragIndex() {
        return dragIndex;
    }

    public void setDragIndex(int dragIndex) {
        this.dragIndex = dragIndex;
    }

    public boolean getStitchAnimating() {
        return stitchAnimating;
    }

    public void setStitchAnimating(boolean stitchAnimating) {
        this.stitchAnimating = stitchAnimating;
    }

    public BaseAnim getRecoverAnim() {
        return recoverAnim;
    }

    public Function0<Unit> getUserOptCallBack() {
        return userOptCallBack;
    }

    /** Called after each gesture that changed the column (scroll, move, crop, reorder). */
    public void setUserOptCallBack(Function0<Unit> userOptCallBack) {
        this.userOptCallBack = userOptCallBack;
    }

    /**
     * The column of items, scrolled by its translation; its scale is the view's. Item rects and
     * bounds are in the component's coordinates.
     */
    public static class StitchContainer extends LinearLayout {
        private final StitchComponent component;
        private final Rect bounds = new Rect();
        private final OverScroller scroller;
        private BaseAnim animator;
        private BaseAnim moveAnimator;
        // Set when the finger lifts, reset at the next finger-down.
        private boolean hasTouch;
        private int selectIndex = -1;
        // The translation each other item is sliding to while one is dragged.
        private float[] shiftTargets = new float[0];

        StitchContainer(StitchComponent component) {
            super(component.getContext());
            this.component = component;
            setOrientation(VERTICAL);
            setPivotX(0);
            setPivotY(0);
            setChildrenDrawingOrderEnabled(true);
            scroller = new OverScroller(component.getContext());
        }

        /** The whole column at its own height, however tall; the component shows a part of it. */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            translateToY(Math.round(clampOffset(getTranslationY())));
            refreshItems();
        }

        /** The dragged item draws over the others. */
        @Override
        protected int getChildDrawingOrder(int childCount, int drawingPosition) {
            if (selectIndex < 0 || selectIndex >= childCount) {
                return drawingPosition;
            }
            if (drawingPosition == childCount - 1) {
                return selectIndex;
            }
            return drawingPosition >= selectIndex ? drawingPosition + 1 : drawingPosition;
        }

        /** Each item's rect from its place in the column, and the column's bounds. */
        void refreshItems() {
            float scale = getScale();
            float top = getTranslationY();
            for (int i = 0; i < getChildCount(); i++) {
                StitchItem item = (StitchItem) getChildAt(i);
                item.rect.set(item.getLeft() * scale, top + (item.getTop() + item.getTranslationY()) * scale,
                        item.getRight() * scale, top + (item.getBottom() + item.getTranslationY()) * scale);
                item.image.edge.refresh();
            }
            bounds.set(0, (int) top, Math.round(getWidth() * scale), (int) top + Math.round(getHeight() * scale));
            component.invalidate();
        }

        /** The translation kept between the column's bottom at the view's bottom and its top at 0. */
        float clampOffset(float y) {
            return Math.max(minOffset(), Math.min(0, y));
        }

        private float minOffset() {
            return Math.min(0, component.getHeight() - getHeight() * getScale());
        }

        public int indexAt(float x, float y) {
            for (int i = 0; i < getChildCount(); i++) {
                if (((StitchItem) getChildAt(i)).rect.contains(x, y)) {
                    return i;
                }
            }
            return -1;
        }

        public boolean hasOverflow() {
            return getHeight() * getScale() > component.getHeight();
        }

        public void resetTouch() {
            hasTouch = false;
            if (animator != null) {
                animator.cancel();
            }
        }

        public void scrollVertical(float dy) {
            float y = getTranslationY();
            new ScrollOffsetAction(this).invoke(clampOffset(y + dy) - y);
        }

        public void fling(float velocityY) {
            scroller.fling(0, Math.round(getTranslationY()), 0, Math.round(velocityY), 0, 0, Math.round(minOffset()), 0);
            animator = AnimKt.buildValueAnim(anim -> {
                new FlingOnYAction(this, velocityY).invoke(anim);
                anim.setValues(0f, 1f);
                return Unit.INSTANCE;
            });
            animator.start();
        }

        public void translateToY(int y) {
            new ScrollOffsetAction(this).invoke(y - getTranslationY());
        }

        public boolean isAtMinOffset() {
            return getTranslationY() <= minOffset() + 0.5f;
        }

        public boolean isAtMaxOffset() {
            return getTranslationY() >= -0.5f;
        }

        /** Picks the item up to drag it: it draws over the others, a little see-through. */
        public void select(int index) {
            selectIndex = index;
            shiftTargets = new float[getChildCount()];
            View view = getChildAt(index);
            view.setElevation(8 * getResources().getDisplayMetrics().density);
            view.setAlpha(0.8f);
            invalidate();
        }

        /** Moves the dragged item with the finger; the items it passes slide to make room. */
        public void dragStitch(int index, float dy, float y) {
            View view = getChildAt(index);
            float delta = dy / getScale();
            findItemRect(view).offset(0, delta * getScale());
            view.setTranslationY(view.getTranslationY() + delta);
            int target = targetIndex(index);
            for (int i = 0; i < getChildCount() && shiftTargets.length == getChildCount(); i++) {
                if (i == index) {
                    continue;
                }
                float shift = i < index && target <= i ? view.getHeight() : i > index && target >= i ? -view.getHeight() : 0;
                if (shiftTargets[i] != shift) {
                    shiftTargets[i] = shift;
                    AnimKt.buildValueAnim(new MoveItemAction(shift, this, getChildAt(i))).start();
                }
            }
        }

        /** Drops the dragged item into the place it was dragged to, then calls endCallback with it. */
        public void recoverStitch(int index, float y, Function1<? super Integer, Unit> endCallback) {
            View view = getChildAt(index);
            int target = targetIndex(index);
            float targetTransY = 0;
            for (int i = Math.min(index, target); i <= Math.max(index, target); i++) {
                if (i != index) {
                    targetTransY += getChildAt(i).getHeight();
                }
            }
            Ref.IntRef targetIndex = new Ref.IntRef();
            targetIndex.element = target;
            moveAnimator = AnimKt.buildValueAnim(new MoveEndAction(this, view, target < index ? -targetTransY : targetTransY,
                    targetIndex, index, newIndex -> {
                view.setElevation(0);
                view.setAlpha(1f);
                selectIndex = -1;
                shiftTargets = new float[0];
                ((Function1<Integer, Unit>) endCallback).invoke(newIndex);
                return Unit.INSTANCE;
            }));
            moveAnimator.start();
        }

        /** The place the dragged item's centre is over, among the items in their own places. */
        private int targetIndex(int index) {
            View view = getChildAt(index);
            float center = view.getTop() + view.getTranslationY() + view.getHeight() / 2f;
            int target = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View other = getChildAt(i);
                if (i != index && other.getTop() + other.getHeight() / 2f < center) {
                    target++;
                }
            }
            return target;
        }

        private RectF findItemRect(View view) {
            return component.findItem(view).getRect();
        }

        /** Whether the focused item's top edge can be dragged: its photo is taller than the least window. */
        public boolean canDragVertical(int index) {
            StitchItem item = (StitchItem) getChildAt(index);
            return item.image.rect.height() > item.minHeight;
        }

        /** Whether its bottom edge can be dragged: the same bound as the top edge. */
        public boolean canDragHorizontal(int index) {
            return canDragVertical(index);
        }

        /**
         * Crops the item at its bottom edge (fromBottom) or its top edge: the window's edge follows
         * the finger, between the least window and the photo's own edge.
         */
        public void scrollItem(int index, float dy, boolean fromBottom) {
            StitchItem item = (StitchItem) getChildAt(index);
            float delta = dy / getScale();
            RectF photo = item.image.rect;
            if (fromBottom) {
                item.windowHeight = Math.max(item.minHeight, Math.min(photo.bottom, item.windowHeight + delta));
            } else {
                float d = Math.max(photo.top, Math.min(item.windowHeight - item.minHeight, delta));
                photo.offset(0, -d);
                item.windowHeight -= d;
            }
            item.image.edge.rect.set(photo);
            item.requestLayout();
        }

        public void stopDrag() {
            refreshItems();
        }

        /** Moves the focused item's photo inside its window. */
        public void moveItem(int index, float dx, float dy) {
            StitchItem item = (StitchItem) getChildAt(index);
            item.image.rect.offset(dx / getScale(), dy / getScale());
            item.image.edge.rect.set(item.image.rect);
            item.image.invalidate();
        }

        /** Scales the focused item's photo about the fingers' focus. */
        public void scaleItem(int index, float factor, float focusX, float focusY) {
            StitchItem item = (StitchItem) getChildAt(index);
            StitchImageView image = item.image;
            image.pivot[0] = (focusX - item.rect.left) / getScale();
            image.pivot[1] = (focusY - item.rect.top) / getScale();
            image.matrix.setScale(factor, factor, image.pivot[0], image.pivot[1]);
            image.matrix.mapRect(image.rect);
            image.edge.rect.set(image.rect);
            image.invalidate();
        }

        /**
         * The photo let go: animated back to at least the window's width and to cover the window
         * (FixImagePositionCallback).
         */
        public void releaseItem(int index) {
            StitchItem item = (StitchItem) getChildAt(index);
            StitchImageView image = item.image;
            RectF rect = new RectF(image.rect);
            Ref.BooleanRef needScale = new Ref.BooleanRef();
            Ref.FloatRef scaled = new Ref.FloatRef();
            scaled.element = 1f;
            if (rect.width() < item.getWidth()) {
                needScale.element = true;
                scaled.element = rect.width() / item.getWidth();
            }
            RectF fitted = new RectF(rect);
            Matrix matrix = new Matrix();
            matrix.setScale(1 / scaled.element, 1 / scaled.element, image.pivot[0], image.pivot[1]);
            matrix.mapRect(fitted);
            Ref.FloatRef transX = new Ref.FloatRef();
            Ref.FloatRef transY = new Ref.FloatRef();
            transX.element = fitted.left > 0 ? -fitted.left : fitted.right < item.getWidth() ? item.getWidth() - fitted.right : 0;
            transY.element = fitted.top > 0 ? -fitted.top : fitted.bottom < item.windowHeight ? item.windowHeight - fitted.bottom : 0;
            Ref.BooleanRef needTranslate = new Ref.BooleanRef();
            needTranslate.element = transX.element != 0 || transY.element != 0;
            if (!needScale.element && !needTranslate.element) {
                return;
            }
            image.animating = true;
            AnimKt.buildValueAnim(new FixImagePositionCallback(image, rect, needScale, scaled, scaled,
                    needTranslate, transX, transY, new FixItemPositionAction(this))).start();
        }

        /** Sets the column's scale and translation from the matrix. */
        public void applyMatrix(Matrix matrix) {
            float[] values = new float[9];
            matrix.getValues(values);
            setScaleX(values[Matrix.MSCALE_X]);
            setScaleY(values[Matrix.MSCALE_Y]);
            setTranslationY(values[Matrix.MTRANS_Y]);
            refreshItems();
        }

        public StitchComponent getComponent() {
            return component;
        }

        public float getScale() {
            return getScaleX();
        }

        public float scaleFactor() {
            return getScale();
        }

        public Rect getBounds() {
            return bounds;
        }

        public Rect contentBounds() {
            return bounds;
        }

        public OverScroller getScroller() {
            return scroller;
        }

        public BaseAnim getAnimator() {
            return animator;
        }

        public BaseAnim getMoveAnimator() {
            return moveAnimator;
        }

        public void setMoveAnimator(BaseAnim moveAnimator) {
            this.moveAnimator = moveAnimator;
        }

        public boolean getHasTouch() {
            return hasTouch;
        }
    }

    /** One photo's window in the column; rect is where it shows, in the component's coordinates. */
    public static class StitchItem extends View {
        final RectF rect = new RectF();
        final StitchImageView image;
        final float minHeight;
        // The window's height at the column's width; negative until the first measure.
        float windowHeight = -1;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        StitchItem(StitchComponent component, Bitmap bitmap) {
            super(component.getContext());
            minHeight = 48 * getResources().getDisplayMetrics().density;
            image = new StitchImageView(this, bitmap);
        }

        public RectF getRect() {
            return rect;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (width > 0 && (windowHeight < 0 || image.rect.width() <= 0)) {
                // The whole photo at the column's width.
                windowHeight = width * image.bitmap.getHeight() / (float) image.bitmap.getWidth();
                image.rect.set(0, 0, width, windowHeight);
                image.edge.rect.set(image.rect);
            }
            setMeasuredDimension(width, Math.max(0, Math.round(windowHeight)));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            drawPhoto(canvas);
        }

        /** The photo as its window shows it. */
        void drawPhoto(Canvas canvas) {
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(image.bitmap, null, image.rect, paint);
            canvas.restore();
        }
    }

    /** An item's photo: rect is where the whole photo is drawn, in its item's coordinates. */
    public static class StitchImageView {
        final StitchItem item;
        final Bitmap bitmap;
        final RectF rect = new RectF();
        final Matrix matrix = new Matrix();
        final float[] pivot = new float[2];
        final StitchItemEdge edge;
        boolean animating;

        StitchImageView(StitchItem item, Bitmap bitmap) {
            this.item = item;
            this.bitmap = bitmap;
            this.edge = new StitchItemEdge(item);
        }

        public RectF getRect() {
            return rect;
        }

        public Matrix getMatrix() {
            return matrix;
        }

        public float[] getPivot() {
            return pivot;
        }

        public StitchItemEdge getEdge() {
            return edge;
        }

        public boolean isAnimating() {
            return animating;
        }

        public void setAnimating(boolean animating) {
            this.animating = animating;
        }

        public void invalidate() {
            item.invalidate();
        }
    }

    /**
     * Where an item's window stands on its photo (rect, kept equal to the photo's rect).
     * startType is for the bottom edge: 1 at the photo's bottom, 2 at the least window; endType for
     * the top edge: 1 at the least window, 2 at the photo's top; 0 when the edge is free.
     */
    public static class StitchItemEdge {
        private final StitchItem item;
        final RectF rect = new RectF();
        private int startType;
        private int endType;

        StitchItemEdge(StitchItem item) {
            this.item = item;
        }

        public RectF getRect() {
            return rect;
        }

        public void refresh() {
            boolean least = item.windowHeight <= item.minHeight + 0.5f;
            startType = rect.bottom <= item.windowHeight + 0.5f ? 1 : least ? 2 : 0;
            endType = rect.top >= -0.5f ? 2 : least ? 1 : 0;
        }

        public int startType() {
            return startType;
        }

        public int endType() {
            return endType;
        }
    }
}
