/*
 * A FrameLayout that hosts one sign-in button child and rebuilds it whenever the size or colour
 * scheme changes. The constructor reads both values from XML attributes, defaulting to 0 and 2.
 * a() then replaces the child with the view from f0.c, or with a local SignInButtonImpl if that
 * call throws RemoteCreatorException. The child always reports clicks to this view, and onClick
 * passes them to the caller's listener with this view as the source.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.base.R;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.SignInButtonImpl;
import com.google.android.gms.common.internal.f0;
import com.google.android.gms.dynamic.RemoteCreator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SignInButton extends FrameLayout implements View.OnClickListener {
    public static final int J = 0;
    public static final int K = 1;
    public static final int L = 2;
    public static final int f_4 = 0;
    public static final int g = 1;
    public static final int p = 2;
    private View c;
    private View.OnClickListener d;
    /**
     * The current colour scheme and size, kept so that setSize and setColorScheme can rebuild the
     * child with the other value unchanged.
     */
    private int b;
    private int a_4;

    @Retention(RetentionPolicy.SOURCE)
    public @interface a {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface b {
    }

    public SignInButton(Context context) {
        this(context, null);
    }

    public SignInButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SignInButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.d = null;
        // With a null attributeSet, as from the one-argument constructor, the defaults given to
        // getInt below are used.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.SignInButton, 0, 0);
        try {
            this.a_4 = obtainStyledAttributes.getInt(R.styleable.SignInButton_buttonSize, 0);
            this.b = obtainStyledAttributes.getInt(R.styleable.SignInButton_colorScheme, 2);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            obtainStyledAttributes.recycle();
        }
        a(this.a_4, this.b);
    }

    public final void a(int size, int colorScheme) {
        this.a_4 = size;
        this.b = colorScheme;
        Context context = getContext();
        View view = this.c;
        // The old child is removed first so that the layout never holds more than one button.
        if (view != null) {
            removeView(view);
        }
        try {
            this.c = f0.c(context, this.a_4, this.b);
        } catch (RemoteCreator.RemoteCreatorException unused) {
            Log.w("SignInButton", "Sign in button not found, using placeholder instead");
            // The fallback is built from the same size and scheme stored at the top of this
            // method.
            int currentSize = this.a_4;
            int currentColorScheme = this.b;
            SignInButtonImpl signInButtonImpl = new SignInButtonImpl(context);
            signInButtonImpl.a(context.getResources(), currentSize, currentColorScheme);
            this.c = signInButtonImpl;
        }
        addView(this.c);
        // Each new child is fresh, so it copies this view's enabled state and sends its clicks
        // here even before any listener is set.
        this.c.setEnabled(isEnabled());
        this.c.setOnClickListener(this);
    }

    @Deprecated
    public final void b(int size, int colorScheme, Scope[] scopeArr) {
        a(size, colorScheme);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.d;
        // Clicks are dropped when no listener is set, or when they come from any view other than
        // the current child.
        if (onClickListener == null || view != this.c) {
            return;
        }
        onClickListener.onClick(this);
    }

    public final void setColorScheme(int i) {
        a(this.a_4, i);
    }

    @Override // android.view.View
    public final void setEnabled(boolean z) {
        super.setEnabled(z);
        // c is set by a() in the constructor, so it is present by the time callers can reach this.
        this.c.setEnabled(z);
    }

    @Override // android.view.View
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        // The caller's listener is kept here instead of on the child, so rebuilding the child in
        // a() does not lose it.
        this.d = onClickListener;
        View view = this.c;
        if (view != null) {
            view.setOnClickListener(this);
        }
    }

    @Deprecated
    public final void setScopes(Scope[] scopeArr) {
        // The scopes are ignored; this only rebuilds the child with the current size and scheme,
        // exactly as b does.
        a(this.a_4, this.b);
    }

    public final void setSize(int i) {
        a(i, this.b);
    }
}
