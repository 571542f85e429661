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
     * -1 marks that the first write has not happened yet, so onStart fires once and the length is
     * read lazily.
     */
    private long totalBytes = -1;
    private long bytesWritten = 0;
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
        BufferedSink bufferedSink = Okio.buffer(new ForwardingSink(sink) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                if (totalBytes == -1) {
                    if (listener != null) {
                        listener.onStart();
                    }
                    // May stay -1 when the wrapped body's length is unknown, which the listener
                    // then receives as the total.
                    totalBytes = contentLength();
                }
                // The counter is never reset, so writing the same body again keeps adding to the
                // earlier total.
                bytesWritten += byteCount;
                if (listener != null) {
                    listener.onProgress(bytesWritten, totalBytes);
                }
                super.write(source, byteCount);
            }
        });
        delegate.writeTo(bufferedSink);
        // Flush pushes out bytes still held in the extra buffer; without it the last chunk may
        // never reach the sink or be reported.
        bufferedSink.flush();
    }
}
