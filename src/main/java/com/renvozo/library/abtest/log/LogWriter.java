/*
 * Writes log lines to the library's log file in batches rather than opening the file once per
 * message. write formats each line and adds it to one static buffer. Once 20 lines are held, the
 * batch is drained under the buffer lock and posted to the AnalyticsDispatcher as a FlushTask. An
 * idle handler registered in the constructor drains any leftover lines when its queue goes idle
 * and writes them directly. Both paths open the file, print the batch and close the writer, and
 * they do nothing when no log file or writer is available.
 */
package com.renvozo.library.abtest.log;

import android.os.MessageQueue;
import android.text.format.DateFormat;

import androidx.annotation.RestrictTo;

import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.abtest.dispatch.AnalyticsDispatcher;
import com.renvozo.library.abtest.util.FileHelper;
import com.renvozo.library.abtest.util.IoUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RestrictTo({RestrictTo.Scope.LIBRARY})
class LogWriter implements Logger2 {
    // Produces "<timestamp> [<level>][<tag>] <message>", with the level as a number such as 6.
    private static final String LINE_FORMAT = "%s [%s][%s] %s";
    private static final int BATCH_SIZE = 20;
    // The static block below sets this to 6 after the initializer runs, and Log2.setLevels later
    // overwrites it.
    static int level = 0;

    LogWriter() {
        // Each LogWriter registers its own idle handler, but all of them share the static buffer.
        AnalyticsDispatcher.addIdleHandler(new IdleFlusher());
    }

    // Traced entry points used by the inner classes
    static void callWriteLines(LogWriter logWriter, String[] strArr) {
        AnrTracer.enter(50592);
        logWriter.writeLines(strArr);
        AnrTracer.exit(50592);
    }

    static String[] callDrainLines(LogWriter logWriter, List list) {
        AnrTracer.enter(50593);
        String[] drainLines = logWriter.drainLines(list);
        AnrTracer.exit(50593);
        return drainLines;
    }

    static {
        AnrTracer.enter(50594);
        level = 6;
        AnrTracer.exit(50594);
    }

    // The caller must hold the buffer lock. Copying and then clearing hands the lines over and
    // empties the shared buffer in one step.
    private String[] drainLines(List<String> buffer) {
        AnrTracer.enter(50590);
        String[] lines = buffer.toArray(new String[buffer.size()]);
        buffer.clear();
        AnrTracer.exit(50590);
        return lines;
    }

    private void writeLines(String[] lines) {
        AnrTracer.enter(50591);
        FileHelper logFile = AbTestManager.getInstance().getLogFile();
        if (logFile == null) {
            AnrTracer.exit(50591);
            return;
        }
        PrintWriter writer = logFile.openWriter();
        // When no writer is available the batch is skipped; those lines were already removed from
        // the buffer and are not written.
        if (writer == null) {
            AnrTracer.exit(50591);
            return;
        }
        try {
            for (String line : lines) {
                writer.print(line);
                writer.println();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The writer is closed after every batch, including when a print fails.
            IoUtils.closeQuietly(writer);
            AnrTracer.exit(50591);
        }
    }

    @Override
    public void write(int level2, String tag, String log) {
        AnrTracer.enter(50588);
        // Messages below the file level are dropped before any formatting.
        if (level2 < level) {
            AnrTracer.exit(50588);
            return;
        }
        String line = String.format(LINE_FORMAT, new Object[]{LogBuffer.formatTimestamp(), Integer.valueOf(level2), tag, log});
        List<String> buffer = LogBuffer.buffer;
        String[] lines;
        // Only the add and the drain happen under the lock; file output happens later, outside it.
        synchronized (buffer) {
            try {
                buffer.add(line);
                // The 20th line triggers a drain: with 19 buffered, this call takes all 20 and
                // leaves the buffer empty.
                lines = buffer.size() >= BATCH_SIZE ? drainLines(buffer) : null;
            } catch (Throwable th) {
                AnrTracer.exit(50588);
                throw th;
            }
        }
        if (lines != null) {
            // The batch is handed off as a task, so this call returns without touching the file.
            AnalyticsDispatcher.getInstance().post(new FlushTask(lines));
        }
        AnrTracer.exit(50588);
    }

    // Carries one drained batch to writeLines when the dispatcher runs it.
    private class FlushTask implements Runnable {
        final String[] lines;

        FlushTask(String[] lines) {
            this.lines = lines;
        }

        @Override
        public void run() {
            AnrTracer.enter(50612);
            LogWriter.callWriteLines(LogWriter.this, this.lines);
            AnrTracer.exit(50612);
        }
    }

    private static final class LogBuffer {
        /**
         * Shared by every LogWriter and guarded by locking on the list itself.
         */
        static final List<String> buffer;
        /**
         * A single shared Calendar; formatTimestamp holds the class lock while it uses it.
         */
        private static Calendar calendar;

        static {
            AnrTracer.enter(50516);
            buffer = new ArrayList<>(20);
            calendar = Calendar.getInstance();
            AnrTracer.exit(50516);
        }

        static synchronized String formatTimestamp() {
            AnrTracer.enter(50515);
            calendar.setTimeInMillis(System.currentTimeMillis());
            String timestamp = DateFormat.format("yyMMdd HH:mm:ss", calendar).toString();
            AnrTracer.exit(50515);
            return timestamp;
        }
    }

    @Override
    public int getLevel() {
        AnrTracer.enter(50589);
        int i = level;
        AnrTracer.exit(50589);
        return i;
    }

    private class IdleFlusher implements MessageQueue.IdleHandler {
        private IdleFlusher() {
        }

        @Override
        public boolean queueIdle() {
            // Drains and writes leftovers, so fewer than 20 lines do not wait for a full batch.
            AnrTracer.enter(50595);
            List<String> buffer = LogBuffer.buffer;
            String[] lines = null;
            synchronized (buffer) {
                try {
                    if (buffer.size() > 0) {
                        lines = LogWriter.callDrainLines(LogWriter.this, buffer);
                    }
                } catch (Throwable th) {
                    AnrTracer.exit(50595);
                    throw th;
                }
            }
            if (lines != null) {
                LogWriter.callWriteLines(LogWriter.this, lines);
            }
            AnrTracer.exit(50595);
            // Returning true keeps the handler registered, so it runs again at each idle period.
            return true;
        }
    }
}
