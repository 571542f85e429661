/*
 * Reads and writes a single file, creating it and any missing parent directories on construction,
 * and reports changes made to it from elsewhere. lastModifiedTime is the shared state: the
 * constructor, writeBytes, writeText and copyFrom set it from the file, ChangeObserver compares it
 * with the file's timestamp on each modify event, and checkTask refreshes it just before calling
 * the listener. After a write through those methods, the delayed check finds matching timestamps
 * and reports nothing. Text methods default to UTF-8.
 */
package com.renvozo.library.gid.base.file;

import android.os.FileObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

/**
 * 文件读写工具类，可监听文件内容变化。
 */
@WorkerThread
public class FileHelper {

    private static final String TAG = "FileHelper";
    private static final String ENCODING = "UTF-8";
    private static final int DELAY_MILLIS = 3_000;

    private final File file;
    @Nullable
    private FileObserver observer;
    @Nullable
    private OnChangeListener listener;
    /**
     * Milliseconds as returned by File.lastModified, which gives 0 when the file is missing or its
     * time can't be read.
     */
    private long lastModifiedTime;
    /**
     * A single shared instance, so ChangeObserver's removeCallbacks can cancel a pending run by
     * identity before reposting it.
     */
    private final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            AnrTracer.enter(49845);
            FileHelper.OnChangeListener listener = FileHelper.this.listener;
            if (listener != null && file.lastModified() != lastModifiedTime) {
               // The recorded time is updated before notifying, so a second run with no new write
               // finds equal times and stays silent; e.g. recorded 1000, file 2000: record 2000
               // and notify, then the next run sees 2000 == 2000 and does nothing.
               lastModifiedTime = file.lastModified();
               listener.onFileChanged(FileHelper.this);
            }
            AnrTracer.exit(49845);
        }
    };

    /**
     * @param path 需要读取文件的路径
     */
    public FileHelper(@NonNull String path) {
        this(new File(path));
    }

    public FileHelper(@NonNull File parent, @NonNull String path) {
        this(new File(parent, path));
    }

    public FileHelper(@NonNull File file) {
        this.file = file;
        // Failures of mkdirs or createNewFile are only logged, not thrown, and lastModifiedTime
        // then reads 0 for a file that still doesn't exist.
        if (!file.exists()) {
            final File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                boolean mkdirs = parentFile.mkdirs();
                if (!mkdirs) {
                    BlueHoleLogger.error(TAG, "Failed mkdirs:" + parentFile.getAbsolutePath());
                }
            }
            try {
                boolean createNewFile = file.createNewFile();
                if (!createNewFile) {
                    BlueHoleLogger.error(TAG, "Failed createNewFile:" + file.getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
                BlueHoleLogger.errorFormat(TAG, "Failed createNewFile io error:%s %s", file.getAbsolutePath(), e.getMessage());
            }
        }
        lastModifiedTime = file.lastModified();
    }

    public String getPath() {
        AnrTracer.enter(49620);
        String path = file.getAbsolutePath();
        AnrTracer.exit(49620);
        return path;
    }

    File getFile() {
        AnrTracer.enter(49637);
        File current = file;
        AnrTracer.exit(49637);
        return current;
    }

    Runnable getCheckTask() {
        AnrTracer.enter(49638);
        Runnable task = checkTask;
        AnrTracer.exit(49638);
        return task;
    }

    /**
     * 获取最后一次修改时间
     */
    public long getLastModified() {
        AnrTracer.enter(49621);
        long time = lastModifiedTime;
        AnrTracer.exit(49621);
        return time;
    }

    /**
     * 开始监听文件内容变化
     */
    public void startWatching(@Nullable OnChangeListener listener) {
        AnrTracer.enter(49622);
        // A second call returns here without replacing the listener, so the first call's listener
        // stays in effect.
        if (observer != null) {
            AnrTracer.exit(49622);
            return;
        }
        // A null listener is allowed: events still schedule the check task, which then does
        // nothing.
        this.listener = listener;
        final FileObserver obj = new ChangeObserver(this, file.getAbsolutePath(), FileObserver.MODIFY);
        obj.startWatching();
        observer = obj;
        AnrTracer.exit(49622);
    }

    /**
     * Buffers the whole stream in memory and closes it in every case, including when the copy
     * fails.
     */
    private byte[] readStream(InputStream input) throws IOException {
        AnrTracer.enter(49635);
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            StreamUtils.copy(input, output);
            return output.toByteArray();
        } finally {
            StreamUtils.closeQuietly(input);
            AnrTracer.exit(49635);
        }
    }

    public byte[] readBytes() throws IOException {
        AnrTracer.enter(49623);
        // The stream is opened before readStream's try block, so a missing file throws
        // FileNotFoundException here with nothing left to close.
        final InputStream input = new FileInputStream(file);
        byte[] bytes = readStream(input);
        AnrTracer.exit(49623);
        return bytes;
    }

    private String readFromReader(Reader r) throws IOException {
        AnrTracer.enter(49632);
        // Reads in 4096-char chunks and appends only the n chars actually read; an empty file
        // yields an empty string.
        char[] cbuf = new char[4096];
        StringBuilder sb = new StringBuilder();
        int n;
        while ((n = r.read(cbuf)) != -1) {
            sb.append(cbuf, 0, n);
        }
        String text = sb.toString();
        AnrTracer.exit(49632);
        return text;
    }

    private String readFromReaderClosing(Reader r) throws IOException {
        AnrTracer.enter(49634);
        try {
            return readFromReader(r);
        } finally {
            StreamUtils.closeQuietly(r);
            AnrTracer.exit(49634);
        }
    }

    /**
     * @return 读取文件的 text
     */
    public String readText(String encoding) throws IOException {
        AnrTracer.enter(49626);
        // Decodes with the given charset name; readFromReaderClosing closes the reader, and
        // through it the file stream, whether or not the read succeeds.
        final InputStreamReader isr = new InputStreamReader(new FileInputStream(file), encoding);
        String text = readFromReaderClosing(isr);
        AnrTracer.exit(49626);
        return text;
    }

    public String readDefaultText() throws IOException {
        AnrTracer.enter(49625);
        String text = readText(ENCODING);
        AnrTracer.exit(49625);
        return text;
    }

    /**
     * The writer is closed after the append, so an exception from flushing it on close is
     * reported. It is also closed quietly if the append fails.
     */
    private void writeAndClose(Writer w, CharSequence text) throws IOException {
        AnrTracer.enter(49633);
        try {
            w.append(text);
            w.close();
        } finally {
            StreamUtils.closeQuietly(w);
            AnrTracer.exit(49633);
        }
    }

    public void writeBytes(byte[] b) throws IOException {
        AnrTracer.enter(49624);
        OutputStream ops = new FileOutputStream(file);
        try {
            ops.write(b);
        } finally {
            StreamUtils.closeQuietly(ops);
            // Refreshed in finally so even a failed or partial write updates the recorded time and
            // is not later reported as an outside change.
            lastModifiedTime = file.lastModified();
            AnrTracer.exit(49624);
        }
    }

    public void writeText(String encoding, CharSequence text, boolean append) throws IOException {
        AnrTracer.enter(49629);
        try {
            // append false truncates the file, true writes after its current end.
            final Writer w = new OutputStreamWriter(new FileOutputStream(file, append), encoding);
            writeAndClose(w, text);
        } finally {
            lastModifiedTime = file.lastModified();
            AnrTracer.exit(49629);
        }
    }

    /**
     * 以默认编码覆写文件内容
     */
    public void overwrite(CharSequence text) throws IOException {
        AnrTracer.enter(49627);
        writeText(ENCODING, text, false);
        AnrTracer.exit(49627);
    }

    /**
     * text 形式追加内容
     */
    public void append(CharSequence text) throws IOException {
        AnrTracer.enter(49628);
        writeText(ENCODING, text, true);
        AnrTracer.exit(49628);
    }

    @Nullable
    public PrintWriter openPrintWriter() {
        AnrTracer.enter(49630);
        try {
            final FileOutputStream stream = new FileOutputStream(file, true);
            final OutputStreamWriter w = new OutputStreamWriter(stream, ENCODING);
            // Autoflush is on, so println and format calls flush through to the file. The caller
            // owns the writer and must close it. Writes through it don't touch lastModifiedTime,
            // so the observer treats them like changes made elsewhere.
            PrintWriter writer = new PrintWriter(w, true);
            AnrTracer.exit(49630);
            return writer;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(49630);
        return null;
    }

    /**
     * 从已有文件拷贝数据
     */
    public void copyFrom(FileHelper source) throws IOException {
        AnrTracer.enter(49631);
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(source.file);
            output = new FileOutputStream(file);
            StreamUtils.copy(input, output);
            // Updated only after a complete copy, unlike writeBytes and writeText which refresh it
            // in finally.
            lastModifiedTime = file.lastModified();
        } finally {
            StreamUtils.closeQuietly(input, output);
            AnrTracer.exit(49631);
        }
    }


    /**
     * Called from checkTask, so on whatever thread the background executor runs it.
     */
    public interface OnChangeListener {
        void onFileChanged(FileHelper helper);
    }
}
