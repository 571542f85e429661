/*
 * Persists launch-advert timing in its own SharedPreferences file through the SPConfig base: when
 * the app last went to the background, a load time per ad slot, and the day of the year last
 * recorded. isAnotherDay compares today with the day stored by setCurrentDay, and stays true until
 * today's value is stored.
 */
package com.renvozo.hwbusinesskit.core.config;

import com.renvozo.library.application.BaseApplication;

import java.util.Calendar;

/**
 * 负责关联开屏信息的SharedPreferences保存
 */
public class StartUpAdvertConfig extends SPConfig {

    private static final String HW_LAUNCH_AD_SHARED_PREFERENCES_NAME = "hw_launch_ad_shared_preferences_name";

    //上次退到后台的时间
    private static final String KEY_LAST_BACK_TIME = "KEY_LAST_BACK_TIME";
    //广告位的加载时间，键前拼接广告位ID
    private static final String KEY_DO_LOAD_TIME = "KEY_DO_LOAD_TIME";
    //上次保存的一年中的第几天
    private static final String KEY_CURRENT_DAY = "KEY_CURRENT_DAY";

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile StartUpAdvertConfig INSTANCE;

    private StartUpAdvertConfig(String name) {
        super(BaseApplication.getApplication(), name);
    }

    public static StartUpAdvertConfig getInstance() {
        if (INSTANCE == null) {
            synchronized (StartUpAdvertConfig.class) {
                if (INSTANCE == null) {
                    INSTANCE = new StartUpAdvertConfig(HW_LAUNCH_AD_SHARED_PREFERENCES_NAME);
                }
            }
        }
        return INSTANCE;
    }

    public long getLastBackTime() {
        return getLong(KEY_LAST_BACK_TIME, 0);
    }

    public void setLastBackTime(long time) {
        putValue(KEY_LAST_BACK_TIME, time);
    }

    public long getAdDoLoadTime(String adSlotId) {
        // The slot ID is put in front of the key, so slot "a1" reads "a1KEY_DO_LOAD_TIME"; 0 means
        // nothing has been stored for that slot.
        return getLong(adSlotId + KEY_DO_LOAD_TIME, 0);
    }

    public void setAdDoLoadTime(String adSlotId, long doLoadTime) {
        putValue(adSlotId + KEY_DO_LOAD_TIME, doLoadTime);
    }

    /**
     * @return 上次保存的一年中的第几天
     */
    public int getLastCurrentDay() {
        return getInt(KEY_CURRENT_DAY, 0);
    }

    public void setCurrentDay(int currentDay) {
        putValue(KEY_CURRENT_DAY, currentDay);
    }

    /**
     * 当前时间跟上一次存的天数比较一下
     *
     * @return true是另一天，false没过天
     */
    public boolean isAnotherDay() {
        // DAY_OF_YEAR runs from 1 to 366, so while nothing is stored (default 0) this is always a
        // new day.
        Calendar calendar = Calendar.getInstance();
        // 判断是否是新的一天
        return calendar.get(Calendar.DAY_OF_YEAR) != getLastCurrentDay();
    }
}
