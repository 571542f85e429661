package com.elrovio.widget.mask;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A frame over page content that holds the app's masks by name; the app provides them once
 * through {@link #setMasksDelegate(MasksDelegate)} and each container asks for them when built.
 */
public class MaskContainer extends FrameLayout {

    /**
     * Puts the app's masks into the map, under the names pages show them by.
     */
    public interface MasksDelegate {
        void provideMasks(Map<String, Mask> masks);
    }

    private static MasksDelegate masksDelegate;

    private final Map<String, Mask> masks = new HashMap<>();

    public MaskContainer(Context context) {
        this(context, null);
    }

    public MaskContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (masksDelegate != null) {
            masksDelegate.provideMasks(masks);
        }
    }

    public static void setMasksDelegate(MasksDelegate delegate) {
        masksDelegate = delegate;
    }
}
