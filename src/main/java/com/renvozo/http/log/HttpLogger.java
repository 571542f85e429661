package com.renvozo.http.log;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.GsonUtils;

import okhttp3.logging.HttpLoggingInterceptor;

import tools.logging.printer.TagLogger;

/**
 * Collects the lines of one logged exchange and prints them together under the tag once the end
 * line arrives.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {
    private String tag;
    private StringBuilder buffer = new StringBuilder();

    public HttpLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        AnrTracer.enter(20338);
        if (TextUtils.isEmpty(message)) {
            AnrTracer.exit(20338);
            return;
        }
        // A request start line clears the buffer, so a new request never prints leftover lines
        // from an earlier exchange.
        if (message.startsWith("--> ") && !message.startsWith("--> END")) {
            buffer.setLength(0);
        }
        // JSON object and array bodies are passed through Gson
        String newMessage;
        // Bodies that begin and end with matching braces or brackets are treated as JSON and
        // passed to Gson as strings.
        if (message.startsWith("{") && message.endsWith("}") || message.startsWith("[") && message.endsWith("]")) {
            newMessage = GsonUtils.getGson().toJson(message);
        } else {
            newMessage = message;
        }
        buffer.append(newMessage + "\n");
        // Printing happens only on the end marker; an exchange that never logs it stays buffered
        // until the next request line clears it.
        if (newMessage.startsWith("<-- END HTTP")) {
            TagLogger.tag(tag).print(buffer.toString());
        }
        AnrTracer.exit(20338);
    }
}
