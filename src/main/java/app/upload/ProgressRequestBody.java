/*
 * Streams a file as an OkHttp request body while reporting how many bytes have been written.
 * contentType returns the constructor's media type and contentLength returns the file's size at
 * the moment of the call. writeTo opens the file afresh on each call, copies it in chunks and
 * calls the listener after each chunk, so progress starts from zero every time the body is
 * written.
 */
package app.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 上传文件时回调进度的自定义requestBody
 */
public class ProgressRequestBody extends RequestBody {
    MediaType mediaType;
    File file;
    ProgressListener listener;

    public ProgressRequestBody(MediaType mediaType, File file, ProgressListener listener) {
        this.mediaType = mediaType;
        this.file = file;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        AnrTracer.enter(37231);
        long length = file.length();
        AnrTracer.exit(37231);
        return length;
    }

    @Override
    public MediaType contentType() {
        AnrTracer.enter(37230);
        MediaType mediaType = this.mediaType;
        AnrTracer.exit(37230);
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        AnrTracer.enter(37232);
        long contentLength = contentLength();
        try (Source source = Okio.source(file)) {
            Buffer buffer = new Buffer();
            long alreadyRead = 0;
            long bufferRead;
            // Reads up to 2048 bytes per pass and flushes each chunk before reporting it, so
            // progress counts bytes handed to the sink. For example, if every read fills its
            // limit, a 5000-byte file reports 2048, 4096 and 5000 out of 5000. The listener is
            // called without a check, so it must be non-null.
            while ((bufferRead = source.read(buffer, 2*1024)) != -1) {
                bufferedSink.write(buffer, bufferRead);
                bufferedSink.flush();
                alreadyRead += bufferRead;
                listener.onProgress(alreadyRead,contentLength);
            }
        } catch (IOException ex) {
            // The tracer is exited before rethrowing, so the failure still reaches the caller with
            // the enter/exit pair closed.
            ex.printStackTrace();
            AnrTracer.exit(37232);
            throw ex;
        }
        AnrTracer.exit(37232);
    }

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }

}
