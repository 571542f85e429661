/*
 * Lists the log calls and the threshold a sink keeps. Levels rise in severity from 0 to 5, and
 * LEVEL_NONE at 6 sits above every level, so nothing passes it.
 */
package com.renvozo.library.log.sink;

/**
 * a simple logger sink for Logger3
 */
public interface LogSink {
	final static int LEVEL_VERBOSE = 0;
	final static int LEVEL_DEBUG = 1;
	final static int LEVEL_INFO = 2;
	final static int LEVEL_WARN = 3;
	final static int LEVEL_ERROR = 4;
	final static int LEVEL_FATAL = 5;
	final static int LEVEL_NONE = 6;
	
	void logVerbose(String tag, String msg);
	void logDebug(String tag, String msg);
	void logInfo(String tag, String msg);
	void logError(String tag, String msg);
	void logFatal(String tag, String msg);
	void logWarn(String tag, String msg);
	void setLogLevel(int level);
	int getLogLevel();
}
