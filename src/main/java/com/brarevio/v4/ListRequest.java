/*
 * Collects URLs in insertion order and exposes them as the channel parameters; duplicates are
 * kept, and a null apiKey falls back to the default key.
 */
package com.brarevio.v4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request implementation using a List<> of urls for channel parameters. Base and extra params
 * are empty.
 */
public class ListRequest extends BaseRequest {
  /**
   * Each add call appends and nothing removes URLs, so a reused request keeps the earlier ones.
   */
  private ArrayList<String> urls = new ArrayList<>();

  public ListRequest() {
    this(null);
  }

  public ListRequest(String apiKey) {
    super(apiKey);
  }

  @Override
  public JSONObject getBaseParams() {
    return new JSONObject();
  }

  @Override
  public JSONObject getChannelParams() throws JSONException {
    JSONObject result = new JSONObject();
    // Example: after addUrl("a") and addUrlArray("b", "c") this yields {"url":["a","b","c"]}.
    result.put("url", new JSONArray(urls));
    return result;
  }

  @Override
  public JSONObject getExtraParams() {
    return new JSONObject();
  }

  public void addUrl(String v) {
    urls.add(v);
  }

  public void addUrlList(List<String> v) {
    urls.addAll(v);
  }

  public void addUrlArray(String ... v) {
    addUrlList(Arrays.asList(v));
  }
}
