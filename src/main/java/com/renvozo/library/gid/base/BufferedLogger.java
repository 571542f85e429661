/*
 * A Logger2 that stamps each line with the time and collects it in a shared static buffer, then
 * writes batches to the GidContext log file. A batch is cut when 20 lines build up, and that batch
 * is posted to the background executor. A batch is also cut whenever the queue goes idle, through
 * an idle handler registered with BackgroundExecutor, and that batch is written directly. Copying
 * and clearing happen under the buffer lock; file writes happen outside it.
 */
package com.renvozo.library.gid.base;

import android.os.MessageQueue;
import android.text.format.DateFormat;
import android.util.Log;

import com.renvozo.library.gid.base.file.FileHelper;
import com.renvozo.library.gid.base.queue.BackgroundExecutor;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class BufferedLogger implements Logger2 {
	private static final String LOG_FORMAT = "%s [%s][%s] %s";
	private static final int BUFFER_SIZE = 20;
	private static final class LogBuffer {
		static final List<String> buffer = new ArrayList<>(BUFFER_SIZE);
		private static Calendar calendar = Calendar.getInstance();

		static synchronized String formatTimestamp() {
			// The class lock keeps concurrent log calls from racing on the shared Calendar.
			calendar.setTimeInMillis(System.currentTimeMillis());
			return DateFormat.format("yyMMdd HH:mm:ss",calendar).toString();
		}
	}

	private class FlushTask implements Runnable {
		final String[] lines;
		FlushTask(String[] lines) {
			this.lines = lines;
		}
		@Override
		public void run() {
			flushBatch(lines);
		}
	}

	/**
	 * Opens a fresh writer for each batch and always closes it; a missing log file or writer
	 * silently drops the batch.
	 */
	private void flushBatch(String[] lines) {
		FileHelper logFile = GidContext.getInstance().getLogFile();
		if (logFile == null) {
			return;
		}
		PrintWriter pw = logFile.openPrintWriter();
		if (pw == null) {
			return;
		}
		try {
			for (String line: lines) {
				pw.print(line);
				pw.println();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			StreamUtils.closeQuietly(pw);
		}
	}

	private String[] copyAndClear(List<String> buffer) {
		String[] copy = buffer.toArray(new String[buffer.size()]);
		buffer.clear();
		return copy;
	}

	private class IdleFlushHandler implements MessageQueue.IdleHandler {
		@Override
		public boolean queueIdle() {
			List<String> buffer = LogBuffer.buffer;
			String[] copy = null;
			synchronized (buffer) {
				if (buffer.size() > 0) {
					copy = copyAndClear(buffer);
				}
			}
			if (null != copy) {
				flushBatch(copy);
			}
			// Returning true keeps the handler registered for every later idle period.
			return true;
		}
	}

	BufferedLogger() {
		BackgroundExecutor.addIdleHandler(new IdleFlushHandler());
	}

	@Override
	public void log(int level, String tag, String msg) {
		// Lines below minLevel, which starts at ERROR, are discarded before any formatting.
		if (level < minLevel) {
			return;
		}

		// For example, level 6 with tag "Net" gives "yyMMdd HH:mm:ss [6][Net] msg".
		String logMsg = String.format(LOG_FORMAT, LogBuffer.formatTimestamp(), level, tag, msg);

		List<String> buffer = LogBuffer.buffer;

		String[] copy = null;

		synchronized (buffer) {
			buffer.add(logMsg);
			if (buffer.size() >= BUFFER_SIZE) {
				copy = copyAndClear(buffer);
			}
		}

		if (copy != null) {
			BackgroundExecutor.getInstance().post(new FlushTask(copy));
		}
	}
	static int minLevel = Log.ERROR;

	@Override
	public int getLevel() {
		return minLevel;
	}
}
