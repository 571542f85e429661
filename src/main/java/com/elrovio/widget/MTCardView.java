/*
 * Card view that forces a zero corner radius below API 21 (Lollipop), applied in every constructor
 * after the superclass has read its attributes; on newer versions the configured radius is kept.
 */
package com.elrovio.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class MTCardView extends CardView {

    public MTCardView(@NonNull Context context) {
        super(context);
        applyRadiusCompat();
    }

    public MTCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyRadiusCompat();
    }

    public MTCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyRadiusCompat();
    }

    private void applyRadiusCompat() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setRadius(0f);
        }
    }
}
