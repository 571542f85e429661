/*
 * Tracks statistics for one host and watches how that host is requested. record keeps the latest
 * response-body start, captures the OkHttpClient on its first call, and folds the request into the
 * inherited totals. Unless NetworkUtils marks the host as ignored, it then checks that the host
 * keeps one client and that an http URL is not simply redirected to its https form. Problems are
 * logged as errors and shown as a toast through warnOnce, whose static list of warned hosts is
 * shared by every instance.
 */
package com.renvozo.hubble.stat;

import android.text.TextUtils;
import android.util.Pair;
import android.webkit.URLUtil;

import com.renvozo.hubble.metrics.MetricsRecord;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.library.appcia.trace.MethodTrace;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class HostRequestStat extends BaseRequestStat {
	private String host;
	private String name;
	/**
	 * Held weakly so the stat does not keep a client alive. checkClient treats a cleared reference
	 * as the old client having been collected.
	 */
	private WeakReference<OkHttpClient> clientRef;
	private String clientId;
	private long lastRequestTime = 0;

	public static final int MAX_WARNED_HOSTS = 10;
	private static List<String> warnedHosts;

	static {
		MethodTrace.enter(147);
		warnedHosts = new LinkedList<>();
		MethodTrace.exit(147);
	}

	public HostRequestStat(String host, String name) {
		this.host = host;
		this.name = name;
	}

	public void record(RequestMetrics metrics, MetricsRecord record) {
		MethodTrace.enter(139);
		// Keeps the largest responseBodyStart seen, so an earlier value arriving later cannot move
		// it back.
		lastRequestTime = Math.max(metrics.responseBodyStart, lastRequestTime);
		// The first record sets clientRef. buildReport dereferences it without a null check, so it
		// needs at least one record first.
		if (clientRef == null) {
			clientRef = metrics.clientRef;
			OkHttpClient client = clientRef.get();
			if(client != null) clientId = NetworkUtils.describeClient(client);

			lastUrl = metrics.url;
		}
		accumulate(metrics, record);
		if(!NetworkUtils.isIgnoredHost(host)) {
			checkClient(metrics);
			checkHttps(metrics);
		}
		MethodTrace.exit(139);
	}

	private String lastUrl;
	/**
	 * If the stored client was collected, this request's reference is adopted and a warning is
	 * raised only when an id for the old client exists. Otherwise, a different client instance,
	 * compared by identity, triggers the warning.
	 */
	private void checkClient(RequestMetrics metrics) {
		MethodTrace.enter(141);
		OkHttpClient client = clientRef.get();
		if (client == null) {
			clientRef = metrics.clientRef;
			OkHttpClient current = clientRef.get();
			if (!TextUtils.isEmpty(clientId)) {
				String msg = "The previous OkHttpClient has been GC. \nhost[" + host + "]. \n" +
						"OkHttpClient \n" + "previous:" + clientId + ". \n" + "now:" + NetworkUtils.describeClient(current);
				String u = lastUrl;
				String item = msg.replace("\n", "") + " url[pre=" + u + ", now=" + metrics.getUrlWithoutQuery() + "]";
				LogHolder.getLogger().error(item);
				warnOnce(host, msg);
			}
			if (current != null) {
				clientId = NetworkUtils.describeClient(current);
				lastUrl = metrics.getUrlWithoutQuery();
			}
		} else {
			OkHttpClient current;
			// Nothing can be compared when this request's client is already gone.
			if ((current = metrics.clientRef.get()) == null) {
				MethodTrace.exit(141);
				return;
			}
			if (client != current) {
				String msg = "Please use the same OkHttpClient to request the url which has the same host[" + host + "]. \n" +
						"OkHttpClient \n" + "previous:" + clientId + ". \n" + "now:" + NetworkUtils.describeClient(current);
				String u = lastUrl;
				String item = msg.replace("\n", "") + " url[previous=" + u + ", now=" + metrics.getUrlWithoutQuery() + "]";
				LogHolder.getLogger().error(item);
				warnOnce(host, msg);
			}
		}
		MethodTrace.exit(141);
	}

	//检查 http 地址是否被 302 重定向到对应的 https 地址
	private void checkHttps(RequestMetrics metrics) {
		MethodTrace.enter(140);
		if (!URLUtil.isNetworkUrl(metrics.location)) {
			MethodTrace.exit(140);
			return;
		}
		Pair<String, String[]> split = NetworkUtils.splitQuery(metrics.location);
		String url0 = metrics.url;
		String url302 = HttpUrl.parse(split.first).url().toString();

		boolean is0Http = URLUtil.isHttpUrl(url0);
		boolean is302Https = URLUtil.isHttpsUrl(url302);

		if(!is0Http || !is302Https) {
			MethodTrace.exit(140);
			return;
		}

		// When the original ends in / and the Location does not, the slash is appended, so the two
		// compare equal when only the scheme differs.
		if(url0.endsWith("/") && !url302.endsWith("/")) {
			url302 = url302 + "/";
		}
		if(url0.replace("http://", "https://").equals(url302)) {
			String msg = "Please request HTTPS url. " + url0;
			warnOnce(host, msg);

			LogHolder.getLogger().error(
					msg + " 302-> " + url302
							+ " " + "OkHttpClient " + clientId);
		}
		MethodTrace.exit(140);
	}

	/**
	 * Toasts at most once per host while that host stays in the list. The list keeps the 10 most
	 * recent hosts, so adding an 11th drops the oldest, which can then be warned again.
	 */
	public static void warnOnce(String host, String msg) {
		MethodTrace.enter(142);
		//每个 host 只提示一次
		if(warnedHosts.contains(host)) {
			MethodTrace.exit(142);
			return;
		}

		NetworkUtils.showToast(msg);

		warnedHosts.add(host);
		if(warnedHosts.size() > MAX_WARNED_HOSTS) warnedHosts.remove(0);
		MethodTrace.exit(142);
	}

	@Override
	public String buildReport() {
		MethodTrace.enter(146);
		// A collected client prints as okHttpClient@0.
		Object client = clientRef.get();
		int clHash;
		if (client == null) {
			clHash = 0;
		} else {
			clHash = client.hashCode();
		}

		StringBuilder sb = new StringBuilder();
		sb.append(name).append(" all request stat : ").append(" okHttpClient@").append(Integer.toHexString(clHash));
		sb.append("\n");
		sb.append(super.buildReport());
		String report = sb.toString();
		MethodTrace.exit(146);
		return report;
	}


	public String getName() {
		MethodTrace.enter(144);
		String result = name;
		MethodTrace.exit(144);
		return result;
	}

	/**
	 * Returns null before the first record or after the client has been collected.
	 */
	public OkHttpClient getClient() {
		MethodTrace.enter(143);
		if (clientRef == null) {
			MethodTrace.exit(143);
			return null;
		}
		OkHttpClient client = clientRef.get();
		MethodTrace.exit(143);
		return client;
	}

	public long getLastRequestTime() {
		MethodTrace.enter(145);
		long time = lastRequestTime;
		MethodTrace.exit(145);
		return time;
	}

}
