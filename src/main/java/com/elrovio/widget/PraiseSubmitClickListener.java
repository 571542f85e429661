/*
 * Click handler that sends each click, together with the dialog captured at construction and the
 * clicked view, to the builder's onSubmitClick.
 */
package com.elrovio.widget;

import android.view.View;

public final class PraiseSubmitClickListener implements View.OnClickListener {
    public PraiseSubmitClickListener(PraiseDialog.Builder owner, PraiseDialog item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        owner.onSubmitClick(item, view);
    }

    public final PraiseDialog.Builder owner;
    public final PraiseDialog item;
}
