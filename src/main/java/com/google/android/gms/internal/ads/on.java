package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * ln subclass for API 19 and up that tests view attachment with isAttachedToWindow. r() returns
 * layout params of -1 by -1 (MATCH_PARENT), so the view fills its parent both ways.
 */
@android.annotation.TargetApi(19)
public class on extends ln {
    @Override
    public final boolean b(View view) {
        return view.isAttachedToWindow();
    }

    @Override
    public final ViewGroup.LayoutParams r() {
        return new ViewGroup.LayoutParams(-1, -1);
    }
}
