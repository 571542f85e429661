/*
 * Shows a tip in a TextView. Null or empty text is ignored. Otherwise the view is made visible,
 * text size is chosen by length, and horizontal and bottom padding are set from dimensions while
 * top padding is kept. The tip then fades in from fully transparent over one second.
 */
package com.elrovio.beautyplus.util;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

/**
 * 提示文字显示类
 */
public class TipViewHelper {
    public static void showTip(Context context, TextView tipView, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tipView.setVisibility(View.VISIBLE);
        int textSize;
        // Example: "Beauty!" has seven characters and gets the small size, while a text of exactly
        // six characters still gets the large size.
        if (text.length() > 6) {
            textSize = context.getResources().getDimensionPixelSize(R.dimen.tip_small_text_size);
        } else {
            textSize = context.getResources().getDimensionPixelSize(R.dimen.tip_large_text_size);
        }
        int textBold = context.getResources().getDimensionPixelSize(R.dimen.tip_horizon_padding);
        int textBottom = context.getResources().getDimensionPixelSize(R.dimen.tip_bottom_padding);
        tipView.setPadding(textBold, tipView.getPaddingTop(), textBold, textBottom);
        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already converted the size to
        // pixels, and a scaled unit would convert it a second time.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tipView.setText(text);
        ObjectAnimator animator = ObjectAnimator.ofFloat(tipView, "alpha", 0F, 1F);
        animator.setDuration(1000);
        animator.start();
    }
}
