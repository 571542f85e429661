/*
 * Forwards a pair result to EditorController.onEditEffectSelected, casting the first value to
 * Integer and the second to Boolean.
 */
package com.elrovio.easyeditor;

import com.elrovio.util.common.PairCallback;

// synthetic class
public final class ToggleCallback implements PairCallback {
    public final EditorController editor;

    public ToggleCallback(EditorController editor) {
        this.editor = editor;
    }

    @Override
    public final void onResult(Object id, Object selected) {
        this.editor.onEditEffectSelected((Integer) id, (Boolean) selected);
    }
}
