/*
 * Shows one VisualPatch inside a RelativeLayout and keeps a checked state that is mirrored into
 * the patch's needs-refresh flag and broadcast to two listeners. Touches take one of two routes:
 * onTouchEvent decides on ACTION_DOWN whether to feed the gesture through a TouchGestureTracker
 * into a GestureHandler that edits two TransformControllers (one over the patch's crop matrix, one
 * over its transform matrix), or to hand the whole gesture to another PatchView found by the
 * PatchSelector. A wrapped OnTouchListener drags pinned patches instead, clamping the move to
 * content bounds and, for BoundaryPatch, to a range from neighbour distances while pushing
 * touching neighbours. bindPatch must run first, because it creates the controllers, handler and
 * tracker, and only when the patch has an edit flag. Drawing clips to clipRect, which drags can
 * shrink, then draws the renderer and the overlays.
 */
package com.elrovio.puzzle.patchedworld;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.codingUtil.GestureHandler;
import com.elrovio.puzzle.patchedworld.codingUtil.MatrixMath;
import com.elrovio.puzzle.patchedworld.codingUtil.RotateGestureHandler;
import com.elrovio.puzzle.patchedworld.codingUtil.RotateGestureHandler2;
import com.elrovio.puzzle.patchedworld.codingUtil.ScaleGestureHandler;
import com.elrovio.puzzle.patchedworld.codingUtil.TouchGestureTracker;
import com.elrovio.puzzle.patchedworld.codingUtil.TransformController;
import com.elrovio.puzzle.patchedworld.polygon.Polygon;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatchView extends RelativeLayout {

    private static final String TAG;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34527);
        TAG = PatchView.class.getSimpleName();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34527);
    }

    /**
     * Zoom factor applied by applyContentTransform when the previous zoom is not restored, and set
     * as both controllers' scale for locked patches in updateContentBounds; 1.01 enlarges content
     * by one percent.
     */
    private static final float overshootScale = 1.01f;

    /**
     * Set only through setContentScaleAndBounds; a null rect there leaves it empty (0,0,0,0).
     * Drags clamp against it and isContentFitted intersects the view with it.
     */
    private Rect contentBounds = new Rect(0, 0, 0, 0);
    /**
     * Starts at 1. updateContentBounds copies the on-screen state to the intrinsic controller
     * scaled by its reciprocal, so a value of 2 copies at 0.5.
     */
    private float contentScale = 1;

    /**
     * When true, onDraw clips to clipRect and each accepted drag move checks isContentFitted,
     * which rewrites clipRect.
     */
    private boolean clipToBounds = true;
    /**
     * Scratch matrix, reset and refilled on every isContentFitted call.
     */
    private Matrix transformMatrix = new Matrix();
    /**
     * Set to the full local size in onSizeChanged; isContentFitted overwrites it with the part of
     * the view that lies inside contentBounds, in local coordinates, so onDraw stops drawing
     * outside those bounds.
     */
    private RectF clipRect = new RectF();
    /**
     * Both hold (0, 0, width, height) after the first non-zero size; refreshContentTransform
     * centres content on baseRect, so before layout it centres on (0, 0).
     */
    private RectF baseRectF = new RectF();
    private Rect baseRect = new Rect();

    /**
     * Reused scratch objects; the private getters return these same instances, so a caller must
     * copy a result before calling the getter again.
     */
    private final Rect visualBoundRect = new Rect();
    private final Rect localRect = new Rect();
    private final Rect dragBoundsRect = new Rect();
    private final PointF lastPoint = new PointF();
    private final RectF visualBoundRectF = new RectF();
    private final Rect drawingRect = new Rect();
    /**
     * Four corners as x,y pairs in the order top-left, top-right, bottom-right, bottom-left;
     * buildTouchShape maps them through the crop matrix into tempCorners and reads the polygon
     * from there.
     */
    private final float[] visibleCorners = new float[8];
    private final float[] tempCorners = new float[8];

    /**
     * Assigned by bindPatch from the public constructors; the private constructors leave it null,
     * which is why many methods test it.
     */
    private VisualPatch patch;
    /**
     * Mirrors patch.getNeedsRefresh() at bind time and afterwards changes only through
     * applyChecked, which also writes it back to the patch.
     */
    private boolean checked;
    /**
     * True only while applyChecked is calling listeners; a nested applyChecked from a listener
     * then updates state but skips listeners and invalidate.
     */
    private boolean notifying;
    /**
     * True when any overlay of the bound patch is a CornerOverlayPatchDrawable; without one,
     * isTouchInsideExpanded always reports false.
     */
    private boolean hasSpecialContent = false;
    private OnCheckedChangeListener checkedChangeListener;
    /**
     * Second listener, set by package code; applyChecked calls it after checkedChangeListener when
     * broadcasting.
     */
    private OnCheckedChangeListener checkedWidgetListener;
    /**
     * Created in bindPatch only for PosterPhotoPatch; stays null for other patches, so the tap
     * listener below then runs only through dispatchSingleTap.
     */
    private GestureDetector gestureDetector;
    /**
     * A single tap on a bound patch toggles checked with broadcast and reports the tap handled;
     * with no patch it falls back to the default result.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(11675);
            if (patch != null) {
                toggleChecked();
                com.renvozo.library.appcia.anr.AnrTracer.exit(11675);
                return true;
            }
            boolean handled = super.onSingleTapUp(e);
            com.renvozo.library.appcia.anr.AnrTracer.exit(11675);
            return handled;
        }
    };

    // Touch event tracker and render processor for composite transform operations
    private GestureHandler gestureHandler;
    /**
     * Created in bindPatch together with gestureHandler only when the patch has an edit flag;
     * onTouchEvent returns early for patches without one, so dispatchToTranslator is not reached
     * while it is null.
     */
    private TouchGestureTracker touchTracker;
    // Transformation control corresponding to the content matrix of the patch.
    private TransformController onScreenTransform;
    /**
     * Wraps the patch transform matrix with fling off; onScreenTransform wraps the crop matrix
     * with fling on. Both use strict mode when the patch is locked and both are null for patches
     * without edit flags.
     */
    private TransformController intrinsicTransform;

    // Touch-affecting gesture range
    private Polygon touchShape = null;
    /**
     * Bounds of the corner overlay grown by 50 px per side, its corners, and those corners mapped
     * through the crop matrix; together they make expandedShape for gizmo hit tests.
     */
    private final Rect expandedRect = new Rect();
    private final float[] expandedCorners = new float[8];
    private final float[] expandedShapeCorners = new float[8];
    private Polygon expandedShape = null;
    /**
     * Recorded on ACTION_DOWN; at the end of a forwarded gesture a true value lets this view
     * become checked.
     */
    private boolean touchDownInsideContent = false;
    /**
     * Decided once per gesture on ACTION_DOWN and kept for the later events. Because it ORs in
     * consumingForContent, a new DOWN that arrives while a gesture is still being consumed keeps
     * consuming.
     */
    private boolean shouldConsumeForContent = true;
    private boolean consumingForContent = false;
    /**
     * Set by the view that forwards a gesture to this one; -1 means any first pointer is accepted.
     */
    private int forwardedPointerId = -1;
    private boolean forwardedTouch = false;
    /**
     * delegatingTouch is true while non-final events are being forwarded; touchDelegatingView is
     * looked up once per gesture and cleared on the last event.
     */
    private boolean delegatingTouch = false;
    private PatchView touchDelegatingView = null;

    /**
     * touchIntentionActive follows state.hasEnoughRotations() on each dispatched event.
     * touchIntentionAware is set from outside and dropped to false whenever that test fails.
     */
    private boolean touchIntentionActive, touchIntentionAware;
    /**
     * True only when a non-forwarded DOWN hits the expanded corner area while checked; the tracker
     * then follows pointer 0 and the handler gets the gizmo flags.
     */
    private boolean touchDownInsideGizmo = false;

    /**
     * Drag-path versions of the content flags above: decided on ACTION_DOWN in
     * TouchListenerWrapper and cleared on UP or CANCEL.
     */
    private boolean shouldConsumeForView = true;
    private boolean consumingForView;
    /**
     * Only stored and reported; setDragging also copies it into the patch's needs-redraw flag.
     */
    private boolean dragging;
    /**
     * View position minus raw touch position at DOWN, added back to each raw MOVE position so the
     * patch keeps the same grab point.
     */
    private float dragOffsetX, dragOffsetY;

    // Attached component
    private PatchSelector patchAwareComponent;
    /**
     * Holds the wrapper last installed by setOnClickListener; bindPatch installs an empty wrapper
     * when none exists so editable patches are clickable.
     */
    private ClickListenerWrapper clickListener = null;

    /**
     * Patch centre recorded just before updateVisualBounds on each accepted drag move.
     * pushNeighbors takes moveDelta as the new centre minus this value, and the edge filters
     * compare neighbour edges with it.
     */
    private Point lastPosition = new Point();
    private int[] moveDelta = new int[2];

    /**
     * Drag range computed by clampRange and passed to patch.setInnerBounds.
     */
    private Rect limitedRect = new Rect();
    /**
     * Filled by the selector in clampRange and cleared both before and after, so they hold nothing
     * between calls.
     */
    private List<PatchView> leftNeighbors = new ArrayList<>();
    private List<PatchView> rightNeighbors = new ArrayList<>();

    /**
     * Accepts another BoundaryPatch whose type is listed in this patch's start indexes; this patch
     * itself and any non-boundary patch are rejected, and an empty start list accepts none.
     */
    private PatchFilter leftNeighborFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(9953);
            if (!((patch instanceof BoundaryPatch) && other instanceof BoundaryPatch)) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(9953);
                return false;
            }
            List<Integer> startIndexes = ((BoundaryPatch) PatchView.this.patch).getStartIndexes();
            boolean flag = other != PatchView.this.patch && startIndexes.size() > 0 && startIndexes.contains(other.getType());
            com.renvozo.library.appcia.anr.AnrTracer.exit(9953);
            return flag;
        }
    };

    /**
     * Same test as the left filter but against the end indexes of this patch.
     */
    private PatchFilter rightNeighborFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19944);
            if (!((patch instanceof BoundaryPatch) && other instanceof BoundaryPatch)) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(19944);
                return false;
            }
            List<Integer> endIndexes = ((BoundaryPatch) PatchView.this.patch).getEndIndexes();
            boolean flag = other != PatchView.this.patch && endIndexes.size() > 0 && endIndexes.contains(other.getType());
            com.renvozo.library.appcia.anr.AnrTracer.exit(19944);
            return flag;
        }
    };

    /**
     * Scratch lists for pushNeighbors; clearMovedLists empties them before and after each push.
     */
    private List<PatchView> leftTouchingPatches = new ArrayList<>();
    private List<PatchView> rightTouchingPatches = new ArrayList<>();
    private List<PatchView> movedPatches = new ArrayList<>();
    /**
     * Accepts any non-null patch other than this one whose type is among this BoundaryPatch's
     * boundary indexes.
     */
    private PatchFilter overlapFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(27247);
            if (!(patch instanceof BoundaryPatch)) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(27247);
                return false;
            }
            BoundaryPatch bp = (BoundaryPatch) patch;

            boolean flag = other != null && other != patch && bp.getBoundaryIndexes().contains(other.getType());
            com.renvozo.library.appcia.anr.AnrTracer.exit(27247);
            return flag;
        }
    };

    /**
     * Like overlapFilter, but the other patch must also have needs-refresh set and overlap this
     * patch on the x axis; isLayoutAllowed uses it in single mode.
     */
    private PatchFilter horizontalOverlapFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(22468);
            if (!(patch instanceof BoundaryPatch)) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(22468);
                return false;
            }
            BoundaryPatch bp = (BoundaryPatch) patch;
            if (other == null || patch == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(22468);
                return false;
            }
            boolean overlap = overlapsHorizontally(other);
            boolean flag = other != null && other != patch && bp.getBoundaryIndexes().contains(other.getType())
                    && other.getNeedsRefresh() && overlap;
            com.renvozo.library.appcia.anr.AnrTracer.exit(22468);
            return flag;
        }

        @SuppressWarnings("RedundantIfStatement")
        public boolean overlapsHorizontally(VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(22469);
            final int l1 = other.getBoundary().left;
            final int r1 = other.getBoundary().right;
            final int l2 = patch.getBoundary().left;
            final int r2 = patch.getBoundary().right;

            // Strict comparisons mean that rectangles which only share an edge do not overlap. A
            // rect equal to this one or enclosing it counts as overlapping.
            if (l1 < r2 && r1 > l2) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(22469);
                return true;
            }

            com.renvozo.library.appcia.anr.AnrTracer.exit(22469);
            return false;
        }
    };

    /**
     * Vertical counterpart of the horizontal filter, used by isLayoutAllowed outside single mode.
     */
    private PatchFilter verticalOverlapFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(31283);
            if (!(patch instanceof BoundaryPatch)) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(31283);
                return false;
            }

            BoundaryPatch bp = (BoundaryPatch) patch;
            if (other == null || patch == null) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(31283);
                return false;
            }

            boolean overlapped = overlapsVertically(other);
            boolean flag = other != null && other != patch && bp.getBoundaryIndexes().contains(other.getType())
                    && other.getNeedsRefresh() && overlapped;
            com.renvozo.library.appcia.anr.AnrTracer.exit(31283);
            return flag;
        }

        @SuppressWarnings("RedundantIfStatement")
        public boolean overlapsVertically(VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(31284);
            final int t1 = other.getBoundary().top;
            final int b1 = other.getBoundary().bottom;
            final int t2 = patch.getBoundary().top;
            final int b2 = patch.getBoundary().bottom;

            if (t1 < b2 && b1 > t2) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(31284);
                return true;
            }

            com.renvozo.library.appcia.anr.AnrTracer.exit(31284);
            return false;
        }
    };

    /**
     * Accepts a patch whose right edge, less half this patch's width and 2 px, is at or left of
     * lastPosition.x. Example: right 400, width 200 gives 298, accepted when the centre x is 300.
     */
    private PatchFilter rightEdgeFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(19131);
            if (patch == null || other == null || other == patch) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(19131);
                return false;
            }

            int offset = 2;
            boolean flag;
            int right = other.getBoundary().right;
            int otherDragX = (right) - patch.getWidth() / 2 - offset;
            flag = otherDragX <= lastPosition.x;
            com.renvozo.library.appcia.anr.AnrTracer.exit(19131);
            return flag;
        }
    };

    /**
     * Accepts a patch whose left edge, plus half this patch's width and 2 px, is at or right of
     * lastPosition.x. Example: left 500, width 200 gives 602, accepted for centre x 600.
     */
    private PatchFilter leftEdgeFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10422);
            if (patch == null || other == null || other == patch) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(10422);
                return false;
            }
            int offset = 2;
            boolean flag;
            int left = other.getBoundary().left;
            int otherDragX = (left) + patch.getWidth() / 2 + offset;
            flag = otherDragX >= lastPosition.x;
            com.renvozo.library.appcia.anr.AnrTracer.exit(10422);
            return flag;
        }
    };

    /**
     * Vertical form of rightEdgeFilter: bottom edge less half this patch's height and 2 px must be
     * at or above lastPosition.y.
     */
    private PatchFilter bottomEdgeFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(38015);
            if (patch == null || other == null || other == patch) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(38015);
                return false;
            }
            int offset = 2;
            boolean flag;
            int bottom = other.getBoundary().bottom;
            int otherDragY = (bottom) - patch.getHeight() / 2 - offset;
            flag = otherDragY <= lastPosition.y;
            com.renvozo.library.appcia.anr.AnrTracer.exit(38015);
            return flag;
        }
    };

    /**
     * Vertical form of leftEdgeFilter: top edge plus half this patch's height and 2 px must be at
     * or below lastPosition.y.
     */
    private PatchFilter topEdgeFilter = new PatchFilter() {
        @Override
        public boolean accept(@Nullable VisualPatch other) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(10567);
            if (patch == null || other == null || other == patch) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(10567);
                return false;
            }

            int offset = 2;
            boolean flag;
            int top = other.getBoundary().top;
            int otherDragY = (top) + patch.getHeight() / 2 + offset;
            flag = otherDragY >= lastPosition.y;
            com.renvozo.library.appcia.anr.AnrTracer.exit(10567);
            return flag;
        }
    };

    public PatchView(Context context, @NonNull VisualPatch patch) {
        this(context, patch, true, false);
    }

    public PatchView(Context context, VisualPatch patch, boolean acceleratedLayer) {
        this(context, patch, true, acceleratedLayer);
    }

    /**
     * bindPatch runs before clipToBounds is assigned and only reads the patch. The layer type
     * chosen here holds until the first touch, after which onTouchEvent switches to hardware on
     * DOWN and to software on UP or CANCEL.
     */
    public PatchView(Context context, @NonNull VisualPatch patch, boolean clipToGlobalBounds, boolean acceleratedLayer) {
        super(context);
        bindPatch(patch);
        this.clipToBounds = clipToGlobalBounds;
        setLayerType(acceleratedLayer ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE,
                null);
    }

    private PatchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private PatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private PatchView(Context context) {
        super(context);
    }

    /**
     * Apply the master transformation to the content of the view
     */
    private void applyContentTransform(@NonNull Rect tap,
                                       boolean restoreAppliedTransform,
                                       boolean revertAppliedTransform) {
        // Scale and rotation are read before both matrices are reset. Translation is set to the
        // target centre before updateContentBounds, because that call copies the on-screen state
        // into the intrinsic controller. Flipped patches instead take an offset as fractions of
        // the size (getScaleY times width, getScaleZ times height), then zoom by getScaleX and
        // rotate by getZIndex. Example: getScaleY 0.1 on a 500 px wide rect moves content 50 px.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34498);
        if (patch != null && onScreenTransform != null) {
            Matrix cropMx = patch.getCropMatrix();
            Matrix transformMx = patch.getTransformMatrix();
            // These readings happen before reset(), so restoring zooms and rotates by what the
            // matrices held before.
            final float cs = MatrixMath.getScale(cropMx);
            final float is = MatrixMath.getScale(transformMx);
            final float co = MatrixMath.getRotation(cropMx);
            final float io = MatrixMath.getRotation(transformMx);
            cropMx.reset();
            transformMx.reset();
            onScreenTransform.config.setTrans(tap.centerX(), tap.centerY());
            updateContentBounds(tap);
            if (patch.getFlipped()) {
                float scaleX = patch.getScaleX();
                float dX = patch.getScaleY() * tap.width();
                float dY = patch.getScaleZ() * tap.height();
                int rotate = patch.getZIndex();
                if (dX != 0 || dY != 0) {
                    moveContent(dX, dY);
                }
                if (scaleX != 1) {
                    setContentZoom(scaleX, scaleX);
                }

                if (rotate != 0) {
                    setContentScale(rotate, rotate);
                }
            } else {
                // restoreAppliedTransform re-applies the zoom read before the reset; otherwise
                // both matrices zoom by 1.01. Rotation is re-applied only when
                // revertAppliedTransform is set.
                if (restoreAppliedTransform) {
                    setContentZoom(cs, is);
                } else {
                    setContentZoom(overshootScale, overshootScale);
                }

                if (revertAppliedTransform) {
                    setContentScale(co, io);
                }
            }
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(34498);
    }

    // Set the rotate of the content matrices
    private void setContentScale(float orientation, float orientation1x) {
        // Despite its name this rotates: the first angle goes to the on-screen controller and the
        // second to the intrinsic one; a null controller is skipped.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34502);
        if (onScreenTransform != null) {
            onScreenTransform.rotate(orientation);
        }
        if (intrinsicTransform != null) {
            intrinsicTransform.rotate(orientation1x);
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(34502);
    }

    // Set the zoom of the content matrices
    private void setContentZoom(float scale, float scale1x) {
        // Zooms each controller by its own factor; a null controller is skipped.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34501);
        if (onScreenTransform != null) {
            onScreenTransform.zoomBy(scale);
        }
        if (intrinsicTransform != null) {
            intrinsicTransform.zoomBy(scale1x);
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(34501);
    }

    // Set the translation of the content matrices
    private void moveContent(float dx, float dy) {
        // The intrinsic controller moves by the offset times its current scale; for example dx 10
        // at scale 2 moves it 20.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34500);
        if (onScreenTransform != null) {
            onScreenTransform.translate(dx, dy);
        }
        if (intrinsicTransform != null) {
            intrinsicTransform.translate(dx * intrinsicTransform.config.getScale(),
                    dy * intrinsicTransform.config.getScale());
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(34500);
    }

    // Only useful within {@link BoundaryPatch} layout
    private boolean isLayoutAllowed() {
        // Non-boundary patches always pass. A BoundaryPatch passes only when the selector reports
        // some patch that passes the overlap filter for its orientation, so patchAwareComponent
        // must be set before such a patch is touched.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34503);
        if (!(patch instanceof BoundaryPatch) ||
                patch == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34503);
            return true;
        }

        boolean flag;
        BoundaryPatch p = (BoundaryPatch) patch;
        if (p.isSingleMode()) {
            flag = patchAwareComponent.hasPhotoPatch(horizontalOverlapFilter);
        } else {
            flag = patchAwareComponent.hasPhotoPatch(verticalOverlapFilter);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34503);
        return flag;
    }

    /**
     * Requires a bound patch; forwards the flag to applyVisibility and redraws.
     */
    public void setPatchEnabled(boolean b) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34494);
        patch.applyVisibility(b);
        invalidate();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34494);
    }

    /**
     * Returns the checked state of the view.
     */
    @ViewDebug.ExportedProperty
    public boolean isChecked() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34457);
        boolean isChecked = checked;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34457);
        return isChecked;
    }

    public boolean isConsumingTouch() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34469);
        // True while either the content gesture or the drag is in progress.
        boolean b = consumingForContent || consumingForView;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34469);
        return b;
    }

    /**
     * With no class given this reports only content consumption; otherwise it also needs a handler
     * and a tracker, and asks the handler whether this event and the tracker state go to a handler
     * of that class.
     */
    public boolean isTouchHandledBy(@NonNull MotionEvent mv, @Nullable Class<? extends GestureHandler> clazz) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34472);
        if (clazz == null) {
            boolean b = consumingForContent;
            com.renvozo.library.appcia.anr.AnrTracer.exit(34472);
            return b;
        }
        boolean flag = consumingForContent && (gestureHandler != null
                && touchTracker != null &&
                gestureHandler.dispatchTo(mv, touchTracker.getState(), clazz));
        com.renvozo.library.appcia.anr.AnrTracer.exit(34472);
        return flag;
    }

    public boolean isDelegatingTouch() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34471);
        boolean b = delegatingTouch;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34471);
        return b;
    }

    public boolean isDragging() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34459);
        boolean isDragging = dragging;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34459);
        return isDragging;
    }

    /**
     * Runs the same single-tap logic as the gesture detector, so a bound patch toggles checked and
     * broadcasts.
     */
    public void dispatchSingleTap(MotionEvent mv) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34444);
        gestureListener.onSingleTapUp(mv);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34444);
    }

    /**
     * Recentres content on the view rect with a 1.01 zoom and no restored rotation.
     */
    public void resetContentTransform() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34496);
        refreshContentTransform(false, false);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34496);
    }

    /**
     * Reset the affine matrices to make the content to be displayed in full.
     */
    public void refreshContentTransform(boolean restoreAppliedTransform, boolean revertAppliedTransform) {
        // Uses baseRect, which stays empty until the first non-zero onSizeChanged.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34497);
        applyContentTransform(baseRect, restoreAppliedTransform, revertAppliedTransform);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34497);
    }

    /**
     * Sets the checked state of the view.
     * Similar to {@link #setChecked(boolean)}, but allows you to set whether
     * or not checked callbacks are invoked in a single call.
     */
    public void applyChecked(boolean checked, boolean broadcast) {
        // Does nothing when the state is unchanged. The new value is stored and copied to the
        // patch before listeners run, so a listener reading isChecked or isSelected sees it.
        // Listener calls are skipped when broadcast is false.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34466);
        if (this.checked != checked) {
            this.checked = checked;
            if (patch != null) {
                patch.setNeedsRefresh(checked);
            }
            refreshDrawableState();

            // Avoid infinite recursions if setChecked() is called from a listener
            if (notifying) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(34466);
                return;
            }

            notifying = true;
            if (broadcast) {
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(this, this.checked);
                }
                if (checkedWidgetListener != null) {
                    checkedWidgetListener.onCheckedChanged(this, this.checked);
                }
            }
            notifying = false;

            // Reached only by the outermost call; a nested call returns at the guard above.
            invalidate();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34466);
    }

    /**
     * Called by the delegating view with true and the first pointer id before each forwarded
     * event, and with false and -1 after the last one.
     */
    public void setForwardedTouch(boolean forwarded, int id) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34470);
        forwardedTouch = forwarded;
        forwardedPointerId = id;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34470);
    }

    /**
     * A null rect empties contentBounds. The drag clamp then computes min(max(x, 0), -width),
     * which places the view at minus its width.
     */
    public void setContentScaleAndBounds(float scale, Rect rect) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34449);
        contentScale = scale;
        if (rect != null) {
            contentBounds.set(rect);
        } else {
            contentBounds.set(0, 0, 0, 0);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34449);
    }

    /**
     * Always broadcasts; use toggleCheckedNotify to choose.
     */
    public void toggleChecked() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34463);
        setChecked(!checked);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34463);
    }

    public void toggleCheckedNotify(boolean toNotify) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34464);
        applyChecked(!checked, toNotify);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34464);
    }

    /*
     * Whether this event touches the live content area of the patch.
     */
    public boolean isTouchInsideContent(@NonNull MotionEvent mv) {
        // Rebuilds the polygon on every call from the visible corners mapped through the crop
        // matrix; the event must be in this view's coordinates.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34467);
        if (patch == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34467);
            return false;
        }

        buildTouchShape();
        boolean contains = touchShape.contains(new PointF(mv.getX(), mv.getY()));
        com.renvozo.library.appcia.anr.AnrTracer.exit(34467);
        return contains;
    }

    /**
     * Whether this event touches the gizmo area around the corner overlay.
     */
    public boolean isTouchInsideExpanded(@NonNull MotionEvent mv) {
        // Reports false without a corner overlay. onTouchEvent also requires the view to be
        // checked before it treats a hit as a gizmo touch.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34468);
        if (patch == null || !hasSpecialContent) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34468);
            return false;
        }

        buildExpandedShape();
        boolean contains = expandedShape.contains(new PointF(mv.getX(), mv.getY()));
        com.renvozo.library.appcia.anr.AnrTracer.exit(34468);
        return contains;
    }


    /**
     * Move the views to the location, beginning from its upper-left angle.
     */
    public void moveTo(float x, float y, boolean fitBounds, long duration) {
        // With fitBounds the move animates over duration and the visual bounds update when the
        // animation ends; otherwise the view jumps and updates them at once, and duration is
        // ignored.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34453);
        lastPoint.set(x, y);
        if (fitBounds) {
            animate()
                    .setDuration(duration)
                    .x(lastPoint.x)
                    .y(lastPoint.y);
        } else {
            setX(lastPoint.x);
            setY(lastPoint.y);

            updateVisualBounds();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34453);
    }

    @Override
    public ViewPropertyAnimator animate() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34478);
        ViewPropertyAnimator viewPropertyAnimator = super.animate();
        viewPropertyAnimator.setListener(new AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(8000);
                com.renvozo.library.appcia.anr.AnrTracer.exit(8000);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(8001);
                updateVisualBounds();
                com.renvozo.library.appcia.anr.AnrTracer.exit(8001);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(8002);
                com.renvozo.library.appcia.anr.AnrTracer.exit(8002);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                com.renvozo.library.appcia.anr.AnrTracer.enter(8003);
                com.renvozo.library.appcia.anr.AnrTracer.exit(8003);
            }
        });
        com.renvozo.library.appcia.anr.AnrTracer.exit(34478);
        return viewPropertyAnimator;
    }

    @Override
    public void bringToFront() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34474);
        super.bringToFront();
        if (patchAwareComponent != null) {
            patchAwareComponent.bringToFront(this);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34474);
    }

    /**
     * Pushes the view's current rect in parent coordinates, including translation, together with
     * contentBounds and contentScale into the patch.
     */
    public void updateVisualBounds() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34479);
        if (patch != null) {
            patch.applyRelativeRect(getVisualBound(), contentBounds, contentScale);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34479);
    }

    /**
     * Needs both controllers, so it may only run for patches with an edit flag. For locked patches
     * the scale is the larger of the two parent-to-source ratios. Example: parent 600x400 and
     * source 300x300 give max(2, 1.33) = 2, so w = h = 600. The state is then copied to the
     * intrinsic controller at 1/contentScale.
     */
    public void updateContentBounds(@NonNull Rect parent) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34499);
        RectF cropped = new RectF(parent);
        onScreenTransform.config.setContentBounds(cropped);

        if (patch.getLocked()) {
            onScreenTransform.config.setScale(overshootScale);
            intrinsicTransform.config.setScale(overshootScale);

            final float baseW = (patch instanceof ImagePatch) ? ((ImagePatch) patch).getSourceWidth() : patch.getWidth();
            final float baseH = (patch instanceof ImagePatch) ? ((ImagePatch) patch).getSourceHeight() : patch.getHeight();

            final float scale = Math.max(parent.width() / baseW, parent.height() / baseH);
            final float w = baseW * scale;
            final float h = baseH * scale;
            cropped.inset(-w / 2, -h / 2);
            onScreenTransform.setRectState(new TransformController.ScaledRect(
                    parent.width(), parent.height(), w, h, overshootScale));
            onScreenTransform.updateRectBounds(overshootScale);
        }
        onScreenTransform.copyStateTo(intrinsicTransform, 1 / contentScale);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34499);
    }

    /**
     * Poster photo patches get their type number in a fixed label formatted with the default
     * locale; other patches get this view's hash code as text.
     */
    public String getName() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34506);
        if (patch instanceof PosterPhotoPatch) {
            String format = String.format(Locale.getDefault(), "索引 %d", patch.getType());
            com.renvozo.library.appcia.anr.AnrTracer.exit(34506);
            return format;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(hashCode());
            com.renvozo.library.appcia.anr.AnrTracer.exit(34506);
            return sb.toString();
        }
    }

    public VisualPatch getPatch() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34450);
        VisualPatch visualPatch = patch;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34450);
        return visualPatch;
    }

    public TransformController getPatchIntrinsicContentTransform() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34445);
        TransformController transformController = intrinsicTransform;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34445);
        return transformController;
    }

    public TransformController getPatchOnScreenContentTransform() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34446);
        TransformController transformController = onScreenTransform;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34446);
        return transformController;
    }

    /**
     * Returns null when the bound patch has no edit flag.
     */
    public GestureHandler getTouchEventToMatrixTranslator() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34448);
        GestureHandler gestureHandler1 = gestureHandler;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34448);
        return gestureHandler1;
    }

    @Override
    public boolean isSelected() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34495);
        boolean flag = patch != null && patch.getNeedsRefresh();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34495);
        return flag;
    }

    @Override
    protected void onDetachedFromWindow() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34455);
        super.onDetachedFromWindow();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34455);
    }


    /**
     * Implement this to do your drawing.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The outer save and restore undo the clip. Each overlay draws between its own save and
        // restore, so a transform it leaves on the canvas does not reach the next one. Corner
        // overlays draw only while checked. The overlay list is locked here as in bindPatch and
        // getVisibleCorners. bindPatch sets willNotDraw for BoundaryPatch, so the framework may
        // skip this method for those.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34505);
        super.onDraw(canvas);

        canvas.save();
        if (clipToBounds) {
            canvas.clipRect(clipRect);
        }

        if (patch != null) {
            patch.getRenderer().draw(canvas);
            synchronized (patch.getOverlays()) {
                for (PatchDrawable drawable : patch.getOverlays()) {
                    canvas.save();
                    if (drawable instanceof CornerOverlayPatchDrawable) {
                        if (checked) {
                            drawable.draw(canvas);
                        }
                    } else {
                        drawable.draw(canvas);
                    }
                    canvas.restore();
                }
            }
        }
        canvas.restore();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34505);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Acts only on a real change to a non-zero size; the patch must be bound. The content
        // transform is applied only on the first layout from 0x0 and only for patches with an edit
        // flag, zooming 1.01 around the view centre.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34504);
        super.onSizeChanged(w, h, oldw, oldh);
        if ((w != oldw || h != oldh) && w != 0 && h != 0) {
            baseRectF.set(0, 0, w, h);
            baseRect.set(0, 0, w, h);
            clipRect.set(0, 0, w, h);

            if (patch.hasAnyEditFlag() && oldh == 0 && oldw == 0) {
                applyContentTransform(baseRect, false, false);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34504);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34476);
        /*** Should not change the {@link #consumingForContent} inside this 'if' layout ***/
        if (patch == null ||
                !patch.hasAnyEditFlag() ||
                (patch.getMovable() && !patch.getNeedsRefresh())) {
            // Passive route for unbound or non-editable patches, and for movable patches that are
            // not checked. The detector still sees the event so a tap can toggle checked;
            // consumingForContent stays as it was.
            if (gestureDetector != null) {
                gestureDetector.onTouchEvent(event);
            }

            // When the grandparent world view reports its Y scroll flag and a selected photo
            // patch, this view registers as the touch's original owner and declines the event.
            if (getParent().getParent() instanceof PatchedWorldView) {
                PatchedWorldView worldView = (PatchedWorldView) getParent().getParent();
                if (worldView.isWorldScrollableYFlag() && worldView.hasSelectedPhotoPatch()) {
                    worldView.setTouchOriginalOwner(this);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(34476);
                    return false;
                } else {
                    boolean flag = super.onTouchEvent(event);
                    com.renvozo.library.appcia.anr.AnrTracer.exit(34476);
                    return flag;
                }
            }

            boolean flag = super.onTouchEvent(event);
            com.renvozo.library.appcia.anr.AnrTracer.exit(34476);
            return flag;
        }

        // Only DOWN consults the selector, so for later events eventFilteringEnabled stays true.
        final boolean firstEvents = event.getActionMasked() == MotionEvent.ACTION_DOWN;
        final boolean lastEvents = event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
        final boolean rotatable = patch.getRotatable();

        boolean eventFilteringEnabled = true;

        // Touch interacting intercepts: Consume this touch or distribute to another patch.
        if (firstEvents) {
            // Hardware layer while a content gesture runs, software once it ends.
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            touchDelegatingView = null;
            touchDownInsideContent = isTouchInsideContent(event);

            // Forwarded events never start on the gizmo
            if (!forwardedTouch) {
                touchDownInsideGizmo = isTouchInsideExpanded(event) && checked;
            } else {
                touchDownInsideGizmo = false;
            }
            if (touchDownInsideGizmo) {
                // The gizmo gesture pivots around the on-screen translation, which
                // applyContentTransform set to the content centre.
                touchTracker.setFocusPoint(
                        onScreenTransform.config.getTransX(),
                        onScreenTransform.config.getTransY());
            }

            // A null selector accepts every DOWN; otherwise the selector may veto the touch.
            eventFilteringEnabled = patchAwareComponent == null || patchAwareComponent.onTouchPatch(this, event);

            // Consume when already consuming, or when accepted and the DOWN is inside content,
            // inside the gizmo, or the patch cannot rotate. Example: a rotatable patch touched
            // outside both areas gets false and tries delegation below.
            shouldConsumeForContent = consumingForContent
                    || (eventFilteringEnabled
                    && (touchDownInsideContent || touchDownInsideGizmo || !rotatable));

            if (forwardedTouch) {
                // A forwarded gesture is kept only when its first pointer matches the id recorded
                // by the forwarding view, or when no id was recorded.
                shouldConsumeForContent = shouldConsumeForContent
                        && (forwardedPointerId < 0 || forwardedPointerId == event.getPointerId(0));
            }
        } else if (lastEvents) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Cleared on every event and set again below only while forwarding continues.
        delegatingTouch = false;
        if (!shouldConsumeForContent) {
            // Delegation needs a non-forwarded touch, so forwarding never chains past one view.
            // The target is looked up once per gesture and raised to the top. Non-final events are
            // marked forwarded before dispatch, and the final event is dispatched before the mark
            // is cleared, so the target sees the whole gesture as forwarded. Returning true keeps
            // the stream coming here.
            consumingForContent = false;

            // Deliver the events to the patch found under the touch point
            if (!forwardedTouch &&
                    patchAwareComponent != null &&
                    eventFilteringEnabled && rotatable) {
                if (touchDelegatingView == null) {
                    touchDelegatingView = patchAwareComponent.findPatchAt(this, event);

                    if (touchDelegatingView != null) {
                        touchDelegatingView.bringToFront();
                    }
                }

                if (touchDelegatingView != null) {
                    delegatingTouch = !lastEvents;
                    if (lastEvents) {
                        touchDelegatingView.dispatchTouchEvent(event);
                        touchDelegatingView.setForwardedTouch(false, -1);
                        touchDelegatingView = null;
                    } else {
                        touchDelegatingView.setForwardedTouch(true, event.getPointerId(0));
                        touchDelegatingView.dispatchTouchEvent(event);
                    }
                    com.renvozo.library.appcia.anr.AnrTracer.exit(34476);
                    return true;
                }
            }

            // With no target, a DOWN unchecks this view with broadcast; returning false on DOWN
            // means the framework sends no further events of this gesture.
            if (firstEvents) {
                setChecked(false);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(34476);
            return false;
        }

        // The view that received a delegated gesture becomes checked when it ends, provided the
        // gesture began inside its content and intention awareness is off.
        if (!touchIntentionAware &&
                touchDownInsideContent &&
                forwardedTouch &&
                lastEvents) {
            // Our last touch events
            setChecked(true);
        }

        // Forwarded gestures skip the detector, so they cannot toggle checked by a tap.
        if (gestureDetector != null &&
                !forwardedTouch) {
            gestureDetector.onTouchEvent(event);
        }
        // Set before dispatch so code reached from the handler sees this view as consuming;
        // cleared after the final event.
        consumingForContent = true;
        dispatchToTranslator(event);
        if (lastEvents) {
            consumingForContent = false;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34476);
        return true;
    }

    private String describeTouchState(@NonNull MotionEvent mv) {
        // actionToString needs API 19; on older releases the action prefix is left out.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34477);
        StringBuilder sb = new StringBuilder();
        String action = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            action = MotionEvent.actionToString(mv.getActionMasked());
        }
        sb.append("TouchStates: \n")
                .append(TextUtils.isEmpty(action) ? "" : action + ": ")
                .append("\n\tTouchDelegatingView exists ? ").append(touchDelegatingView != null)
                .append("\n\tTouch down inside content: ").append(touchDownInsideContent)
                .append("\n\tTouchDownInsideGizmo: ").append(touchDownInsideGizmo)
                .append("\n\tShould consume touch for content: ").append(shouldConsumeForContent)
                .append("\n\tIs consuming touch for content: ").append(consumingForContent)
                .append("\n\tIs consuming Forwarded Touch: ").append(forwardedTouch)
                .append("\n\tIs delegating touch: ").append(delegatingTouch)
                .append("\n\tHas touch interacting intention: ").append(touchIntentionActive)
                .append("\n\tTouch interacting intention aware: ").append(touchIntentionAware)
                .append("\n\tShould consume touch for view: ").append(shouldConsumeForView)
                .append("\n\tIs consuming touch for view: ").append(consumingForView)
                .append("\n\tIs dragging: ").append(dragging);


        String s = sb.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34477);
        return s;
    }

    public boolean hasTouchIntention() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34473);
        boolean b = touchIntentionActive;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34473);
        return b;
    }

    private float[] getExpandedCorners() {
        // Takes the first corner overlay with non-null bounds and grows it 50 px per side; bounds
        // (10,10,60,60) become (-40,-40,110,110). Without such an overlay the previous rect,
        // initially all zero, is reused.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34491);
        List<PatchDrawable> drawables = patch.getOverlays();
        if (drawables.size() >= 1) {
            for (PatchDrawable d : drawables) {
                if (d instanceof CornerOverlayPatchDrawable) {
                    Rect r = d.computeBounds(getWidth(), getHeight());
                    if (r != null) {
                        expandedRect.set(r);
                        expandedRect.inset(-50, -50);
                        break;
                    }
                }
            }
        }

        expandedCorners[0] = expandedRect.left;
        expandedCorners[1] = expandedRect.top;
        expandedCorners[2] = expandedRect.right;
        expandedCorners[3] = expandedRect.top;
        expandedCorners[4] = expandedRect.right;
        expandedCorners[5] = expandedRect.bottom;
        expandedCorners[6] = expandedRect.left;
        expandedCorners[7] = expandedRect.bottom;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34491);
        return expandedCorners;
    }

    private float[] getVisibleCorners() {
        // For an ImagePatch the first ImagePatchDrawable with non-null bounds gives the rect;
        // other patches, or an image patch without one, use the view's drawing rect.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34490);
        boolean b = false;
        if (patch != null && patch instanceof ImagePatch) {
            List<PatchDrawable> drawables = patch.getOverlays();
            if (drawables.size() >= 1) {
                synchronized (patch.getOverlays()) {
                    for (PatchDrawable d : drawables) {
                        if (d instanceof ImagePatchDrawable) {
                            Rect r = d.computeBounds(getWidth(), getHeight());
                            if (r != null) {
                                drawingRect.set(r);
                                b = true;
                                break;
                            }
                        }
                    }
                }
            }

            if (!b) {
                getDrawingRect(drawingRect);
            }
        } else {
            getDrawingRect(drawingRect);
        }

        visibleCorners[0] = drawingRect.left;
        visibleCorners[1] = drawingRect.top;
        visibleCorners[2] = drawingRect.right;
        visibleCorners[3] = drawingRect.top;
        visibleCorners[4] = drawingRect.right;
        visibleCorners[5] = drawingRect.bottom;
        visibleCorners[6] = drawingRect.left;
        visibleCorners[7] = drawingRect.bottom;
        float[] fArr = visibleCorners;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34490);
        return fArr;
    }

    private void buildTouchShape() {
        // Maps the visible corners through the crop matrix and builds a new closed four-point
        // polygon on each call.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34492);
        getVisibleCorners();

        if (patch != null) {
            Matrix cropMx = patch.getCropMatrix();
            if (cropMx != null) {
                cropMx.mapPoints(tempCorners, visibleCorners);
            }
        }

        touchShape = Polygon.builder().addPoint(
                new PointF(tempCorners[0], tempCorners[1]))
                .addPoint(new PointF(tempCorners[2], tempCorners[3]))
                .addPoint(new PointF(tempCorners[4], tempCorners[5]))
                .addPoint(new PointF(tempCorners[6], tempCorners[7])).close().build();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34492);
    }

    private void buildExpandedShape() {
        // Same construction as buildTouchShape but from the expanded corner rect.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34493);
        getExpandedCorners();

        if (patch != null) {
            Matrix cropMx = patch.getCropMatrix();
            if (cropMx != null) {
                cropMx.mapPoints(expandedShapeCorners, expandedCorners);
            }
        }

        expandedShape = Polygon.builder().addPoint(
                new PointF(expandedShapeCorners[0], expandedShapeCorners[1]))
                .addPoint(new PointF(expandedShapeCorners[2], expandedShapeCorners[3]))
                .addPoint(new PointF(expandedShapeCorners[4], expandedShapeCorners[5]))
                .addPoint(new PointF(expandedShapeCorners[6], expandedShapeCorners[7])).close().build();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34493);
    }

    /**
     * Feeds the touch event to the tracker and hands the resulting state to the gesture handler.
     */
    private void dispatchToTranslator(@NonNull MotionEvent mv) {
        // The tracker follows pointer 0 for a gizmo gesture and otherwise its own current focus
        // pointer. When the handler and state exist, the handler updates the two controllers
        // registered in bindPatch and the view redraws; a null state changes nothing.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34475);
        TouchGestureTracker.TouchState state = touchTracker.handleTouchEvent(mv,
                touchDownInsideGizmo ? 0 : touchTracker.getState().getFocusPointerId());

        if (gestureHandler != null &&
                state != null) {
            touchIntentionActive = state.hasEnoughRotations();
            if (!touchIntentionActive) {
                touchIntentionAware = false;
            }

            // Both flags get the gizmo value, so a gizmo gesture and a content gesture configure
            // the handler differently.
            gestureHandler.setBasicFlags(touchDownInsideGizmo, touchDownInsideGizmo);
            gestureHandler.handleTouch(mv, state);
            invalidate();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34475);
    }

    /**
     * Limits the drag range of a boundary patch by its neighbours and the world edges.
     */
    private void clampRange() {
        // The lists start empty because they are shared fields. In single mode the left and right
        // neighbour lists bound x; otherwise the same lists bound y, top and bottom. Each side
        // extends the current edge by the nearest neighbour distance minus a threshold of 20% of
        // the image size, or by the world gap when there is no neighbour. Example: width 500 gives
        // threshold 100, left 200 and nearest left distance 250 give leftX = 200 - 150 = 50.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34482);
        if (!(patch instanceof BoundaryPatch)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34482);
            return;
        }

        clearNeighbors();

        BoundaryPatch bp = (BoundaryPatch) patch;
        Rect curr = patch.getBoundary();
        boolean singleMode = bp.isSingleMode();

        if (singleMode) {
            // Modification threshold
            int threshold = (int) (patch.getImageWidth() * 0.2f);

            boolean hasLeftNeighbor = patchAwareComponent.selectPatches(leftNeighbors, leftNeighborFilter);
            boolean hasRightNeighbor = patchAwareComponent.selectPatches(rightNeighbors, rightNeighborFilter);

            int remainLeft, remainRight;
            if (hasLeftNeighbor) {
                remainLeft = Integer.MAX_VALUE;
                for (PatchView leftNeighbor : leftNeighbors) {
                    int distance = patch.distanceXTo(leftNeighbor.getPatch());
                    if (distance < remainLeft) {
                        remainLeft = distance;
                    }
                }
            } else {
                remainLeft = patch.getCenterDistanceX();
            }

            if (hasRightNeighbor) {
                remainRight = Integer.MAX_VALUE;
                for (PatchView rightNeighbor : rightNeighbors) {
                    int distance = patch.distanceXTo(rightNeighbor.getPatch());
                    if (distance < remainRight) {
                        remainRight = distance;
                    }
                }
            } else {
                remainRight = patch.getRightGap();
            }

            // A remaining distance below the threshold moves the limit inside the current edge.
            int leftX = curr.left - (remainLeft - threshold);
            int rightX = curr.right + (remainRight - threshold);
            Debug.e(TAG, "## Left-Right range before: " + " l: " + curr.left + " top: " + curr.top +
                    " r: " + curr.right + " b: " + curr.bottom
                    + " distance to world left: " + patch.getCenterDistanceX()
                    + " distance to world right: " + patch.getRightGap()
                    + " remain left: " + remainLeft + " remain right: " + remainRight
                    + " mini: " + threshold
                    + "\n limited left: " + leftX + " limited right: " + rightX
            );
            limitedRect.set(leftX, curr.top, rightX, curr.bottom);
            Debug.e(TAG, "## Left-Right range after: " + leftX + " t: " + curr.top + " r: " + rightX + " b: " + curr.bottom);
        } else {
            // Same rule on y with 20% of the image height; the left and right neighbour filters
            // stand for top and bottom here.
            int threshold = (int) (patch.getImageHeight() * 0.2f);

            boolean hasLeftNeighbor = patchAwareComponent.selectPatches(leftNeighbors, leftNeighborFilter);
            boolean hasRightNeighbor = patchAwareComponent.selectPatches(rightNeighbors, rightNeighborFilter);

            int remainTop, remainBottom;
            if (hasLeftNeighbor) {
                remainTop = Integer.MAX_VALUE;

                for (PatchView neighbor : leftNeighbors) {
                    int distance = patch.distanceYTo(neighbor.getPatch());
                    if (distance < remainTop) {
                        remainTop = distance;
                    }
                }
            } else {
                remainTop = patch.getCenterDistanceY();
            }

            if (hasRightNeighbor) {
                remainBottom = Integer.MAX_VALUE;
                for (PatchView neighbor : rightNeighbors) {
                    int distance = patch.distanceYTo(neighbor.getPatch());
                    if (distance < remainBottom) {
                        remainBottom = distance;
                    }
                }
            } else {
                remainBottom = patch.getBottomGap();
            }

            int topY = curr.top - (remainTop - threshold);
            int bottomY = curr.bottom + (remainBottom - threshold);

            Debug.e(TAG, "## Top-Bottom range before: " + " l: " + curr.left + " top: " + curr.top +
                    " r: " + curr.right + " b: " + curr.bottom
                    + " distance to world top: " + patch.getCenterDistanceY()
                    + " distance to world bottom: " + patch.getBottomGap()
                    + " remain top: " + remainTop + " remain bottom: " + remainBottom
                    + " mini: " + threshold
                    + "\n limited top: " + topY + " limited bottom: " + bottomY
            );
            limitedRect.set(curr.left, topY, curr.right, bottomY);
            Debug.e(TAG, "## Top-Bottom range after:  l: " + curr.left + " top: " + topY + " r: " + curr.right + " b: " + bottomY);
        }
        // The rect goes to the patch, where containsRect tests drag candidates during moves.
        patch.setInnerBounds(limitedRect);
        clearNeighbors();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34482);
    }

    private void pushNeighbors() {
        // moveDelta is the centre after updateVisualBounds minus the centre recorded just before
        // it. Example: 300 becomes 312 in single mode, so patches matched by rightEdgeFilter and
        // overlapFilter resize by 12 and patches matched by leftEdgeFilter and overlapFilter shift
        // by -12. Every patch that changed is handed to the selector's removePatches in one call.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34483);
        if (!(patch instanceof BoundaryPatch)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(34483);
            return;
        }

        BoundaryPatch bp = (BoundaryPatch) patch;
        boolean singleMode = bp.isSingleMode();
        boolean leftMoving = false;
        boolean rightMoving = false;

        clearMovedLists();
        if (singleMode) {
            moveDelta[0] = patch.getCenter().x - lastPosition.x;
            moveDelta[1] = 0;

            // Stretching patches
            leftMoving = patchAwareComponent.selectPatches(leftTouchingPatches, rightEdgeFilter, overlapFilter);
            rightMoving = patchAwareComponent.selectPatches(rightTouchingPatches, leftEdgeFilter, overlapFilter);

            // Pushing patches
            if (leftMoving) {
                for (PatchView view : leftTouchingPatches) {
                    VisualPatch p = view.getPatch();
                    if (p != null) {
                        p.resizeBy(moveDelta[0], 0);
                        movedPatches.add(view);
                    }
                }
            }

            if (rightMoving) {
                for (PatchView view : rightTouchingPatches) {
                    VisualPatch p = view.getPatch();
                    if (p != null) {
                        p.offsetBy(-moveDelta[0], 0);
                        movedPatches.add(view);
                    }
                }
            }
        } else {
            moveDelta[0] = 0;
            moveDelta[1] = patch.getCenter().y - lastPosition.y;

            // Stretching patches
            leftMoving = patchAwareComponent.selectPatches(leftTouchingPatches, bottomEdgeFilter, overlapFilter);
            rightMoving = patchAwareComponent.selectPatches(rightTouchingPatches, topEdgeFilter, overlapFilter);

            // Pushing patches
            if (leftMoving) {
                for (PatchView view : leftTouchingPatches) {
                    VisualPatch p = view.getPatch();
                    if (p != null) {
                        p.resizeBy(0, moveDelta[1]);
                        movedPatches.add(view);
                    }
                }
            }

            if (rightMoving) {
                for (PatchView view : rightTouchingPatches) {
                    VisualPatch p = view.getPatch();
                    if (p != null) {
                        p.offsetBy(0, -moveDelta[1]);
                        movedPatches.add(view);
                    }
                }
            }
        }

        if (!movedPatches.isEmpty()) {
            patchAwareComponent.removePatches(
                    movedPatches.toArray(new PatchView[movedPatches.size()]));
        }

        clearMovedLists();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34483);
    }

    @Nullable
    private PatchedWorld getPatchedWorld() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34456);
        if (getParent().getParent() instanceof PatchedWorldView) {
            PatchedWorld f = ((PatchedWorldView) getParent().getParent()).patchedWorld;
            com.renvozo.library.appcia.anr.AnrTracer.exit(34456);
            return f;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34456);
        return null;
    }

    private Rect getVisualBound() {
        // Uses getX and getY, which include translation, truncated to int; returns the shared
        // rect.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34487);
        visualBoundRect.set((int) getX(), (int) getY(),
                (int) getX() + getWidth(), (int) getY() + getHeight());
        Rect rect = visualBoundRect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34487);
        return rect;
    }

    private RectF getVisualBoundF() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34489);
        visualBoundRectF.set(getX(), getY(),
                getX() + getWidth(), getY() + getHeight());
        RectF rectF = visualBoundRectF;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34489);
        return rectF;
    }

    private boolean isContentFitted() {
        // Intersects the view rect with contentBounds, maps that part into local coordinates and
        // writes it into clipRect as a side effect. Example: a view at x -50 with width 200 and
        // bounds from 0 gives a clip of 50..200 locally, so it returns false and the left 50 px
        // are not drawn.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34486);
        transformMatrix.reset();
        RectF a = getVisualBoundF();
        RectF b = new RectF();
        b.setIntersect(a, new RectF(contentBounds));

        transformMatrix.setRectToRect(a, baseRectF, Matrix.ScaleToFit.FILL);
        transformMatrix.mapRect(clipRect, b);
        boolean equals = baseRectF.equals(clipRect);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34486);
        return equals;
    }

    private void clearMovedLists() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34481);
        movedPatches.clear();
        leftTouchingPatches.clear();
        rightTouchingPatches.clear();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34481);
    }

    private void clearNeighbors() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34480);
        leftNeighbors.clear();
        rightNeighbors.clear();
        com.renvozo.library.appcia.anr.AnrTracer.exit(34480);
    }

    /**
     * Rect of this view's size placed at the given origin, truncated to int, in the shared
     * localRect.
     */
    private Rect computeRectAt(float baseX, float baseY) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34488);
        localRect.set((int) baseX, (int) baseY, (int) baseX + getWidth(), (int) baseY + getHeight());
        Rect rect = localRect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34488);
        return rect;
    }

    /**
     * Handles dragging of pinned patches. It returns false for an unpinned or unbound patch, so
     * the event goes on to onTouchEvent.
     */
    private class TouchListenerWrapper implements OnTouchListener {
        final OnTouchListener listener;

        TouchListenerWrapper(OnTouchListener orig) {
            listener = orig;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(1906);
            if (patch == null || !patch.getPinned()) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(1906);
                return false;
            }

            final boolean firstEvents = event.getActionMasked() == MotionEvent.ACTION_DOWN;
            if (firstEvents) {
                // A BoundaryPatch whose layout is not allowed refuses the whole gesture at DOWN.
                if (patch instanceof BoundaryPatch && !isLayoutAllowed()) {
                    com.renvozo.library.appcia.anr.AnrTracer.exit(1906);
                    return false;
                }

                // Dragging
                boolean eventFilteringEnabled = patchAwareComponent == null || patchAwareComponent.onTouchPatch(PatchView.this, event);
                // The selector is asked once per gesture, on DOWN; a drag already in progress
                // stays accepted.
                shouldConsumeForView = consumingForView || eventFilteringEnabled;
            }

            if (!shouldConsumeForView) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(1906);
                return false;
            }
            consumingForView = true;

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    dragOffsetX = view.getX() - event.getRawX();
                    dragOffsetY = view.getY() - event.getRawY();

                    // Computes the inner bounds before any move, so each MOVE tests candidates
                    // against a range fixed at DOWN.
                    if (patch instanceof BoundaryPatch) {
                        clampRange();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getRawX() + dragOffsetX;
                    float y = event.getRawY() + dragOffsetY;

                    boolean cancelUpdate = false;
                    boolean horizontalClampAllowed = false, verticalClampAllowed = false;

                    if (getParent().getParent() instanceof PatchedWorldView) {
                        PatchedWorld world = ((PatchedWorldView) getParent().getParent()).patchedWorld;
                        // Without a world or with the world flagged, no clamp applies. Example:
                        // bounds 0..1000 with a 200 px view keep x within 0..800.
                        if (world != null && !world.isFlagged()) {
                            x = Math.min(Math.max(x, contentBounds.left), contentBounds.right - view.getWidth());
                            y = Math.min(Math.max(y, contentBounds.top), contentBounds.bottom - view.getHeight());
                        }

                        // Ignore moves within 10px of the current position on either axis
                        if (getPatch() != null && getPatch().getClipped()) {
                            // Clipped patches snap back to their laid-out position on each axis
                            // that stays within 10 px. This yields a dead zone around the start of
                            // a drag.
                            if (Math.abs(x - view.getLeft()) <= 10) {
                                x = view.getLeft();
                            }
                            if (Math.abs(y - view.getTop()) <= 10) {
                                y = view.getTop();
                            }
                        }
                    }

                    if (patch instanceof BoundaryPatch) {
                        BoundaryPatch bp = (BoundaryPatch) patch;

                        // Single mode tests only the x move and every other mode only the y move:
                        // the candidate rect at the new position on that axis, mapped and shrunk 2
                        // px per side, must stay inside the patch. If it leaves, both flags are
                        // true and the move is dropped; otherwise only that axis is set.
                        boolean singleMode = bp.isSingleMode();
                        horizontalClampAllowed = !singleMode;
                        verticalClampAllowed = singleMode;

                        patch.mapRectTo(computeRectAt(verticalClampAllowed ? x : getX(),
                                horizontalClampAllowed ? y : getY()), contentBounds, contentScale, dragBoundsRect);
                        // The 2 px inset gives tolerance at the limits; a candidate spanning
                        // 100..300 is tested as 102..298.
                        dragBoundsRect.inset(2, 2);
                        if (verticalClampAllowed) {
                            horizontalClampAllowed = !patch.containsRect(dragBoundsRect);
                        } else {
                            verticalClampAllowed = !patch.containsRect(dragBoundsRect);
                        }
                    }

                    if (!horizontalClampAllowed && !verticalClampAllowed) {
                        view.setX(x);
                        view.setY(y);
                    } else if (horizontalClampAllowed && verticalClampAllowed) {
                        cancelUpdate = true;
                    } else if (horizontalClampAllowed) {
                        view.setY(y);
                    } else {
                        view.setX(x);
                    }

                    // isContentFitted recomputes clipRect as it runs, so a redraw is needed only
                    // when part of the view lies outside the content bounds.
                    if (clipToBounds && !cancelUpdate) {
                        if (!isContentFitted()) {
                            view.invalidate();
                        }
                    }

                    if (patch != null && !cancelUpdate) {
                        // The centre is recorded before updateVisualBounds changes the patch, so
                        // pushNeighbors measures only this move.
                        lastPosition.set(patch.getCenter().x, patch.getCenter().y);
                        updateVisualBounds();

                        // Push
                        if (patch instanceof BoundaryPatch && patchAwareComponent != null) {
                            pushNeighbors();
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    consumingForView = false;
                    break;
            }

            com.renvozo.library.appcia.anr.AnrTracer.exit(1906);
            // Every event of an accepted drag is consumed, so onTouchEvent does not see it.
            return true;
        }
    }

    /**
     * Always broadcasts to both listeners.
     */
    public void setChecked(boolean checked) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34465);
        applyChecked(checked, true);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34465);
    }

    /**
     * Register a callback to be invoked when the checked state of this patch
     * changes.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(34460);
        checkedChangeListener = listener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34460);
    }

    /**
     * Register a widget callback to be invoked when the checked state of this view
     * changes. This callback is used for internal purpose only.
     */
    void setOnCheckedChangeWidgetListener(OnCheckedChangeListener listener) {
        // Package-private; notified after the public listener on each broadcast change.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34461);
        checkedWidgetListener = listener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34461);
    }

    /**
     * Register a callback to be invoked when this view is clicked. If this view is not clickable,
     * it becomes clickable.
     *
     * @param l The callback that will run
     * @see #setClickable(boolean)
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Always installs a wrapper, even for a null listener, and passing it to the framework
        // makes the view clickable.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34484);
        clickListener = new ClickListenerWrapper(l);
        super.setOnClickListener(clickListener);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34484);
    }

    public void setTouchInteractingIntentionAware(boolean aware) {
        // While true, a forwarded gesture that ends inside content does not check this view;
        // dispatchToTranslator resets it to false whenever the state lacks enough rotations.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34462);
        touchIntentionAware = aware;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34462);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Any given listener is replaced by the drag wrapper; bindPatch passes null for pinned
        // patches to install drag handling.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34485);
        super.setOnTouchListener(new TouchListenerWrapper(l));
        com.renvozo.library.appcia.anr.AnrTracer.exit(34485);
    }

    /**
     * Affect this view while touching around
     */
    public void setPatchAwareComponent(PatchSelector patchAwareComponent) {
        // Used for touch vetoes, delegation targets, overlap checks, neighbour queries and pushes;
        // isLayoutAllowed and clampRange call it without a null check.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34447);
        this.patchAwareComponent = patchAwareComponent;
        com.renvozo.library.appcia.anr.AnrTracer.exit(34447);
    }


    /**
     * Binds the patch shown by this view.
     */
    public void bindPatch(VisualPatch patch) {
        // Binds without a handle drawable; a PosterPhotoPatch that is not flipped still gets a new
        // one.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34451);
        bindPatchWithListener(patch, null);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34451);
    }

    public void bindPatchWithListener(@NonNull VisualPatch p, @Nullable BorderDrawable h) {
        // The checked state is copied from the patch without notifying listeners. For patches with
        // an edit flag, autoFit gives a RotateGestureHandler2 root, with a scale child when
        // editable and a snapping rotate child with threshold 4 when hidden. Otherwise an editable
        // patch gets a scale root with an optional rotate child, and any other patch gets a
        // snapping rotate root. Both controllers are registered as targets, on-screen first.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34452);
        this.patch = p;

        setWillNotDraw(patch instanceof BoundaryPatch);
        checked = patch.getNeedsRefresh();
        hasSpecialContent = false;
        synchronized (patch.getOverlays()) {
            for (PatchDrawable d : patch.getOverlays()) {
                if (d != null) {
                    if (d instanceof CornerOverlayPatchDrawable) {
                        hasSpecialContent = true;
                    }
                }
            }
        }

        if (patch instanceof PosterPhotoPatch) {
            gestureDetector = new GestureDetector(getContext(), gestureListener);
        }

        if (patch.hasAnyEditFlag()) {
            if (clickListener == null) {
                setOnClickListener(new ClickListenerWrapper(null));
            }

            intrinsicTransform = new TransformController(
                    new TransformController.ViewportConfig().setEnableFling(false).setStrictMode(patch.getLocked()),
                    patch.getTransformMatrix(), "Intrinsic");
            onScreenTransform = new TransformController(
                    new TransformController.ViewportConfig().setEnableFling(true).setStrictMode(patch.getLocked()),
                    patch.getCropMatrix(), "OnScreen");

            if (patch.getAutoFit()) {
                gestureHandler = new RotateGestureHandler2(this);

                if (patch.getEditable()) {
                    gestureHandler.addChild(new ScaleGestureHandler(0.005f));
                }
                if (patch.getHidden()) {
                    gestureHandler.addChild(new RotateGestureHandler().setSnapEnabled(true).setSnapThreshold(4.0f));
                }
            } else {
                if (patch.getEditable()) {
                    gestureHandler = new ScaleGestureHandler(this);
                    if (patch.getHidden()) {
                        gestureHandler.addChild(new RotateGestureHandler().setSnapEnabled(true));
                    }
                } else {
                    gestureHandler = new RotateGestureHandler(this).setSnapEnabled(true);
                }
            }

            // Add the affected matrices to the updated list
            gestureHandler
                    .addTarget(onScreenTransform)
                    .addTarget(intrinsicTransform);

            touchTracker = new TouchGestureTracker(true, 4);
        }

        // Pinned patches get the drag wrapper here, so drags need no separate listener setup.
        if (patch.getPinned()) {
            setOnTouchListener(null);
        }

        // A supplied handle is hidden and attached to any patch type; without one, only a
        // PosterPhotoPatch that is not flipped gets a new hidden handle.
        if (h != null) {
            h.setVisible(false, true);
            p.setHandle(h);
        } else if (patch instanceof PosterPhotoPatch &&
                !patch.getFlipped()) {
            BorderDrawable handle = new BorderDrawable();
            handle.setVisible(false, true);
            p.setHandle(handle);
        }

        // The same patches also get a hidden BorderDrawable in a fixed colour as their visible
        // target.
        if (patch instanceof PosterPhotoPatch &&
                !patch.getFlipped()) {
            BorderDrawable vistarget = new BorderDrawable();
            vistarget.setColor(0xFFFB5986);
            vistarget.setVisible(false, true);
            patch.setVisibleTarget(vistarget);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34452);
    }

    public void setDragging(boolean dragging) {
        // Only stored here and copied into the patch's needs-redraw flag.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34458);
        this.dragging = dragging;
        if (patch != null) {
            patch.setNeedsRedraw(dragging);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(34458);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Clears translation so the position comes from layout alone; offsets applied with setX or
        // setY during drags are dropped on each call.
        com.renvozo.library.appcia.anr.AnrTracer.enter(34454);
        super.setLayoutParams(params);
        setTranslationX(0);
        setTranslationY(0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(34454);
    }


    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * state of a patch changed.</p>
     */
    public interface OnCheckedChangeListener {

        /**
         * Called when the checked state of a patch view has changed.
         *
         * @param patchView   The patch view whose state has changed.
         * @param isChecked The new checked state of patchView.
         */
        void onCheckedChanged(PatchView patchView, boolean isChecked);
    }

    /**
     * Calls the wrapped listener only when one was given, so an empty wrapper just keeps the view
     * clickable.
     */
    private class ClickListenerWrapper implements View.OnClickListener {
        final View.OnClickListener listener;

        ClickListenerWrapper(View.OnClickListener orig) {
            listener = orig;
        }

        @Override
        public void onClick(View v) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(26426);
            if (listener != null) {
                listener.onClick(v);
            }
            com.renvozo.library.appcia.anr.AnrTracer.exit(26426);
        }
    }
}
