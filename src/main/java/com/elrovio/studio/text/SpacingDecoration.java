package com.elrovio.studio.text;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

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
                rect.set(this.lrSpace, 0, DeviceUtils.dpToPx(5.0f), 0);
            }
        } else {
            rect.set(DeviceUtils.dpToPx(5.0f), 0, 0, 0);
        }
        AnrTracer.recordEnter(22613);
    }
}
