/*
 * Declares two callbacks: one taking no arguments and one receiving an ApplicationInfo.
 */
package com.google.android.gms.internal.ads;

import android.content.pm.ApplicationInfo;

public interface wh {

	void a();

	void b(final ApplicationInfo applicationInfo);
}
