package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The undo and redo buttons of a studio panel.
 */
public class UndoRedoComponent extends LinearLayout {

    public UndoRedoComponent(Context context) {
        this(context, null);
    }

    public UndoRedoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
