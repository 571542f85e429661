package app.http;

import net.jalvovia.task.ResponseInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class HttpResponse implements ResponseInfo {
    private Response response;

    private HttpRequest request;

    /**
     * Description : Wraps an OkHttp response together with its request.
     *
     * @param request  the originating request.
     * @param response the OkHttp response.
     */
    public HttpResponse(HttpRequest request, Response response) {
        this.request = request;
        this.response = response;
    }

    /**
     * Description : Result in bytes.
     *
     * @return Result in bytes.
     */
    public byte[] getBytes() {
        // The body can be read only once. After getBytes, getString or getByteStream, another read
        // fails or returns nothing. On an IOException this returns null.
        byte[] bytes = null;

        if (response != null) {
            try {
                bytes = response.body().bytes();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }

    /**
     * Description : Result in InputStream.
     *
     * @return Result in InputStream.
     */
    public InputStream getByteStream() {
        // The caller must close the stream, or close this response, to release the connection.
        InputStream is = null;

        if (response != null) {
            is = response.body().byteStream();
        }
        return is;
    }

    /**
     * Description : Result in String.
     *
     * @return Result in String.
     */
    public String getString() {
        // On an IOException this returns null.
        String result = null;

        if (response != null) {
            try {
                result = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Description : Closes the response, ignoring any error.
     */
    public void close() {
        // Safe to call more than once. Any error from closing is swallowed.
        try {
            if (this.response != null) {
                this.response.close();
            }
        } catch (Exception e) {

        }
    }

    public HttpRequest getRequest() {
        return request;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Description : URL of the originating request.
     *
     * @return the request URL, or an empty string without a request.
     */
    public String getRequestUrl() {
        // Gives "" when no request was wrapped.
        return request == null ? "" : request.getUrl();
    }

    /**
     * Description : Value of a response header.
     *
     * @param name header name.
     * @return header value, or null without a response.
     */
    @Override
    public String getHeader(final String name) {
        if (this.response != null) {
            return response.header(name);
        }
        return null;
    }

    /**
     * Description : HTTP status code.
     *
     * @return the status code, or -1 without a response.
     */
    @Override
    public int getCode() {
        // -1 means no response was wrapped, as distinct from any HTTP status.
        if (this.response != null) {
            return this.response.code();
        }
        return -1;
    }

    /**
     * Description : All response headers.
     *
     * @return headers as a multimap, or null without a response.
     */
    @Override
    public Map<String , List<String>> getHeaders() {

        if (response != null) {
            return response.headers().toMultimap();
        }

        return null;
    }
}
