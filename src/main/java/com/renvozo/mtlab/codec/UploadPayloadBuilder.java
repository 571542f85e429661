/*
 * Builds JSON request bodies for image uploads, size queries, statistics and errors, and applies a
 * downloaded rule configuration to sample bitmaps. parseRuleResponse stores the wifi and flow rule
 * arrays through PrefsHelper. computeCompressionRules later reads them back, falling back to the
 * built-in arrays below when nothing is stored. parseMediaKeys fills parallel type and path lists
 * in the shape buildPayloadFull consumes. The builders catch their own exceptions: most return
 * whatever was assembled before the failure, while buildStatJson returns an empty string and
 * parseRuleResponse returns -1.
 */
package com.renvozo.mtlab.codec;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtlab.debug.PerfLog;
import com.renvozo.mtlab.debug.PerfStats;
import com.renvozo.mtlab.geometry.Region;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadPayloadBuilder {

    /**
     * Default wifi rules. Each entry covers an inclusive min_limit..max_limit range of the
     * measured image side, here 1..1080 and 1081..9999. computeCompressionRules uses the first
     * entry whose range holds that side.
     */
    private static final String WIFI_RULE_JSON = "[\n" +
            "            {\n                \"image_resize\": 0,\n" +
            "                \"compression_ratio\": 10,\n" +
            "                \"max_limit\": 1080,\n" +
            "                \"min_limit\": 1,\n" +
            "                \"max_size_after_compress\": 0,\n" +
            "                \"timeout\": 10000\n" +
            "            },\n" +
            "            {\n" +
            "                \"image_resize\": 1080,\n" +
            "                \"compression_ratio\": 15,\n" +
            "                \"max_limit\": 9999,\n" +
            "                \"min_limit\": 1081,\n" +
            "                \"max_size_after_compress\": 0,\n" +
            "                \"timeout\": 10000\n" +
            "            }\n" +
            "        ]";

    /**
     * Differs from the wifi default only in the first entry's compression_ratio, which is 15
     * instead of 10.
     */
    private static final String FLOW_RULE_JSON = "[\n" +
            "            {\n" +
            "                \"image_resize\": 0,\n" +
            "                \"compression_ratio\": 15,\n" +
            "                \"max_limit\": 1080,\n" +
            "                \"min_limit\": 1,\n" +
            "                \"max_size_after_compress\": 0,\n" +
            "                \"timeout\": 10000\n" +
            "            },\n" +
            "            {\n" +
            "                \"image_resize\": 1080,\n" +
            "                \"compression_ratio\": 15,\n" +
            "                \"max_limit\": 9999,\n" +
            "                \"min_limit\": 1081,\n" +
            "                \"max_size_after_compress\": 0,\n" +
            "                \"timeout\": 10000\n" +
            "            }\n" +
            "        ]";

    private UploadPayloadBuilder() {
    }

    /**
     * 把图片的key和download_url封装成一个json
     */
    public static String buildPayload(String exifLog, List<String> fileTypes, List<String> paths) {
        AnrTracer.enter(56380);
        // Delegates with mtPlusMode false, so the media list is built from paths and fileTypes and
        // encodedJpeg is not used.
        String payload = buildPayloadFull(exifLog, fileTypes, paths, false, null);
        AnrTracer.exit(56380);
        return payload;
    }

    public static String buildPayloadFull(String exifLog, List<String> fileTypes,
                                          List<String> paths, boolean mtPlusMode, String encodedJpeg) {
        AnrTracer.enter(56380);
        JSONObject jsonAll = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONArray mediaList = null;
        JSONObject jsonExtra = null;

        try {
            jsonExtra = new JSONObject();
            jsonAll.put("parameter", jsonParams);
            jsonAll.put("exif_log", exifLog);
            // Reads PrefsHelper.appContext directly, so the region depends on setContext having
            // run first.
            jsonAll.put("region", ExifHelper.getCountryCode(PrefsHelper.appContext));
            jsonAll.put("upload_duration", PerfStats.getInstance().getUploadTime());
            jsonAll.put("image_size", PerfStats.getInstance().getSessionCount());
            jsonAll.put("extra", jsonExtra);
            mediaList = new JSONArray();

            // In this mode exactly one media entry is written, typed jpg and holding encodedJpeg;
            // paths and fileTypes are ignored and may be null.
            if (mtPlusMode) {
                JSONObject media = new JSONObject();
                JSONObject profiles = new JSONObject();
                JSONObject extra = new JSONObject();
                profiles.put("media_data_type", "jpg");
                media.put("media_data", encodedJpeg);
                media.put("media_extra", extra);
                media.put("media_profiles", profiles);
                mediaList.put(0, media);
            } else {
                // fileTypes and paths are parallel lists, for example as filled by parseMediaKeys:
                // entry i pairs fileTypes.get(i) with paths.get(i). If fileTypes is shorter, the
                // exception is caught below and media_info_list is never added, because that put
                // follows the loop.
                for (int i = 0; i < paths.size(); i++) {
                    JSONObject media = new JSONObject();
                    JSONObject profiles = new JSONObject();
                    JSONObject extra = new JSONObject();
                    profiles.put("media_data_type", fileTypes.get(i));
                    media.put("media_data", paths.get(i));
                    media.put("media_extra", extra);
                    media.put("media_profiles", profiles);
                    mediaList.put(i, media);
                }
            }

            jsonAll.put("media_info_list", mediaList);
            PerfLog.log(jsonAll.toString());
        } catch (Exception e) {
            // On failure the partly built object is still returned, for example without
            // media_info_list.
            e.printStackTrace();
        }

        String payload = jsonAll.toString();
        AnrTracer.exit(56380);
        return payload;
    }

    public static void parseMediaKeys(String mediaKey, List<String> types, List<String> paths) {
        AnrTracer.enter(56379);
        // Null or empty input leaves both lists untouched.
        if (TextUtils.isEmpty(mediaKey)) {
            AnrTracer.exit(56379);
            return;
        }

        try {
            JSONObject json = new JSONObject(mediaKey);
            // Keys are visited in the JSONObject's iteration order. The first of key, url or jpg
            // that is found is taken and the loop stops, so at most one pair is appended per call;
            // other keys are skipped.
            Iterator<?> iterator = json.keys();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();

                if ("key".equals(key)) {
                    types.add("key");
                    paths.add(json.getString(key));
                    break;
                }

                if ("url".equals(key)) {
                    types.add("url");
                    paths.add(json.getString(key));
                    break;
                }

                if ("jpg".equals(key)) {
                    types.add("jpg");
                    paths.add(json.getString(key));
                    break;
                }
            }
        } catch (Exception e) {
            // Malformed JSON appends nothing, and the lists keep whatever they already held.
            e.printStackTrace();
        }
        AnrTracer.exit(56379);
    }

    public static String buildSizeJson(String skey, long groupId, boolean wifiEnabled, Bitmap bitmap, Bitmap[] bitmaps) {
        AnrTracer.enter(56381);
        JSONObject json = new JSONObject();
        JSONArray mediaList = null;
        JSONObject size = null;

        try {
            json.put("api_key", skey);
            json.put("group_id", groupId);
            json.put("wifi", wifiEnabled);
            json.put("client_system", "android");

            mediaList = new JSONArray();

            // A non-null single bitmap wins over the array. If both are null, the resulting
            // exception is caught and pictures is left out.
            if (bitmap != null) {
                size = new JSONObject();
                size.put("width", bitmap.getWidth());
                // Height goes under the key "high", not "height".
                size.put("high", bitmap.getHeight());
                mediaList.put(0, size);
            } else {
                for (int i = 0; i < bitmaps.length; i++) {
                    size = new JSONObject();
                    size.put("width", bitmaps[i].getWidth());
                    size.put("high", bitmaps[i].getHeight());
                    mediaList.put(i, size);
                }
            }

            json.put("pictures", mediaList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = json.toString();
        AnrTracer.exit(56381);
        return result;
    }

    public static String buildErrorJson(String msg) {
        AnrTracer.enter(56382);
        JSONObject json = new JSONObject();

        try {
            json.put("ErrorCode", "-2");
            json.put("ErrorMsg", "未知错误");
            // Concatenating with an empty string turns a null msg into the text null instead of a
            // JSON null; gid and uid below are handled the same way.
            json.put("Data", "" + msg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = json.toString();
        AnrTracer.exit(56382);
        return result;
    }

    public static String buildStatJson(String sessionId, int fromApp, String gid,
                                       String uid, int source, JSONObject exifObj) {
        AnrTracer.enter(56385);
        try {
            JSONObject json = new JSONObject();
            json.put("exif", ExifHelper.buildPhotoInfoJson(sessionId, exifObj));
            json.put("fromApp", fromApp);
            json.put("gid", "" + gid);
            json.put("uid", "" + uid);
            json.put("sdkType", "android");
            json.put("picSource", source);
            json.put("sdkVersion", "1.2.3.5");
            PerfLog.log("信息收集: " + json.toString());

            String result = json.toString();
            AnrTracer.exit(56385);
            return result;
        } catch (Exception e) {
            // Any failure, including one from ExifHelper.buildPhotoInfoJson, yields an empty
            // string rather than partial JSON.
            e.printStackTrace();
        }

        AnrTracer.exit(56385);
        return "";
    }

    public static void computeCompressionRules(Bitmap[] samples, List<Region> regions,
                                               int aar, boolean wifi) {
        AnrTracer.enter(56384);
        // Rules stored by parseRuleResponse override the built-in arrays, which serve only as the
        // getString default. With no context set, getString returns "", which fails to parse, so
        // no regions are added.
        String prefsKey = wifi ? PrefsHelper.KEY_WIFI : PrefsHelper.KEY_FLOW;
        String jsonRule = wifi ? WIFI_RULE_JSON : FLOW_RULE_JSON;
        jsonRule = PrefsHelper.getString(prefsKey, jsonRule);

        try {
            JSONArray rules = new JSONArray(jsonRule);
            // Starts at -1 so that after the increment it equals the current sample's position.
            int index = -1;

            for (Bitmap sample : samples) {
                index++;

                int width = sample.getWidth();
                int height = sample.getHeight();
                // aar selects which side is matched against the ranges: 0 uses the shorter side,
                // any other value the longer. For a 1200x800 sample, aar 0 gives 800, which falls
                // in the first default wifi entry (ratio 10, image_resize 0). A nonzero aar gives
                // 1200, which falls in the second entry (ratio 15, image_resize 1080).
                int value = aar == 0 ? Math.min(width, height) : Math.max(width, height);

                for (int i = 0; i < rules.length(); i++) {
                    JSONObject json = rules.getJSONObject(i);
                    int maxLimit = json.getInt("max_limit");
                    int minLimit = json.getInt("min_limit");

                    if (minLimit <= value && value <= maxLimit) {
                        // The matched entry is read again as text and reparsed. compression_ratio
                        // comes from json and the other fields from this parsed copy, and both
                        // hold the same values.
                        String str = rules.getString(i);
                        JSONObject subJson = new JSONObject(str);
                        // Region receives compression_ratio first and image_resize second,
                        // followed by aar, max_size_after_compress and timeout.
                        int resize = json.getInt("compression_ratio");
                        int quality = subJson.getInt("image_resize");
                        int dataProcess = subJson.getInt("max_size_after_compress");
                        int durationMS = subJson.getInt("timeout");
                        // Each match overwrites the duration, so after the loop PerfStats holds
                        // the timeout of the last matched sample.
                        PerfStats.getInstance().setDurationMillis(durationMS);
                        regions.add(new Region(resize, quality, aar, dataProcess, durationMS));
                        break;
                    }
                }

                // 没有匹配的规则时补一个空配置
                if (regions.size() == index) {
                    // The size check assumes regions was empty on entry. After sample i it should
                    // hold i+1 entries, so a size still equal to i means no rule matched, for
                    // example a side above 9999 under the defaults. The zero Region keeps the list
                    // at one entry per sample.
                    regions.add(new Region(0, 0, 0, 0, 0));
                }
            }
        } catch (Exception e) {
            // A parse failure stops processing at once, leaving entries only for the samples
            // handled so far.
            e.printStackTrace();
        }
        AnrTracer.exit(56384);
    }

    public static int parseRuleResponse(String dataString) {
        AnrTracer.enter(56383);
        // Returns 0 for an empty or literal "null" response, -1 when parsing fails, and otherwise
        // the Rule value from the first data entry.
        if (TextUtils.isEmpty(dataString) || "null".equals(dataString)) {
            AnrTracer.exit(56383);
            return 0;
        }

        int rule = -1;

        try {
            JSONObject json = new JSONObject(dataString);
            // The expected shape is a data field holding an array whose first object carries Rule,
            // Trace and Configuration. Configuration is itself JSON text containing an android
            // object with wifi and flow rule arrays.
            String data = json.getString("data");
            JSONArray array = new JSONArray(data);
            JSONObject config = array.getJSONObject(0);
            rule = config.getInt("Rule");
            String sampler = config.getString("Trace");
            String configStr = config.getString("Configuration");
            json = new JSONObject(configStr);
            // optString gives an empty string when android is missing, and parsing that throws, so
            // the method returns -1.
            configStr = json.optString("android");
            json = new JSONObject(configStr);
            String wifi = json.getString("wifi");
            String flow = json.getString("flow");
            // These four writes happen before Trace is parsed, so a non-numeric Trace still leaves
            // the new rules stored even though the method returns -1.
            PrefsHelper.putString(PrefsHelper.KEY_WIFI, wifi);
            PrefsHelper.putString(PrefsHelper.KEY_FLOW, flow);
            PrefsHelper.putLong(PrefsHelper.KEY_CACHE_TIME, System.currentTimeMillis());
            PrefsHelper.putInt(PrefsHelper.KEY_RULE, rule);

            // An empty Trace keeps the previously stored sampler value.
            if (!TextUtils.isEmpty(sampler)) {
                float value = Float.valueOf(sampler);
                PrefsHelper.putFloat(PrefsHelper.KEY_SAMPLER, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "数据解析异常：" + e.getMessage();
            PerfLog.log(msg);

            AnrTracer.exit(56383);
            return -1;
        }

        AnrTracer.exit(56383);
        return rule;
    }
}
