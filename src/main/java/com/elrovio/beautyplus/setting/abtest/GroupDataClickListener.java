/*
 * Forwards a click to onConfirmClicked of ABTestChooseDialog with the list and test entry fixed at
 * construction, so each bound row reports its own entry. The list is held by reference.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

import java.util.List;

public final class GroupDataClickListener implements View.OnClickListener {

    public final ABTestChooseDialog fragment;

    public final List dataList;

    public final ABTestDataEnum dataEnum;

    public GroupDataClickListener(ABTestChooseDialog fragment, List dataList, ABTestDataEnum dataEnum) {
        this.fragment = fragment;
        this.dataList = dataList;
        this.dataEnum = dataEnum;
    }

    @Override
    public final void onClick(View view) {
        fragment.onConfirmClicked(dataList, dataEnum, view);
    }
}
