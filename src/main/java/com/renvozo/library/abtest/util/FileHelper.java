/*
 * Wraps one file for whole-file text and byte reads and writes, appending, copying and change
 * watching, and creates the file and its parent folders on construction. A FileObserver reports
 * MODIFY events, which post a delayed check onto the AnalyticsDispatcher. That check compares the
 * file's modification time with lastModifiedTime and calls the listener only when they differ.
 * writeBytes, writeText and copyFrom refresh lastModifiedTime, so those writes are not reported as
 * changes. Every read closes its stream through IoUtils.
 */
package com.renvozo.library.abtest.util;

import android.os.FileObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.renvozo.library.abtest.dispatch.AnalyticsDispatcher;
import com.renvozo.library.abtest.log.Log2;
import com.renvozo.library.appcia.anr.AnrTracer;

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

@RestrictTo(RestrictTo.Scope.LIBRARY)
@WorkerThread
public class FileHelper {
    private static final String TAG = "FileHelper";

    private static final String CHARSET_NAME = "UTF-8";

    /**
     * Fixed for the helper's lifetime; every read, write and the observer use it.
     */
    private final File file;
    /**
     * The modification time the helper has already accounted for. It is set at construction, after
     * the helper's own writes and by the change check, and both FileChangeObserver and
     * changeChecker compare against it.
     */
    private long lastModifiedTime;

    /**
     * A failure to create the parent folders or the file is only logged, so the constructor never
     * throws for that reason. If the file is still missing, File.lastModified returns 0, which
     * becomes the initial stamp.
     */
    public FileHelper(@NonNull File file) {
        this.file = file;
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                if (!parent.mkdirs()) {
                    Log2.logError(TAG, "Failed mkdirs:" + parent.getAbsolutePath());
                }
            }
            try {
                if (!file.createNewFile()) {
                    Log2.logError(TAG, "Failed createNewFile:" + file.getAbsolutePath());
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log2.logErrorFormat(TAG, "Failed createNewFile io error:%s %s", file.getAbsolutePath(), e.getMessage());
            }
        }
        lastModifiedTime = file.lastModified();
    }

    public FileHelper(@NonNull File dir, @NonNull String filename) {
        this(new File(dir, filename));
    }

    public FileHelper(@NonNull String path) {
        this(new File(path));
    }

    public interface FileChangeListener {
        void onFileChanged(FileHelper helper);
    }

    /**
     * Each event that sees a new stamp removes the pending check and posts it again. A burst of
     * writes therefore yields a single check 3000 ms after the last such event.
     */
    private static final int DELAY_MS = 3000;
    /**
     * Runs on the dispatcher. It reads the listener once into a local, and it updates the stamp
     * before notifying, so the same change is reported at most once.
     */
    private final Runnable changeChecker = new Runnable() {
        @Override
        public void run() {
            AnrTracer.methodEnter(50426);
            final FileChangeListener listener = FileHelper.this.listener;
            if (listener != null && file.lastModified() != lastModifiedTime) {
                lastModifiedTime = file.lastModified();
                listener.onFileChanged(FileHelper.this);
            }
            AnrTracer.methodExit(50426);
        }
    };

    /**
     * Created by the first startWatching call and never replaced.
     */
    private FileObserver observer;
    private FileChangeListener listener;

    /**
     * A static nested class holding an explicit helper reference. FileObserver delivers events on
     * its own thread, so the real check is handed to the dispatcher.
     */
    private static class FileChangeObserver extends FileObserver {
        final FileHelper fileHelper;

        FileChangeObserver(FileHelper fileHelper, String path, int mask) {
            super(path, mask);
            this.fileHelper = fileHelper;
        }

        @Override
        public void onEvent(int event, @Nullable String path) {
            AnrTracer.methodEnter(50293);
            // Events are ignored when the stamp already matches, as it does right after the
            // helper's own writes.
            if (fileHelper.lastModifiedTime != fileHelper.file.lastModified()) {
                // 3s后去check是否真的文件改变了
                AnalyticsDispatcher.getInstance().removeCallbacks(fileHelper.changeChecker);
                AnalyticsDispatcher.getInstance().postDelayed(fileHelper.changeChecker, DELAY_MS);
            }
            AnrTracer.methodExit(50293);
        }
    }

    public String getAbsolutePath() {
        AnrTracer.methodEnter(50552);
        String absolutePath = file.getAbsolutePath();
        AnrTracer.methodExit(50552);
        return absolutePath;
    }

    /**
     * Returns the cached stamp, not a fresh File.lastModified value.
     */
    public long getLastModified() {
        AnrTracer.methodEnter(50553);
        long lastModified = lastModifiedTime;
        AnrTracer.methodExit(50553);
        return lastModified;
    }

    /**
     * Loads the whole file into memory; readAllBytes closes the stream whether or not the copy
     * fails.
     */
    public byte[] readBytes() throws IOException {
        AnrTracer.methodEnter(50555);
        InputStream inputStream = new FileInputStream(file);
        byte[] bytes = readAllBytes(inputStream);
        AnrTracer.methodExit(50555);
        return bytes;
    }

    /**
     * Decodes the whole file as UTF-8.
     */
    public String readText() throws IOException {
        AnrTracer.methodEnter(50557);
        String text = readText(CHARSET_NAME);
        AnrTracer.methodExit(50557);
        return text;
    }

    public String readText(String charsetName) throws IOException {
        AnrTracer.methodEnter(50558);
        InputStream inputStream = new FileInputStream(file);
        String text = readAndClose(new InputStreamReader(inputStream, charsetName));
        AnrTracer.methodExit(50558);
        return text;
    }

    /**
     * Only the first call takes effect; later calls keep the first listener and observer. The
     * listener is stored before the observer starts, so the first event already sees it. Only
     * MODIFY events are watched.
     */
    public void startWatching(FileChangeListener listener) {
        AnrTracer.methodEnter(50554);
        if (observer != null) {
            AnrTracer.methodExit(50554);
            return;
        }
        this.listener = listener;
        observer = new FileChangeObserver(this, file.getAbsolutePath(), FileObserver.MODIFY);
        observer.startWatching();
        AnrTracer.methodExit(50554);
    }

    /**
     * Replaces the file's contents. The stamp is refreshed in finally even when the write fails,
     * so the watcher treats the resulting state as already known.
     */
    public void writeBytes(byte[] bytes) throws IOException {
        AnrTracer.methodEnter(50556);
        OutputStream outputStream = new FileOutputStream(file);
        try {
            outputStream.write(bytes);
        } finally {
            IoUtils.closeQuietly(outputStream);
            lastModifiedTime = file.lastModified();
            AnrTracer.methodExit(50556);
        }
    }

    /**
     * Replaces the contents with the text encoded as UTF-8.
     */
    public void overwriteText(CharSequence text) throws IOException {
        AnrTracer.methodEnter(50559);
        writeText(CHARSET_NAME, text, false);
        AnrTracer.methodExit(50559);
    }

    /**
     * Adds the UTF-8 text after the existing contents.
     */
    public void appendText(CharSequence text) throws IOException {
        AnrTracer.methodEnter(50560);
        writeText(CHARSET_NAME, text, true);
        AnrTracer.methodExit(50560);
    }

    /**
     * append chooses FileOutputStream's append mode over truncation. The stamp is refreshed in
     * finally whether or not writing succeeds.
     */
    public void writeText(String charsetName, CharSequence text, boolean append) throws IOException {
        AnrTracer.methodEnter(50561);
        try {
            OutputStream outputStream = new FileOutputStream(file, append);
            Writer writer = new OutputStreamWriter(outputStream, charsetName);
            writeAndClose(writer, text);
        } finally {
            lastModifiedTime = file.lastModified();
            AnrTracer.methodExit(50561);
        }
    }

    /**
     * Reads 4096 chars at a time until read returns -1, so an empty file yields an empty string.
     * The reader is left open for the caller.
     */
    private String readString(Reader reader) throws IOException {
        AnrTracer.methodEnter(50564);
        char[] buffer = new char[4096];
        StringBuilder out = new StringBuilder();
        for (; ; ) {
            int rsz = reader.read(buffer);
            if (rsz == -1) {
                break;
            }
            out.append(buffer, 0, rsz);
        }
        String result = out.toString();
        AnrTracer.methodExit(50564);
        return result;
    }

    private String readAndClose(Reader reader) throws IOException {
        AnrTracer.methodEnter(50566);
        try {
            return readString(reader);
        } finally {
            IoUtils.closeQuietly(reader);
            AnrTracer.methodExit(50566);
        }
    }

    /**
     * Closing after append flushes the encoder's buffered output. The closeQuietly in finally
     * covers the paths where append or close throws.
     */
    private void writeAndClose(Writer writer, CharSequence text) throws IOException {
        AnrTracer.methodEnter(50565);
        try {
            writer.append(text);
            writer.close();
        } finally {
            IoUtils.closeQuietly(writer);
            AnrTracer.methodExit(50565);
        }
    }

    /**
     * Collects the stream into memory through IoUtils.copy and closes the stream afterwards, even
     * on failure.
     */
    private byte[] readAllBytes(InputStream inputStream) throws IOException {
        AnrTracer.methodEnter(50567);
        try {
            ByteArrayOutputStream size = new ByteArrayOutputStream();
            IoUtils.copy(inputStream, size);
            return size.toByteArray();
        } finally {
            IoUtils.closeQuietly(inputStream);
            AnrTracer.methodExit(50567);
        }
    }

    /**
     * Returns an auto-flushing UTF-8 writer in append mode, which the caller owns and must close.
     * It returns null when the file cannot be opened or the charset is unsupported. Writes through
     * it do not refresh lastModifiedTime, so a watching listener can be told about them.
     */
    @Nullable
    public PrintWriter openWriter() {
        AnrTracer.methodEnter(50562);
        try {
            OutputStream os = new FileOutputStream(file, true);
            Writer writer = new OutputStreamWriter(os, CHARSET_NAME);
            PrintWriter printWriter = new PrintWriter(writer, true);
            AnrTracer.methodExit(50562);
            return printWriter;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AnrTracer.methodExit(50562);
        return null;
    }

    /**
     * Truncates this file and copies the other file's bytes into it. The stamp is refreshed only
     * after a full copy. If opening the input fails, output stays null and closeQuietly skips it.
     */
    public void copyFrom(FileHelper other) throws IOException {
        AnrTracer.methodEnter(50563);
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(other.file);
            output = new FileOutputStream(file);
            IoUtils.copy(input, output);
            lastModifiedTime = file.lastModified();
        } finally {
            IoUtils.closeQuietly(input, output);
            AnrTracer.methodExit(50563);
        }
    }
}
