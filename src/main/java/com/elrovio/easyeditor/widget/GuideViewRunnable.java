/*
 * Runnable that calls hideGuide on the captured EasyEditorGuideView, so hiding the guide can be
 * posted to run later.
 */
package com.elrovio.easyeditor.widget;

public final class GuideViewRunnable implements Runnable {
    public final EasyEditorGuideView guideView;

    public GuideViewRunnable(EasyEditorGuideView easyEditorGuideView) {
        this.guideView = easyEditorGuideView;
    }

    @Override
    public final void run() {
        this.guideView.hideGuide();
    }
}
