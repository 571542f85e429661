/*
 * Wraps one file for whole-file reads and writes and for watching it for changes. The constructor
 * creates the file and its parent directories if missing, logging failures instead of throwing,
 * and records the modification time in lastModified. The write methods and copyFrom refresh
 * lastModified after writing, and the watcher compares against it, so changes made through them
 * find no difference and are not reported. watch registers a FileObserver whose events schedule
 * modifiedChecker on AnalyticsExecutor, which calls the listener once the time has changed.
 */
package com.renvozo.library.analytics.file;

import android.os.FileObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.renvozo.library.analytics.logging.AnalyticsLog;
import com.renvozo.library.analytics.thread.AnalyticsExecutor;
import com.renvozo.library.analytics.util.IoUtils;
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

@WorkerThread
public class FileHelper {
    private static final String CHARSET_NAME = "UTF-8";
    private static final int WATCH_INTERVAL_MS = 3000;
    private static final String TAG = "FileHelper";
    private final File file;
    /**
     * Modification time as last seen by this helper; written by the write methods, the constructor
     * and modifiedChecker, and read on the FileObserver event thread.
     */
    private long lastModified;
    private FileChangeListener listener;
    private FileObserver observer;

    public interface FileChangeListener {
        void onFileChanged(FileHelper fileHelper);
    }

    /**
     * Runs on AnalyticsExecutor after the quiet period and re-reads the timestamp, so only a
     * change still unrecorded at that moment reaches the listener; storing the new time before the
     * call reports each change once.
     */
    private final Runnable modifiedChecker = new Runnable() {
        @Override
        public void run() {
            AnrTracer.enter(54426);
            // Read once into a local so the null check and the call use the same listener.
            FileChangeListener localListener = FileHelper.this.listener;
            if (localListener != null) {
                long modified = FileHelper.this.file.lastModified();
                if (modified != FileHelper.this.lastModified) {
                    FileHelper.this.lastModified = modified;
                    localListener.onFileChanged(FileHelper.this);
                }
            }
            AnrTracer.exit(54426);
        }
    };

    private class FileChangeObserver extends FileObserver {
        final FileHelper owner;

        FileChangeObserver(FileHelper fileHelper, String str, int i) {
            super(str, i);
            this.owner = fileHelper;
        }

        public void onEvent(int i, @Nullable String str) {
            AnrTracer.enter(54874);
            // A timestamp equal to lastModified means the change is already recorded, e.g. by a
            // write method, so nothing is scheduled.
            if (this.owner.lastModified != this.owner.file.lastModified()) {
                // Debounce: only check for the change once the file has been quiet for a while
                AnalyticsExecutor.getInstance().removeCallbacks(this.owner.modifiedChecker);
                AnalyticsExecutor.getInstance().postDelayed(this.owner.modifiedChecker, 3000);
            }
            AnrTracer.exit(54874);
        }
    }

    /**
     * Creation failures are only logged; a missing file then shows up later as an IOException from
     * the read methods.
     */
    public FileHelper(@NonNull File file) {
        this.file = file;
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !(parent.exists() || parent.mkdirs())) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Failed mkdirs:");
                stringBuilder.append(parent.getAbsolutePath());
                AnalyticsLog.error(TAG, stringBuilder.toString());
            }
            try {
                if (!file.createNewFile()) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("Failed createNewFile:");
                    stringBuilder2.append(file.getAbsolutePath());
                    AnalyticsLog.error(TAG, stringBuilder2.toString());
                }
            } catch (IOException e) {
                AnalyticsLog.errorFormat(TAG, "Failed createNewFile io error:%s %s", file.getAbsolutePath(), e.getMessage());
            }
        }
        // Taken after any creation, so a newly created file's time is the baseline and doesn't
        // count as a change.
        this.lastModified = file.lastModified();
    }

    public FileHelper(@NonNull File parent, @NonNull String fileName) {
        this(new File(parent, fileName));
    }

    public FileHelper(@NonNull String filePath) {
        this(new File(filePath));
    }

    /**
     * Loads the whole stream into memory and closes it even when copying throws.
     */
    private byte[] readStreamBytes(InputStream inputStream) throws IOException {
        AnrTracer.enter(54677);
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            IoUtils.copy(inputStream, bytes);
            return bytes.toByteArray();
        } finally {
            IoUtils.closeQuietly(inputStream);
            AnrTracer.exit(54677);
        }
    }

    private String readTextFrom(Reader reader) throws IOException {
        AnrTracer.enter(54674);
        // Appends 4096-char chunks until read returns -1; closing the reader is left to
        // readTextSafely.
        char[] buf = new char[4096];
        StringBuilder stringBuilder = new StringBuilder();
        while (true) {
            int n = reader.read(buf);
            if (n != -1) {
                stringBuilder.append(buf, 0, n);
            } else {
                String stringBuilder2 = stringBuilder.toString();
                AnrTracer.exit(54674);
                return stringBuilder2;
            }
        }
    }

    private String readTextSafely(Reader reader) throws IOException {
        AnrTracer.enter(54676);
        try {
            String readTextFrom = readTextFrom(reader);
            return readTextFrom;
        } finally {
            IoUtils.closeQuietly(reader);
            AnrTracer.exit(54676);
        }
    }

    private void writeAndClose(Writer writer, CharSequence text) throws IOException {
        AnrTracer.enter(54675);
        try {
            // close runs inside the try so a flush failure surfaces as IOException; the finally
            // closeQuietly covers an append that threw, and closing an already closed writer has
            // no effect.
            writer.append(text);
            writer.close();
        } finally {
            IoUtils.closeQuietly(writer);
            AnrTracer.exit(54675);
        }
    }

    public void appendUtf8(CharSequence text) throws IOException {
        AnrTracer.enter(54670);
        writeText("UTF-8", text, true);
        AnrTracer.exit(54670);
    }

    public String getAbsolutePath() {
        AnrTracer.enter(54662);
        String absolutePath = this.file.getAbsolutePath();
        AnrTracer.exit(54662);
        return absolutePath;
    }

    public long getLastModified() {
        AnrTracer.enter(54663);
        long j = this.lastModified;
        AnrTracer.exit(54663);
        return j;
    }

    @Nullable
    public PrintWriter openWriter() {
        PrintWriter printWriter;
        AnrTracer.enter(54672);
        try {
            // Opens in append mode with auto-flush; the caller owns and must close the writer.
            // Writes through it don't refresh lastModified, so a watcher reports them like an
            // outside change. Returns null when the file can't be opened.
            printWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(this.file, true), "UTF-8"), true);
            AnrTracer.exit(54672);
            return printWriter;
        } catch (FileNotFoundException e) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Can't save to file：");
            stringBuilder.append(this.file.getAbsolutePath());
            AnalyticsLog.warn(TAG, stringBuilder.toString());
            printWriter = null;
            AnrTracer.exit(54672);
            return printWriter;
        } catch (UnsupportedEncodingException e2) {
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("Encoding error, Can't save to file：");
            stringBuilder2.append(this.file.getAbsolutePath());
            AnalyticsLog.warn(TAG, stringBuilder2.toString());
            printWriter = null;
            AnrTracer.exit(54672);
            return printWriter;
        }
    }

    /**
     * Overwrites this file with helper's bytes; lastModified is refreshed only when the copy
     * completes, and both streams are closed either way.
     */
    public void copyFrom(FileHelper helper) throws IOException {
        AnrTracer.enter(54673);
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(helper.file);
            fileOutputStream = new FileOutputStream(this.file);
            IoUtils.copy(fileInputStream, fileOutputStream);
            this.lastModified = this.file.lastModified();
        } finally {
            IoUtils.closeQuietly(fileInputStream, fileOutputStream);
            AnrTracer.exit(54673);
        }
    }

    public byte[] readBytes() throws IOException {
        AnrTracer.enter(54665);
        byte[] readStreamBytes = readStreamBytes(new FileInputStream(this.file));
        AnrTracer.exit(54665);
        return readStreamBytes;
    }

    public String readText(String charsetName) throws IOException {
        AnrTracer.enter(54668);
        String readTextSafely = readTextSafely(new InputStreamReader(new FileInputStream(this.file), charsetName));
        AnrTracer.exit(54668);
        return readTextSafely;
    }

    public String readUtf8() throws IOException {
        AnrTracer.enter(54667);
        String readText = readText("UTF-8");
        AnrTracer.exit(54667);
        return readText;
    }

    /**
     * Only the first call takes effect; later calls keep the first listener and observer. Keeping
     * the observer in a field holds a reference to it, since a garbage-collected FileObserver
     * stops delivering events.
     */
    public void watch(FileChangeListener listener) {
        AnrTracer.enter(54664);
        if (this.observer != null) {
            AnrTracer.exit(54664);
            return;
        }
        this.listener = listener;
        // mask 2 = FileObserver.MODIFY
        FileObserver observer = new FileChangeObserver(this, this.file.getAbsolutePath(), 2);
        observer.startWatching();
        this.observer = observer;
        AnrTracer.exit(54664);
    }

    /**
     * Replaces the contents rather than appending; lastModified is refreshed in finally even if
     * the write throws.
     */
    public void writeBytes(byte[] data) throws IOException {
        AnrTracer.enter(54666);
        OutputStream dest = new FileOutputStream(this.file);
        try {
            dest.write(data);
        } finally {
            IoUtils.closeQuietly(dest);
            this.lastModified = this.file.lastModified();
            AnrTracer.exit(54666);
        }
    }

    /**
     * With append false the file is truncated first; lastModified is refreshed even when writing
     * fails, so a partial write made here isn't reported by the watcher.
     */
    public void writeText(String charsetName, CharSequence text, boolean append) throws IOException {
        AnrTracer.enter(54671);
        try {
            writeAndClose(new OutputStreamWriter(new FileOutputStream(this.file, append), charsetName), text);
        } finally {
            this.lastModified = this.file.lastModified();
            AnrTracer.exit(54671);
        }
    }

    public void writeUtf8(CharSequence text) throws IOException {
        AnrTracer.enter(54669);
        writeText("UTF-8", text, false);
        AnrTracer.exit(54669);
    }
}
