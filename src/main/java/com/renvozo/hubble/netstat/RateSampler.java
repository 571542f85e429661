/*
 * Decides, for requests whose URL contains a keyword, whether to pick each one so that the picked
 * share tracks a target rate. select checks the keyword through containsKeyword, then updates the
 * running total and selected counters held in the instance. Every return path calls
 * AnrTracer.methodExit with the same id used on entry.
 */
package com.renvozo.hubble.netstat;

import android.text.TextUtils;

import com.renvozo.hubble.HubbleConfig;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 按比例选中
 */
public class RateSampler {

    public static final int RESULT_INVALID = -1;
    public static final int RESULT_NOT_SELECTED = 0;
    public static final int RESULT_SELECTED = 1;

    public final String keyword;
    public final double rate;

    //计数
    private long total = 0;
    private long selected = 0;

    public RateSampler(String keywordInUrl, double rate) {
        this.keyword = keywordInUrl;
        this.rate = rate;
    }

    public boolean containsKeyword(String url) {
        AnrTracer.methodEnter(170);
        if (TextUtils.isEmpty(url)) {
            AnrTracer.methodExit(170);
            return false;
        }
        boolean contains = url.contains(keyword);
        AnrTracer.methodExit(170);
        return contains;
    }

    /**
     * Compares the share picked so far against rate before counting the current pick. With rate
     * 0.5, call one sees 0/1 and picks, call two sees 1/2 and skips, and call three sees 1/3 and
     * picks. URLs without the keyword return RESULT_INVALID and leave both counters unchanged.
     */
    public int select(RequestMetrics metrics) {
        AnrTracer.methodEnter(171);
        if (!containsKeyword(metrics.url)) {
            AnrTracer.methodExit(171);
            return RESULT_INVALID;
        }

        total += 1;
        if (total == Long.MAX_VALUE) {
            //计算极值，重置。
            total = 1;
            selected = 0;
        }
        float now = selected * 1f / total;
        boolean isSelected = now < rate;

        if (HubbleConfig.getStrictMode()) {
            LogHolder.getLogger().debug(String.format(
                    "dataFilter select=%b %s, rate=%.3f, now=%.3f->%d/%d",
                    isSelected, keyword, rate, now, selected, total));
        }

        if (isSelected) {
            selected += 1;
        }

        AnrTracer.methodExit(171);
        return isSelected ? RESULT_SELECTED : RESULT_NOT_SELECTED;
    }


}
