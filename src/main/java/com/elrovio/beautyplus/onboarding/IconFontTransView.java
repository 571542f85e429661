package com.elrovio.beautyplus.onboarding;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.widget.IconFrontView;

/**
 * The icon of an onboarding page, drawn from the icon font.
 */
public class IconFontTransView extends IconFrontView {

    public IconFontTransView(@NonNull Context context) {
        super(context);
    }

    public IconFontTransView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
