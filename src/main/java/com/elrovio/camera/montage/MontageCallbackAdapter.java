/*
 * Bridges group clicks from the tab adapter to the fragment: each onGroupClick hands its scheme
 * and page index unchanged to the delegate's selectPage.
 */
package com.elrovio.camera.montage;

/**
 * Forwards the tab adapter's group callbacks to the fragment.
 */
public final class MontageCallbackAdapter implements MontageGroupAdapter.OnGroupClickListener {
    public final MontageAdjustFragment delegate;

    public MontageCallbackAdapter(MontageAdjustFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onGroupClick(String scheme, int pageToSelect) {
        delegate.selectPage(scheme, pageToSelect);
    }
}
