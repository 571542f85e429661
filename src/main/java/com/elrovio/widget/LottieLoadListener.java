package com.elrovio.widget;

public final class LottieLoadListener implements com.airbnb.lottie.l_2 {
    public LottieLoadListener(com.airbnb.lottie.LottieAnimationView[] animViews, int position) {
        this.animViews = animViews;
        this.position = position;
    }

    @Override
    public final void a(Object result) {
        // The load result is cast before use; any other type throws ClassCastException.
        PraiseDialog.Builder.setLevelComposition(animViews, position, (com.airbnb.lottie.g_2) result);
    }

    public final com.airbnb.lottie.LottieAnimationView[] animViews;
    public final int position;
}
