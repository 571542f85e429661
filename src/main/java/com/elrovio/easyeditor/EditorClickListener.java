/*
 * Forwards each click it receives to the editor's onFaceEnableClick and passes the clicked view
 * through unchanged.
 */
package com.elrovio.easyeditor;

import android.view.View;

public final class EditorClickListener implements View.OnClickListener {
    public final EditorController editor;

    public EditorClickListener(EditorController editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        editor.onFaceEnableClick(v);
    }
}
