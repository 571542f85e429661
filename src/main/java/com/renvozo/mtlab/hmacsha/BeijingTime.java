/*
 * Returns the current Unix time in whole seconds, read from a Calendar, and falls back to the
 * system clock if that read throws.
 */
package com.renvozo.mtlab.hmacsha;

import java.util.Calendar;
import java.util.TimeZone;

public class BeijingTime {

    public static long getBeijingTime() {
        long result;
        try {
            Calendar cd = Calendar.getInstance(TimeZone.getTimeZone("Asia/Beijing"));
            result = cd.getTimeInMillis() / 1000;
        } catch (Exception e) {
            // 出现异常，使用传统的方式来获取时间
            e.printStackTrace();
            // This truncates milliseconds to seconds, the same unit as the Calendar path.
            result = System.currentTimeMillis() / 1000;
        }
        return result;
    }
}
