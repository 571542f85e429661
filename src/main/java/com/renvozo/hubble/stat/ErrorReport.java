/*
 * Builds error records and passes them to HubbleImpl.notifyPluginInfo. Uncaught throwables are
 * reported as type 1 with name and message, and only while the static flag is still unset. Caught
 * ones are reported as type 2 on every call and also carry a truncated stack trace.
 */
package com.renvozo.hubble.stat;

import com.renvozo.hubble.HubbleImpl;
import com.renvozo.hubble.log.NetworkUtils;
import com.renvozo.library.appcia.trace.MethodTrace;

import org.json.JSONObject;

public class ErrorReport {

	/**
	 * Set by the first reportUncaught call, after which later uncaught errors are dropped.
	 */
	public static boolean reported;

	static {
		MethodTrace.enter(138);
		reported = false;
		MethodTrace.exit(138);
	}

	public String exceptionName;
	public String message;
	public int errorType;
	public String stackTrace;

	public static void reportUncaught(Throwable e) {
		MethodTrace.enter(135);
		if (reported) {
			MethodTrace.exit(135);
			return;
		}
		reported = true;
		ErrorReport errorReport = new ErrorReport();
		errorReport.errorType = 1;
		// A null throwable still yields a type 1 report, with name and message left null.
		if (e != null) {
			errorReport.exceptionName = e.getClass().getSimpleName();
			errorReport.message = e.getMessage();
		}
		HubbleImpl.notifyPluginInfo(errorReport);
		MethodTrace.exit(135);
	}

	public static void reportCaught(Throwable e) {
		MethodTrace.enter(136);
		ErrorReport errorReport = new ErrorReport();
		errorReport.errorType = 2;
		// e must not be null, because its class is read without a check.
		errorReport.exceptionName = e.getClass().getSimpleName();
		errorReport.message = e.getMessage();
		errorReport.stackTrace = NetworkUtils.getTruncatedStackTrace(e);
		HubbleImpl.notifyPluginInfo(errorReport);
		MethodTrace.exit(136);
	}

	public JSONObject toJson() {
		MethodTrace.enter(137);
		JSONObject json = new JSONObject();
		MethodTrace.exit(137);
		return json;
	}
}
