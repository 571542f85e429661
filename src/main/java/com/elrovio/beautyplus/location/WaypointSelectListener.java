/*
 * Passes a tapped item's position and value to the activity, casting the value to String. The
 * activity returns that name as its result and finishes.
 */
package com.elrovio.beautyplus.location;

import com.elrovio.widget.adapter.ItemAdapter;

public final class WaypointSelectListener implements ItemAdapter.ItemInterceptor {
    public final LocationSearchActivity activity;

    public WaypointSelectListener(LocationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean intercept(int i, Object obj) {
        return this.activity.onWaypointSelected(i, (String) obj);
    }
}
