/*
 * Forwards a view click to onCancelClicked of the ABTestChooseDialog it holds. It keeps no other
 * state.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

public final class FragmentCloseClickListener implements View.OnClickListener {

    public final ABTestChooseDialog fragment;

    public FragmentCloseClickListener(ABTestChooseDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onCancelClicked(view);
    }
}
