package com.elrovio.beautyplus.miniapp;

import android.view.View;

/**
 * Layout listener of the top layout: hands its layout changes to the activity, which slides the
 * layout in once the bottom layout's height is known.
 */
public final class LayoutAnimationListener implements View.OnLayoutChangeListener {
   public final MiniAppActivity activity;

   public LayoutAnimationListener(MiniAppActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
      this.activity.onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
   }
}
