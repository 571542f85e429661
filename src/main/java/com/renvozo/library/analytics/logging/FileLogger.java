/*
 * Buffers formatted log lines in memory and writes them to the SDK's log file in batches. log
 * keeps messages at or above its static threshold, stamps them, and adds them under LogBuffer.LOCK
 * to a static list shared by all instances. At 20 lines the list is drained and a WriteTask is
 * posted to AnalyticsExecutor, and the IdleFlushHandler registered by each constructor drains
 * whatever is left when the queue goes idle. Draining happens under the lock, while the file write
 * happens outside it.
 */
package com.renvozo.library.analytics.logging;

import android.os.MessageQueue;
import android.text.format.DateFormat;

import com.renvozo.library.analytics.file.FileHelper;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.IoUtils;
import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 文件输出日志实现
 */
class FileLogger implements Logger2 {

    private static final String LOG_FORMAT = "%s [%s][%s] %s";
    private static final int BUFFER_SIZE = 20;
    private FileHelper logFile;
    /**
     * Static, so it is shared by every instance and set by AnalyticsLog.setLevels; it starts at
     * ERROR.
     */
    static int logLevel;

    static {
        AnrTracer.recordExit(54648);
        logLevel = AnalyticsLog.LEVEL_ERROR;
        AnrTracer.recordEnter(54648);
    }

    FileLogger() {
        //空闲时把buffer写入文件
        AnalyticsExecutor.addIdleHandler(new IdleFlushHandler());
    }

    /**
     * writeLines and drainBuffer are static bridges that let the inner WriteTask and
     * IdleFlushHandler reach the private writeToFile and toLines.
     */
    static void writeLines(FileLogger host, String[] items) {
        AnrTracer.recordExit(54646);
        host.writeToFile(items);
        AnrTracer.recordEnter(54646);
    }

    static String[] drainBuffer(FileLogger host, List<String> buffer) {
        AnrTracer.recordExit(54647);
        String[] buff = host.toLines(buffer);
        AnrTracer.recordEnter(54647);
        return buff;
    }

    private String[] toLines(List<String> buffer) {
        AnrTracer.recordExit(54644);
        //直接转换成字符串数组，并且清空buffer中的日志信息
        String[] buff = buffer.toArray(new String[buffer.size()]);
        // Both callers hold LogBuffer.LOCK here, so the copy and the clear happen together and no
        // line can be added between them.
        buffer.clear();
        AnrTracer.recordEnter(54644);
        return buff;
    }

    private void writeToFile(String[] items) {
        AnrTracer.recordExit(54645);
        TeemoContext context = TeemoContext.getInstance();
        if (context == null) {
            AnrTracer.recordEnter(54645);
            return;
        }
        //文件助手类
        if (logFile == null) {
            // The file helper is fetched once and then reused. While the context returns null, it
            // is requested again on each write, and that batch's lines are dropped.
            logFile = context.getLogFile();
            if (logFile == null) {
                AnrTracer.recordEnter(54645);
                return;
            }
        }
        // A new writer is opened for every batch and closed in finally, whether or not printing
        // fails.
        PrintWriter writer = logFile.openWriter();
        if (writer == null) {
            AnrTracer.recordEnter(54645);
            return;
        }
        try {
            for (String item : items) {
                writer.print(item);
                writer.println();
            }
        } catch (Exception e) {
            // The warning goes back through AnalyticsLog, so it reaches this logger again only
            // when both the gate and this logger's level are WARN or lower; at the defaults it is
            // dropped.
            AnalyticsLog.warn("bf", "failure");
        } finally {
            //释放io流
            IoUtils.closeQuietly(writer);
            AnrTracer.recordEnter(54645);
        }
    }

    @Override
    public void log(int level, String tag, String message) {
        AnrTracer.recordExit(54642);
        if (level < logLevel) {
            AnrTracer.recordEnter(54642);
            return;
        }
        // Each line reads stamp, numeric level, tag and message: a warning tagged
        // ActivityAsyncDispatcher becomes the yyMMdd HH:mm:ss stamp followed by
        // [5][ActivityAsyncDispatcher] and the text.
        String formatLog = String.format(
                LOG_FORMAT,
                LogBuffer.formatTimestamp(),
                level,
                tag,
                message
        );
        String[] buff = null;
        try {
            synchronized (LogBuffer.LOCK) {
                //缓存队列,缓存到buffer的字符串集合
                List<String> buffer = LogBuffer.BUFFER;
                buffer.add(formatLog);
                //缓存的数据满20条
                if (buffer.size() >= BUFFER_SIZE) {
                    //转换成字符串数组
                    buff = toLines(buffer);
                }
            }
        } catch (RuntimeException | Error e) {
            AnrTracer.recordEnter(54642);
            throw e;
        }
        // The write runs on the executor, outside the lock. Without a context the drained lines
        // are not posted, and because the buffer was already cleared, they are lost.
        if (buff != null && TeemoContext.getInstance() != null) {
            AnalyticsExecutor.getInstance().post(new WriteTask(buff));
        }
        AnrTracer.recordEnter(54642);
    }

    @Override
    public int getLevel() {
        AnrTracer.recordExit(54643);
        int var = logLevel;
        AnrTracer.recordEnter(54643);
        return var;
    }

    private class WriteTask implements Runnable {

        /**
         * Holds one drained batch, copied out of the buffer before it was cleared.
         */
        final String[] lines;

        WriteTask(String[] lines) {
            this.lines = lines;
        }

        @Override
        public void run() {
            AnrTracer.recordExit(54280);
            writeLines(FileLogger.this, lines);
            AnrTracer.recordEnter(54280);
        }
    }

    private static final class LogBuffer {

        /**
         * LOCK guards BUFFER, while formatTimestamp uses the class lock, and log stamps the time
         * before taking LOCK, so the two locks are never held together.
         */
        static final Object LOCK;
        //(格式化后的)字符串缓存队列
        static final List<String> BUFFER;
        private static Calendar calendar;

        static {
            AnrTracer.recordExit(54293);
            LOCK = new Object();
            BUFFER = new ArrayList<>(BUFFER_SIZE);
            calendar = Calendar.getInstance();
            AnrTracer.recordEnter(54293);
        }

        static String formatTimestamp() {
            AnrTracer.recordExit(54292);
            //获取当前时间戳
            String var;
            synchronized (LogBuffer.class) {
                // The Calendar is one shared mutable instance, so setting the time and formatting
                // it must happen under the same lock.
                calendar.setTimeInMillis(System.currentTimeMillis());
                var = DateFormat.format("yyMMdd HH:mm:ss", calendar).toString();
            }
            AnrTracer.recordEnter(54292);
            return var;
        }
    }

    private class IdleFlushHandler implements MessageQueue.IdleHandler {

        @Override
        public boolean queueIdle() {
            AnrTracer.recordExit(54286);
            String[] drained = null;
            try {
                synchronized (LogBuffer.LOCK) {
                    List<String> buff = LogBuffer.BUFFER;
                    //如果缓存队列有里面有数据，写进并清空缓存队列
                    if (buff.size() > 0) {
                        // Only a non-empty buffer is drained, so an idle pass with nothing
                        // buffered writes nothing.
                        drained = drainBuffer(FileLogger.this, buff);
                    }
                }
            } catch (RuntimeException | Error e) {
                AnrTracer.recordEnter(54286);
                throw e;
            }
            //本地文件落地
            if (drained != null) {
                // The write runs directly inside queueIdle, after the lock is released, rather
                // than being posted.
                writeLines(FileLogger.this, drained);
            }
            //返回true以保留该IdleHandler
            AnrTracer.recordEnter(54286);
            return true;
        }
    }
}
