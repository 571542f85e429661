/*
 * Routes a click on a group row's button to the adapter's onItemClick with the group captured at
 * bind time; the adapter then notifies its group-select listener.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

public final class GroupItemClickListener implements View.OnClickListener {

    public final ABTestGroupAdapter adapter;

    public final ABTestConfig group;

    public GroupItemClickListener(ABTestGroupAdapter adapter, ABTestConfig group) {
        this.adapter = adapter;
        this.group = group;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick(group, view);
    }
}
