/*
 * Measures how long the rest of the chain takes for each request and reports failures. Any
 * exception is passed to the listener's onError with the URL and then rethrown. The finally block
 * then reports elapsed milliseconds through onProgress, so a failed request gets both calls, error
 * first.
 */
package app.download.interceptor;

import net.jalvovia.task.TaskListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 统计请求耗时并上报请求错误的拦截器。
 */
public class TimingInterceptor implements Interceptor{

    private TaskListener mListener;

    public void setListener(TaskListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        long start = System.nanoTime();

        // Declared outside the try so catch and finally can read it; it stays null, giving a null
        // URL, if chain.request() itself throws.
        Request request = null;
        try {
            request = chain.request();
            Response response = chain.proceed(request);
            return response;
        } catch (Exception e) {
            if (mListener != null) {
                String url = null;
                if (request != null && request.url() != null) {
                    url = request.url().toString();
                }
                mListener.onError(url, e);
            }
            throw e;
        } finally {
            long end = System.nanoTime();
            if (mListener != null) {
                String url = null;
                if (request != null && request.url() != null) {
                    url = request.url().toString();
                }

                // Nanoseconds divided by 1E6 give milliseconds; for example, 2,500,000 ns becomes
                // 2.5 ms.
                float timeMs = (float) (( end - start ) / 1E6);
                mListener.onProgress(url, timeMs);
            }
        }
    }

}
