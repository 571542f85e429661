/*
 * Transport contract for APM uploads: post a batch of JSON records, or execute one HTTP request.
 */
package com.renvozo.library.optimus.apm.upload;

import app.http.HttpRequest;
import app.http.HttpResponse;

import java.util.List;

import org.json.JSONObject;

public interface ApmPoster {

  void postBatch(List<JSONObject> cache);

  HttpResponse request(HttpRequest request) throws Exception;
}
