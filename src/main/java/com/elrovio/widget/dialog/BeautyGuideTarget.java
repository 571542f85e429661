/*
 * Receives the Glide load result for AiBeautyGuideDialog's closeImage. A result that is a
 * WebpDrawable is shown, stored as the dialog's animation, and used to start the guide cycle; any
 * other drawable type is ignored. Placeholder states pass straight into the image view.
 */
package com.elrovio.widget.dialog;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvozo.library.appcia.anr.AnrTracer;

class BeautyGuideTarget extends ImageViewTarget {

    final AiBeautyGuideDialog host;
    BeautyGuideTarget(AiBeautyGuideDialog host, ImageView imageView) {
        super(imageView);
        this.host = host;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        AnrTracer.enter(32668);
        showResource((Drawable) resource, transition);
        AnrTracer.exit(32668);
    }

    @Override
    protected void setResource(@Nullable Object placeholder) {
        AnrTracer.enter(32668);
        showPlaceholder((Drawable) placeholder);
        AnrTracer.exit(32668);
    }

    public void showResource(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        AnrTracer.enter(32667);
        if (resource instanceof WebpDrawable) {
            AiBeautyGuideDialog.getBinding(host).closeImage.setImageDrawable(resource);
            // Must come before showGuideFromTarget, because showGuide returns early while the
            // dialog's animation is null.
            AiBeautyGuideDialog.setAnimation(host, (WebpDrawable) resource);
            AiBeautyGuideDialog.showGuideFromTarget(host);
        }
        AnrTracer.exit(32667);
    }

    protected void showPlaceholder(@Nullable Drawable placeholder) {
        AnrTracer.enter(32666);
        AiBeautyGuideDialog.getBinding(host).closeImage.setImageDrawable(placeholder);
        AnrTracer.exit(32666);
    }
}
