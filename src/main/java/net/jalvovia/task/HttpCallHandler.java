/*
 * Adapts OkHttp's Callback to two abstract hooks that subclasses implement. getCallback hands out
 * the callback field. When OkHttp reports back, a cancelled call goes to onCanceled, which does
 * nothing unless overridden; a failure goes to onFailure2; a response is wrapped in an
 * HttpResponse. Each hook receives the request stored by setListener, so it must be set before the
 * call completes or null is passed.
 */
package net.jalvovia.task;

import app.http.HttpRequest;
import app.http.HttpResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class HttpCallHandler {
    private HttpRequest listener;
    
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(56029);
            if (null != call && call.isCanceled()) {
                onCanceled(listener);
                com.renvozo.library.appcia.anr.AnrTracer.exit(56029);
                return;
            }
            onFailure2(listener, e);
            com.renvozo.library.appcia.anr.AnrTracer.exit(56029);
        }
        
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            com.renvozo.library.appcia.anr.AnrTracer.enter(56030);
            // The cancellation check comes before wrapping, so a response that arrives after
            // cancellation is closed here and never reaches onResponse2.
            if (null != call && call.isCanceled()) {
                response.close();
                onCanceled(listener);
                com.renvozo.library.appcia.anr.AnrTracer.exit(56030);
                return;
            }
            onResponse2(new HttpResponse(getListener(), response));
            com.renvozo.library.appcia.anr.AnrTracer.exit(56030);
        }
    };
    
    public Callback getCallback() {
        return callback;
    }
    
    public void onCanceled(HttpRequest listener) {
    }
    
    public abstract void onFailure2(HttpRequest listener, Exception e);
    
    public abstract void onResponse2(HttpResponse resp);
    
    public void setListener(HttpRequest listener) {
        this.listener = listener;
    }
    
    public HttpRequest getListener() {
        return listener;
    }
}
