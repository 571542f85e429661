package com.elrovio.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import com.elrovio.widget.IconFrontView;

/**
 * Icon-font text view with a rounded, stroked background built by {@link RoundViewDelegate} from its attributes.
 */
public class RoundIconfontTextView extends IconFrontView {
    private final RoundViewDelegate delegate;

    public RoundIconfontTextView(Context context) {
        this(context, null);
    }

    public RoundIconfontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RoundViewDelegate(this, context, attrs);
        delegate.updateBackground();
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
