/*
 * A Logger2 that writes each accepted message straight to logcat under a tag prefixed with
 * "[GidLog]-".
 */
package com.renvozo.library.gid.base;

import android.util.Log;

class LogcatLogger implements Logger2 {
	/**
	 * Simple logger that writes straight to logcat, without buffering.
	 */

	static int minLevel = Log.ASSERT;

	private static final String TAG_PREFIX = "[GidLog]";
	@Override
	public void log(int level, String tag, String msg) {

		// With the default minLevel of ASSERT, every level the switch handles is filtered out;
		// VERBOSE and ASSERT have no case and are never written.
		if (level < minLevel) {
			return;
		}
		switch (level) {
			case Log.DEBUG:
				Log.d(TAG_PREFIX + '-' + tag, msg);
				break;
			case Log.INFO:
				Log.i(TAG_PREFIX + '-' + tag, msg);
				break;
			case Log.WARN:
				Log.w(TAG_PREFIX + '-' + tag, msg);
				break;
			case Log.ERROR:
				Log.e(TAG_PREFIX + '-' + tag, msg);
				break;
		}
	}

	@Override
	public int getLevel() {
		return minLevel;
	}
}
