/*
 * Keeps one process-wide OkHttpClient.Builder that request code configures and builds clients
 * from, and cancels pending and running calls across those clients. The single instance is created
 * when the class initializes, so getInstance never returns null.
 */
package com.renvozo.mtlab.network;

import com.renvozo.library.appcia.anr.AnrTracer;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class HttpClientManager {

    private static final HttpClientManager INSTANCE;

    static {
        AnrTracer.dI(56256);
        INSTANCE = new HttpClientManager();
        AnrTracer.dO(56256);
    }
    
    public OkHttpClient.Builder builder = null;

    private HttpClientManager() {
        builder = new OkHttpClient.Builder();
    }

    public static HttpClientManager getInstance() {
        AnrTracer.dI(56252);
        HttpClientManager httpClientManager = INSTANCE;
        AnrTracer.dO(56252);
        return httpClientManager;
    }

    /**
     * Each build() makes a new client, but clients built from one OkHttpClient.Builder share its
     * Dispatcher. Both loops therefore see the queued and running calls made through any client
     * built from this builder.
     */
    private void cancelCalls() {
        AnrTracer.dI(56255);
        for (Call call : builder.build().dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : builder.build().dispatcher().runningCalls()) {
            call.cancel();
        }
        AnrTracer.dO(56255);
    }

    public void cancelAll() {
        AnrTracer.dI(56254);
        // The constructor always sets builder, so null arises only if outside code assigns the
        // public field.
        if (builder == null) {
            AnrTracer.dO(56254);
        } else {
            cancelCalls();
            AnrTracer.dO(56254);
        }
    }
    
    public OkHttpClient.Builder getBuilder(){
        AnrTracer.dI(56253);
        OkHttpClient.Builder builder2 = builder;
        AnrTracer.dO(56253);
        return builder2;
    }
}
