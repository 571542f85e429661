/*
 * Lays out a five-column sticker grid. Static setup converts a 10 dp gutter and a 50 dp bottom
 * margin to pixels and derives the cell size from the device's short side. These values are
 * reached through the static access methods and the Companion getters, and CustomStickerViewHolder
 * reads the size to size its tile. getItemOffsets gives each child a gutter on its left and top,
 * none on its right, and adds the bottom margin only to items in the last row.
 */
package com.elrovio.studio.sticker;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final SpaceItemDecoration.Companion COMPANION;
    /**
     * A second Companion instance, separate from COMPANION. Both read the same static values.
     */
    public static final SpaceItemDecoration.Companion Companion = new SpaceItemDecoration.Companion((DefaultConstructorMarker)null);
    private static final int bordSpace;
    private static final int bottomSpace;
    private static final int size;

    static {
        AnrTracer.recordExit(24415);
        COMPANION = new SpaceItemDecoration.Companion((DefaultConstructorMarker)null);
        // These values are computed once, when the class loads, and never updated. Example: if
        // dpToPx(10) is 30 and the short side is 1080 px, size is (1080 - 30 * 6) / 5 = 180.
        // Integer division drops any remainder.
        int space = DeviceUtils.dpToPx(10.0F);
        bordSpace = space;
        bottomSpace = DeviceUtils.dpToPx(50.0F);
        // 一行 5 个，左右共 6 个间距
        size = (DeviceUtils.getShortSide() - space * 6) / 5;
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
        // When no adapter is attached, outRect is not changed at all.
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
                // The right inset is always 0, so only left gutters separate the cells in a row.
                outRect.set(space, space, 0, bottomSpace);
            } else {
                int space = bordSpace;
                outRect.set(space, space, 0, 0);
            }
        }

        AnrTracer.recordEnter(24414);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each getter returns the static value through the matching access method on the outer
         * class.
         */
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
