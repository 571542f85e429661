/*
 * Wraps another RequestBody and reports upload progress to a ProgressListener. It passes
 * contentType and contentLength straight through and runs the delegate's write through a
 * ForwardingSink that counts bytes before forwarding them.
 */
package app.network.progress;

import app.network.ProgressListener;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/***
 * 带写入进度监听的请求体包装类
 *
 */
public class ProgressRequestBody extends RequestBody {
    private RequestBody delegate;
    /**
     * Read lazily on the first write of each writeTo; -1 when the length is unknown.
     */
    private long totalBytes = -1;
    private long bytesWritten = 0;
    private boolean started = false;
    private ProgressListener listener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        bytesWritten = 0;
        started = false;
        // The counting sink is wrapped in an Okio buffer, so counts grow per chunk that the buffer
        // emits, not per write the delegate makes.
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // onStart fires once per writeTo, on the first chunk; a delegate that writes no
                // bytes never triggers it.
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onStart();
                    }
                    totalBytes = contentLength();
                }
                // The counter starts from zero on every writeTo call.
                bytesWritten += byteCount;
                if (listener != null) {
                    // For a 10000-byte body emitted as 8192 and then 1808 bytes, the listener gets
                    // (8192, 10000) and then (10000, 10000).
                    listener.onProgress(bytesWritten, totalBytes);
                }
                super.write(source, byteCount);
            }
        });
        delegate.writeTo(bufferedSink);
        // Pushes out bytes still held in the Okio buffer; the final chunk, and with it the last
        // progress callback, only reaches the counting sink here.
        bufferedSink.flush();
    }
}
