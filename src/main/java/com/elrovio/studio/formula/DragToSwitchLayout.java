/*
 * Container that turns horizontal overscroll of a nested RecyclerView into a damped sideways shift
 * of its first child. Pre-scroll deltas that the RecyclerView can no longer use at an edge are
 * consumed and added to curTransX. When the nested scroll stops, an optional listener decides
 * whether the child springs back through reboundAnim. New nested scrolls are refused while that
 * rebound runs.
 */
package com.elrovio.studio.formula;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.common.animutil.AnimKt;
import com.renvozo.common.animutil.ValueAnim;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 将其作为一个容器布局，其包含的第一个子元素和嵌套的 RecyclerView 都支持 NestedScrollChild 交互，
 * 当 RecyclerView 水平滚动到边缘时，其会将第一个子元素作为跟随滑动的元素继而使其得到横向平移。
 *
 */
public final class DragToSwitchLayout extends FrameLayout implements NestedScrollingParent {
    /**
     * Divides each consumed horizontal delta, so 10 px of overscroll moves the child only 2 px.
     */
    private static final float DampingFactor = 5;

    public static final Companion Companion;

    /**
     * Accumulated damped overscroll, applied to the first child negated; it becomes negative after
     * net negative dx.
     */
    private float curTransX;

    private ValueAnim reboundAnim;

    /**
     * Set only when a pre-scroll was actually consumed at an edge; it gates both the listener and
     * the rebound.
     */
    private boolean isOccurDrag;

    /**
     * Receives true when curTransX is negative; returning true skips the rebound and leaves the
     * child offset until resetTranslation is called.
     */
    @Nullable
    private Function1<? super Boolean, Boolean> onDragEnd;

    public DragToSwitchLayout(@NotNull Context context) {
        this(context, null);
    }

    public DragToSwitchLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragToSwitchLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built once per instance; its callbacks read and clear curTransX through the static
        // accessors below.
        reboundAnim = AnimKt.buildValueAnim(new DragToSwitchLayout$reboundAnim$1(this));
    }

    /**
     * Static accessors let the separate rebound callback classes read and write the private
     * offset.
     */
    public static final float getCurTransX(DragToSwitchLayout layout) {
        AnrTracer.recordExit(26707);
        float curTransX = layout.curTransX;
        AnrTracer.recordEnter(26707);
        return curTransX;
    }

    public static final void setCurTransX(DragToSwitchLayout layout, float curTransX) {
        AnrTracer.recordExit(26708);
        layout.curTransX = curTransX;
        AnrTracer.recordEnter(26708);
    }


    //不声明任何嵌套滚动轴向
    public int getNestedScrollAxes() {
        AnrTracer.recordExit(26703);
        AnrTracer.recordEnter(26703);
        return ViewCompat.SCROLL_AXIS_NONE;
    }

    /**
     * 返回 false 表示不消费 fling
     * <p>
     * target 前文所述，为嵌套的 RecyclerView
     */
    @Override
    public boolean onNestedFling(@NotNull View target, float velocityX, float velocityY, boolean consumed) {
        AnrTracer.recordExit(26702);
        Intrinsics.checkParameterIsNotNull(target, "target");
        AnrTracer.recordEnter(26702);
        return false;
    }

    @Override
    public void onNestedPreScroll(@NotNull View target, int dx, int dy, @NotNull int[] consumed) {
        AnrTracer.recordExit(26701);
        Intrinsics.checkParameterIsNotNull(target, "target");
        Intrinsics.checkParameterIsNotNull(consumed, "consumed");
        //target 无法继续横向滚动时，由当前 view 消费横向位移并按阻尼平移 target
        if ((dx < 0 && !target.canScrollHorizontally(-1)) || (dx > 0 && !target.canScrollHorizontally(1))) {
            isOccurDrag = true;
            // Claiming the full dx keeps the RecyclerView from acting on this delta as well.
            consumed[0] = dx;
            // Starting from 0, three pre-scrolls of dx -15 add -3 each, leaving curTransX at -9
            // and the child at +9.
            curTransX = curTransX + dx / DampingFactor;
            // This translates child 0, the same view that the rebound and resetTranslation act on.
            getChildAt(0).setTranslationX(-curTransX);
        }
        AnrTracer.recordEnter(26701);
    }

    @Override
    public void onNestedScroll(@NotNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        AnrTracer.recordExit(26700);
        Intrinsics.checkParameterIsNotNull(target, "target");
        AnrTracer.recordEnter(26700);
    }

    @Override
    public void onNestedScrollAccepted(@NotNull View child, @NotNull View target, int axes) {
        AnrTracer.recordExit(26697);
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        AnrTracer.recordEnter(26697);
    }

    /**
     * 仅在 target 为 RecyclerView 且回弹动画未运行时接受嵌套滚动
     */
    @Override
    public boolean onStartNestedScroll(@NotNull View child, @NotNull View target, int nestedScrollAxes) {
        AnrTracer.recordExit(26698);
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Refusing while the rebound runs keeps a new drag from changing the curTransX that the
        // update callback is scaling.
        boolean z = target instanceof RecyclerView && !reboundAnim.isRunning();
        AnrTracer.recordEnter(26698);
        return z;
    }

    @Override
    public void onStopNestedScroll(@NotNull View target) {
        AnrTracer.recordExit(26699);
        Intrinsics.checkParameterIsNotNull(target, "target");
        onDragFinished();
        AnrTracer.recordEnter(26699);
    }

    private void onDragFinished() {
        AnrTracer.recordExit(26705);
        // A curTransX of exactly 0 counts as not left.
        boolean isLeft = curTransX < 0;
        boolean eventInterrupt = false;
        if (isOccurDrag && onDragEnd != null) {
            Boolean result = onDragEnd.invoke(isLeft);
            // A null result from the listener is treated as false.
            eventInterrupt = result != null && result;
        }
        if (!eventInterrupt && isOccurDrag) {
            reboundAnim.start();//开始回弹
        }
        // Cleared on every stop, so a later gesture that never hits an edge triggers neither the
        // listener nor the rebound.
        isOccurDrag = false;
        AnrTracer.recordEnter(26705);
    }

    /**
     * 对外接口，允许复位而非回弹
     */
    public final void resetTranslation() {
        AnrTracer.recordExit(26704);
        // Jumps straight to zero with no animation, for callers that kept the offset by returning
        // true from onDragEnd.
        getChildAt(0).setTranslationX(0);
        curTransX = 0;
        AnrTracer.recordEnter(26704);
    }


    @Nullable
    public final Function1<Boolean, Boolean> getOnDragEnd() {
        AnrTracer.recordExit(26695);
        Function1<Boolean, Boolean> listener = (Function1<Boolean, Boolean>) onDragEnd;
        AnrTracer.recordEnter(26695);
        return listener;
    }

    public final void setOnDragEnd(@Nullable Function1<? super Boolean, Boolean> listener) {
        AnrTracer.recordExit(26696);
        onDragEnd = listener;
        AnrTracer.recordEnter(26696);
    }


    /**
     * Maps view ids to the results of findViewById; created lazily on the first lookup.
     */
    private HashMap viewCache;

    public void clearViewCache() {
        AnrTracer.recordExit(26710);
        if (viewCache != null) {
            viewCache.clear();
        }
        AnrTracer.recordEnter(26710);
    }


    public View findCachedViewById(int i) {
        AnrTracer.recordExit(26709);
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null lookup is stored too, but because get then returns null again, that id is
        // searched afresh on each call.
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        AnrTracer.recordEnter(26709);
        return view;
    }

    static {
        AnrTracer.recordExit(26706);
        // The companion carries no members; the marker constructor just delegates to the private
        // one.
        Companion = new Companion(null);
        AnrTracer.recordEnter(26706);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
