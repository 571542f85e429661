package com.elrovio.studio.text;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\0,\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0006\b\n\u0018\u00002\u00020\u0001J/\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR\u0019\u0010\u0011\u001a\u00020\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u000e\u0010\u0010\u00a8\u0006\u0012\u00b8\u0006\u0013"}, d2 = {"com/elrovio/studio/text/TextStylePanel$b", "Landroidx/recyclerview/widget/RecyclerView$ItemDecoration;", "LLandroid/graphics/Rect;;", "outRect", "LLandroid/view/View;;", "view", "LLandroidx/recyclerview/widget/RecyclerView;;", "parent", "Landroidx/recyclerview/widget/RecyclerView$State;", "state", "L;", "getItemOffsets", "(LLandroid/graphics/Rect;;LLandroid/view/View;;LLandroidx/recyclerview/widget/RecyclerView;;LLandroidx/recyclerview/widget/RecyclerView$State;;)L;", "", "a", "I", "()I", "lrSpace", "app_googleplayRelease", "com/elrovio/studio/text/TextStylePanel$$special$$inlined$apply$lambda$2"}, k = 1, mv = {1, 1, 15})
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int lrSpace;
    final RecyclerView recyclerView;
    final TextStylePanel panel;

    SpacingDecoration(RecyclerView recyclerView, TextStylePanel textStylePanel) {
        this.recyclerView = recyclerView;
        this.panel = textStylePanel;
        this.lrSpace = TextStylePanel.accessViewModel(textStylePanel).getItemSpace();
    }

    public final int getLrSpace() {
        AnrTracer.recordExit(22612);
        int i = this.lrSpace;
        AnrTracer.recordEnter(22612);
        return i;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        AnrTracer.recordExit(22613);
        Intrinsics.checkParameterIsNotNull(rect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(recyclerView, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        if (childAdapterPosition != 0) {
            if (childAdapterPosition != 5) {
                rect.set(this.lrSpace, 0, 0, 0);
            } else {
                rect.set(this.lrSpace, 0, DeviceUtils.dpToPxInt(5.0f), 0);
            }
        } else {
            rect.set(DeviceUtils.dpToPxInt(5.0f), 0, 0, 0);
        }
        AnrTracer.recordEnter(22613);
    }
}
