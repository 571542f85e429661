package app.valnovia.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.aspectj.lang.JoinPoint;

/**
 * Network state for the store SDK. The two NetworkInfo reads are the calls the network aspect's
 * closures (GetActiveNetworkInfo, GetNetworkInfoFallback) proceed to.
 */
public class NetworkInfoAspect {

	public static boolean isNetworkAvailable(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	static NetworkInfo getActiveNetworkInfo(ConnectivityManager manager, JoinPoint joinPoint) {
		return manager.getActiveNetworkInfo();
	}

	static NetworkInfo getNetworkInfoFallback(ConnectivityManager manager, JoinPoint joinPoint) {
		return manager.getActiveNetworkInfo();
	}
}
