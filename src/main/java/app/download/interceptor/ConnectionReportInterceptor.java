/*
 * Reports which remote address and port each request's connection uses. The socket address is read
 * from the chain's connection before proceeding, and the listener's onConnected gets the URL,
 * address and port only after a response comes back. If setListener was never called, nothing is
 * reported.
 */
package app.download.interceptor;

import net.jalvovia.task.TaskListener;

import java.io.IOException;
import java.net.InetSocketAddress;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectionReportInterceptor implements Interceptor{

    private TaskListener mListener;

    public void setListener(TaskListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        String url = null;
        if (request != null && request.url() != null) {
            url = request.url().toString();
        }
        Connection connection = chain.connection();
        InetSocketAddress socketAddress = connection.route().socketAddress();
        // If proceed throws, the exception propagates and onConnected is not called.
        Response response = chain.proceed(request);
        if (mListener != null) {
            mListener.onConnected(url, socketAddress.getAddress(), socketAddress.getPort());
        }

        return response;
    }
}
