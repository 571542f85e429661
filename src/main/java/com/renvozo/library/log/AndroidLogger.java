/*
 * Routes each LogSink call to android.util.Log, writing a message only when its level is at or
 * above the stored threshold. The threshold starts at LEVEL_VERBOSE, so everything passes until
 * setLogLevel changes it.
 */
package com.renvozo.library.log;

import android.util.Log;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.log.sink.LogSink;

/**
 * logger sink implementation using android.util.Log.
 */
public class AndroidLogger implements LogSink{
	private int level;
	
	public AndroidLogger() {
		level = LogSink.LEVEL_VERBOSE;
	}
	
	public void logError(String tag, String msg) {
		AnrTracer.enter(61761);
		// A call passes when the stored level is at most the call's own level. With the level set
		// to LEVEL_WARN (3), an error (4) is written and an info (2) is dropped; LEVEL_NONE (6)
		// drops every call.
		if(level <= LogSink.LEVEL_ERROR)
			Log.e(tag,msg);
		AnrTracer.exit(61761);
	}

	public void setLogLevel(int level) {
		AnrTracer.enter(61764);
		this.level = level;
		AnrTracer.exit(61764);
	}

	public void logVerbose(String tag, String msg) {
		AnrTracer.enter(61757);
		if(level <= LogSink.LEVEL_VERBOSE)
			Log.v(tag,msg);
		AnrTracer.exit(61757);
	}

	public void logDebug(String tag, String msg) {
		AnrTracer.enter(61759);
		if(level <= LogSink.LEVEL_DEBUG)
			Log.d(tag,msg);
		AnrTracer.exit(61759);
	}

	public void logInfo(String tag, String msg) {
		AnrTracer.enter(61758);
		if(level <= LogSink.LEVEL_INFO)
			Log.i(tag,msg);
		AnrTracer.exit(61758);
	}

	@Override
	public void logFatal(String tag, String msg) {
		AnrTracer.enter(61762);
		// Fatal has no Log method of its own here, so it goes to Log.e like errors.
		if(level <= LogSink.LEVEL_FATAL)
			Log.e(tag,msg);
		AnrTracer.exit(61762);
	}

	@Override
	public void logWarn(String tag, String msg) {
		AnrTracer.enter(61760);
		if(level <= LogSink.LEVEL_WARN)
			Log.w(tag,msg);
		AnrTracer.exit(61760);
	}

	@Override
	public int getLogLevel() {
		AnrTracer.enter(61763);
		int ret = level;
		AnrTracer.exit(61763);
		return ret;
	}


}
