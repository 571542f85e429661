/*
 * Stores request parameters as key-value maps in three groups (base, channel, extra) and converts
 * each one to a JSONObject on demand. Each put method overwrites any earlier value for the same
 * key within its group. Scalars are stored as they are and string lists become JSON arrays;
 * channel output also writes channel_id, and custom data is returned alongside.
 */
package com.brarevio.v4;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MapRequest uses HashMaps to hold it's data.
 */
public class MapRequest extends BaseRequest {
  public String channelId;
  public MapRequest() { this(null); }
  public MapRequest(String apiKey) { super(apiKey); }

  /**
   * Holds either a scalar or a string list, never both, so buildJson knows which JSON form to
   * write.
   */
  private class ParamValue {
    public Object value;
    public List<String> listValue;

    public ParamValue(Object v) {
      this.value = v;
      this.listValue = null;
    }

    public ParamValue(List<String> list) {
      this.listValue = list;
      this.value = null;
    }
  }

  private HashMap<String, ParamValue> channelParams = new HashMap<String, ParamValue>();
  private HashMap<String, ParamValue> baseParams = new HashMap<String, ParamValue>();
  private HashMap<String, ParamValue> extraParams = new HashMap<String, ParamValue>();
  /**
   * Starts as JSON null so getCustomData returns a JSON-ready value when none is set.
   */
  private Object customData = JSONObject.NULL;

  private JSONObject buildJson(HashMap<String, ParamValue> src) throws JSONException {
    JSONObject result = new JSONObject();
    for (Map.Entry<String, ParamValue> entry : src.entrySet()) {
      final String key = entry.getKey();
      final ParamValue val = entry.getValue();
      // The scalar branch is checked first; a ParamValue built from a null String has both fields
      // null, and its key is left out of the result.
      if (val.value != null) {
        result.put(key, val.value);
      } else if (val.listValue != null) {
        result.put(key, new JSONArray(val.listValue));
      }
    }
    return result;
  }

  @Override
  public JSONObject getBaseParams() throws JSONException {
    return buildJson(baseParams);
  }

  @Override
  public JSONObject getChannelParams() throws JSONException {
    JSONObject result = buildJson(channelParams);
    // Written after the map entries, so channelId replaces any channel param named channel_id;
    // org.json's put removes the key when channelId is null.
    result.put("channel_id", channelId);
    return result;
  }

  @Override
  public JSONObject getExtraParams() throws JSONException {
    return buildJson(extraParams);
  }

  @Override
  public Object getCustomData() {
    return customData;
  }

  public void putBaseLong(String key, long v) {
    baseParams.put(key, new ParamValue(v));
  }

  public void putBaseString(String key, String v) {
    baseParams.put(key, new ParamValue(v));
  }

  public void putBaseList(String key, List<String> v) {
    baseParams.put(key, new ParamValue(v));
  }

  public void putBaseBoolean(String key, boolean v) {
    baseParams.put(key, new ParamValue(v));
  }

  public void putChannelLong(String key, long v) {
    channelParams.put(key, new ParamValue(v));
  }

  public void putChannelString(String key, String v) {
    channelParams.put(key, new ParamValue(v));
  }

  public void putChannelList(String key, List<String> v) {
    channelParams.put(key, new ParamValue(v));
  }

  public void putChannelBoolean(String key, boolean v) {
    channelParams.put(key, new ParamValue(v));
  }

  public void putExtraLong(String key, long v) {
    extraParams.put(key, new ParamValue(v));
  }

  public void putExtraString(String key, String v) {
    extraParams.put(key, new ParamValue(v));
  }

  public void putExtraList(String key, List<String> v) {
    extraParams.put(key, new ParamValue(v));
  }

  public void putExtraBoolean(String key, boolean v) {
    extraParams.put(key, new ParamValue(v));
  }

  public void setCustomData(JSONObject custom) {
    // wrap turns the value into a JSON-compatible form, with a null argument becoming JSON null,
    // so getCustomData can be embedded directly.
    customData = JSONObject.wrap(custom);
  }

  public void setCustomData(String custom) {
    customData = JSONObject.wrap(custom);
  }
}
