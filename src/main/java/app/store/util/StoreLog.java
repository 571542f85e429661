package app.store.util;

import android.util.Log;

import app.valnovia.util.ValnoViaLog;

/**
 * The store's log: ValnoViaLog's calls under the store's name, plus warn.
 */
public class StoreLog extends ValnoViaLog {
	public static void warn(String msg) {
		Log.w("ValnoVia", msg);
	}
}
