package com.google.android.gms.ads.nativeclick;

import com.google.android.gms.internal.ads.aq;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pairs a {@link b} with an ad string.
 */
@com.google.android.gms.common.annotation.a
public class AdInfo {
  /**
   * Both fields are final and set once in the constructor; neither is checked for null.
   */
  private final b a;
  private final String b;

  /**
   * @param loader the {@link b} to hold.
   * @param adString the ad string to hold.
   */
  @com.google.android.gms.common.annotation.a
  public AdInfo(b loader, String adString) {
    this.a = loader;
    this.b = adString;
  }

  /**
   * Extracts the request_id from the adString. In case that the adString can't be parsed, empty
   * string will be returned.
   * @param adString the ad string to parse as JSON.
   * @return extracted request_id from the adString. If the request_id can't be extracted or
   *     adString is not valid, empty string will be returned.
   */
  @com.google.android.gms.common.annotation.a
  public static String getRequestId(String adString) {
    // A null string is logged and answered with empty instead of letting the JSON parser throw.
    if (adString == null) {
      aq.i("adString passed to AdInfo.getRequestId() cannot be null. Returning empty string.");
      return "";
    }

    JSONObject obj;
    try {
      // Any text that is not a JSON object, such as a bare array, ends in the catch below.
      obj = new JSONObject(adString);
    } catch (JSONException json) {
      aq.i("Invalid adString passed to AdInfo.getRequestId(). Returning empty string.");
      return "";
    }

    // A missing request_id key yields empty, so callers never get null from this method.
    return obj.optString("request_id", "");
  }

  /**
   * @return the ad string passed to the constructor.
   */
  @com.google.android.gms.common.annotation.a
  public String a() {
    return b;
  }

  /**
   * @return the {@link b} passed to the constructor.
   */
  @com.google.android.gms.common.annotation.a
  public b b() {
    return a;
  }
}
