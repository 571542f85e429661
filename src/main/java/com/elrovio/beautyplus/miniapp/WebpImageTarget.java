/*
 * Glide target that shows a loaded drawable in the activity's thumbnail view, sending animated
 * WebP results through the activity's click-animation hooks. Both Glide entry points end in that
 * view: onResourceReady goes through applyWebpDrawable, and setResource goes through
 * applyDrawable.
 */
package com.elrovio.beautyplus.miniapp;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvozo.library.appcia.anr.AnrTracer;

class WebpImageTarget extends ImageViewTarget {

    final MiniAppActivity activity;

    final String imageUrl;

    WebpImageTarget(MiniAppActivity activity, ImageView view, String imageUrl) {
        super(view);
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        AnrTracer.enter(12471);
        applyWebpDrawable((Drawable)resource, transition);
        AnrTracer.exit(12471);
    }

    @Override
    protected void setResource(@Nullable Object drawable) {
        AnrTracer.enter(12471);
        applyDrawable((Drawable)drawable);
        AnrTracer.exit(12471);
    }

    /**
     * Non-WebP drawables are set on the view directly, without starting the click animation.
     */
    public void applyWebpDrawable(@NonNull Drawable drawable, @Nullable Transition<? super Drawable>
            transition) {
        AnrTracer.enter(12470);
        try {
            //判断是否是webp动画
            if(drawable instanceof WebpDrawable) {
                // The drawable goes on the view first, then is handed to the activity as its
                // click-animation drawable before playback starts for imageUrl.
                MiniAppActivity.getBinding(activity).thumbnailView.setImageDrawable(drawable);
                MiniAppActivity.setClickAnimDrawable(activity, (WebpDrawable)drawable);
                MiniAppActivity.playClickAnimation(activity, imageUrl);


            } else {
                applyDrawable(drawable);
            }
        } catch (Exception e) {
            // Exceptions while applying the image are printed and swallowed, so they never
            // propagate back to Glide from here.
            e.printStackTrace();
        }
        AnrTracer.exit(12470);
    }

    protected void applyDrawable(@Nullable Drawable drawable) {
        AnrTracer.enter(12469);
        // Uses the activity binding's thumbnailView, not the view given to the constructor.
        MiniAppActivity.getBinding(activity).thumbnailView.setImageDrawable(drawable);
        AnrTracer.exit(12469);
    }

}
