/*
 * Item animator that makes a size change look like a scale from the old size to the new one,
 * anchored at the top-left corner. animatePersistence queues each resized holder, and
 * runPendingAnimations starts the queue either at once or after the remove duration. The end of
 * any scale clears the shared delay and the change flag.
 */
package com.elrovio.mypage.album;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 条目尺寸变化时以缩放过渡的动画类，存在删除动画时缩放会延后到删除动画之后执行
 */
public class ScaleItemAnimator extends DefaultItemAnimator {

    /**
     * Shared state: the queued scales, the delay set by animateRemove, and whether a scale has
     * been queued. The queue is cleared when started; the other two are reset when a scale ends.
     */
    private List<ScaleInfo> pendingScales = new ArrayList<ScaleInfo>();
    private long removeDelay = 0;
    private boolean hasScaleChanges = false;

    private void animateScale(final ScaleInfo scaleInfo) {
        ViewPropertyAnimator animation = scaleInfo.holder.itemView.animate();
        // Uses the move duration. On end it resets removeDelay and hasScaleChanges, so the end of
        // any one scale clears them for all.
        animation.scaleX(scaleInfo.toX).scaleY(scaleInfo.toY).setDuration(getMoveDuration()).setListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                removeDelay = 0;
                hasScaleChanges = false;
            }
        }).start();
    }

    private void startPendingScales() {
        for (ScaleInfo scaleInfo : pendingScales) {
            animateScale(scaleInfo);
        }
        pendingScales.clear();
    }

    private class ScaleInfo {

        RecyclerView.ViewHolder holder;

        float fromX;
        float fromY;
        float toX;
        float toY;

        ScaleInfo(RecyclerView.ViewHolder holder, float fromX, float fromY, float toX, float toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }

    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        boolean scaled = false;
        int preWidth = (preInfo.right - preInfo.left);
        int preHeight = (preInfo.bottom - preInfo.top);
        int postWidth = (postInfo.right - postInfo.left);
        int postHeight = (postInfo.bottom - postInfo.top);
        // A zero post size would give an infinite scale, so it is skipped. Example: 200x100
        // shrinking to 100x100 sets scaleX 2 and scaleY 1, so the view first looks unchanged and
        // then animates back to 1.
        if (postWidth != 0 && postHeight != 0) {
            if (preWidth != postWidth || preHeight != postHeight) {
                float scaleX = (float) preWidth / postWidth;
                float scaleY = (float) preHeight / postHeight;
                viewHolder.itemView.setPivotX(0f);
                viewHolder.itemView.setPivotY(0f);
                viewHolder.itemView.setScaleX(scaleX);
                viewHolder.itemView.setScaleY(scaleY);
                pendingScales.add(new ScaleInfo(viewHolder, scaleX, scaleY, 1f, 1f));
                scaled = true;
                hasScaleChanges = true;
            }
        }

        // Returning true when only a scale was queued still makes RecyclerView call
        // runPendingAnimations.
        return super.animatePersistence(viewHolder, preInfo, postInfo) || scaled;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // The delay is recorded only if a scale change was already queued when this removal is
        // animated.
        if (hasScaleChanges) {
            removeDelay = getRemoveDuration();
        }
        return super.animateRemove(holder);
    }

    public void flushPendingScales() {
        startPendingScales();
    }

    @Override
    public void runPendingAnimations() {
        if (!pendingScales.isEmpty()) {
            final Runnable updateScalesRunnable = new ViewEventRunnable(this);
            // Without a delay the scales start synchronously; otherwise they are posted on the
            // first queued view after the remove duration.
            if (removeDelay == 0) {
                updateScalesRunnable.run();
            } else {
                ViewCompat.postOnAnimationDelayed(pendingScales.get(0).holder.itemView, updateScalesRunnable, getRemoveDuration());
            }
        }
        super.runPendingAnimations();
    }

}
