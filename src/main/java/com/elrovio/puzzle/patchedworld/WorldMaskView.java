/*
 * A View that draws the world's mask drawable and, over it, an optional button drawable set with
 * setDrawable. The button is placed in the bottom-left corner of the first patch that needs a
 * refresh and has no pending update. On each draw, onDraw recomputes hitRect through
 * computeButtonBounds and stores whether a place was found in drawn. onTouchEvent reads both, so a
 * touch only counts after a draw that placed the button. A down touch inside the button calls the
 * album listener.
 */
package com.elrovio.puzzle.patchedworld;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.renvozo.library.device.DeviceUtils;

public class WorldMaskView extends View {
    private static final String TAG = WorldMaskView.class.getSimpleName();

    protected WorldDrawable worldMask;
    protected PatchedWorld patchedWorld;
    protected Drawable drawable;
     protected Rect hitRect = new Rect();
    private Refreshable onClickAlbumListener;

    private int drawableSize = 0;
    private boolean drawn = false;

    public WorldMaskView(Context context) {
        super(context);
    }

    public WorldMaskView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Returns false when no world is set or no patch qualifies, and then leaves hitRect as it was.
     */
    private boolean computeButtonBounds(Canvas canvas) {
        if (patchedWorld != null) {
            VisualPatch mask = patchedWorld.getBasePatch();
            Rect dstRect = new Rect();
            // For modes other than 0, 1 and 3, scale stays 1 and dstRect stays all zeros when
            // patches are mapped.
            float scale = 1f;

            int sizeMode = patchedWorld.getMode();
            // 模式 0 和 1 按画布宽高缩放，模式 3 按画布宽度缩放
            if (sizeMode == 0 || sizeMode == 1) {
                scale = mask.computeScaleRatio(canvas.getWidth(), canvas.getHeight(), dstRect);

            } else if (sizeMode == 3) {
                scale = PatchedWorld.computeScale(mask.getWidth(), canvas.getWidth(), patchedWorld.getLowestPatch(), dstRect);

            }
            // Stops at the first qualifying patch in getPatches order, so at most one button is
            // placed.
            for (VisualPatch patch : this.patchedWorld.getPatches()) {
                if (!patch.getNeedsRefresh() || patch.getPendingUpdate()) {
                    continue;
                }
                Rect rect = patch.toScaledRect(dstRect, scale);
                int width = rect.width();
                int height = rect.height();

                // The margin is 20% of the patch's shorter side, capped at 7dp. For a 100x60 px
                // patch at 2.5 density, this is min(12, 17.5), giving 12.
                int minOffset = (int) Math.min((int) (Math.min(width, height) * 0.2), DeviceUtils.dpToPxFloat(7.0F));
                // The button side is the smaller inner dimension, capped at drawableSize. With the
                // 100x60 patch and a margin of 12, that is min(76, 36, 48), giving 36 for a
                // drawableSize of 48.
                int minSize = Math.min(Math.min(width - 2 * minOffset, height - 2 * minOffset), this.drawableSize);

                // Builds a square anchored at the patch's bottom-left corner, inset by the margin.
                this.hitRect.bottom = rect.bottom - minOffset;
                this.hitRect.top = this.hitRect.bottom - minSize;
                this.hitRect.left = rect.left + minOffset;
                this.hitRect.right = this.hitRect.left + minSize;
                return true;
            }
        }
        return false;
    }

    /**
     * While the size stays 0, the button rect is empty, so it draws nothing visible and touches
     * never hit it.
     */
    public void setDrawable(Drawable drawable, int size) {
        this.drawable  = drawable;
        this.drawableSize = size;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (worldMask != null) {
            worldMask.draw(canvas);
        }

        if (this.drawable != null) {
            // Recomputed on every draw, so the button follows patch changes once the view redraws.
            this.drawn = computeButtonBounds(canvas);
            if (drawn) {
                this.drawable.setBounds(this.hitRect);
                this.drawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int touchX = (int) event.getX();
        int touchY = (int) event.getY();

        // Only ACTION_DOWN is handled. Returning false for a down touch outside the button means
        // this view gets no further events of that gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The drawn check stops a hitRect left over from an earlier draw from reacting when
            // the latest draw found no patch.
            if (this.hitRect.contains(touchX, touchY)&& this.drawn) {
                if (this.onClickAlbumListener != null) {
                    this.onClickAlbumListener.refresh();
                }
                // The listener fires on the down touch itself, not on release.
                return true;
            }
        }
        return false;
    }

    public void setOnClickAlbumListener(Refreshable onClickAlbumListener) {
        this.onClickAlbumListener = onClickAlbumListener;
    }

    /**
     * No invalidate is called, so a new world only shows on the next draw.
     */
    public void setPatchedWorld(PatchedWorld patchedWorld) {
        if (this.patchedWorld != patchedWorld) {
            this.patchedWorld = patchedWorld;
        }
    }

    /**
     * Like setPatchedWorld, this does not redraw; the new mask appears on the next draw.
     */
    public void setPatchedWorldMaskDrawable(WorldDrawable drawable) {
        if (this.worldMask != drawable) {
            this.worldMask = drawable;
        }

    }
}
