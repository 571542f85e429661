/*
 * Keeps a process-wide cached Unix time in seconds. Each handled intent refreshes it from the Date
 * header of an HTTPS response when the cache is more than an hour behind the device clock. On any
 * failure the cache is reset from BeijingTime.
 */
package com.renvozo.mtlab.hmacsha;

import android.app.IntentService;
import android.content.Intent;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class NetTimeIntentService extends IntentService {
    /**
     * This starts from the local clock at class load, so the first network refresh only happens
     * once an hour has passed relative to it.
     */
    public static long cachedNetTime = BeijingTime.getBeijingTime();

    public NetTimeIntentService() {
        this("netTimeService");
    }

    public NetTimeIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(@org.jetbrains.annotations.Nullable Intent intent) {
        // E.g. a cached value of 1000 and a device clock of 4601 give 3601, which triggers a
        // refresh; 4600 does not.
        if (System.currentTimeMillis() / 1000 - cachedNetTime > 3600) {
            try {
                URL url = new URL("https://www.baidu.com");
                final URLConnection uc = url.openConnection();
                long date;
                try {
                    uc.connect();
                    date = uc.getDate();
                } finally {
                    if (uc instanceof HttpURLConnection) {
                        ((HttpURLConnection) uc).disconnect();
                    }
                }
                // 本地缓存时间
                cachedNetTime = date / 1000;
            } catch (Exception e) {
                // 出现异常，使用传统的方式来获取时间
                e.printStackTrace();
                cachedNetTime = BeijingTime.getBeijingTime();
            }
        }
    }
}
