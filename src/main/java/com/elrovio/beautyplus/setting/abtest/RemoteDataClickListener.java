/*
 * Forwards a view click to onCancelClicked of the ABTestRemoteDialog it holds. It keeps no other
 * state.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

public final class RemoteDataClickListener implements View.OnClickListener {

    public final ABTestRemoteDialog fragment;

    public RemoteDataClickListener(ABTestRemoteDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onCancelClicked(view);
    }
}
