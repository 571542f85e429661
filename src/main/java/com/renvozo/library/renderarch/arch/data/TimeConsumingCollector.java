/*
 * Measures named stage durations per instance: startProcess records a nanosecond start time under
 * a key, and endProcess turns the elapsed time into milliseconds, stores it in durations and drops
 * the start entry. All recording is gated by the shared static enabled flag, so while it is false
 * starts are ignored, ends return null and clear does nothing. Static key constants and the
 * TOTAL_KEYS and RATE_KEYS groupings name the stages for callers, and getSendName derives and
 * caches a "_Send" variant of a key.
 */
package com.renvozo.library.renderarch.arch.data;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.util.CameraLog;
import com.renvozo.library.image.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeConsumingCollector {

    public static final String FRAME_INTERVAL = "frame_interval_studv";

    public static final String TIME_CONSUMING_TAG = "camera_sdk_timecosuming";
    public static final String OPERATE_TAG = "camera_sdk_operate";

    /**
     * Static and mutable, so switching it affects every instance at once; a start recorded while
     * enabled stays pending in startTimes if the flag is turned off before the matching end.
     */
    public static boolean enabled = false;

    public static final String FACE_DETECT = "Face_Detect";
    public static final String HA_DETECT = "HA_Detect";
    public static final String ANIMAL_DETECT = "AnimalDetect";
    public static final String SKELETON_DETECT = "SkeletonDetect";
    public static final String SEGMENT_DETECT = "Segment_Detect";

    public static final String PREVIEW_STUCK = "preview_stuck";
    public static final String TAKE_QUEUE = "take_queue";

    public static final String PRIMARY_IMR_AVAILABLE = "primary_imr_image_available";
    public static final String PRIMARY_ACQUIRE_NEXT = "primary_acquire_next_image";
    public static final String PRIMARY_RGBA_TO_GRAY = "primary_rgba_to_gray";
    public static final String PRIMARY_ALL_DETECTIONS = "primary_all_required_detections";
    public static final String PRIMARY_TOTAL = "primary_total";

    public static final String RENDER_TEXTURE_CALLBACK = "render_texture_callback";
    public static final String RENDER_TOTAL = "render_total";

    public static final List<String> TOTAL_KEYS;


    public static final String MAX_SECOND_TIME = "max_second_time";

    public static final String RENDERER_TEXTURE_TOTAL = "renderer_texture_total";

    public static final String ONE_FRAME_HANDLE = "one_frame_handle";

    public static final String OUTPUT_FPS = "output_fps";
    public static final String INPUT_FPS = "input_fps";

    public static final List<String> RATE_KEYS;

    public static final String TXSZ = "txsz";
    public static final String DEVICE_LEVEL = "device_level";
    public static final String DEVICE_LEVEL_SOURCE = "device_level_source";
    public static final String CPU_MAPPING_FAILED_CODE = "cpu_mapping_failed_code";
    public static final String EFFECT_ID = "effect_id";
    public static final String FRAME_RENDER_INTERVAL = "frame_render_interval";

    public static final String STUCK_FRAME = "stuck_frame";

    public static final String IS_STUCK = "is_stuck";

    /**
     * Shared by all instances and filled lazily by getSendName; a plain HashMap with no locking
     * that gains one entry per distinct key.
     */
    private static Map<String, String> sendNameCache;

    /**
     * TIME_CALCULATE_COUNT is declared below, but as a compile-time constant its value 16 is
     * already in place as the initial capacity here; both maps are plain HashMaps with no locking.
     */
    private Map<String, Long> durations = new HashMap<>(TIME_CALCULATE_COUNT);
    private Map<String, Long> startTimes = new HashMap<>(TIME_CALCULATE_COUNT);

    private static final int TIME_CALCULATE_COUNT = 1 << 4;

    static {
        AnrTracer.enter(46161);
        sendNameCache = new HashMap<>(4);
        // Double-brace initialization creates anonymous ArrayList subclasses; the references are
        // final but the lists themselves stay modifiable.
        TOTAL_KEYS = new ArrayList<String>() {
            {
                add(RENDER_TOTAL);
                add(PRIMARY_TOTAL);
                add(ONE_FRAME_HANDLE);
            }
        };
        RATE_KEYS = new ArrayList<String>() {
            {
                add(OUTPUT_FPS);
                add(INPUT_FPS);

                add(FACE_DETECT);
                add(HA_DETECT);
                add(ANIMAL_DETECT);
                add(SKELETON_DETECT);
                add(SEGMENT_DETECT);

                add(STUCK_FRAME);
            }
        };
        AnrTracer.exit(46161);
    }

    public Long endProcess(String key) {
        AnrTracer.enter(46156);
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo("TimeController", "endProcess: " + key);
        }
        Long result = endProcessAt(key, TimeUtils.currentNanos());
        AnrTracer.exit(46156);
        return result;
    }

    public Long endProcessAt(String key, long endTime) {
        AnrTracer.enter(46157);
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo("TimeController", "endProcess: " + key + " " + endTime);
        }
        Long result = null;
        // An end with no recorded start, or a second end for the same key, returns null and leaves
        // durations unchanged, because the first end removes the start entry.
        if (enabled) {
            Long time = startTimes.get(key);
            if (time != null) {
                long elapsed = endTime - time;
                durations.put(key, TimeUtils.nanosToMillis(elapsed));
                startTimes.remove(key);
                result = TimeUtils.nanosToMillis(elapsed);
            }
        }
        AnrTracer.exit(46157);
        return result;
    }

    /**
     * Returns the live map rather than a copy, so later endProcess or clear calls change what the
     * caller holds.
     */
    public Map<String, Long> getDurations() {
        AnrTracer.enter(46158);
        Map<String, Long> result = durations;
        AnrTracer.exit(46158);
        return result;
    }

    public void clear() {
        AnrTracer.enter(46160);
        if (enabled) {
            durations.clear();
            startTimes.clear();
        }
        AnrTracer.exit(46160);
    }

    public void startProcess(String key) {
        AnrTracer.enter(46154);
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo("TimeController", "startProcess: " + key);
        }
        startProcessAt(key, TimeUtils.currentNanos());
        AnrTracer.exit(46154);
    }

    /**
     * A second start for the same key before its end overwrites the earlier time, so only the
     * latest start is measured.
     */
    public void startProcessAt(String key, long time) {
        AnrTracer.enter(46155);
        if (CameraLog.isEnabled()) {
            CameraLog.logInfo("TimeController", "startProcess: " + key);
        }
        if (enabled) {
            startTimes.put(key, time);
        }
        AnrTracer.exit(46155);
    }

    /**
     * Example: "Face_Detect" yields "Face_Detect_Send", built once and then served from
     * sendNameCache; a null key yields "null_Send", since string concatenation renders null that
     * way.
     */
    public static String getSendName(String key) {
        AnrTracer.enter(46159);
        String name = sendNameCache.get(key);
        if (TextUtils.isEmpty(name)) {
            name = key + "_Send";
            sendNameCache.put(key, name);
        }
        AnrTracer.exit(46159);
        return name;
    }
}
