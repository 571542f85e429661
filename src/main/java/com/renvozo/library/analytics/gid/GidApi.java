/*
 * Runs one GID query. It builds an encrypted request with GidLegacyNetWrapper and posts it to the
 * query URL taken from the TeemoContext. The reply is decrypted with that same wrapper and mapped,
 * together with the HTTP status, onto a GidRelatedInfo. It returns null when the URL is empty or
 * the request bytes could not be built.
 */
package com.renvozo.library.analytics.gid;

import android.text.TextUtils;

import com.renvozo.library.analytics.http.HttpClient;
import com.renvozo.library.analytics.http.HttpClientFactory;
import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.util.GsonUtils;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Gid 查询api
 *
 */
public class GidApi {

	private static final String TAG = "GidApi";

	public static GidRelatedInfo requestGidRelatedInfo(final TeemoContext context) {
		AnrTracer.enter(52485);
		// The same wrapper instance builds the request and later decrypts the response.
		final GidLegacyNetWrapper netHandler = new GidLegacyNetWrapper(context);
		final byte[] requestData = netHandler.buildRequestData();

		// The URL is checked only after the request bytes are built, so an empty URL still costs
		// one build.
		final String URL = context.getGidQueryUrl();
		if (TextUtils.isEmpty(URL)) {
			AnalyticsLog.e(TAG, "getGidRelatedInfo failed, url is null");
			AnrTracer.exit(52485);
			return null;
		}
		// requestData may be null if building failed; nothing is posted then.
		if (requestData == null) {
			AnalyticsLog.e(TAG, "getGidRelatedInfo failed, request data is null");
			AnrTracer.exit(52485);
			return null;
		}
		final HttpClient.HttpResponse response = HttpClientFactory.createForUrl(URL).post(URL, requestData);
		final byte[] data = response.getBody();
		final int httpCode = response.getCode();
		final String jsonString = netHandler.decryptResponse(data);
		final JsonObjectBuilder.JsonObjectEditor jsonEditor = JsonObjectBuilder.parse(jsonString);

		// The HTTP status is merged into the decrypted JSON under "httpCode", matching the
		// GidRelatedInfo field name, so the result carries it next to the server's fields.
		final GidRelatedInfo result = GsonUtils.fromJson(jsonEditor.putInt("httpCode", httpCode).toString(),
				GidRelatedInfo.class);
		AnalyticsLog.d(TAG, "getGidRelatedInfo: " + (result == null ? "" : result.toString()));
		AnrTracer.exit(52485);
		return result;
	}
}
