/*
 * A plain holder for connection state, network type and carrier name, whose toString prints all
 * three in NetInfo{...} form.
 */
package com.renvozo.hubble.stat;

import com.renvozo.library.appcia.trace.MethodTrace;

public class NetInfo {
	// 是否联网中
	public boolean connected;
	// 网络类型
	public String type;
	// 运营商类型
	public String carrier;

	@Override
	public String toString() {
		MethodTrace.enter(134);
		String text = "NetInfo{" +
				"isConnected=" + connected +
				", type='" + type + '\'' +
				", carrier='" + carrier + '\'' +
				'}';
		MethodTrace.exit(134);
		return text;
	}
}
