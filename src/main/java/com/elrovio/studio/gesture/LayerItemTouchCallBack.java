/*
 * Drives drag-to-reorder of layer rows in a RecyclerView through ItemTouchHelper, allowing only
 * vertical drags that code must start through startDrag, and no swipes. During a drag, onMove
 * shifts the dragged item through the adapter's list one swap at a time. Meanwhile onMoved records
 * the first start position and the latest target, both kept away from slot 0. onSelectedChanged
 * restyles the lifted LayerSelectViewHolder. clearView undoes that styling, reports the whole move
 * once through the callback, and resets both positions to -1.
 */
package com.elrovio.studio.gesture;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.studio.function.background.BackgroundView;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.Collections;

public final class LayerItemTouchCallBack extends ItemTouchHelper.Callback {

    /**
     * Start position of the current drag, set only by its first onMoved; -1 means no move has been
     * seen since the last clearView.
     */
    private int fromPos;
    /**
     * Latest target position of the current drag, clamped from 0 to 1; it is -1 outside a drag.
     */
    private int toPos;

    /**
     * 交换回调
     */
    private final Function2<Integer, Integer, Unit> onMovedCallBack;

    public LayerItemTouchCallBack(Function2<? super Integer, ? super Integer, Unit> onMovedCallBack) {
        this.onMovedCallBack = (Function2<Integer, Integer, Unit>) onMovedCallBack;
        // Both positions start at -1, so clearView skips the callback if it runs before any move.
        fromPos = -1;
        toPos = -1;
    }

    public final Function2<Integer, Integer, Unit> getOnMovedCallBack() {
        AnrTracer.begin(34064);
        Function2<Integer, Integer, Unit> callBack = this.onMovedCallBack;
        AnrTracer.end(34064);
        return callBack;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        AnrTracer.begin(34063);
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof LayerSelectViewHolder) {
            LayerSelectViewHolder selectHolder = (LayerSelectViewHolder) viewHolder;

            // Reverses onSelectedChanged: the shadow is hidden, and each view that was scaled
            // there is scaled again with 0.
            View shadowBg = selectHolder.getViewBinding().shadowBg;
            ViewUtils.gone(shadowBg);
            shadowBg = selectHolder.getViewBinding().shadowBg;
            ViewUtils.scale(shadowBg, 0, 0, null, 6, null);
            View borderView = selectHolder.getViewBinding().borderView;
            ViewUtils.scale(borderView, 0.0f, 0, null, 6, null);
            View selectBg = selectHolder.getViewBinding().selectBg;
            // The callback passed here sets selectBg's corners back to 0, undoing the 8dp top
            // corners set when the drag began.
            ViewUtils.scale(selectBg, 0, 0, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    AnrTracer.begin(11875);
                    AnrTracer.begin(11876);
                    View selectBg = ((LayerSelectViewHolder) viewHolder).getViewBinding().selectBg;
                    ViewUtils.rounds(selectBg, 0, 0, 0, 0);
                    AnrTracer.end(11876);
                    Unit unit = Unit.INSTANCE;
                    AnrTracer.end(11875);
                    return unit;
                }
            }, 2, null);
            CardView layerThumbnail = selectHolder.getViewBinding().layerThumbnail;
            ViewUtils.scale(layerThumbnail, 0, 0, null, 6, null);
            BackgroundView backgroundThumbnail = selectHolder.getViewBinding().backgroundThumbnail;
            ViewUtils.scale(backgroundThumbnail, 0, 0, null, 6, null);
        }

        // One callback per drag. For example, dragging row 4 up past rows 3 and 2 records fromPos
        // 4 and toPos 2, so the callback gets (4, 2). A drag that ends where it started, or has no
        // move, reports nothing.
        if (fromPos != toPos && fromPos != -1 && toPos != -1) {
            if (onMovedCallBack != null) {
                onMovedCallBack.invoke(fromPos, toPos);
            }
        }
        // Reset for the next drag, so that drag's first onMoved sets fromPos again.
        fromPos = -1;
        toPos = -1;
        AnrTracer.end(34063);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        AnrTracer.begin(34059);
        // Only up and down drags are allowed, and the swipe flags are 0, so rows cannot be swiped.
        int makeMovementFlags = makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        AnrTracer.end(34059);
        return makeMovementFlags;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        AnrTracer.begin(34057);
        AnrTracer.end(34057);
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        AnrTracer.begin(34056);
        AnrTracer.end(34056);
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        AnrTracer.begin(34060);
        if (viewHolder instanceof LayerSelectViewHolder) {
            LayerSelectViewHolder selectHolder = (LayerSelectViewHolder) viewHolder;
            int bindingAdapterPosition = selectHolder.getBindingAdapterPosition();
            int targetPos = target.getBindingAdapterPosition();
            // Position 0 cannot be taken by a dragged layer
            if (targetPos == 0) {
                targetPos = 1;
            }
            // Moves the item with adjacent swaps so the other rows keep their order. From 1 to 3
            // swaps (1,2) then (2,3); from 4 to 2 swaps (4,3) then (3,2); a target of 0 is treated
            // as 1.
            if (bindingAdapterPosition < targetPos) {
                for (int i = bindingAdapterPosition; i < targetPos; i++) {
                    Collections.swap(selectHolder.getAdapter2().getItems(), i, i + 1);
                }
            } else if (bindingAdapterPosition >= targetPos + 1) {
                for (int i = bindingAdapterPosition; i >= targetPos + 1; i--) {
                    Collections.swap(selectHolder.getAdapter2().getItems(), i, i - 1);
                }
            }
            // The list was changed through the holder's adapter, but the notice goes to the
            // RecyclerView's adapter so the rows animate into the new order.
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemMoved(bindingAdapterPosition, targetPos);
            }
            AnrTracer.end(34060);
            return true;
        }
        AnrTracer.end(34060);
        return false;
    }

    @Override
    public void onMoved(RecyclerView recyclerView,
                        RecyclerView.ViewHolder viewHolder,
                        int fromPos,
                        RecyclerView.ViewHolder target,
                        int toPos,
                        int x,
                        int y) {
        AnrTracer.begin(34061);
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        // Only the first move of a drag sets fromPos, because later calls start from positions the
        // item has already passed through.
        if (this.fromPos == -1) {
            this.fromPos = fromPos;
        }
        // Same clamp as in onMove, so the reported target never lands on row 0.
        this.toPos = toPos == 0 ? 1 : toPos;
        AnrTracer.end(34061);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        AnrTracer.begin(34062);
        // ItemTouchHelper also calls this with a null holder when the drag ends; instanceof
        // filters that out and leaves the undoing to clearView.
        if (viewHolder instanceof LayerSelectViewHolder) {
            LayerSelectViewHolder selectHolder = (LayerSelectViewHolder) viewHolder;
            View shadowBg = selectHolder.getViewBinding().shadowBg;
            ViewUtils.visible(shadowBg);
            // Shows the shadow and scales the lifted views by negative dp amounts; selectBg also
            // gets 8dp rounded top corners.
            ViewUtils.scale(shadowBg, ViewUtils.dpToPx(-28), 0L, null, 6, null);
            View borderView = selectHolder.getViewBinding().borderView;
            ViewUtils.scale(borderView, ViewUtils.dpToPx(-8), 0L, null, 6, null);
            View selectBg = selectHolder.getViewBinding().selectBg;
            ViewUtils.rounds(selectBg, ViewUtils.dpToPx(8), ViewUtils.dpToPx(8), 0.0f, 0.0f);
            ViewUtils.scale(selectBg, ViewUtils.dpToPx(-8), 0L, null, 6, null);

            CardView layerThumbnail = selectHolder.getViewBinding().layerThumbnail;
            ViewUtils.scale(layerThumbnail, ViewUtils.dpToPx(-8), 0L, null, 6, null);
            BackgroundView backgroundThumbnail = selectHolder.getViewBinding().backgroundThumbnail;
            ViewUtils.scale(backgroundThumbnail, ViewUtils.dpToPx(-8), 0L, null, 6, null);
        }
        AnrTracer.end(34062);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        AnrTracer.begin(34058);
        AnrTracer.end(34058);
    }
}
