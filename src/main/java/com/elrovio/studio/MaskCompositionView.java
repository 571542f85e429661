package com.elrovio.studio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Mask composition view of the confirm/cancel bar (view mcv); no code drives it.
 */
public class MaskCompositionView extends View {

    public MaskCompositionView(Context context) {
        super(context);
    }

    public MaskCompositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskCompositionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
