/*
 * Animator update listener that sends each frame of a ValueAnimator to
 * BigPhotoPresenter.onAnimationUpdate, which does the per-frame work. Along with the animator it
 * passes the start and end bounds and the expand flag. The same bounds go out on every frame; only
 * the animator's own state changes.
 */
package com.elrovio.mypage.album;

import android.animation.ValueAnimator;

public final class SizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean expand;
    public final BigPhotoPresenter presenter;
    public final int startX;
    public final int startY;
    public final int startWidth;
    public final int startHeight;
    public final int endX;
    public final int endY;
    public final int endWidth;
    public final int endHeight;

    /**
     * The constructor takes presenter first and expand last, while onAnimationUpdate passes expand
     * just before the animator; each bounds group is ordered x, y, width, height.
     */
    public SizeAnimatorListener(BigPhotoPresenter presenter, int startX, int startY, int startWidth, int startHeight, int endX, int endY, int endWidth, int endHeight, boolean expand) {
        this.presenter = presenter;
        this.startX = startX;
        this.startY = startY;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endX = endX;
        this.endY = endY;
        this.endWidth = endWidth;
        this.endHeight = endHeight;
        this.expand = expand;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.presenter.onAnimationUpdate(this.startX, this.startY, this.startWidth, this.startHeight, this.endX, this.endY, this.endWidth, this.endHeight, this.expand, valueAnimator);
    }
}
