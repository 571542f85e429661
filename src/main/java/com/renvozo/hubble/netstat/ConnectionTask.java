package com.renvozo.hubble.netstat;

import com.renvozo.hubble.log.LogHolder;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Opens a connection to one base URL ahead of use with a HEAD request on the given client, so the
 * client's pool holds it for later calls; the callback, if any, hears the outcome.
 */
public class ConnectionTask implements Runnable {

    private final OkHttpClient client;
    private final ResultCallback callback;
    private final String host;

    public ConnectionTask(OkHttpClient client, ResultCallback callback, String host) {
        this.client = client;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void run() {
        try {
            Request request = new Request.Builder().url(host).head().build();
            Response response = client.newCall(request).execute();
            response.close();
            LogHolder.getLogger().debug("buildConnection done. " + host);
            if (callback != null) {
                callback.onResult(true, host, null);
            }
        } catch (Throwable e) {
            LogHolder.getLogger().error("buildConnection errors. " + host, e);
            if (callback != null) {
                callback.onResult(false, host, e);
            }
        }
    }
}
