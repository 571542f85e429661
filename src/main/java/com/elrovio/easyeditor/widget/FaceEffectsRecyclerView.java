/*
 * Shows a horizontal wheel of face effects with a white rounded highlight drawn behind its centre
 * slot, and fades that highlight when the wheel's mode changes. setEffects and setEffectList load
 * the adapter and reset the list of positions handed to the layout manager as excluded.
 * removeEffect looks up an entity in the adapter and refreshes it. setMode is the single entry
 * point for mode changes: it runs the shared alpha animator, whose updates arrive through
 * onAlphaUpdate, and sends a start or stop payload to the rows.
 */
package com.elrovio.easyeditor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import com.elrovio.camera.makeup.MakeupEntity;
import com.elrovio.camera.makeup.MakeupSuitUtils;
import com.elrovio.easyeditor.entity.FaceEffectParam;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.library.device.DeviceUtils;

import java.util.LinkedList;
import java.util.List;

public class FaceEffectsRecyclerView extends RecyclerView {

    public static final String PAYLOAD_STOP = "stop";
    public static final String PAYLOAD_START = "start";
    private ItemAdapter effectAdapter;
    private WheelLayoutManager layoutManager;
    private CenterHighlightDecoration decoration;
    private ValueAnimator alphaAnimator;
    /**
     * Current mode; it is only changed through setMode and decides the direction of the highlight
     * fade in updateAlpha.
     */
    @WheelLayoutManager.Orientation
    private int animationMode = 0;
    /**
     * Positions given to the layout manager as excluded; the same list object is cleared and
     * reused by each load, not replaced.
     */
    private List<Integer> unavailableIndices = new LinkedList<>();

    public FaceEffectsRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FaceEffectsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FaceEffectsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // One 200 ms animator from 0 to 1 is reused by every mode change; setMode swaps its update
        // listener and restarts it.
        alphaAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);
        effectAdapter = new EffectAdapter(context);
        setAdapter(effectAdapter);
        // The second argument is 180 dp converted to pixels for this device; its meaning depends
        // on WheelLayoutManager.
        layoutManager = new WheelLayoutManager(0, DeviceUtils.dpToPx(180f));
        layoutManager.setScrollListener(new FaceEffectsWheelListener(this));
        setLayoutManager(layoutManager);
        decoration = new CenterHighlightDecoration();
        addItemDecoration(decoration);
    }

    /**
     * Turns the animator's progress into the highlight paint's alpha and redraws.
     */
    private void updateAlpha(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        if (animationMode == 0) {
            // In mode 0 the progress is inverted, so the fade runs the other way.
            alpha = 1 - alpha;
        }
        // Maps 0..1 to 255..51. Mode 0 at progress 0 gives alpha 1 and 255 - 204 = 51; at progress
        // 1 it gives alpha 0 and 255. So entering mode 0 fades the highlight from 51 up to opaque,
        // and leaving it fades from 255 down to 51.
        final int newAlpha = 255 + Math.round(alpha * -204);
        decoration.getPaint().setAlpha(newAlpha);
        invalidate();
    }

    public void onAlphaUpdate(ValueAnimator animation) {
        updateAlpha(animation);

    }

    /**
     * Does nothing if the mode is unchanged. Otherwise it removes all update listeners first, so
     * repeated calls do not stack listeners on the shared animator.
     */
    public void setMode(@WheelLayoutManager.Orientation int orientation) {
        if (orientation != animationMode) {
            animationMode = orientation;
            alphaAnimator.removeAllUpdateListeners();
            alphaAnimator.addUpdateListener(new FaceEffectsAnimatorListener(this));
            alphaAnimator.start();
            if (animationMode == 0) {
                // Mode 0 sends the stop payload only to the item at the layout manager's current
                // position; any other mode sends the start payload to every item.
                effectAdapter.notifyItemChanged(layoutManager.getCurrentPosition(), PAYLOAD_STOP);
            } else {
                effectAdapter.notifyItemRangeChanged(0, effectAdapter.getItemCount(), PAYLOAD_START);
            }
        }
    }

    /**
     * Returns without change for a null entity or a null item list.
     */
    public void removeEffect(MakeupEntity effectEntity) {
        final List<? extends Item> items = effectAdapter.getItems();
        if (items == null || effectEntity == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            final Object item = items.get(i).getData();
            // The method stops at the first item whose data is not a MakeupEntity, so later items
            // are never compared.
            if (!(item instanceof MakeupEntity)) {
                return;
            }
            if (effectEntity.equals(items.get(i).getData())) {
                if (MakeupSuitUtils.isSpecialSuit(effectEntity)) {
                    // Removes by value through Integer.valueOf; passing a bare int would call
                    // remove(int index) instead.
                    unavailableIndices.remove(Integer.valueOf(i));
                }
                effectAdapter.refreshFirstKey(effectEntity);
                break;
            }
        }
    }

    public void setEffects(List<FaceEffectParam> data) {
        if (data == null) {
            return;
        }
        // The list is cleared and handed over before the adapter is refilled, so no position stays
        // excluded for plain effect parameters.
        unavailableIndices.clear();
        layoutManager.setExcludedPositions(unavailableIndices);
        layoutManager.setCircular(false);
        effectAdapter.registerItems(ItemCollection.create().addLazy(data, FaceEffectItemViewHolder.class).getItems(), false);
    }

    public void setEffectList(List<MakeupEntity> data) {
        if (data == null) {
            return;
        }
        unavailableIndices.clear();
        layoutManager.setExcludedPositions(unavailableIndices);
        // The list is handed to the layout manager before this loop fills it. Each entry for which
        // isSpecialSuit returns false has its index added, e.g. a false result at index 2 adds 2.
        for (int i = 0; i < data.size(); i++) {
            if (!MakeupSuitUtils.isSpecialSuit(data.get(i))) {
                unavailableIndices.add(i);
            }
        }
        layoutManager.setCircular(false);
        effectAdapter.registerItems(ItemCollection.create().addLazy(data, MakeupItemViewHolder.class).getItems(), false);
    }

    public ItemAdapter getEffectAdapter() {
        return effectAdapter;
    }

    public WheelLayoutManager getEffectLayoutManager() {
        return layoutManager;
    }


    private class CenterHighlightDecoration extends ItemDecoration {

        /**
         * These sizes are fixed in pixels when the decoration is created.
         */
        private final int verticalMargin = DeviceUtils.dpToPx(4f);
        private final int cornerRadius = DeviceUtils.dpToPx(8f);
        private final int highlightWidth = DeviceUtils.dpToPx(60f);
        private RectF highlightRect;
        private Paint paint;

        CenterHighlightDecoration() {
            paint = new Paint();
            paint.setColor(Color.WHITE);
        }

        Paint getPaint() {
            return paint;
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            // The rectangle is built once, on the first draw, from the view's width and height at
            // that moment: 60 dp wide and centred horizontally, with 4 dp inset at top and bottom.
            // It is not recomputed if the view is resized later.
            if (highlightRect == null) {
                highlightRect = new RectF();
                highlightRect.left = (FaceEffectsRecyclerView.this.getWidth() - highlightWidth) / 2f;
                highlightRect.right = (FaceEffectsRecyclerView.this.getWidth() + highlightWidth) / 2f;
                highlightRect.top = verticalMargin;
                highlightRect.bottom = FaceEffectsRecyclerView.this.getHeight() - verticalMargin;
            }
            // Drawn in onDraw, so the highlight sits beneath the item views; its alpha comes from
            // updateAlpha.
            c.drawRoundRect(highlightRect, cornerRadius, cornerRadius, paint);
        }
    }

    public class EffectAdapter extends ItemAdapter {

        EffectAdapter(@NonNull Context context) {
            super(context);
        }

        /**
         * Returns the layout manager's current position, not the number of items.
         */
        public int getEffectCount() {
            return layoutManager.getCurrentPosition();
        }
    }
}
