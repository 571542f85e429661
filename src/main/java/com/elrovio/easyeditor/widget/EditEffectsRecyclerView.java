/*
 * A RecyclerView that lays out EditEffect items in a WheelLayoutManager and overlays a fixed-size
 * rounded white frame at its centre. setMode fades that frame over 200 ms, in for a non-zero mode
 * and out for mode 0, by updating the paint alpha on each animator frame through onAnimationFrame.
 * It also notifies the adapter with PAYLOAD_START for every item or PAYLOAD_STOP for the current
 * item. The frame's alpha starts at 0, matching the initial mode of 0, so nothing is drawn until
 * the mode first changes.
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

import com.elrovio.easyeditor.entity.EditEffect;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.library.device.DeviceUtils;

import java.util.List;

public class EditEffectsRecyclerView extends RecyclerView {
    /**
     * Sent as change payloads by setMode, so a payload-aware bind can react without a full rebind.
     */
    public static final String PAYLOAD_START = "start";
    public static final String PAYLOAD_STOP = "stop";

    private ItemAdapter effectAdapter;
    private WheelLayoutManager effectLayoutManager;


    private @WheelLayoutManager.Orientation int mode = 0;
    /**
     * One animator is reused for every mode change; its direction comes from applyAlpha, not from
     * the value range.
     */
    private ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);
    private HighlightDecoration highlightDecoration;

    public EditEffectsRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public EditEffectsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditEffectsRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        effectAdapter = new WheelEffectAdapter(context);
        setAdapter(effectAdapter);
        effectLayoutManager = new WheelLayoutManager(0,
                DeviceUtils.dpToPx(1000));
        effectLayoutManager.setScrollListener(new EditEffectsScrollListener(this));
        setLayoutManager(effectLayoutManager);
        highlightDecoration = new HighlightDecoration();
        addItemDecoration(highlightDecoration);
    }

    /**
     * Public so the animator listener created in setMode can forward each frame here.
     */
    public void onAnimationFrame(ValueAnimator animation) {
        applyAlpha(animation);
    }

    private void applyAlpha(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // In mode 0 the value is reversed to fade out. Example: an animated value of 0.25 gives
        // alpha round(0.75 × 255) = 191 in mode 0, and 64 in any other mode.
        if (mode == 0) {
            value = 1 - value;
        }
        int alpha = Math.round(value * 255);
        highlightDecoration.getHighlightPaint().setAlpha(alpha);
        // Redraws so onDrawOver picks up the new alpha.
        invalidate();

    }

    public void setMode(@WheelLayoutManager.Orientation int mode) {
        // Repeating the current mode does nothing, so the fade is not restarted.
        if (mode != this.mode) {
            this.mode = mode;
            // Clears the previous listener so only one listener drives the paint alpha.
            alphaAnimator.removeAllUpdateListeners();
            alphaAnimator.addUpdateListener(new EditEffectsAnimatorListener(this));
            alphaAnimator.start();
            if (this.mode == 0) {
                effectAdapter.notifyItemChanged(effectLayoutManager.getCurrentPosition(), PAYLOAD_STOP);
            } else {
                effectAdapter.notifyItemRangeChanged(0, effectAdapter.getItemCount(), PAYLOAD_START);
            }
        }
    }

    public void setEffects(List<EditEffect> list) {
        // A null list leaves the current items in place.
        if (list == null) {
            return;
        }
        // Circular wrapping is turned off before the new items are registered.
        effectLayoutManager.setCircular(false);
        effectAdapter.registerItems(ItemCollection.create()
                .addLazy(list, EffectItemViewHolder.class)
                .getItems(), false);
    }

    public ItemAdapter getEffectAdapter() {
        return effectAdapter;
    }

    public WheelLayoutManager getEffectLayoutManager() {
        return effectLayoutManager;
    }

    /**
     * An inner class, so it can read the outer view's layout manager.
     */
    public class WheelEffectAdapter extends ItemAdapter {

        WheelEffectAdapter(Context context) {
            super(context);
        }

        public int getEffectCount() {
            return effectLayoutManager.getCurrentPosition();
        }

    }

    /**
     * Draws over all items a rounded frame of a fixed size, centred in the RecyclerView.
     */
    private class HighlightDecoration extends RecyclerView.ItemDecoration {
        private final int highlightHeight = DeviceUtils.dpToPx(61.5f);
        private final int cornerRadius = DeviceUtils.dpToPx(10);
        private final int highlightWidth = DeviceUtils.dpToPx(61.5f);
        private RectF highlightRect;
        private Paint highlightPaint;



        HighlightDecoration() {
            highlightPaint = new Paint();
            highlightPaint.setColor(Color.WHITE);
            highlightPaint.setStyle(Paint.Style.STROKE);
            // Must follow setColor, since setColor also sets the alpha from the colour and would
            // make the frame fully opaque.
            highlightPaint.setAlpha(0);
            highlightPaint.setStrokeWidth(DeviceUtils.dpToPx(2));
        }

        Paint getHighlightPaint() {
            return highlightPaint;
        }

        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            // Computed once, on the first draw, from the outer view's size, then reused. Example:
            // a 400 px width with a 123 px frame gives left 138.5 and right 261.5.
            if (highlightRect == null) {
                highlightRect = new RectF();
                highlightRect.left = (getWidth() - highlightWidth) / 2f;
                highlightRect.right = (getWidth() + highlightWidth) / 2f;
                highlightRect.top = (getHeight() - highlightHeight) / 2f;
                highlightRect.bottom = (getHeight() + highlightHeight) / 2f;
            }
            // A fully transparent frame is not drawn at all.
            if (highlightPaint.getAlpha() == 0) {
                return;
            }
            c.drawRoundRect(highlightRect, cornerRadius, cornerRadius, highlightPaint);
        }

    }
}
