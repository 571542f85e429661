/*
 * Shows a patched world inside a vertical ScrollView. It builds one PatchView per scalable patch
 * in a FrameLayout root and places each view from the current world scale. onDraw paints the world
 * drawable, and the patch views are drawn over it. Touches go through dispatchTouchEvent, which
 * converts them to world coordinates and finds the poster photo patch under the finger. In a fixed
 * world the user drags a half-transparent preview to swap photos. In a Y-scrollable world a long
 * press zooms out and patches are reordered live while the view auto-scrolls. patchViews,
 * patchRects and patchWidths share positions, so they are always cleared and rebuilt together.
 */
package com.elrovio.puzzle.patchedworld;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.beautyplus.R;
import com.elrovio.puzzle.patchedworld.codingUtil.RotateGestureHandler2;
import com.elrovio.puzzle.patchedworld.model.PuzzleLayout;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 用于渲染带有多个 PatchView 的 PatchedWorld
 */
public class PatchedWorldView extends ScrollView implements PatchSelector {

    private static final String TAG = "PatchedWorldView";

    /**
     * Marks "no patch". It is the empty value for checkedIndex, pressedIndex and hoverIndex, and
     * the miss result of every patch search.
     */
    private static final int NO_INDEX = -1;

    /**
     * Normal zoom. animateZoomIn scales back to it, and rebuildWorld resets the scroll position
     * only at this zoom.
     */
    private static final float DEFAULT_ZOOM = 1.0f;

    /**
     * Zoom used while reordering by drag. worldZoom takes this value only when the zoom-out
     * animation ends.
     */
    private static final float HALF_ZOOM = 0.5f;

    public static final String TEXT_EDITABLE_KEY = "textEditable";

    private static final float SCALE_THRESHOLD = 0.5f;

    /**
     * Milliseconds for the property animations that slide swapped patches into their new rects.
     */
    private static final int ANIM_DURATION = 400;

    /**
     * Modes for swapPatchRects. updateSwapTargets only ever picks SWAP_ABOVE or SWAP_BELOW.
     */
    private static final int SWAP_BELOW = 0;
    private static final int SWAP_ABOVE = 1;
    private static final int SWAP_RIGHT = 2;
    private static final int SWAP_LEFT = 3;

    /**
     * Thickness, in layout units, that applyPuzzleLayout gives a boundary patch, centred on its
     * normalized middle line.
     */
    private static final int BOUNDARY_SIZE = 150;

    /**
     * Milliseconds for both the zoom-out and the zoom-in animator sets.
     */
    private static final long ZOOM_ANIM_DURATION = 500;

    /**
     * 已选中组件的 id
     */
    private int checkedIndex = NO_INDEX;
    /**
     * 是否正在响应选择事件
     */
    private boolean checkingChanged = false;
    /**
     * PatchView 选中的事件处理器，一般是用于管理组件的选中状态
     */
    private PatchView.OnCheckedChangeListener patchCheckListener;
    /**
     * 当前选中的组件发生改变时的处理器
     */
    private DragListener checkedChangeListener;
    /**
     * Created in initGestures and fed every event from onTouchEvent. Only single tap up changes
     * state.
     */
    private GestureDetector gestureDetector;

    /**
     * PatchView 事件处理监听器
     */
    private PatchedWorldListener worldAwareComponent;
    /**
     * Called through notifyAlbumClick, which is reached from runAlbumClick.
     */
    private Refreshable albumClickListener;

    /**
     * View picked at ACTION_DOWN when photoPatchConfined is set. removeDragImage, restoreDragView
     * and finishDrag null it, and the drag steps check it before use.
     */
    private PatchView draggedView;
    /**
     * Drop target currently under the finger. It is enabled while hovered and disabled when the
     * finger moves on or the drag ends.
     */
    private PatchView hoverView;

    /**
     * Position returned by findTopPatchIndex at ACTION_DOWN. It is later used as a position into
     * patchRects and patchViews.
     */
    private int pressedIndex;
    /**
     * Last target position found during a drag. updateSwapTargets keeps the old value when the
     * finger is over no patch.
     */
    private int hoverIndex;

    /**
     * Set only through setTouchOriginalOwner. In a Y-scrollable world the next single tap goes to
     * it once, then it is cleared.
     */
    private PatchView touchOriginalOwner = null;

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //双击事件
            return super.onDoubleTap(e);
        }

        // A tap in a fixed world, or in a scrollable world with no recorded owner, clears the
        // current selection.
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // 单击事件
            if (worldScrollableY) {
                // The recorded owner gets this tap only. Clearing it means a later tap on empty
                // space clears the selection again.
                if (touchOriginalOwner != null) {
                    // 交给最初持有触点的 patch 处理
                    touchOriginalOwner.dispatchSingleTap(e);
                    touchOriginalOwner = null;
                } else {
                    checkPatch(NO_INDEX);
                }
            } else {
                checkPatch(NO_INDEX);
            }
            return super.onSingleTapUp(e);
        }

    };

    /**
     * 整个世界的资源矩形
     */
    protected final Rect worldRect = new Rect();
    /**
     * 所有控制子矩形
     */
    private SparseArray<RectF> patchRects = new SparseArray<>();
    /**
     * 所有子视图集合
     */
    private final SparseArray<PatchView> patchViews = new SparseArray<>();
    /**
     * 需要播放进入动画的视图
     */
    public final List<ImageView> animatedViews = new ArrayList<>();
    /**
     * 目标世界的根布局
     */
    private FrameLayout worldLayout;
    /**
     * 拖动时显示的预览图
     */
    private ImageView dragPreview;
    /**
     * 用于允许使用 world 遮罩覆盖
     */
    private boolean useWorldMask = false;
    /**
     * 世界遮罩视图
     */
    protected WorldMaskView worldMaskView = null;
    /**
     * 要绘制的世界
     */
    protected PatchedWorldDrawable drawable;
    /**
     * 控制器，表明是否支持拖拽互换位置
     */
    private boolean supportSwapPatchPhoto = true;
    /**
     * For each patch position, the anchor X of that patch. layoutPatchView fills it for non-poster
     * patches and exchangePatchPositions re-points it. addWorldLayout allocates it to the patch
     * count before any layout.
     */
    private int[] patchWidths;
    /**
     * 按 getAnchorX() 分组的 patch 索引
     */
    private final SparseArray<List<Integer>> patchIndexesByWidth = new SparseArray<>();

    /**
     * Built on first use and set to null by clearWorld, so a rebuilt layout gets animators that
     * target the new worldLayout.
     */
    private AnimatorSet zoomOutAnimator, zoomInAnimator;
    /**
     * 触摸事件持有者
     */
    private PatchView touchOwner = null;

    /**
     * 关联的 PatchedWorld
     */
    protected PatchedWorld patchedWorld;
    /**
     * 世界中照片 patch 的数量
     */
    private int photoAmount = -1;
    /**
     * 表情数量
     */
    private int expressionAmount = -1;

    /**
     * 为 true 时世界可沿 Y 轴滚动
     */
    private boolean worldScrollableY = false;
    /**
     * 为 true 时照片组件支持拖动交换
     */
    private boolean photoPatchConfined = true;

    /**
     * Allows upward auto-scroll. It is cleared when the finger goes above the world top, and set
     * again by a downward scroll or a release.
     */
    private boolean scrollEnabled = true;
    /**
     * True from beginDragScale until endTouchGestureState. While true, onInterceptTouchEvent takes
     * the events and onTouchEvent drives the auto-scroll.
     */
    private boolean overscrollActive;
    /**
     * Allows downward auto-scroll. It is cleared when the finger goes past contentHeight.
     */
    private boolean autoScrollEnabled = true;
    /**
     * View Y at release. finishDrag subtracts it from worldY to choose the final scroll offset.
     */
    private float releaseY;

    /**
     * 判定滑动事件时的滚动阈值
     */
    private int bottomThreshold, topThreshold;
    /**
     * Outer bands. Past these limits auto-scroll uses fastStep, and between a threshold and its
     * limit it uses slowStep. Example: height 900 gives topThreshold 300, scrollTopLimit 180,
     * bottomThreshold 600 and scrollBottomLimit 720.
     */
    private int scrollBottomLimit, scrollTopLimit;
    /**
     * Bound to the looper of the thread that constructs the view. It runs autoScrollRunnable.
     */
    private final Handler handler = new Handler();
    /**
     * Scrolls the view while the finger rests near the top or bottom during a zoomed drag.
     * updateDragAndSchedule re-posts it every 15 ms, so it keeps polling until
     * endTouchGestureState removes it.
     */
    private final Runnable autoScrollRunnable = new Runnable() {

        // slowStep and fastStep are pixel steps per run. delta holds the step applied in the
        // current run, negative for upward.
        int slowStep = 10, fastStep = 40, delta = 0;

        @Override
        public void run() {
            // Removes pending copies first, so only one chain of runs exists even though every run
            // posts again through updateDragAndSchedule.
            handler.removeCallbacks(autoScrollRunnable);

            //触点超出内容范围时，停止该方向的自动滚动
            if (worldY < 0) {
                // The finger is above the world, so upward scrolling stays blocked until a
                // downward scroll sets the flag again.
                scrollEnabled = false;
            } else if (worldY > contentHeight) {
                autoScrollEnabled = false;
            }

            // Scrolls up only when the finger is in the top band, still inside the world, upward
            // scrolling is allowed and the view is not already at the top. With height 900, moveY
            // 100 is below 180 and gives delta -40, while moveY 250 gives -10.
            if (moveY < topThreshold && worldY > 0 && scrollEnabled && getScrollY() > 0) {
                //向上滑动
                autoScrollEnabled = true;
                delta = -(moveY < scrollTopLimit ? fastStep : slowStep);
            } else if (moveY > bottomThreshold && worldY < contentHeight && autoScrollEnabled && getScrollY() < maxScrollY) {
                //向下滑动
                scrollEnabled = true;
                // Mirror case for scrolling down, which stops at maxScrollY. With height 900,
                // moveY 800 is above 720 and gives 40, while moveY 650 gives 10.
                delta = moveY > scrollBottomLimit ? fastStep : slowStep;
            } else {
                //停止自动滚动
                delta = 0;
                // With delta 0 nothing moves. The run still posts again below, so polling
                // continues.
                handler.removeCallbacks(autoScrollRunnable);
            }

            //处理worldY, dragY
            worldY += delta / worldZoom;
            // The scroll is in view pixels, so dividing by zoom keeps the world and preview
            // coordinates under the finger. At HALF_ZOOM a 40 px scroll moves them 80 world units.
            dragY += delta / worldZoom;
            //更新滚动位置
            smoothScrollBy(0, delta);

            //更新Drag与HoverView
            updateDragAndSchedule();

        }

    };

    /**
     * 内容总高度
     */
    private float contentHeight = -1;

    /**
     * 最大滚动距离
     */
    private int maxScrollY;
    /**
     * 触点在世界坐标中的 Y
     */
    private float worldY;
    /**
     * 触点的 X，按手指移动累加
     */
    private float touchX;
    /**
     * 当前触点在视图中的 Y
     */
    private float moveY;
    /**
     * View Y of the previous event, used to compute the per-move delta.
     */
    private float lastTouchY;
    /**
     * 上一次触摸事件的 X
     */
    private float lastTouchX;
    /**
     * True while a zoom animator runs. It lets animateZoom and animateZoomIn run again even when
     * worldZoom already holds their target.
     */
    private boolean animating = false;
    /**
     * Current zoom as this view tracks it. Touch Y deltas and scroll offsets are divided by it to
     * get world Y.
     */
    private float worldZoom = DEFAULT_ZOOM;
    /**
     * 世界到视图的缩放比例
     */
    protected float worldScale;
    /**
     * 待恢复的状态
     */
    private SavedState pendingRestoreState;

    /**
     * 拖动预览图的中心点
     */
    private final PointF dragCenter = new PointF();


    /**
     * Top-left of the drag preview. It starts at the pressed patch's rect and moves with the
     * finger: X by raw deltas, Y by deltas divided by zoom.
     */
    private float dragX;
    private float dragY;

    /**
     * Each constructor ends in initGestures, so the detector and the check listener exist before
     * the first touch.
     */
    public PatchedWorldView(Context context) {
        super(context);
        initGestures();
    }

    public PatchedWorldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures();
    }

    public PatchedWorldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestures();
    }

    /**
     * 结束拖动操作
     */
    private void endDrag() {
        // The listener hears onDragEnd before restoreDragView puts the dragged view back and drops
        // the preview.
        if (checkedChangeListener != null) {
            checkedChangeListener.onDragEnd();
        }
        restoreDragView();
    }

    /**
     * 重置拖动状态
     */
    private void resetDragState() {
        // Clears the per-gesture fields before a rebuild. worldZoom goes back to DEFAULT_ZOOM
        // here, and buildWorld then sets the requested zoom.
        hoverView = null;
        draggedView = null;
        hoverIndex = NO_INDEX;
        pressedIndex = NO_INDEX;
        this.lastTouchY = 0;
        lastTouchX = 0;
        worldY = 0;
        touchX = 0;
        animating = false;
        worldZoom = DEFAULT_ZOOM;
    }

    /**
     * 用于布置补丁视图
     *
     * @param patchView 需要被布置的 PatchView
     * @return 返回FrameLayout.LayoutParams
     */
    private ViewGroup.MarginLayoutParams layoutPatchView(@NonNull PatchView patchView) {
        // Scales the patch rect into view units and stores it in patchRects at the view's
        // position. Non-poster patches are also grouped by anchor X. Returns null when the view
        // has no patch, and the caller then adds it with default params.
        VisualPatch patch = patchView.getPatch();
        if (patch != null) {
            // 计算在世界中的位置
            Rect scaledRect = new Rect();
            patch.scaleRectTo(worldRect, worldScale, scaledRect);
            // 设置布局参数
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(scaledRect.width(), scaledRect.height());
            layoutParams.leftMargin = scaledRect.left;
            layoutParams.topMargin = scaledRect.top;
            //保存布局参数到Rect
            int index = patchViews.indexOfValue(patchView);
            // indexOfValue gives the position shared by patchRects and patchWidths. A RectF must
            // already sit there; buildWorld puts one for each view it creates.
            patchRects.valueAt(index).set(layoutParams.leftMargin,
                    layoutParams.topMargin,
                    layoutParams.leftMargin + layoutParams.width,
                    layoutParams.topMargin + layoutParams.height);
            // Poster photo patches stay out of the anchor-X groups and out of patchWidths. Only
            // their bottom inset is applied as a margin.
            if (patch instanceof PosterPhotoPatch) {
                layoutParams.bottomMargin = patch.getInsetBottom();
            } else {
                //保存patchview的横坐标索引
                patchWidths[index] = patch.getAnchorX();
                List<Integer> indexByWidth = patchIndexesByWidth.get(patch.getAnchorX());
                indexByWidth = indexByWidth == null ? new ArrayList<>() : indexByWidth;
                patchIndexesByWidth.put(patch.getAnchorX(), indexByWidth);
                // The duplicate check stops repeated relayouts from adding the same position to a
                // group twice.
                if (!indexByWidth.contains(index)) {
                    indexByWidth.add(index);
                }
            }
            // Gives the view the same scale and world bounds that were used for its layout rect,
            // so its content maps consistently.
            patchView.setContentScaleAndBounds(worldScale, worldRect);
            patchView.setLayoutParams(layoutParams);
            return layoutParams;
        }
        return null;
    }

    /**
     * 报告选中变化到监听器中去
     */
    private void setCheckedIndex(int index, boolean fromUser) {
        // When fromUser is false the index changes silently. Only changes marked as user changes
        // reach the DragListener.
        checkedIndex = index;
        if (fromUser && checkedChangeListener != null) {
            checkedChangeListener.onPatchChecked(this, index);
        }
    }

    /**
     * 设置组件是否被选定的状态，这意味着将有一个独特的视觉反馈，
     * 视图的外观可以取决于它的选中状态
     *
     * @param id 目标视图Id
     */
    private void setPatchChecked(int id, boolean checked) {
        // Checked ids are view ids: addWorldLayout sets a poster view's id to its patch type when
        // it has none. findViewById maps the id back to the view.
        View v = findViewById(id);
        if (v != null && v instanceof PatchView) {
            ((PatchView) v).setChecked(checked);
        }
    }

    /**
     * Trades the places of two rects in place while each keeps its own size. SWAP_BELOW: first
     * (0,300,100,400) and second (0,0,100,300) become first (0,0,100,100) and second
     * (0,100,100,400), stacked with no gap.
     */
    private void swapPatchRects(int first, int second, @IntRange(from = 0, to = 3) int mode) {
        RectF firstRect = patchRects.valueAt(first);
        RectF secondRect = patchRects.valueAt(second);

        // All corners are copied before any set call, because setting firstRect first would change
        // the values needed to place secondRect.
        float firstLeft = firstRect.left;
        float firstTop = firstRect.top;
        float firstRight = firstRect.right;
        float firstBottom = firstRect.bottom;

        float secondLeft = secondRect.left;
        float secondTop = secondRect.top;
        float secondRight = secondRect.right;
        float secondBottom = secondRect.bottom;

        switch (mode) {
            case SWAP_BELOW:
                firstRect.set(secondLeft, secondTop, secondLeft + firstRect.width(), secondTop + firstRect.height());
                secondRect.set(firstLeft, firstBottom - secondRect.height(), firstLeft + secondRect.width(), firstBottom);
                break;
            // SWAP_ABOVE: first (0,0,100,100) and second (0,100,100,400) become second
            // (0,0,100,300) and first (0,300,100,400). The first rect now ends at the old bottom
            // of the second.
            case SWAP_ABOVE:
                firstRect.set(secondLeft, secondBottom - firstRect.height(), secondLeft + firstRect.width(), secondBottom);
                secondRect.set(firstLeft, firstTop, firstLeft + secondRect.width(), firstTop + secondRect.height());
                break;
            // The horizontal modes keep the shared top edge and align the moved rect on the right
            // or left edge instead.
            case SWAP_LEFT:
                firstRect.set(secondRight - firstRect.width(), secondTop, secondRight, secondTop + firstRect.height());
                secondRect.set(firstLeft, firstTop, firstLeft + secondRect.width(), firstTop + secondRect.height());
                break;
            case SWAP_RIGHT:
                firstRect.set(secondLeft, secondTop, secondLeft + firstRect.width(), secondTop + firstRect.height());
                secondRect.set(firstRight - secondRect.width(), firstTop, firstRight, firstTop + secondRect.height());
                break;
        }
    }

    /**
     * Works only when given a different world. It attaches the context, wraps the world in a new
     * drawable (or null) and clears the selection without notifying. The patch views are rebuilt
     * only by rebuildWorld or resetWorld. Returns the previous world, or null when nothing
     * changed.
     */
    public PatchedWorld setPatchedWorld(PatchedWorld patchedWorld) {
        PatchedWorld old = null;
        if (this.patchedWorld != patchedWorld) {
            old = this.patchedWorld;
            this.patchedWorld = patchedWorld;
            if(patchedWorld != null)patchedWorld.attachContext(getContext());
            PatchedWorldDrawable worldDrawable =
                    this.patchedWorld == null ? null : new PatchedWorldDrawable(patchedWorld);
            setPatchedWorldDrawable(worldDrawable);
            setCheckedIndex(NO_INDEX, false);
        }
        return old;
    }

    public PatchedWorld getPatchedWorld() {
        return patchedWorld;
    }

    /**
     * 拖动时更新悬停的目标组件
     */
    private void updateHoverTarget() {
        // Called on each move in a fixed world. While the finger is off the pressed patch, the
        // preview replaces the dragged view and onDragStart is sent again on every such move.
        PatchView previousHover = hoverView;
        hoverIndex = findTopPatchIndex(touchX, worldY);

        if (hoverIndex != pressedIndex) {
            dragPreview.setVisibility(VISIBLE);
            draggedView.setVisibility(INVISIBLE);
            draggedView.setDragging(true);
            if (checkedChangeListener != null) {
                checkedChangeListener.onDragStart();
            }
            hoverView = getPatchViewAt(hoverIndex);
            if (hoverView != null) {
                hoverView.setPatchEnabled(true);
            }
            // The old target is disabled only when the target changed, so staying over one patch
            // keeps it highlighted.
            if (previousHover != hoverView && previousHover != null) {
                previousHover.setPatchEnabled(false);
            }
            if (worldMaskView != null) {
                worldMaskView.invalidate();
            }
        } else {
            // Back over the pressed patch, the last target is disabled but hoverView still refers
            // to it.
            if (previousHover != null) {
                previousHover.setPatchEnabled(false);
                if (worldMaskView != null) {
                    worldMaskView.invalidate();
                }
            }
        }

    }

    /**
     * dragCenter is the preview's new corner plus half its size. Before the preview is laid out
     * its size is 0, so the center equals the corner.
     */
    private void updateDragImagePosition() {
        if (dragPreview != null) {
            dragPreview.setX(dragX);
            dragPreview.setY(dragY);
            dragCenter.set(dragPreview.getX() + (dragPreview.getWidth() / 2), dragPreview.getY() + (dragPreview.getHeight() / 2));
        }
    }

    /**
     * Runs after swapPatchRects and moves the patch groups tied to the two positions by the size
     * difference. It re-points patchWidths first, shifts both groups with animations, then swaps
     * the two group lists.
     */
    private void exchangePatchPositions(int first, int second, @IntRange(from = 0, to = 3) int mode) {

        RectF firstRect = patchRects.valueAt(first);
        RectF secondRect = patchRects.valueAt(second);

        // Size differences between the rects. Heights 300 and 100 give dy 200, the vertical shift
        // applied to the moved group.
        float dy = firstRect.height() - secondRect.height();
        float dx = firstRect.width() - secondRect.width();

        // The groups are looked up with the two positions as keys, the same map that
        // layoutPatchView fills by anchor X.
        List<Integer> followers = patchIndexesByWidth.get(first);
        List<Integer> leaders = patchIndexesByWidth.get(second);

        // 先改变具有相同宽度方向的 patch View 引用
        if (followers != null) {
            for (Integer i : followers) {
                patchWidths[i] = second;
            }
        }

        if (leaders != null) {
            for (Integer i : leaders) {
                patchWidths[i] = first;
            }
        }

        List<Integer> shifted;
        List<Integer> fixed;
        // For SWAP_ABOVE the roles and signs flip, so the other group moves, by the negated
        // difference.
        if (mode == SWAP_ABOVE) {
            dx = -dx;
            dy = -dy;
            fixed = followers;
            shifted = leaders;
        } else {
            shifted = followers;
            fixed = leaders;
        }

        if (shifted != null) {
            for (Integer i : shifted) {
                PatchView child = patchViews.valueAt(i);
                VisualPatch patch = child.getPatch();
                // Locked image patches keep both their place and their rect.
                if (patch instanceof ImagePatch && ((ImagePatch) patch).isLocked()) {
                    continue;
                }
                // Only patches with anchor Y 1 or 3 also shift horizontally by dx. The others move
                // only vertically.
                boolean isOnFloor = patch.getAnchorY() == 1 || patch.getAnchorY() == 3;
                RectF rect = patchRects.valueAt(i);
                rect.offset((isOnFloor ? dx : 0), dy);
                child.animate().x(rect.left).y(rect.top).setDuration(ANIM_DURATION);
            }
        }

        // The fixed group never moves vertically. Only its anchor-Y 1 or 3 members shift by dx.
        if (fixed != null) {
            for (Integer i : fixed) {
                PatchView child = patchViews.valueAt(i);
                VisualPatch patch = child.getPatch();
                if (patch instanceof ImagePatch && ((ImagePatch) patch).isLocked()) {
                    continue;
                }
                boolean isOnFloor = patch.getAnchorY() == 1 || patch.getAnchorY() == 3;
                RectF rect = patchRects.valueAt(i);
                rect.offset((isOnFloor ? dx : 0), 0);
                child.animate().x(rect.left).y(rect.top).setDuration(ANIM_DURATION);
            }
        }

        //更新patchIndex
        patchIndexesByWidth.put(first, leaders);
        patchIndexesByWidth.put(second, followers);
    }

    public PatchedWorldDrawable getPatchedWorldDrawable() {
        return drawable;
    }

    /**
     * Does not invalidate. A new drawable shows on the next draw.
     */
    public void setPatchedWorldDrawable(PatchedWorldDrawable drawable) {
        if (this.drawable != drawable) {
            this.drawable = drawable;
        }
    }

    /**
     * Recomputes every rect from the current worldScale, skipping null entries, then redraws.
     */
    private void relayoutAllPatches() {
        for (int i = 0; i < patchViews.size(); i++) {
            PatchView child = patchViews.valueAt(i);
            if (child != null) {
                layoutPatchView(child);
            }
        }
        invalidate();
    }

    private void updateChecked(int checked, boolean fromUser) {
        // Checking the id that is already checked does nothing. NO_INDEX always passes, so a clear
        // still notifies.
        if (checked != NO_INDEX && checked == checkedIndex) {
            return;
        }
        // Order matters: uncheck the old view, check the new one, store and notify, then redraw
        // the mask.
        if (checkedIndex != NO_INDEX) {
            setPatchChecked(checkedIndex, false);
        }
        if (checked != NO_INDEX) {
            setPatchChecked(checked, true);
        }
        setCheckedIndex(checked, fromUser);
        postInvalidateMask();
    }

    /**
     * 移除拖动时的预览图
     */
    private void removeDragImage() {
        // Unlike finishDrag, this does not move the dragged view back to its rect and does not
        // touch the zoom state.
        if (draggedView != null) {
            draggedView.setVisibility(VISIBLE);
            draggedView.setDragging(false);
        }
        worldLayout.removeView(dragPreview);
        dragPreview = null;
        draggedView = null;
        hoverView = null;
    }

    /**
     * Creates the preview once per drag, sized like the dragged view. Later calls only refresh
     * alpha, bitmap and position. startDrag false keeps it hidden until updateHoverTarget shows
     * it.
     */
    private void showDragImage(boolean startDrag) {
        if (null == dragPreview) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(draggedView.getWidth(), draggedView.getHeight());
            dragPreview = new ImageView(getContext());
            worldLayout.addView(dragPreview, layoutParams);
            dragPreview.setVisibility(startDrag ? View.VISIBLE : View.INVISIBLE);
        }
        dragPreview.setAlpha(0.5f);
        // Only image patches get a thumbnail and a position, so other patches keep an empty
        // preview.
        if (draggedView.getPatch() instanceof ImagePatch) {
            dragPreview.setImageBitmap(((ImagePatch) draggedView.getPatch()).getThumbnail());
            dragPreview.setX(dragX);
            dragPreview.setY(dragY);
            dragCenter.set(dragPreview.getX() + (dragPreview.getWidth() / 2), dragPreview.getY() + (dragPreview.getHeight() / 2));
        }

    }

    /**
     * Places the preview at its final spot before swapDraggedWith looks for the target under the
     * finger.
     */
    private void handleDragUp() {
        //更新拖动图片位置
        updateDragImagePosition();
        //交换照片Patch
        swapDraggedWith();
    }

    /**
     * Shared by touch moves and autoScrollRunnable. In a scrollable world it posts the runnable
     * again after 15 ms, so scrolling goes on while the finger is still.
     */
    private void updateDragAndSchedule() {
        updateDragImagePosition();
        updateSwapTargets();
        //循环拖动，直到触点脱离指定区域
        if (worldScrollableY) {
            handler.postDelayed(autoScrollRunnable, 15);
        }
    }

    /**
     * At half zoom with no animation running, it only starts the drag. Otherwise it pivots on the
     * touch, starts the shared zoom-out set and tells the world listener the world was detached.
     * beginDrag is then honoured in onAnimationStart.
     */
    private void animateZoom(final boolean beginDrag) {
        if (worldZoom == HALF_ZOOM && !animating) {
            if (beginDrag) {
                beginDragScale();
            }
            return;
        }
        // Scaling is centred horizontally and on the touched world Y.
        worldLayout.setPivotX(getWidth() / 2);
        worldLayout.setPivotY(worldY);
        // 非拖动时滚动到四分之一高度处
        if (!beginDrag) {
            scrollTo(0, getHeight() / 4);
        }

        if (zoomOutAnimator == null) {
            zoomOutAnimator = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(PatchedWorldView.this, "scaleX", HALF_ZOOM).setDuration(ZOOM_ANIM_DURATION);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(worldLayout, "scaleY", HALF_ZOOM).setDuration(ZOOM_ANIM_DURATION);
            zoomOutAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (beginDrag) {
                        beginDragScale();
                    }
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // worldZoom changes only when the animation ends. Until then, touch math still
                    // divides by the old zoom.
                    worldZoom = HALF_ZOOM;
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            zoomOutAnimator.playTogether(scaleX, scaleY);
        }
        zoomOutAnimator.start();
        if (worldAwareComponent != null) {
            worldAwareComponent.onWorldDetached(this);
        }
    }

    /**
     * Starts a scrollable-world reorder. Setting overscrollActive hands the touch stream to this
     * view. It then derives the auto-scroll bands from the current height, hides the dragged view
     * and shows the preview. Does nothing when no view was pressed.
     */
    private void beginDragScale() {
        if (draggedView != null) {
            overscrollActive = true;
            int height = getHeight();
            // Integer division: height 1000 gives thresholds 333 and 666 and limits 200 and 800.
            topThreshold = height / 3;
            bottomThreshold = 2 * (height / 3);
            scrollTopLimit = height / 5;
            scrollBottomLimit = 4 * (height / 5);
            draggedView.setVisibility(INVISIBLE);
            showDragImage(true);
        }
    }

    /**
     * 恢复当前容器的显示
     */
    private void restoreDragView() {
        // Puts the dragged view back at its recorded rect. The index is checked against patchRects
        // size and for a null rect before the read.
        if (draggedView != null) {
            draggedView.setVisibility(VISIBLE);
            draggedView.setDragging(false);
            if (pressedIndex != NO_INDEX && pressedIndex < patchRects.size() && patchRects.valueAt(pressedIndex) != null) {
                draggedView.setX(patchRects.valueAt(pressedIndex).left);
                draggedView.setY(patchRects.valueAt(pressedIndex).top);
            }
        }
        worldLayout.removeView(dragPreview);
        dragPreview = null;
        draggedView = null;
        hoverView = null;
        if (worldMaskView != null) {
            worldMaskView.invalidate();
        }
    }

    /**
     * Clean the dragged view, this function is usually called
     * during the {@link MotionEvent#ACTION_UP} event.<br>
     * 拖放后清理
     */
    private void finishDrag() {
        // Ends a reorder. The dragged view snaps to the rect at pressedIndex, which
        // updateSwapTargets may have moved, and refreshes its visual bounds.
        if (draggedView != null) {
            draggedView.setVisibility(VISIBLE);
            draggedView.setDragging(false);
            if (pressedIndex != NO_INDEX) {
                draggedView.setX(patchRects.valueAt(pressedIndex).left);
                draggedView.setY(patchRects.valueAt(pressedIndex).top);
                draggedView.updateVisualBounds();
            }
        }
        worldLayout.removeView(dragPreview);
        dragPreview = null;
        draggedView = null;
        hoverView = null;
        // Only after a zoomed drag does it re-pivot and scroll so the touched world Y lines up
        // with the release point.
        if (overscrollActive) {
            worldLayout.setPivotX(getWidth() / 2);
            worldLayout.setPivotY(worldY);
            scrollTo(0, (int) (worldY - releaseY));
        }
    }

    /**
     * 查找触点所在的 PatchView
     */
    private PatchView findTouchedPatchView(MotionEvent motionEvent) {
        // Returns the first view, in position order, whose isTouchHandledBy check with
        // RotateGestureHandler2 passes. dispatchTouchEvent uses it to decide whether a
        // swap-enabled world tracks the event.
        for (int i = 0, n = patchViews.size(); i < n; i++) {
            PatchView patchView = patchViews.valueAt(i);
            if (patchView != null && patchView.isTouchHandledBy(motionEvent, RotateGestureHandler2.class)) {
                return patchView;
            }
        }
        return null;
    }

    /**
     * 获取正在处理触摸事件的PatchView
     */
    private PatchView getPatchViewConsumingTouch() {
        // Returns the first view reporting isConsumingTouch. onTouchPatch uses it to refuse the
        // touch to a second patch.
        for (int i = 0, n = patchViews.size(); i < n; i++) {
            PatchView patchView = patchViews.valueAt(i);
            if (patchView.isConsumingTouch()) {
                return patchView;
            }
        }
        return null;
    }

    /**
     * 查找触点所在、层级最高的海报照片组件，返回其在根布局中的子视图索引
     */
    private int findTopPatchIndex(float x, float y) {
        // Tests only poster photo patches whose rect contains the point. Among the hits, the one
        // added later to worldLayout wins. The value returned is that view's child position in
        // worldLayout, or NO_INDEX when nothing matches or no layout exists.
        if (worldLayout == null || patchViews.size() == 0) {
            return NO_INDEX;
        }
        int top = NO_INDEX;
        int bestIndex = NO_INDEX;
        for (int i = 0; i < patchViews.size(); i++) {
            if (!(patchViews.valueAt(i).getPatch() instanceof PosterPhotoPatch)) {
                continue;
            }
            RectF rect = patchRects.valueAt(i);
            // In a Y-scrollable world only the vertical span is tested, so a point anywhere across
            // a row matches. Fixed worlds need both spans, and edges are excluded.
            boolean fitsInTouchX, fitsInTouchY = (worldScrollableY && y > rect.top && y < rect.bottom);
            if (!worldScrollableY) {
                fitsInTouchX = x > rect.left && x < rect.right;
                fitsInTouchY = fitsInTouchX && y > rect.top && y < rect.bottom;
            }
            if (fitsInTouchY) {
                int childIndex = worldLayout.indexOfChild(patchViews.valueAt(i));
                if (bestIndex != NO_INDEX) {
                    if (top < childIndex) {
                        top = childIndex;
                        bestIndex = i;
                    }
                } else {
                    top = childIndex;
                    bestIndex = i;
                }
            }
        }
        return top;
    }

    /**
     * 查找触点所在的海报照片组件索引
     */
    private int findPosterPhotoIndex(float x, float y) {
        // Returns the first matching position, not the topmost. In a scrollable world the X test
        // is computed but not required.
        for (int i = 0; i < patchViews.size(); i++) {
            boolean isPosterPhotoPatch = patchViews.valueAt(i).getPatch() instanceof PosterPhotoPatch;
            if (!isPosterPhotoPatch) {
                continue;
            }
            RectF rect = patchRects.valueAt(i);
            boolean fitsInTouchX, fitsInTouchY;
            if (worldScrollableY) {
                fitsInTouchX = x > rect.left && x < rect.right;
                fitsInTouchY = y > rect.top && y < rect.bottom;
                if (fitsInTouchY) {
                    return i;
                }
            } else {
                fitsInTouchX = x > rect.left && x < rect.right;
                fitsInTouchY = y > rect.top && y < rect.bottom;
                if (fitsInTouchX && fitsInTouchY) {
                    return i;
                }
            }
        }
        return NO_INDEX;
    }


    private void initGestures() {
        // Turns drawing back on for this ViewGroup so onDraw runs and paints the world drawable.
        setWillNotDraw(false);
        patchCheckListener = new CheckedChangeListener();
        gestureDetector = new GestureDetector(getContext(), gestureListener);
    }

    /**
     * 构建当前 PatchedWorldView 控件
     *
     * @param worldZoom 基于世界的缩放因子, 大于 1 更放大, 小于 1 更小化
     */
    private void buildWorld(float worldZoom) {
        //清空所有节点
        clearWorld();
        // clearWorld already dropped the views. Nulling the mask makes addWorldLayout create a
        // fresh one.
        worldMaskView = null;
        // 更新缩放比例
        this.worldZoom = worldZoom;
        if (patchedWorld != null) {
            //创建必要的布局
            synchronized (patchedWorld.getPatches()) {
                LinkedList<VisualPatch> patches = patchedWorld.getPatches();
                for (VisualPatch patch : patches) {
                    if (patch.getScalable()) {
                        int index = patches.indexOf(patch);
                        // 需要创建PatchView
                        boolean allowEdit = patchedWorld.getMode() == 3;
                        PatchView patchView = createPatchView(patch, allowEdit);
                        patchViews.put(index, patchView);
                        patchRects.put(index, new RectF());
                    }
                }
            }

            addWorldLayout(worldZoom);
            // Posted, so the scroll setup runs after this call returns. The extra world update
            // follows after 50 ms, and only for scrollable worlds.
            post(new ScrollLayoutRunnable(this));

            if (worldScrollableY) {
                postDelayed(new WorldUpdateRunnable(this), 50);
            }
        }
    }

    /**
     * Creates the root at the given zoom and adds it as this ScrollView's only child. It sizes
     * patchWidths, adds each view in position order with params from layoutPatchView, and finally
     * adds the optional mask covering worldRect on top.
     */
    private void addWorldLayout(float worldZoom) {
        worldLayout = new FrameLayout(getContext());
        worldLayout.setPivotX(getWidth() / 2);
        // Pivot Y reuses the last recorded drag center.
        worldLayout.setPivotY(dragCenter.y);
        worldLayout.setScaleX(worldZoom);
        worldLayout.setScaleY(worldZoom);

        // On API 21 and later the layout is treated as one unit in activity and scene transitions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            worldLayout.setTransitionGroup(true);
        }

        addView(worldLayout);

        patchWidths = new int[patchViews.size()];
        //将patch View 添加到世界的根布局中，并配置必要的 patch 组件，配置 patch view 的摆放位置
        for (int i = 0, n = patchViews.size(); i < n; i++) {
            PatchView patchView = patchViews.valueAt(i);
            if (patchView != null) {
                //配置长按事件
                if (patchView.getPatch() instanceof PosterPhotoPatch && worldScrollableY) {
                    if (photoAmount > 1) {
                        //长按启动拖动缩放
                        patchView.setOnLongClickListener(longClickListener);
                    } else if (photoAmount == 1) {
                        //单张照片时只设为可点击
                        patchView.setClickable(true);
                    }
                }
                ViewGroup.MarginLayoutParams layoutParams = layoutPatchView(patchView);
                if (layoutParams != null) {
                    worldLayout.addView(patchView, layoutParams);
                } else {
                    worldLayout.addView(patchView);
                }
                if (patchView.getPatch() instanceof PosterPhotoPatch) {
                    // A view without an id takes its patch type as id, so checked ids can be
                    // resolved with findViewById.
                    if (patchView.getId() == -1) {
                        patchView.setId(patchView.getPatch().getType());
                    }
                    patchView.setOnCheckedChangeWidgetListener(patchCheckListener);
                }
                //配置PatchView监听器
                configurePatch(patchView);
            }
        }

        //添加 world 遮罩
        if (useWorldMask) {
            // The mask is added last and spans worldRect, so it sits above all patch views.
            if (worldMaskView == null) {
                worldMaskView = new WorldMaskView(getContext());
                worldMaskView.setOnClickAlbumListener(new AlbumClickHandler(this));
            }
            worldMaskView.setPatchedWorld(patchedWorld);
            worldMaskView.setPatchedWorldMaskDrawable(new WorldDrawable(patchedWorld));
            worldMaskView.setDrawable(ResourceUtils.getDrawable(getResources(), R.drawable.edit_puzzle_album_icon), DeviceUtils.dpToPx(40.0f));
            FrameLayout.LayoutParams maskViewLayoutParams = new FrameLayout.LayoutParams(worldRect.width(),
                    worldRect.height());
            maskViewLayoutParams.leftMargin = worldRect.left;
            maskViewLayoutParams.topMargin = worldRect.top;
            worldLayout.addView(worldMaskView, maskViewLayoutParams);
        }

    }

    /**
     * Only poster photo and boundary patches get this view as their selector. Being protected,
     * subclasses can override it to wire other patch types.
     */
    protected void configurePatch(@NonNull PatchView patchView) {
        VisualPatch patch = patchView.getPatch();
        if (patch instanceof PosterPhotoPatch
                || patch instanceof BoundaryPatch
        ) {
            patchView.setPatchAwareComponent(this);
        }
    }

    /**
     * A long press starts a reorder only with more than one photo and a view pressed at
     * ACTION_DOWN. At half zoom the drag starts at once; otherwise it starts when zoom-out begins.
     * It returns false when nothing was pressed, so the press is not consumed.
     */
    private final OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (photoAmount > 1) {
                if (draggedView == null) return false;
                if (worldZoom == HALF_ZOOM) {
                    beginDragScale();
                } else {
                    animateZoom(true);
                }
            }
            return true;
        }
    };


    public void rebuildWorld(float worldZoom, boolean canRescanly) {
        // Needs a measured size, so before the first layout it does nothing and onSizeChanged
        // calls it later. Order: reset drag state, compute worldScale and worldRect, then build
        // views that read them.
        if (getWidth() != 0 && getHeight() != 0) {
            resetDragState();
            updateWorldScale();
            buildWorld(worldZoom);
            // Scroll returns to the top only at default zoom and when the caller asks.
            if (worldZoom == DEFAULT_ZOOM && canRescanly) {
                scrollTo(0, 0);
            }
            // The restored selection is applied once, on the first rebuild that has a world.
            if (pendingRestoreState != null && patchedWorld != null) {
                // A negative saved id such as NO_INDEX leaves the selection empty, but the pending
                // state is still dropped.
                if (pendingRestoreState.checkedIndex >= 0) {
                    checkPatch(pendingRestoreState.checkedIndex);
                }
                pendingRestoreState = null;
            }
        }
    }

    /**
     * 重置当前
     */
    public void resetWorld(boolean canSmooth) {
        // Rebuilds at default zoom. The flag only decides whether the scroll returns to the top.
        rebuildWorld(DEFAULT_ZOOM, canSmooth);
    }

    /**
     * 渲染关联的 PatchedWorld 到画布上
     *
     * @param canvas 当前用于绘制的画布
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so the patch views appear over what the drawable
        // paints.
        super.onDraw(canvas);
        if (drawable != null) {
            drawable.drawPatches(canvas, false);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // While zoomed, scroll positions past half the layout height are dropped, so the previous
        // scroll stays.
        if (worldZoom != DEFAULT_ZOOM) {
            // 缩小时，超过根布局一半高度的滚动不处理
            if (worldLayout == null || scrollY <= worldLayout.getHeight() / 2) {
                super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
            }
        } else {
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only checkedIndex is stored beside the superclass state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.checkedIndex = checkedIndex;
        return savedState;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // The selection is held in pendingRestoreState because the views may not exist yet.
        // rebuildWorld applies it.
        pendingRestoreState = ss;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change rebuilds the world. The first sizing, from 0x0, also resets the scroll
        // to the top.
        if (w != oldw || h != oldh) {
            resetWorld(oldw == 0 && oldh == 0);
        }
    }

    /**
     * 世界可沿 Y 轴滚动且没有选中的照片组件时，拦截拖动缩放中的事件或交给 ScrollView 判断
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Fixed worlds never intercept, so children receive every event.
        return !hasSelectedPhotoPatch() && worldScrollableY && (overscrollActive || super.onInterceptTouchEvent(event));
    }

    /**
     * 拖动缩放进行中时消费事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event feeds the detector first, including events the zoomed drag consumes below.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // A zoom out drag consumes all events here; otherwise a scrolling world passes the event
        // to ScrollView.
        if (overscrollActive) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    //缩放滚动
                    if (overscrollActive) {
                        // Each move during a zoomed drag repositions the preview, checks swap
                        // targets and restarts the auto-scroll loop.
                        updateDragAndSchedule();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release records the view Y for finishDrag's scroll correction before ending
                    // the gesture.
                    releaseY = event.getY();
                    endTouchGestureState();
                    break;
            }
            return true;
        } else {
            if (event.getActionMasked() == MotionEvent.ACTION_CANCEL ||
                    event.getActionMasked() == MotionEvent.ACTION_UP) {
                //ScrollView消费事件时，中断Patch滚动缩放操作
                removeDragImage();
            }
            if (worldScrollableY) {
                return super.onTouchEvent(event);
            }
        }
        // Fixed worlds report the event as not consumed.
        return false;
    }

    /**
     * 在分发前记录触点并处理照片组件的拖动交换
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Before a world is built, events pass straight to the superclass.
        if (worldLayout == null) {
            return super.dispatchTouchEvent(event);
        }
        boolean searchTouchTarget = event.getActionMasked() == MotionEvent.ACTION_DOWN;     //按下事件
        boolean handling = event.getActionMasked() == MotionEvent.ACTION_CANCEL;            //取消事件
        handling |= event.getActionMasked() == MotionEvent.ACTION_UP;                       //抬起事件
        // On release or cancel the touch owner is dropped. Scrollable worlds re-enable both scroll
        // directions, zoom back in and schedule a redraw 50 ms later.
        if (handling) {
            touchOwner = null;
            if (worldScrollableY) {
                scrollEnabled = autoScrollEnabled = true;
                animateZoomIn();
                postDelayed(new WorldRedrawRunnable(this), 50);
            }
        }

        //决定是否处理拖动
        handling = searchTouchTarget || worldScrollableY || (supportSwapPatchPhoto && (findTouchedPatchView(event) != null));
        if (handling) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (worldLayout.getChildCount() == 0) {
                        break;
                    }
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    touchX = lastTouchX;
                    // World Y is view Y plus scroll, divided by zoom. At zoom 1 with scroll 200, a
                    // touch at 50 maps to 250; at zoom 0.5 it maps to 500.
                    worldY = (lastTouchY + getScrollY()) / worldZoom;
                    contentHeight = worldLayout.getHeight();
                    // Content height minus the viewport. It is negative when the content fits,
                    // which blocks downward auto-scroll.
                    maxScrollY = (int) (contentHeight - getHeight());

                    //查找拖拽组件索引位置和获取组件位置
                    if (photoPatchConfined) {
                        // The pressed position also indexes patchRects, so it is checked against
                        // that size before the rect is read.
                        pressedIndex = findTopPatchIndex(touchX, worldY);
                        if (pressedIndex != NO_INDEX) {
                            if (pressedIndex < patchRects.size()) {
                                draggedView = getPatchViewAt(pressedIndex);
                                RectF rectF = patchRects.valueAt(pressedIndex);
                                if (rectF != null) {
                                    dragX = rectF.left;
                                    dragY = rectF.top;
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float x = event.getX();
                    float y = event.getY();
                    // moveY stays in view units because the auto-scroll bands are measured on the
                    // view.
                    moveY = y;
                    float dx = x - lastTouchX;
                    float dy = y - lastTouchY;
                    lastTouchX = x;
                    lastTouchY = y;
                    // X deltas are added raw and Y deltas are divided by zoom.
                    touchX += dx;
                    worldY += dy / worldZoom;
                    dragX += dx;
                    dragY += dy / worldZoom;

                    // Fixed worlds drag a preview from the first move. Scrollable worlds wait for
                    // the long-press zoom and update through onTouchEvent.
                    if (!worldScrollableY && photoPatchConfined && null != draggedView) {
                        showDragImage(false);
                        //更新位置数据
                        updateDragImagePosition();
                        //更新悬停目标
                        updateHoverTarget();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // 若Zoom out处于运行状态，则取消并回滚
                    if (zoomOutAnimator != null && zoomOutAnimator.isRunning()) {
                        zoomOutAnimator.cancel();
                        animateZoomIn();
                        endTouchGestureState();
                    }
                    // In a fixed world, release first tries the content swap, then disables the
                    // target and ends the drag.
                    if (!worldScrollableY && photoPatchConfined) {
                        handleDragUp();
                        if (hoverView != null) {
                            hoverView.setPatchEnabled(false);
                        }
                        endDrag();
                    }
                    break;
            }
        } else {
            //取消拖动状态
            if (hoverView != null) {
                // An untracked event disables any target and ends a drag left with a preview.
                hoverView.setPatchEnabled(false);
            }
            if (null != dragPreview) {
                endDrag();
            }
        }
        // While a patch owns the touch and reports touch intention, the world listener sees every
        // event.
        if (worldAwareComponent != null && touchOwner != null && touchOwner.hasTouchIntention()) {
            worldAwareComponent.onPatchTouched(touchOwner, event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Stops auto-scroll, snaps the dragged view home and leaves overscroll mode. finishDrag runs
     * before the flag clears, so its scroll correction still applies.
     */
    private void endTouchGestureState() {
        scrollEnabled = autoScrollEnabled = true;
        handler.removeCallbacks(autoScrollRunnable);
        finishDrag();
        overscrollActive = false;
    }

    /**
     * 松手时与悬停的照片组件交换内容
     */
    private void swapDraggedWith() {
        // Finds the target again at the release point. When it differs from the pressed patch, the
        // dragged patch calls copyFrom with the target's patch, both views reset their content
        // transforms and the selection is cleared. The casts need both views to hold poster photo
        // patches.
        hoverIndex = findTopPatchIndex(touchX, worldY);
        if (hoverIndex != pressedIndex && pressedIndex != NO_INDEX && hoverIndex != NO_INDEX && null != draggedView) {
            PatchView patchView = getPatchViewAt(hoverIndex);
            if (patchView != null) {
                ((PosterPhotoPatch) draggedView.getPatch()).copyFrom((PosterPhotoPatch) patchView.getPatch());

                draggedView.resetContentTransform();
                patchView.resetContentTransform();

                //重置所有选中页面
                clearChecked();

                invalidate();
            }
        } else {
            //恢复
            PatchView patchView = getPatchViewAt(hoverIndex);
            if (patchView != null) {
                patchView.setPatchEnabled(false);
                patchView.invalidate();
            }
        }


    }

    /**
     * 根据拖动位置交换照片组件的布局位置
     */
    private void updateSwapTargets() {
        //检测某点所处位置
        int targetIndex = findTopPatchIndex(touchX, worldY);
        // A miss keeps the previous hover index, so passing over gaps does not drop the target.
        if (targetIndex != NO_INDEX) {
            hoverIndex = targetIndex;
        }

        //实时更新
        if (hoverIndex != pressedIndex && pressedIndex != NO_INDEX && hoverIndex != NO_INDEX) {
            PatchView hoverTarget = getPatchViewAt(hoverIndex);
            int previous = pressedIndex, now = hoverIndex;
            RectF prRect = patchRects.valueAt(previous);
            RectF nowRect = patchRects.valueAt(now);
            if (prRect == null || nowRect == null) {
                return;
            }

            // A pressed rect above the target picks SWAP_ABOVE; otherwise SWAP_BELOW.
            int swapMode = prRect.top < nowRect.top ? SWAP_ABOVE : SWAP_BELOW;

            // Moving down, the swap waits until the finger has gone far enough. With pressed top 0
            // and target height 300, worldY must reach 300.
            if ((swapMode == SWAP_ABOVE) && worldY < (prRect.top + nowRect.height())) {
                return;
            }

            // Moving up, with target top 0 and pressed height 100, worldY must be at most 100
            // before the swap happens.
            if ((swapMode == SWAP_BELOW) && worldY > (nowRect.top + prRect.height())) {
                return;
            }

            //交换Rect位置
            swapPatchRects(previous, now, swapMode);
            //交换同对齐方式的补丁位置
            exchangePatchPositions(previous, now, swapMode);
            //对照片补丁做动画
            if(hoverTarget != null){
                hoverTarget.animate()
                        .x(patchRects.valueAt(now).left)
                        .y(patchRects.valueAt(now).top)
                        .setDuration(ANIM_DURATION);
                // hoverView follows the view just animated into the swapped rect.
                hoverView = getPatchViewAt(hoverIndex);
            }
            if (draggedView != null) {
                draggedView.animate()
                        .x(patchRects.valueAt(previous).left)
                        .y(patchRects.valueAt(previous).top)
                        .setDuration(ANIM_DURATION);
            }
        }

    }

    @Override
    public boolean selectPatches(@NonNull List<PatchView> patchViews, @NonNull PatchFilter... filters) {
        boolean selected = false;
        for (int i = 0, count = this.patchViews.size(); i < count; i++) {
            // valueAt uses i as a position, so gaps in the keys are skipped.
            PatchView view = this.patchViews.valueAt(i);
            VisualPatch patch = view.getPatch();
            boolean requestItem = true;
            for (PatchFilter filter : filters) {
                if (!filter.accept(patch)) {
                    requestItem = false;
                    break;
                }
            }
            if (requestItem) {
                selected = true;
                patchViews.add(view);
            }
        }
        return selected;
    }

    @Override
    public boolean hasPhotoPatch(@NonNull PatchFilter... filters) {
        for (int i = 0; i < patchViews.size(); i++) {
            VisualPatch patch = patchViews.valueAt(i).getPatch();
            if (patch instanceof PosterPhotoPatch) {
                StringBuilder builder = new StringBuilder();
                builder.append("\u7167\u7247\u7ec4\u4ef6\uff1a");
                builder.append(patch.getType());
                Debug.e("patchview", builder.toString());
                boolean accepted = true;
                for (PatchFilter filter : filters) {
                    if (!filter.accept(patch)) {
                        accepted = false;
                        break;
                    }
                }
                if (accepted) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first poster photo view, other than the source and not delegating touch, whose
     * content contains the event. Locking this view serialises it with onTouchPatch.
     */
    @Override
    public PatchView findPatchAt(PatchView source, MotionEvent ev) {
        synchronized (PatchedWorldView.this) {
            for (int i = 0, count = this.patchViews.size(); i < count; i++) {
                PatchView view = this.patchViews.valueAt(i);
                if (view.getPatch() instanceof PosterPhotoPatch
                        && view != source && !view.isDelegatingTouch()) {
                    if (view.isTouchInsideContent(ev)) {
                        return view;
                    }
                }
            }
            return null;
        }
    }

    public PatchView getPatchViewAt(int index) {
        // Takes a position, not a key. keyAt turns it into the key, so gaps left by skipped
        // patches do not matter.
        if (index == NO_INDEX || index >= patchViews.size()) {
            return null;
        }

        int key = patchViews.keyAt(index);
        return patchViews.get(key);
    }

    @Override
    public void bringToFront(PatchView patchView) {
        // Reorders the patch only in the world model. The view order inside worldLayout is not
        // changed here.
        if (null != patchedWorld) {
            patchedWorld.bringToFront(patchView.getPatch());
        }
    }

    @Override
    public boolean onTouchPatch(PatchView patchView, MotionEvent motionEvent) {
        // Grants the touch to the asking patch unless another patch is already consuming touch.
        // The winner becomes touchOwner until the next release or cancel.
        synchronized (PatchedWorldView.this) {
            boolean intercept = false;
            PatchView contender = getPatchViewConsumingTouch();
            if (contender != null && contender != patchView) {
                return false;
            }
            intercept = true;
            touchOwner = patchView;
            return intercept;
        }
    }

    @Override
    public void invalidate() {
        // The mask is a separate child, so it is invalidated along with this view.
        super.invalidate();
        if (worldMaskView != null) {
            worldMaskView.invalidate();
        }
    }

    /**
     * 重新布局指定的 PatchView
     */
    @Override
    public void removePatches(PatchView... patchViews) {
        // The views are laid out again, not detached. Each must already be in patchViews so its
        // rect position exists.
        if (patchViews != null) {
            for (PatchView patchView: patchViews) {
                layoutPatchView(patchView);
            }
        }
        invalidate();
    }

    public void updateWorldScale() {
        // Modes 0 and 1 fit the base patch to the view size. Mode 3 fits by width and uses the
        // lowest patch. Both calls receive worldRect; other modes leave worldScale and worldRect
        // unchanged.
        if (patchedWorld != null) {
            final VisualPatch imagePatch = patchedWorld.getBasePatch();
            final int mode = patchedWorld.getMode();
            switch (mode) {
                case 0:
                case 1:
                    worldScale = imagePatch.computeScaleRatio(getWidth(), getHeight(), worldRect);
                    break;
                case 3:
                    worldScale = PatchedWorld.computeScale(imagePatch.getWidth(), getWidth(), patchedWorld.getLowestPatch(), worldRect);
                    break;
            }
        }

    }

    public int getCheckedId() {
        // The checked view id, or NO_INDEX.
        return checkedIndex;
    }

    public PatchView getCheckedPatchView() {
        // Looked up by view id, so it finds a view only when the checked id belongs to a view in
        // this tree.
        if (checkedIndex != NO_INDEX) {
            View v = findViewById(checkedIndex);
            if (v instanceof PatchView) {
                return (PatchView) v;
            }
        }
        return null;
    }

    public SparseArray<PatchView> getPatchViews() {
        // Returns the live array. Changing it breaks its alignment with patchRects and
        // patchWidths.
        return patchViews;
    }

    public boolean isWorldScrollableYFlag() {
        return this.worldScrollableY;
    }

    public void setWorldScrollableOnYAxis(boolean worldScrollableOnYAxis) {
        // Read during the build and on every touch. Setting it before rebuildWorld keeps the
        // long-press listeners consistent.
        this.worldScrollableY = worldScrollableOnYAxis;
    }

    public void setPhotoPatchConfined(boolean photoPatchConfined) {
        // When false, no patch is picked at ACTION_DOWN, so neither drag path can start.
        this.photoPatchConfined = photoPatchConfined;
    }

    public void setSupportSwapPatchPhoto(boolean supportSwapPatchPhoto) {
        // Lets non-down events be tracked in fixed worlds when a patch's rotate handler owns them.
        this.supportSwapPatchPhoto = supportSwapPatchPhoto;
    }

    /**
     * 记录最初持有触点的 PatchView，仅限根布局中的子视图
     */
    public void setTouchOriginalOwner(PatchView patchView) {
        // A view outside the current layout is ignored, and any earlier owner stays in place.
        if (worldLayout != null && worldLayout.indexOfChild(patchView) != -1) {
            touchOriginalOwner = patchView;
        }
    }

    /**
     * 用于播放进入动画
     */
    public void playSlideInAnimations() {
        // Loads a fresh animation for each view, so they run independently. fillAfter keeps the
        // end state, and clearWorld empties the list.
        for (ImageView imageView : animatedViews) {
            Animation slideIn = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
            slideIn.setFillAfter(true);
            imageView.startAnimation(slideIn);
        }
    }

    public void setOnClickAlbumListener(Refreshable albumClickListener) {
        this.albumClickListener = albumClickListener;
    }

    /**
     * 按拼图布局更新组件位置
     */
    public void applyPuzzleLayout(PuzzleLayout layout) {


        // Sets the world size from the layout's rows and columns and recalculates it. It then maps
        // each patch's normalized bounds to layout units and rebuilds at default zoom with the
        // scroll reset.
        if (patchedWorld == null) {
            return;
        }
        patchedWorld.setHeight(layout.getRows());
        patchedWorld.setWidth(layout.getColumns());

        // 布局参数数据更新...
        patchedWorld.recalculate();
        final LinkedList<VisualPatch> visualPatches = patchedWorld.getPatches();

        if (visualPatches == null || visualPatches.isEmpty()) {
            return;
        }

        for (int i = 0; i < visualPatches.size(); i++) {
            VisualPatch patch = visualPatches.get(i);
            if (patch == null) continue;
            //更新Patch
            Rect boundary = patch.boundary;
            RectF normalized = patch.normalizedBounds;

            if (normalized == null) continue;

            // A boundary patch gets a BOUNDARY_SIZE band centred on its normalized middle. With
            // normalized left 0.4, right 0.6 and 1000 columns, the centre is 500, left is 425 and
            // right is 575.
            if (patch instanceof BoundaryPatch) {
                boolean singleMode = ((BoundaryPatch) patch).isSingleMode();
                if (singleMode) {
                    int leftValue = (int) ((normalized.left + (normalized.right - normalized.left) / 2) * layout.getColumns() - (BOUNDARY_SIZE / 2));
                    boundary.left = leftValue;
                    boundary.right = leftValue + BOUNDARY_SIZE;
                    boundary.top = (int) (normalized.top * layout.getRows());
                    boundary.bottom = (int) (normalized.bottom * layout.getRows());
                    patch.setWidth(boundary.right - boundary.left);
                    patch.setHeight(boundary.bottom - boundary.top);
                    patch.origin.set(boundary.left, boundary.top);
                } else {
                    // The horizontal band works the same way. With top 0.2, bottom 0.4 and 500
                    // rows, the centre is 150, so top is 75 and bottom is 225.
                    int width = (int) ((normalized.top + (normalized.bottom - normalized.top) / 2) * layout.getRows() - (BOUNDARY_SIZE / 2));
                    boundary.top = width;
                    boundary.bottom = width + BOUNDARY_SIZE;
                    boundary.left = (int) (normalized.left * layout.getColumns());
                    boundary.right = (int) (normalized.right * layout.getColumns());
                    patch.setWidth(boundary.right - boundary.left);
                    patch.setHeight(boundary.bottom - boundary.top);
                    patch.origin.set(boundary.left, boundary.top);
                }
            } else {
                //其他普通补丁Patch
                boundary.left = (int) (normalized.left * layout.getColumns());
                boundary.right = (int) (normalized.right * layout.getColumns());
                boundary.top = (int) (normalized.top * layout.getRows());
                boundary.bottom = (int) (normalized.bottom * layout.getRows());

                patch.setWidth(boundary.right - boundary.left);
                patch.setHeight(boundary.bottom - boundary.top);

                patch.origin.set(boundary.left, boundary.top);
            }
            // Every patch records the layout size as its image size.
            patch.imageWidth = layout.getColumns();
            patch.imageHeight = layout.getRows();
        }

        //重新绘制
        resetWorld(true);
    }

    /**
     * 组件缩放
     */
    public void rescalePatches(float factor, @Nullable PatchFilter filter) {
        // Resizes only fixed patches that pass the filter (null accepts all) to a square whose
        // side is the world width times factor. Width 1000 and factor 0.2 give 200. Each one is
        // laid out again, with no explicit invalidate.
        if (patchedWorld != null) {
            int size = (int) (patchedWorld.getWidth() * factor);
            for (int i = 0; i < patchViews.size(); i++) {
                PatchView patchView = patchViews.valueAt(i);
                if (patchView != null) {
                    VisualPatch patch = patchView.getPatch();
                    boolean acceptable = true;
                    if (filter != null) {
                        acceptable = filter.accept(patch);
                    }
                    if (acceptable) {
                        if (patch != null && patch.getFixed()) {
                            patch.resizeByEdges(size, size);
                            layoutPatchView(patchView);
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据指定的 id 设置被选中的 patch 元素。如果输入 -1 则不选中任何的 patch
     *
     * @param checked int
     */
    public void checkPatch(int checked) {
        // Always treated as a user change, so the DragListener hears it.
        updateChecked(checked, true);
    }

    public void clearChecked() {
        checkPatch(NO_INDEX);
    }

    /**
     * 清空世界中的所有视图
     */
    protected final void clearWorld() {
        // Removes the children without a layout request and drops every index structure together,
        // since their positions must stay aligned. The drawable and the world are kept.
        removeAllViewsInLayout();
        worldLayout = null;
        zoomOutAnimator = zoomInAnimator = null;
        animatedViews.clear();
        patchViews.clear();
        patchRects.clear();
        patchIndexesByWidth.clear();
    }

    /**
     * 基于当前的画布创建PatchedWorld的位图
     *
     * @param worldZoom 保存位图的比例
     * @return 没有给定PatchedWorldDrawable时，将返回<b>null</b>
     */
    public Bitmap createWorldBitmap(float worldZoom) {
        // Delegates to the drawable at the given scale.
        if (drawable != null) {
            return drawable.renderScaled(worldZoom);
        }
        return null;
    }

    /**
     * 创建固定尺寸画布的PatchedWorld的位图
     *
     * @param width  要产生的位图的宽度
     * @param height 生成的位图的高度
     * @return 位图，若没有给定PatchedWorldDrawable，则返回<b>null</b>
     */
    public Bitmap createWorldBitmapSize(int width, int height) {
        if (drawable != null) {
            return drawable.renderBitmap(width, height);
        }
        return null;
    }

    /**
     * 设置选中监听
     */
    public void setOnCheckedChangeListener(DragListener listener) {
        checkedChangeListener = listener;
    }

    public int getExpressionAmount() {
        return expressionAmount;
    }

    public void setExpressionAmount(int expressionAmount) {
        this.expressionAmount = expressionAmount;
    }

    public int getPhotoAmount() {
        return photoAmount;
    }

    public void setPhotoAmount(int photoAmount) {
        this.photoAmount = photoAmount;
    }

    /**
     * 是否有被选中的海报照片组件
     */
    public boolean hasSelectedPhotoPatch() {
        //找selected==true
        for (int i = 0, n = patchViews.size(); i < n; i++) {
            PatchView patchView = patchViews.valueAt(i);
            if (patchView.getPatch() instanceof PosterPhotoPatch) {
                if (patchView.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取给定 PatchedWorld 的 patch ，使用每个 patch 的 type 标识，
     * 如果 patch 无法找到返回 null
     *
     * @param type 待搜索的对象类型
     * @return 目标 view ，没有找到时返回 null
     */
    @Nullable
    public PatchView getPatchViewByImageId(int type) {
        for (int i = 0; i < patchViews.size(); i++) {
            PatchView patchView = patchViews.valueAt(i);
            VisualPatch patch = patchView.getPatch();
            if (patch instanceof ImagePatch && ((ImagePatch) patch).getType() == type) {
                return patchView;
            }
        }
        return null;
    }

    /**
     * 按 type 查找海报照片组件的 view，没有找到时返回 null
     */
    @Nullable
    public PatchView getPosterPhotoPatchView(int type) {
        for (int i = 0; i < patchViews.size(); i++) {
            PatchView patchView = patchViews.valueAt(i);
            VisualPatch patch = patchView.getPatch();
            if (patch instanceof PosterPhotoPatch && ((PosterPhotoPatch) patch).getType() == type) {
                return patchView;
            }
        }
        return null;
    }

    public void setUseWorldMaskView(boolean useWorldMask) {
        // Read only in addWorldLayout, so it takes effect on the next rebuild.
        this.useWorldMask = useWorldMask;
    }

    public void setWorldAwareComponent(PatchedWorldListener worldAwareComponent) {
        this.worldAwareComponent = worldAwareComponent;
    }

    protected PatchView createPatchView(@NonNull VisualPatch patch, boolean textEditable) {
        // Factory hook called once for each scalable patch in buildWorld. Subclasses can return
        // their own PatchView type.
        return new PatchView(getContext(), patch, textEditable);
    }

    public void runAlbumClick() {
        notifyAlbumClick();
    }

    public static void endTouchGesture(PatchedWorldView world) {
        // Static bridges that let callers holding a world reach the private gesture and zoom
        // steps.
        world.endTouchGestureState();
    }

    public static void runZoomIn(PatchedWorldView world) {
        world.animateZoomIn();
    }

    /**
     * 由子 PatchView 的选中变化回调设置选中 id
     */
    private void setCheckedId(int checked) {
        // Stores the id and notifies the listener without toggling any view. The callback has
        // already unchecked the previous one.
        setCheckedIndex(checked, true);
    }

    /**
     * Zooms in to user level
     */
    private void animateZoomIn() {
        // Runs when zoom is not at default or a zoom animation is in progress. The set is built
        // once per layout, since clearWorld drops it.
        if (worldZoom != DEFAULT_ZOOM || animating) {
            if (zoomInAnimator == null) {
                zoomInAnimator = new AnimatorSet();
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(PatchedWorldView.this, "scaleX", DEFAULT_ZOOM).setDuration(ZOOM_ANIM_DURATION);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(worldLayout, "scaleY", DEFAULT_ZOOM).setDuration(ZOOM_ANIM_DURATION);
                zoomInAnimator.playTogether(scaleX, scaleY);
                zoomInAnimator.addListener(new Animator.AnimatorListener() {
                    int layoutHash = -1;

                    @Override
                    public void onAnimationStart(Animator animation) {
                        animating = true;
                        layoutHash = worldLayout.hashCode();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Sets the zoom only if worldLayout has the same hash seen at start, so a
                        // rebuild during the animation keeps the rebuilt zoom.
                        if (worldLayout != null && worldLayout.hashCode() == layoutHash) {
                            worldZoom = DEFAULT_ZOOM;
                        }
                        animating = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
            }
            zoomInAnimator.start();
            // The world listener is told the world is attached each time the zoom-in starts.
            if (worldAwareComponent != null) {
                worldAwareComponent.onWorldAttached(this);
            }
        }
    }

    protected void postInvalidateMask() {
        if (worldMaskView != null) {
            // Uses postInvalidate, so it can be called from any thread.
            worldMaskView.postInvalidate();
        }
    }

    private void notifyAlbumClick() {
        if (albumClickListener != null) {
            albumClickListener.refresh();
        }
    }


    /**
     * 管理拖动支持的接口
     */
    public interface DragListener {

        /**
         * 当选择的补丁变化时被调用
         *
         * @param view  {@link PatchedWorldView} 触发监听，处理选择的事件
         * @param index 新的补丁 id
         */
        void onPatchChecked(@NonNull PatchedWorldView view, int index);

        /**
         * 拖动开始时调用
         */
        void onDragStart();

        /**
         * 拖动结束时调用
         */
        void onDragEnd();

    }

    /**
     * Parcels checkedIndex after the superclass state. The read order in the Parcel constructor
     * must match writeToParcel.
     */
    private static class SavedState extends BaseSavedState {
        int checkedIndex;

        SavedState(Parcel source) {
            super(source);
            checkedIndex = source.readInt();
        }

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(checkedIndex);
        }

        /**
         * Lets the framework rebuild the saved state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }


    /**
     * Receives check changes from poster photo views and turns them into the view's selection.
     */
    private class CheckedChangeListener implements PatchView.OnCheckedChangeListener {
        final PatchedWorldView owner = PatchedWorldView.this;

        /**
         * 当组件的选中状态改变时调用此回调。
         */
        @Override
        public void onCheckedChanged(PatchView view, boolean isChecked) {
            // checkingChanged blocks re-entry. Unchecking the old view may fire this listener
            // again, and that nested call returns at once.
            if (owner.checkingChanged) {
                return;
            }

            owner.checkingChanged = true;
            if (owner.checkedIndex != NO_INDEX) {
                owner.setPatchChecked(owner.checkedIndex, false);
            }
            owner.checkingChanged = false;

            // 点中当前Patch
            int id = view.getId();
            // An uncheck event stores NO_INDEX, which clears the selection.
            owner.setCheckedId(isChecked ? id : NO_INDEX);

            postInvalidateMask();

        }

    }
}
