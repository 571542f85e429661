/*
 * Builds a JSON string describing a photo for upload. Selected EXIF tags read from the file go
 * under snake_case keys, and an upload_time in epoch milliseconds is added. The caller's extras
 * are then copied in as strings, replacing any EXIF key of the same name. Also exposes the country
 * code of the device locale.
 */
package com.renvozo.mtlab.codec;

import android.content.Context;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Iterator;

import org.json.JSONObject;

public class ExifHelper {
  private ExifHelper() {
  }

  /**
   * A tag absent from the file reads as null, and org.json's put with a null value removes the
   * key, so missing tags simply do not appear; a failure is logged and skipped so the other tags
   * are still written.
   */
  private static void putExifAttribute(JSONObject json, ExifInterface exif, String name,
      String id) {
    AnrTracer.recordEnter(56328);
    try {
      json.put(name, exif.getAttribute(id));
    } catch (Exception e) {
      e.printStackTrace();
    }
    AnrTracer.recordExit(56328);
  }

  /**
   * Returns null for an empty path or a file that cannot be read; the failure is logged.
   */
  private static ExifInterface openExif(String filePath) {
    if (TextUtils.isEmpty(filePath)) {
      return null;
    }
    try {
      return new ExifInterface(filePath);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  public static String getCountryCode(Context context) {
    AnrTracer.recordEnter(56329);
    // A null context gives an empty string; otherwise the result is whatever country the
    // configured locale carries, which may itself be empty.
    if (context == null) {
      AnrTracer.recordExit(56329);
      return "";
    }
    String country = context.getResources().getConfiguration().locale.getCountry();
    AnrTracer.recordExit(56329);
    return country;
  }

  public static String buildPhotoInfoJson(String filePath, JSONObject extras) {
    AnrTracer.recordEnter(56327);
    try {
      JSONObject photoData = new JSONObject();
      ExifInterface exif = openExif(filePath);
      // An empty or unreadable path skips every EXIF field, upload_time included, so the output
      // can hold only the extras or be {}.
      if (exif != null) {
        putExifAttribute(photoData, exif, "model", ExifInterface.TAG_MODEL);
        putExifAttribute(photoData, exif, "color_space", ExifInterface.TAG_COLOR_SPACE);
        putExifAttribute(photoData, exif, "create_time", ExifInterface.TAG_DATETIME);
        putExifAttribute(photoData, exif, "exposure_compensation",
            ExifInterface.TAG_EXPOSURE_BIAS_VALUE);
        putExifAttribute(photoData, exif, "latitude", ExifInterface.TAG_GPS_LATITUDE);
        putExifAttribute(photoData, exif, "aperture", ExifInterface.TAG_F_NUMBER);
        putExifAttribute(photoData, exif, "longitude", ExifInterface.TAG_GPS_LONGITUDE);
        putExifAttribute(photoData, exif, "metering_mode", ExifInterface.TAG_METERING_MODE);
        putExifAttribute(photoData, exif, "exposure_time", ExifInterface.TAG_EXPOSURE_TIME);
        putExifAttribute(photoData, exif, "aperture_val", ExifInterface.TAG_APERTURE_VALUE);
        photoData.put("upload_time", System.currentTimeMillis());
        // The ISO tag is read twice and stored under both iso_sensitive and iso_speed_ratings.
        putExifAttribute(photoData, exif, "iso_sensitive", ExifInterface.TAG_ISO_SPEED_RATINGS);
        putExifAttribute(photoData, exif, "height", ExifInterface.TAG_IMAGE_LENGTH);
        putExifAttribute(photoData, exif, "width", ExifInterface.TAG_IMAGE_WIDTH);
        putExifAttribute(photoData, exif, "brightness_value", ExifInterface.TAG_BRIGHTNESS_VALUE);
        putExifAttribute(photoData, exif, "iso_speed_ratings", ExifInterface.TAG_ISO_SPEED_RATINGS);
        putExifAttribute(photoData, exif, "shutter_speed_value",
            ExifInterface.TAG_SHUTTER_SPEED_VALUE);
        putExifAttribute(photoData, exif, "white_balance", ExifInterface.TAG_WHITE_BALANCE);
        putExifAttribute(photoData, exif, "focal_length", ExifInterface.TAG_FOCAL_LENGTH);
      }
      if (extras != null) {
        Iterator<?> keys = extras.keys();
        while (keys.hasNext()) {
          String key = (String) keys.next();
          if (key != null && key.length() > 0) {
            // getString turns non-string values into text, so numbers and booleans in extras
            // arrive as strings.
            photoData.put(key, extras.getString(key));
          }
        }
      }
      String result = photoData.toString();
      AnrTracer.recordExit(56327);
      return result;
    }catch(Exception e){
      e.printStackTrace();
    }

    AnrTracer.recordExit(56327);
    return "";
  }
}
