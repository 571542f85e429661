package com.renvozo.library.log;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.log.sink.LogSink;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * a logger utility.
 *
 */
public class Logger3 {
	/**
	 * The tag is used by every overload that takes no tag. When sink is null, every log call is
	 * silently dropped.
	 */
	private String tag;
	private LogSink sink;
	
	/**
	 * construct Logger3 with tag "Meitu"
	 */
	public Logger3() {
		// No sink is set, so nothing is emitted until setSink is called with a non-null sink.
		tag = "Meitu";
		sink = null;
	}
	
	/**
	 * construct Logger3 with a sink
	 */
	public Logger3(LogSink sink) {
		tag = "Meitu";
		setSink(sink);
	}

	/**
	 * Renders the full printed stack trace of t, including causes, into a String. The buffer
	 * starts at 256 chars and grows as needed.
	 */
	private String stackTraceToString(Throwable t) {
		AnrTracer.enter(61799);
		StringWriter sw = new StringWriter(256);
		PrintWriter pw = new PrintWriter(sw, false);
		t.printStackTrace(pw);
		pw.flush();
		String ret = sw.toString();
		AnrTracer.exit(61799);
		return ret;
	}
	
	/**
	 * verbose log with the default tag.
	 */
	public void verbose(String msg) {
		AnrTracer.enter(61769);
		// An explicit tag argument passes through unchanged, so a null tag reaches the sink as
		// null. Only msg gets a default.
		verbose(tag,msg);
		AnrTracer.exit(61769);
	}
	
	/**
	 * verbose log.
	 */
	public void verbose(String tag, String msg) {
		AnrTracer.enter(61770);
		verbose(tag,msg,null);
		AnrTracer.exit(61770);
	}

	/**
	 * verbose log, the stack trace of the throwable is appended to the message.
	 */
	public void verbose(String tag, String msg, Throwable t) {
		AnrTracer.enter(61773);
		// A null msg is replaced with "noMsg" so the sink never receives a null message. The same
		// rule applies to every level.
		if(msg == null){
			msg = "noMsg";
		}
		// Without a sink the call does nothing; the message and stack trace are not even built.
		if (sink != null) {
			if (t == null) {
				sink.logVerbose(tag, msg);
			} else {
				// The layout is msg, a newline, then the stack trace. For example, "failed" with
				// an IOException becomes "failed\njava.io.IOException...\n\tat ...".
				StringBuilder builder = new StringBuilder();
				builder.append(msg);
				builder.append("\n");
				builder.append(stackTraceToString(t));
				sink.logVerbose(tag, builder.toString());
			}
		}
		AnrTracer.exit(61773);
	}

	/**
	 * verbose log with the default tag and a throwable.
	 */
	public void verbose(String msg, Throwable t) {
		AnrTracer.enter(61771);
		verbose(tag,msg,t);
		AnrTracer.exit(61771);
	}
	
	/**
	 * verbose log of a throwable, the default tag is used as message.
	 */
	public void verbose(Throwable t) {
		AnrTracer.enter(61772);
		// This resolves to verbose(String msg, Throwable t), so the default tag becomes the
		// message text and is also used as the tag. The same holds for info, debug, warn, error
		// and fatal with a Throwable only.
		verbose(tag,t);
		AnrTracer.exit(61772);
	}

	// ------------------ logging info code begin --------------------------------

	/**
	 * info log with the default tag.
	 */
	public void info(String msg) {
		AnrTracer.enter(61774);
		info(tag, msg);
		AnrTracer.exit(61774);
	}

	/**
	 * info log.
	 */
	public void info(String tag, String msg) {
		AnrTracer.enter(61775);
		info(tag, msg, null);
		AnrTracer.exit(61775);
	}

	/**
	 * info log, the stack trace of the throwable is appended to the message.
	 */
	public void info(String tag, String msg, Throwable t) {
		AnrTracer.enter(61778);
		if(msg == null){
			msg = "noMsg";
		}
		if(sink != null) {
			if(t == null) {
				sink.logInfo(tag,msg);
			}else {
				StringBuilder builder = new StringBuilder();
				builder.append(msg);
				builder.append("\n");
				builder.append(stackTraceToString(t));
				sink.logInfo(tag, builder.toString());
			}
		}
		AnrTracer.exit(61778);
	}

	/**
	 * info log with the default tag and a throwable.
	 */
	public void info(String msg, Throwable t) {
		AnrTracer.enter(61776);
		info (tag,msg,t);
		AnrTracer.exit(61776);
	}

	/**
	 * info log of a throwable, the default tag is used as message.
	 */
	public void info(Throwable t) {
		AnrTracer.enter(61777);
		info(tag,t);
		AnrTracer.exit(61777);
	}

	// ------------------ logging info code end --------------------------------
	
	// ------------------ logging debug code begin --------------------------------

	/**
	 * debug log with the default tag.
	 */
	public void debug(String msg) {
		AnrTracer.enter(61779);
		debug(tag, msg);
		AnrTracer.exit(61779);
	}

	/**
	 * debug log.
	 */
	public void debug(String tag, String msg) {
		AnrTracer.enter(61780);
		debug(tag, msg, null);
		AnrTracer.exit(61780);
	}

	/**
	 * debug log, the stack trace of the throwable is appended to the message.
	 */
	public void debug(String tag, String msg, Throwable t) {
		AnrTracer.enter(61783);
		if(msg == null){
			msg = "noMsg";
		}
		if(sink != null) {
			if(t == null) {
				sink.logDebug(tag,msg);
			}else {
				StringBuilder builder = new StringBuilder();
				builder.append(msg);
				builder.append("\n");
				builder.append(stackTraceToString(t));
				sink.logDebug(tag, builder.toString());
			}
		}
		AnrTracer.exit(61783);
	}

	/**
	 * debug log with the default tag and a throwable.
	 */
	public void debug(String msg, Throwable t) {
		AnrTracer.enter(61781);
		debug(tag, msg, t);
		AnrTracer.exit(61781);
	}

	/**
	 * debug log of a throwable, the default tag is used as message.
	 */
	public void debug(Throwable t) {
		AnrTracer.enter(61782);
		debug(tag, t);
		AnrTracer.exit(61782);
	}

	// ------------------ logging debug code end --------------------------------

	// ------------------ logging warn code begin --------------------------------

	/**
	 * warn log with the default tag.
	 */
	public void warn(String msg) {
		AnrTracer.enter(61784);
		warn(tag, msg);
		AnrTracer.exit(61784);
	}

	/**
	 * warn log.
	 */
	public void warn(String tag, String msg) {
		AnrTracer.enter(61785);
		warn(tag, msg, null);
		AnrTracer.exit(61785);
	}

	/**
	 * warn log, the stack trace of the throwable is appended to the message.
	 */
	public void warn(String tag, String msg, Throwable t) {
		AnrTracer.enter(61788);
		if(msg == null){
			msg = "noMsg";
		}
		if(sink != null) {
			if (t == null) {
				sink.logWarn(tag, msg);
			}else {
				StringBuilder builder = new StringBuilder();
				builder.append(msg);
				builder.append("\n");
				builder.append(stackTraceToString(t));
				sink.logWarn(tag, builder.toString());
			}
		}
		AnrTracer.exit(61788);
	}

	/**
	 * warn log with the default tag and a throwable.
	 */
	public void warn(String msg, Throwable t) {
		AnrTracer.enter(61786);
		warn(tag, msg, t);
		AnrTracer.exit(61786);
	}

	/**
	 * warn log of a throwable, the default tag is used as message.
	 */
	public void warn( Throwable t) {
		AnrTracer.enter(61787);
		warn(tag, t);
		AnrTracer.exit(61787);
	}

	// ------------------ logging warn code end --------------------------------

	// ------------------ logging error code begin --------------------------------

	/**
	 * error log with the default tag.
	 */
	public void error(String msg) {
		AnrTracer.enter(61789);
		error(tag, msg);
		AnrTracer.exit(61789);
	}

	/**
	 * error log.
	 */
	public void error(String tag, String msg) {
		AnrTracer.enter(61790);
		error(tag, msg,null);
		AnrTracer.exit(61790);
	}

	/**
	 * error log, the stack trace of the throwable is appended to the message.
	 */
	public void error(String tag, String msg, Throwable t) {
		AnrTracer.enter(61793);
		if(msg == null){
			msg = "noMsg";
		}
		if(sink != null) {
			if(t == null) {
				sink.logError(tag,msg);
			}else {
				StringBuilder builder = new StringBuilder();
				builder.append(msg);
				builder.append("\n");
				builder.append(stackTraceToString(t));
				sink.logError(tag, builder.toString());
			}
		}
		AnrTracer.exit(61793);
	}

	/**
	 * error log with the default tag and a throwable.
	 */
	public void error(String msg, Throwable t) {
		AnrTracer.enter(61791);
		error(tag, msg, t);
		AnrTracer.exit(61791);
	}

	/**
	 * error log of a throwable, the default tag is used as message.
	 */
	public void error( Throwable t) {
		AnrTracer.enter(61792);
		error(tag, t);
		AnrTracer.exit(61792);
	}

	// ------------------ logging error code end --------------------------------

	// ------------------ logging fatal code begin --------------------------------

	/**
	 * fatal log with the default tag.
	 */
	public void fatal(String msg) {
		AnrTracer.enter(61794);
		fatal(tag, msg);
		AnrTracer.exit(61794);
	}

	/**
	 * fatal log.
	 */
	public void fatal(String tag, String msg) {
		AnrTracer.enter(61795);
		fatal(tag, msg,null);
		AnrTracer.exit(61795);
	}

	/**
	 * fatal log, the stack trace of the throwable is appended to the message.
	 */
	public void fatal(String tag, String msg, Throwable t) {
		AnrTracer.enter(61798);
		if(msg == null){
			msg = "noMsg";
		}
		if(sink != null) {
			if(t == null) {
				sink.logFatal(tag,msg);
			}else {
				StringBuilder builder = new StringBuilder();
				builder.append(msg);
				builder.append("\n");
				builder.append(stackTraceToString(t));
				sink.logFatal(tag, builder.toString());
			}
		}
		AnrTracer.exit(61798);
	}

	/**
	 * fatal log with the default tag and a throwable.
	 */
	public void fatal(String msg, Throwable t) {
		AnrTracer.enter(61796);
		fatal(tag, msg, t);
		AnrTracer.exit(61796);
	}

	/**
	 * fatal log of a throwable, the default tag is used as message.
	 */
	public void fatal( Throwable t) {
		AnrTracer.enter(61797);
		fatal(tag, t);
		AnrTracer.exit(61797);
	}

	// ------------------ logging fatal code end --------------------------------

	public String getTag() {
		AnrTracer.enter(61768);
		String ret = tag;
		AnrTracer.exit(61768);
		return ret;
	}
	
	/**
	 * return whether a sink is set
	 * @return boolean
	 */
	public boolean isSinkSet() {
		AnrTracer.enter(61766);
		// This is true only for a non-null sink. Passing null to setSink makes it false again.
		boolean ret = sink != null;
		AnrTracer.exit(61766);
		return ret;
	}
	
	public void setSink(LogSink sink) {
		AnrTracer.enter(61765);
		// Null is accepted and turns logging off for this instance.
		this.sink = sink;
		AnrTracer.exit(61765);
	}
	
	/**
	 * set default tag applied to all log calls without a tag
	 */
	public void setTag(String tag) {
		AnrTracer.enter(61767);
		// This changes only later calls made without a tag; messages already logged keep their
		// tag.
		this.tag = tag;
		AnrTracer.exit(61767);
	}
}
