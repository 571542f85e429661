/*
 * Styles a standard Button as a sign-in button from a size and a color scheme. a sets bold 14sp
 * text and a 48dp minimum size, then uses c to pick a background drawable, a text color and a
 * label. It tints the background and sets left, vertically centered gravity when
 * com.google.android.gms.common.util.l_2.g returns true for the context. b makes the same call
 * with values taken from a SignInButtonConfig.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.graphics.drawable.DrawableCompat;

public final class SignInButtonImpl extends Button {
    public SignInButtonImpl(Context context) {
        this(context, null);
    }

    public SignInButtonImpl(Context context, AttributeSet attributeSet) {
        // android.R.attr.buttonStyle
        super(context, attributeSet, 16842824);
    }

    /**
     * Maps scheme 0, 1 and 2 to first, second and third; any other value throws
     * IllegalStateException naming the scheme.
     */
    private static int c(int colorScheme, int first, int second, int third) {
        if (colorScheme != 0) {
            if (colorScheme == 1) {
                return second;
            }
            if (colorScheme == 2) {
                return third;
            }
            StringBuilder sb = new StringBuilder(33);
            sb.append("Unknown color scheme: ");
            sb.append(colorScheme);
            throw new IllegalStateException(sb.toString());
        }
        return first;
    }

    public final void a(Resources resources, int buttonSize, int colorScheme) {
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(14.0f);
        // Converts 48dp to pixels, rounded to the nearest one: at density 2.0 this is (int)(96 +
        // 0.5) = 96, and at 1.33 it is (int)(63.84 + 0.5) = 64.
        int minSize = (int) ((resources.getDisplayMetrics().density * 48.0f) + 0.5f);
        setMinHeight(minSize);
        setMinWidth(minSize);
        int firstDrawable = f.f.b.b.e.a.c_2.b;
        int secondDrawable = f.f.b.b.e.a.c_2.g;
        // Schemes 1 and 2 get the same drawable here, since the second and third arguments are the
        // same.
        int backgroundRes = c(colorScheme, firstDrawable, secondDrawable, secondDrawable);
        int firstTextDrawable = f.f.b.b.e.a.c_2.k;
        int secondTextDrawable = f.f.b.b.e.a.c_2.p;
        int textBackgroundRes = c(colorScheme, firstTextDrawable, secondTextDrawable, secondTextDrawable);
        // Sizes 0 and 1 switch to the text drawable, and size 2 keeps the one chosen above, e.g.
        // size 2 with scheme 0 uses c_2.b. Any other size throws before a drawable is loaded.
        if (buttonSize == 0 || buttonSize == 1) {
            backgroundRes = textBackgroundRes;
        } else if (buttonSize != 2) {
            StringBuilder sb = new StringBuilder(32);
            sb.append("Unknown button size: ");
            sb.append(buttonSize);
            throw new IllegalStateException(sb.toString());
        }
        // The wrapped drawable takes the tint calls below; SRC_ATOP keeps the drawable's shape
        // while the color list sets its color for each state.
        Drawable drawable = DrawableCompat.wrap(resources.getDrawable(backgroundRes));
        DrawableCompat.setTintList(drawable, resources.getColorStateList(f.f.b.b.e.a.b.k));
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_ATOP);
        setBackgroundDrawable(drawable);
        int firstTextColor = f.f.b.b.e.a.b.a;
        int secondTextColor = f.f.b.b.e.a.b.f;
        setTextColor(b0.k(resources.getColorStateList(c(colorScheme, firstTextColor, secondTextColor, secondTextColor))));
        if (buttonSize == 0) {
            setText(resources.getString(f.f.b.b.e.a.e_2.p));
        } else if (buttonSize == 1) {
            setText(resources.getString(f.f.b.b.e.a.e_2.q));
        } else if (buttonSize == 2) {
            // Size 2 shows no label at all.
            setText((CharSequence) null);
        } else {
            StringBuilder sb2 = new StringBuilder(32);
            sb2.append("Unknown button size: ");
            sb2.append(buttonSize);
            throw new IllegalStateException(sb2.toString());
        }
        // Clearing the transformation method shows the label exactly as the string resource gives
        // it, instead of through a transformation the theme might set, such as all caps.
        setTransformationMethod(null);
        if (com.google.android.gms.common.util.l_2.g(getContext())) {
            // Gravity.LEFT | Gravity.CENTER_VERTICAL
            setGravity(19);
        }
    }

    public final void b(Resources resources, SignInButtonConfig signInButtonConfig) {
        a(resources, signInButtonConfig.getButtonSize(), signInButtonConfig.getColorScheme());
    }
}
