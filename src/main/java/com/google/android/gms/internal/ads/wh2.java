/*
 * Replays an activity-resumed event for one captured Activity to whatever lifecycle callback is
 * passed to a.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;

final  class wh2 implements di2 {

	private final Activity a;

	wh2(vh2 application, Activity activity) {
		this.a = activity;
	}

	@Override
	public final void a(Application.ActivityLifecycleCallbacks callback) {
		callback.onActivityResumed(this.a);
	}
}
