/*
 * Click handler that sends each click, together with the dialog captured at construction and the
 * clicked view, to the builder's onLaterClick.
 */
package com.elrovio.widget;

import android.view.View;

public final class PraiseLaterClickListener implements View.OnClickListener {
    public PraiseLaterClickListener(PraiseDialog.Builder owner, PraiseDialog item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        owner.onLaterClick(item, view);
    }

    public final PraiseDialog.Builder owner;
    public final PraiseDialog item;
}
