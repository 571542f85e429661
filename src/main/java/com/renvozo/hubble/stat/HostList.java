/*
 * Holds an array of host strings. load builds one from NetworkUtils.getDnsInfo for the given
 * context.
 */
package com.renvozo.hubble.stat;

import android.content.Context;

import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.library.appcia.trace.MethodTrace;

public class HostList {
	public String[] hosts;

	public HostList(String[] hosts) {
		this.hosts = hosts;
	}

	public static HostList load(Context context) {
		MethodTrace.enter(133);
		HostList hostList = NetworkUtils.getDnsInfo(context);
		MethodTrace.exit(133);
		return hostList;
	}
}
