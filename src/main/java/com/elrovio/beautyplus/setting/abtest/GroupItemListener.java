/*
 * Adapts the recycler adapter's item-click callback to the settings activity. The group list is
 * captured when the adapter is built, and each click passes it with the view, holder, type and
 * position so the activity can open that group's chooser.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.view.View;

import lib.kit.common.adapter.BaseRecyclerAdapter;
import lib.kit.common.adapter.holder.BaseViewHolder;

import java.util.List;

public final class GroupItemListener implements BaseRecyclerAdapter.OnItemClickListener {

    public final ABTestSettingActivity activity;

    public final List groups;

    public GroupItemListener(ABTestSettingActivity activity, List groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public final void onItemClick(View view, BaseViewHolder holder, int type, int position) {
        activity.onItemClick(groups, view, holder, type, position);
    }
}
