package com.elrovio.widget.mask;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Layout that holds the masks (state views) by name; the names and masks come from the one
 * delegate the app sets at start.
 */
public class MaskContainer extends FrameLayout {

    /**
     * Fills the map of masks, by name, for each new container.
     */
    public interface MasksDelegate {
        void provideMasks(Map<String, Mask> masks);
    }

    private static MasksDelegate masksDelegate;

    private final Map<String, Mask> masks = new HashMap<>();

    public MaskContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (masksDelegate != null) {
            masksDelegate.provideMasks(masks);
        }
    }

    public static void setMasksDelegate(MasksDelegate delegate) {
        masksDelegate = delegate;
    }
}
