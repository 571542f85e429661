package com.renvozo.library.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Collection permissions, each answered by the switcher of the same kind; parcelled as the
 * ordinal.
 */
public enum Permission implements Parcelable {
    WIFI,
    NETWORK,
    APP_LIST,
    LOCATION;

    public static final Parcelable.Creator<Permission> CREATOR = new PermissionCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
