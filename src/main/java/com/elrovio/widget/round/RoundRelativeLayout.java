/*
 * Gives a RelativeLayout a rounded, stroked background. The constructor passes this view and its
 * attributes to a RoundViewDelegate and has it update the background at once. getDelegate hands
 * that delegate to callers.
 */
package com.elrovio.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout with a rounded, stroked background built by {@link RoundViewDelegate} from its attributes.
 */
public class RoundRelativeLayout extends RelativeLayout {
    private final RoundViewDelegate delegate;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created after super, so the delegate receives a constructed layout along with the same
        // attrs.
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.updateBackground();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
