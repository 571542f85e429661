package com.elrovio.studio.sticker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0016\u0018\0 \u000f2\u00020\u0001:\u0001\u0010B\u0007\u00a2\u0006\u0004\b\r\u0010\u000eJ/\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0011"}, d2 = {"Lcom/elrovio/studio/sticker/i;", "Landroidx/recyclerview/widget/RecyclerView$ItemDecoration;", "Landroid/graphics/Rect;", "outRect", "Landroid/view/View;", "view", "Landroidx/recyclerview/widget/RecyclerView;", "parent", "Landroidx/recyclerview/widget/RecyclerView$State;", "state", "Lcotlin/t1;", "getItemOffsets", "(Landroid/graphics/Rect;Landroid/view/View;Landroidx/recyclerview/widget/RecyclerView;Landroidx/recyclerview/widget/RecyclerView$State;)V", "<init>", "()V", "d", "a", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final SpaceItemDecoration.Companion COMPANION;
    private static final int bordSpace;
    private static final int bottomSpace;
    private static final int size;

    static {
        AnrTracer.recordExit(24415);
        COMPANION = new SpaceItemDecoration.Companion((DefaultConstructorMarker)null);
        int space = DeviceUtils.dpToPx(10.0F);
        bordSpace = space;
        bottomSpace = DeviceUtils.dpToPx(50.0F);
        // 一行 5 个，左右共 6 个间距
        size = (DeviceUtils.getScreenWidth() - space * 6) / 5;
        AnrTracer.recordEnter(24415);
    }

    public static final int accessBordSpace() {
        AnrTracer.recordExit(24416);
        int value = SpaceItemDecoration.bordSpace;
        AnrTracer.recordEnter(24416);
        return value;
    }

    public static final int accessBottomSpace() {
        AnrTracer.recordExit(24417);
        int value = SpaceItemDecoration.bottomSpace;
        AnrTracer.recordEnter(24417);
        return value;
    }

    public static final int accessSize() {
        AnrTracer.recordExit(24418);
        int value = SpaceItemDecoration.size;
        AnrTracer.recordEnter(24418);
        return value;
    }

    @Override
    public void getItemOffsets(@org.jetbrains.annotations.NotNull Rect outRect, @org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.NotNull RecyclerView parent, @org.jetbrains.annotations.NotNull RecyclerView.State state) {
        AnrTracer.recordExit(24414);
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        RecyclerView.Adapter adapter = parent.getAdapter();
        if(adapter != null) {
            int position = parent.getChildAdapterPosition(view);
            Intrinsics.checkExpressionValueIsNotNull(adapter, "it");
            // 最后一行额外留出底部间距
            int lastRowCount = adapter.getItemCount() % 5;
            if(lastRowCount == 0) {
                lastRowCount = 5;
            }

            if(position >= adapter.getItemCount() - lastRowCount) {
                int space = bordSpace;
                outRect.set(space, space, 0, bottomSpace);
            } else {
                int space = bordSpace;
                outRect.set(space, space, 0, 0);
            }
        }

        AnrTracer.recordEnter(24414);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u000b\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000b\u0010\fR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u0019\u0010\u0007\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0004\u001a\u0004\b\b\u0010\u0006R\u0019\u0010\t\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\u0004\u001a\u0004\b\n\u0010\u0006\u00a8\u0006\r"}, d2 = {"com/elrovio/studio/sticker/i$a", "", "", "size", "I", "c", "()I", "bottomSpace", "b", "bordSpace", "a", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getBordSpace() {
            AnrTracer.recordExit(40604);
            int value = SpaceItemDecoration.accessBordSpace();
            AnrTracer.recordEnter(40604);
            return value;
        }

        public final int getBottomSpace() {
            AnrTracer.recordExit(40605);
            int value = SpaceItemDecoration.accessBottomSpace();
            AnrTracer.recordEnter(40605);
            return value;
        }

        public final int getSize() {
            AnrTracer.recordExit(40606);
            int value = SpaceItemDecoration.accessSize();
            AnrTracer.recordEnter(40606);
            return value;
        }
    }
}
