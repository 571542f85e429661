/*
 * Forwards each posted list of waypoint names, nearby or filtered, to the activity, which shows
 * it, or shows the title text when the list is null or empty.
 */
package com.elrovio.beautyplus.location;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LocationListObserver implements Observer {
    public final LocationSearchActivity activity;

    public LocationListObserver(LocationSearchActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object obj) {
        LocationSearchActivity.updateWaypointList(this.activity, (List) obj);
    }
}
