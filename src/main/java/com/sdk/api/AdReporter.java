/*
 * Declares the reporting contract for ad lifecycle events such as request, show, click, close,
 * error, load start, completion, video play and pause, skip and preload. Most methods take a
 * Const.Event together with a string-to-string map of arguments, while a few take their values as
 * plain parameters.
 */
package com.sdk.api;

import java.util.Map;

public interface AdReporter {
    /**
     * String constants that can serve as keys in the eventArgs maps passed to the report methods
     * below.
     */
    String KEY_POS_ID = "posid";
    String KEY_AD_TYPE_NAME = "adTypeName";
    String KEY_LOAD_TIME = "loadTime";
    String KEY_ERROR_CODE = "errorcode";
    String KEY_ERROR_MESSAGE = "error_message";
    String KEY_VAST_WRAPPER_NUM = "vast_wrapper_num";
    String KEY_VIDEO_LENGTH = "video_length";
    String KEY_VIDEO_URL = "video_url";
    String KEY_SMALL_VIEW = "small_view";
    String KEY_XML_CACHED = "xml_cached";
    String KEY_VIDEO_CACHED = "video_cached";
    String KEY_FROM_VAST_VIEW = "from_vast_view";
    String KEY_IS_PRELOAD = "is_preload";
    String KEY_AD_INDEX = "ad_index";
    String KEY_AD_LOAD_TIMES = "ad_load_times";

    /**
     * Takes its request details as separate primitive parameters instead of an event and argument
     * map.
     */
    void reportAdRequest(String posId, byte adShowType, byte adTypeName, String random, int priority, byte realtime);

    void reportAdShow(Const.Event event, Map<String, String> eventArgs);

    void reportAdClick(Const.Event event, Map<String, String> eventArgs);

    void reportAdClose(Const.Event event, Map<String, String> eventArgs);

    void reportAdError(Const.Event event, Map<String, String> eventArgs);

    void reportAdLoadStart(Const.Event event, Map<String, String> eventArgs);

    /**
     * Takes only an argument map, with no Const.Event to identify the event.
     */
    void reportCustomEvent(Map<String, String> eventArgs);

    /**
     * Video cache results are passed as plain values: url, load time, length, position and a
     * small-view flag.
     */
    void reportVideoCache(String videoUrl, int loadTime, long videoLength, String pos, int smallView);

    void reportAdComplete(Const.Event event, Map<String, String> eventArgs);

    void reportVideoPlay(Const.Event event, Map<String, String> eventArgs);

    void reportVideoPause(Const.Event event, Map<String, String> eventArgs);

    void reportAdSkip(Const.Event event, Map<String, String> eventArgs);

    void reportAdPreload(Const.Event event, Map<String, String> eventArgs);

    /**
     * Like reportAdRequest, this takes plain parameters rather than an event and map.
     */
    void reportAdLoadTimes(String posId, int realTime, long randomInt, int reason);

}
