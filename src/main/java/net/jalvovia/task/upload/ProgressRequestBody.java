/*
 * Wraps another OkHttp request body to report upload progress. Content type and length come
 * straight from the delegate. writeTo lets the delegate write into a buffered sink layered over a
 * counting ForwardingSink. That sink passes the bytes to the real sink, then calls the optional
 * listener with the bytes written so far and the total.
 */
package net.jalvovia.task.upload;

import app.download.core.LogHolder;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {
    public interface ProgressListener {
        void onProgress(long written, long total);
    }
    private static final String TAG;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56009);
        TAG = ProgressRequestBody.class.getSimpleName();
        com.renvozo.library.appcia.anr.AnrTracer.exit(56009);
    }

    private final RequestBody delegate;
    
    private final ProgressListener progressListener;
    
    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        delegate = body;
        progressListener = listener;
    }
    
    /**
     * The counters live in the anonymous sink, so each writeTo call starts again from zero, and a
     * body written twice reports its progress from zero again.
     */
    private Sink wrapSink(Sink sink) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56006);
        ForwardingSink forwardingSink = new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalLength = 0L;
            
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                com.renvozo.library.appcia.anr.AnrTracer.enter(56046);
                try{
                    super.write(source, byteCount);
                    // The total is read lazily from the delegate and re-read while it is 0; an
                    // unknown length of -1 is kept and reported as is.
                    if(totalLength == 0) {
                        totalLength = contentLength();
                    }
                    // Bytes are counted only after super.write succeeds. Example: a 20000-byte
                    // body written as 8192, 8192 and 3616 bytes reports 8192/20000, 16384/20000,
                    // then 20000/20000.
                    bytesWritten += byteCount;
                    LogHolder.logger.debug(getTag(), "sink : " + bytesWritten + "/" + totalLength);
                    if (null != progressListenerOf(ProgressRequestBody.this)) {
                        progressListenerOf(ProgressRequestBody.this).onProgress(bytesWritten, totalLength);
                    }
                }catch(IllegalStateException e){
                    com.renvozo.library.appcia.anr.AnrTracer.exit(56046);
                    throw new IOException(e.getMessage());
                } catch (IllegalArgumentException e){
                    com.renvozo.library.appcia.anr.AnrTracer.exit(56046);
                    throw new IOException(e.getMessage());
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(56046);
            }
        };
        com.renvozo.library.appcia.anr.AnrTracer.exit(56006);
        return forwardingSink;
    }
    
    static String getTag() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56007);
        String str = TAG;
        com.renvozo.library.appcia.anr.AnrTracer.exit(56007);
        return str;
    }
    
    static ProgressListener progressListenerOf(ProgressRequestBody writer) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56008);
        ProgressListener listener = writer.progressListener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(56008);
        return listener;
    }

    @Override
    public long contentLength() throws IOException {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56004);
        long contentLength = delegate.contentLength();
        com.renvozo.library.appcia.anr.AnrTracer.exit(56004);
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56003);
        MediaType contentType = delegate.contentType();
        com.renvozo.library.appcia.anr.AnrTracer.exit(56003);
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        com.renvozo.library.appcia.anr.AnrTracer.enter(56005);
        // The flush is needed because the delegate writes into this buffer; without it, trailing
        // bytes could stay buffered and never reach the real sink or the progress count.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        delegate.writeTo(bufferedSink);
        bufferedSink.flush();
        com.renvozo.library.appcia.anr.AnrTracer.exit(56005);
    }
}
