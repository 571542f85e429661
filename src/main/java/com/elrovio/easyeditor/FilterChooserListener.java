/*
 * An adapter item interceptor that hands the tapped position and item to the editor's selectFilter
 * and returns the editor's answer as the intercept result.
 */
package com.elrovio.easyeditor;

import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.template.bean.Filter;

public final class FilterChooserListener implements ItemAdapter.ItemInterceptor {
    public final EditorController editor;

    public FilterChooserListener(EditorController editor) {
        this.editor = editor;
    }

    @Override
    public final boolean intercept(int position, Object item) {
        // The cast assumes the adapter holds Filter items; any other item type throws
        // ClassCastException here.
        return editor.selectFilter(position, (Filter) item);
    }
}
