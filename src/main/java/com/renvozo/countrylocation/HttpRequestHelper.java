/*
 * Sends one HTTP request and returns the response body as a single string. request picks the
 * method from whether params is given, gets a configured connection from openConnection2, has
 * writeParams write the form body, then reads the reply only on status 200. The caller gets one of
 * three results: the body with line breaks removed, null for any other status, or the literal
 * "error" when any exception is thrown. The finally block closes both streams and disconnects.
 */
package com.renvozo.countrylocation;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HttpRequestHelper {

    /**
     * timeout is in milliseconds and applies to connecting and to each read; a null params map
     * selects GET and writes no body.
     */
    public String request(String urlStr, HashMap<String, Object> params, int timeout) {
        HttpURLConnection connection = null;
        DataOutputStream outputStreamWriter = null;
        BufferedReader bufferedReader = null;
        StringBuilder stringBuilderResult;
        String resultString = null;
        try {
            String requestType;
            if (null != params) {
                requestType = "POST";
            } else {
                requestType = "GET";
            }
            connection = openConnection2(urlStr, requestType, timeout);
            connection.connect();
            // The output stream is opened for both methods because openConnection2 always enables
            // output; writeParams returns at once when params is null.
            outputStreamWriter = new DataOutputStream(connection.getOutputStream());
            // 发送请求参数
            writeParams(params, outputStreamWriter);
            // flush输出流的缓冲
            outputStreamWriter.flush();

            // Reading the status code completes the request, so the body must already be written
            // and flushed here.
            int code = connection.getResponseCode();
            // 非 200 时返回 null
            if (code == HttpURLConnection.HTTP_OK) {
                bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charset.defaultCharset()));

                stringBuilderResult = new StringBuilder();
                String readLine;
                // readLine strips line terminators, so a body of "a\nb" comes back as "ab".
                while ((readLine = bufferedReader.readLine()) != null) {
                    stringBuilderResult.append(readLine);
                }
                resultString = stringBuilderResult.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A fixed marker instead of null lets callers tell an exception, such as a timeout or
            // malformed URL, apart from a non-200 reply.
            return "error";
        } finally {
            try {
                if (outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException ignore) {
                // Ignored silently.
            }
            // The connection is dropped only after both streams have been closed.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return resultString;
    }

    private static HttpURLConnection openConnection2(String requestUrl, String method, int timeout)
            throws IOException {
        URL url = new URL(requestUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Zero means wait without limit, as HttpURLConnection defines it.
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Connection", "keep-alive");
        // Every request is labelled as form-encoded, matching the key=value&key=value body that
        // writeParams builds.
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

        return connection;
    }

    // 将参数写入输出流
    private static void writeParams(HashMap<String, Object> params, DataOutputStream writer) {
        // Pairs are joined in HashMap iteration order, so {a=1, b=2} may be written as "a=1&b=2"
        // or "b=2&a=1"; keys and values are appended through their string form as they are, and an
        // empty map writes nothing.
        StringBuilder sbParam = new StringBuilder();
        boolean hasParam = false;
        if (params != null) {
            final Set<Map.Entry<String, Object>> entries = params.entrySet();
            for (Map.Entry<String, Object> element : entries) {
                if (hasParam) {
                    sbParam.append('&');
                } else {
                    hasParam = true;
                }
                sbParam.append(element.getKey());
                sbParam.append('=');
                sbParam.append(element.getValue());

            }
        } else {
            return;
        }
        try {
            String paramsString = sbParam.toString();
            // writeBytes keeps only the low byte of each char, sending one byte per character.
            writer.writeBytes(paramsString);
        } catch (IOException e) {
            // The wrapped exception reaches the catch-all in request, which returns "error".
            throw new RuntimeException(e);
        }
    }
}
