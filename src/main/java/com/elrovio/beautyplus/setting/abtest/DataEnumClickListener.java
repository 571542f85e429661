/*
 * Forwards a click on one test entry to onItemClicked of ABTestChooseDialog, passing the entry
 * fixed at construction and the clicked view.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

public final class DataEnumClickListener implements View.OnClickListener {

    public final ABTestChooseDialog fragment;

    public final ABTestDataEnum dataEnum;

    public DataEnumClickListener(ABTestChooseDialog fragment, ABTestDataEnum dataEnum) {
        this.fragment = fragment;
        this.dataEnum = dataEnum;
    }

    @Override
    public final void onClick(View view) {
        fragment.onItemClicked(dataEnum, view);
    }
}
