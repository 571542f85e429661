/*
 * Default transport that sends each request through the shared HttpClientManager instance and lets
 * its exceptions reach the caller. postBatch never reads the cache and does nothing beyond its
 * tracer calls.
 */
package com.renvozo.library.optimus.apm.upload;

import app.http.HttpClientManager;
import app.http.HttpRequest;
import app.http.HttpResponse;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

import org.json.JSONObject;

public class DefaultApmPoster implements ApmPoster {

  @Override
  public void postBatch(List<JSONObject> cache) {
    AnrTracer.enter(55570);
    AnrTracer.exit(55570);
  }

  @Override
  public HttpResponse request(HttpRequest request) throws Exception {
    AnrTracer.enter(55571);
    HttpResponse response = HttpClientManager.getInstance().execute(request);
    AnrTracer.exit(55571);
    return response;
  }
}
