/*
 * Turns millisecond values into display strings: an hours:mm:ss duration, and date or date-time
 * stamps in fixed patterns. The minutes-and-seconds part reuses one formatter built on first use,
 * while the other methods build a new formatter on each call.
 */
package com.elrovio.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtil {
    private static SimpleDateFormat durationFormat = null;

    public static String formatDuration(long milliSeconds) {
        // Hours are zero-padded only below 10 and are never wrapped, so 125 hours starts the
        // result with "125:".
        int hours = (int) (milliSeconds / 1000 / 60 / 60);
        String result =
                (hours < 10 ? "0" : "")
                        + hours
                        + ":"
                        + formatMinutesSeconds(milliSeconds);
        return result;
    }

    public static String formatDateTime(long second){
        String dateTimeFormat = "yyyy年MM月dd日 HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormat);
        // The long is boxed and passed as a Number, which DateFormat reads as epoch milliseconds.
        return sdf.format(second);
    }

    public static String formatDate(long second){
        String dateFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(second);
    }

    public static String formatMinutesSeconds(long milliSeconds) {
        if (durationFormat == null) {
            durationFormat = new SimpleDateFormat("mm:ss",
                    new Locale("en"));
        }
        return durationFormat.format(new Date(milliSeconds));
    }

    public static String getCurrentDate(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(new Date(System.currentTimeMillis()));
    }

}
