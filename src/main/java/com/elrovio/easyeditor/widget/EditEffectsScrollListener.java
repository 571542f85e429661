/*
 * Bridges WheelLayoutManager scroll-state reports to EditEffectsRecyclerView by passing each
 * reported state straight to its setMode.
 */
package com.elrovio.easyeditor.widget;

public final class EditEffectsScrollListener implements WheelLayoutManager.ScrollStateListener {
    public final EditEffectsRecyclerView recyclerView;

    public EditEffectsScrollListener(EditEffectsRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onStateChanged(int i) {
        this.recyclerView.setMode(i);
    }
}
