package app.core.http.client.callback;

import app.http.HttpRequest;
import app.http.HttpResponse;

import net.jalvovia.task.HttpCallHandler;

import java.util.List;
import java.util.Map;

/**
 * Hands a finished call to onResponse as status code, headers and body text; failures go to
 * onFailure.
 */
public abstract class HttpResponseCallback extends HttpCallHandler {

    public abstract void onFailure(HttpRequest httpRequest, Exception e);

    public abstract void onResponse(int httpCode, Map<String, List<String>> responseProperties, String response);

    @Override
    public void onFailure2(HttpRequest listener, Exception e) {
        onFailure(listener, e);
    }

    @Override
    public void onResponse2(HttpResponse resp) {
        onResponse(resp.getCode(), resp.getHeaders(), resp.getString());
    }
}
