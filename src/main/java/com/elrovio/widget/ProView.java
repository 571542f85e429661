package com.elrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Premium hint shown while paid content is in use. State 0 means nothing paid is applied and
 * hides the view; any other state shows it.
 */
public class ProView extends FrameLayout {

    /**
     * Told when the shutter is pressed while paid content is in use.
     */
    public interface ShutterListener {
        void onShutter();
    }

    public ProView(Context context) {
        this(context, null);
    }

    public ProView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setState(int state) {
        setVisibility(state == 0 ? GONE : VISIBLE);
    }
}
