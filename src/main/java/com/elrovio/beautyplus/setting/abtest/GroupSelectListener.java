/*
 * Passes a group's test list from the group adapter to the settings activity, which removes
 * whichever of those codes is currently stored.
 */
package com.elrovio.beautyplus.setting.abtest;

import java.util.List;

public final class GroupSelectListener implements ABTestGroupAdapter.OnGroupSelectListener {

    public final ABTestSettingActivity activity;

    public GroupSelectListener(ABTestSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupSelected(List list) {
        activity.onGroupSelected(list);
    }
}
