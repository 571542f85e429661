/*
 * Static helpers that format dates as text and map a float score to an integer level.
 */
package com.elrovio.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * A new format is built on every call, so no SimpleDateFormat instance is shared between
     * threads; GMT and the English locale make the day string the same whatever the device
     * settings are.
     */
    private static DateFormat createDateFormat() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4033);
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        com.renvozo.library.appcia.anr.AnrTracer.exit(4033);
        return sdf;
    }

    public static String formatDate(long timeInMillis) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4032);
        String dstr = createDateFormat().format(Long.valueOf(timeInMillis));
        com.renvozo.library.appcia.anr.AnrTracer.exit(4032);
        return dstr;
    }

    /**
     * Below 5 the level is the score halved and truncated, so 3.7 gives 7; from 5 to under 10 it
     * is 9 plus (score - 4) truncated, so 5.0 gives 10 and 9.9 gives 14; 10 or more, and NaN, keep
     * 15.
     */
    public static int scoreToLevel(float score) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4035);
        int level = 15;
        if (score < 5.0f) {
            level = (int) (score / 0.5d);
        } else if (score < 10.0f) {
            level = ((int) (9.0f + ((score - 4.0f) / 1.0f))) + 0;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(4035);
        return  level;
    }

    /**
     * Unlike formatDate, this uses the device's default time zone and locale.
     */
    public static String formatTimestamp(long ts) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(4034);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String dstr = sdf.format(new Date(ts));
        com.renvozo.library.appcia.anr.AnrTracer.exit(4034);
        return dstr;
    }
}
