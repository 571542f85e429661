/*
 * Receives a loaded Lottie composition and hands it to the builder's static
 * applyLoadedComposition, together with the shared animation-view array and the slot index
 * captured at construction.
 */
package com.elrovio.widget;

public final class LottieLoadListener implements com.airbnb.lottie.LottieListener<com.airbnb.lottie.LottieComposition> {
    public LottieLoadListener(com.airbnb.lottie.LottieAnimationView[] animViews, int position) {
        this.animViews = animViews;
        this.position = position;
    }

    @Override
    public final void onResult(com.airbnb.lottie.LottieComposition result) {
        PraiseDialog.Builder.applyLoadedComposition(animViews, position, result);
    }

    public final com.airbnb.lottie.LottieAnimationView[] animViews;
    public final int position;
}
