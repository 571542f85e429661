/*
 * Turns an activity into an IntHolder key, using its hashCode.
 */
package com.renvozo.library.gid.base;

import android.app.Activity;

import com.renvozo.library.gid.base.holder.IntHolder;

public class ActivityIds {

	public static IntHolder fromActivity(Activity activity) {
		// A null activity gives a null key rather than throwing.
		if (activity == null) {
			return null;
		}
		return new IntHolder(activity.hashCode());
	}
}
