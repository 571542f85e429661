/*
 * Aggregates request metrics per sanitized network URL, keeps at most MAX_STAT_COUNT entries by
 * evicting the one with the fewest requests, and warms connections for queued URLs that rank among
 * the most requested. record feeds the per-URL stats and addPendingUrl queues URLs.
 * buildConnections later drains that queue and, for URLs found near the top of the count ordering,
 * prebuilds connections through the client the stat returns. report logs one URL's averages or
 * accumulates all stats. The compare methods give the descending count order every sort here uses.
 */
package com.renvozo.hubble.netstat;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.renvozo.hubble.HubbleConfig;
import com.renvozo.hubble.HubbleImpl;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.stat.AllRequestStat;
import com.renvozo.hubble.stat.HostRequestStat;
import com.renvozo.hubble.metrics.MetricsRecord;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * 按URL统计请求，按请求次数排序，并为请求次数最多的URL预建连接。
 */
public class RequestStatBox implements Comparator<HostRequestStat> {
    public static final int RETRY_LIMIT = 3;
    public static final int MAX_STAT_COUNT = 80;//最多保留多少个

    //等待构建连接的URL，遍历并将连接构建起来。
    private List<String> pendingUrls = new LinkedList<>();

    private Hashtable<String, HostRequestStat> statInfos = new Hashtable<>();

    public void record(RequestMetrics metrics, MetricsRecord record) {
        AnrTracer.methodEnter(181);
        String url = metrics.getSanitizedUrl();
        // Metrics with an attemptCount of -1 or with a non-network URL are ignored and create no
        // entry.
        if (metrics.attemptCount == -1 || !URLUtil.isNetworkUrl(url)) {
            AnrTracer.methodExit(181);
            return;
        }
        String host = metrics.statusMessage;
        HostRequestStat stat = statInfos.get(url);
        if (stat == null) {
            stat = new HostRequestStat(host, url);
            // The trim runs before the insert, so the new entry is never the one evicted.
            trimStatInfos();
            statInfos.put(url, stat);
        }

        // Both new and existing entries record here, so the first request for a URL is counted
        // too.
        stat.record(metrics, record);
        AnrTracer.methodExit(181);
    }

    public void report(String url) {
        AnrTracer.methodEnter(188);
        // An empty or null URL means a summary over all entries, accumulated in descending count
        // order.
        if (TextUtils.isEmpty(url)) {
            List<HostRequestStat> list = sortedStatInfos();
            if (list != null && list.size() > 0) {
                AllRequestStat statAll = new AllRequestStat();
                statAll.accumulateAll(list);
            } else {
                LogHolder.getLogger().debug("can't find any statInfos");
            }
            AnrTracer.methodExit(188);
            return;
        }
        HostRequestStat stateInfo = statInfos.get(url);
        if (stateInfo == null) {
            LogHolder.getLogger().debug("can't find statInfo of " + url);
            AnrTracer.methodExit(188);
            return;
        }
        // Averages are computed again on each call, right before the report is built.
        stateInfo.computeAverages();
        String report = stateInfo.buildReport();
        LogHolder.getLogger().debug(report);
        AnrTracer.methodExit(188);

    }

    public void addPendingUrl(String url) {
        AnrTracer.methodEnter(186);
        if (!URLUtil.isNetworkUrl(url)) {
            AnrTracer.methodExit(186);
            return;
        }
        // Duplicates are skipped, so a URL is queued at most once until buildConnections drains
        // the list.
        if (!pendingUrls.contains(url)) {
            pendingUrls.add(url);
        }
        AnrTracer.methodExit(186);
    }

    public void buildConnections() {
        AnrTracer.methodEnter(187);
        if (pendingUrls.size() == 0) {
            AnrTracer.methodExit(187);
            return;
        }
        // The queue is copied and cleared before the enabled check, so when disabled the queued
        // URLs are dropped rather than kept for a later call.
        List<String> pendingUrlsTmp = new LinkedList<>();
        pendingUrlsTmp.addAll(pendingUrls);
        pendingUrls.clear();

        if (!HubbleConfig.getEnabled()) {
            LogHolder.getLogger().debug("RequestStatBox buildConnection return. enable=false.");
            AnrTracer.methodExit(187);
            return;
        }

        // Sorted once for the whole loop, so every pending URL is ranked against the same
        // snapshot.
        List<HostRequestStat> sortedStats = sortedStatInfos();
        for (String url : pendingUrlsTmp) {

            HostRequestStat hostRequestStat = findTopN(sortedStats, url);
            if (hostRequestStat == null) {
                LogHolder.getLogger().debug("buildConnection skip, because isn't TopN or doesn't exist request ever. " + url);
                continue;
            }

            OkHttpClient okHttpClient = hostRequestStat.getClient();
            if (okHttpClient == null) {
                LogHolder.getLogger().debug("buildConnection skip, okHttpClient had been GC. " + url);
                continue;
            }

            HubbleImpl.prebuildConnections(okHttpClient, url);
        }

        AnrTracer.methodExit(187);
    }

    private void trimStatInfos() {
        AnrTracer.methodEnter(182);
        // Trims only at or above MAX_STAT_COUNT; with 80 entries one is removed, leaving room for
        // the new one.
        if (statInfos.size() < MAX_STAT_COUNT) {
            AnrTracer.methodExit(182);
            return;
        }
        LinkedList<HostRequestStat> stats = sortedStatInfos();
        // The last element of the descending sort has the lowest count; on ties the stable sort
        // keeps Hashtable enumeration order, so which tied entry goes is not fixed.
        HostRequestStat last = stats.getLast();
        String url = last.getName();
        HostRequestStat removed = statInfos.remove(url);
        LogHolder.logger.debug("connectionCounter.check2clear remove=" + url + " " + (last == removed));
        AnrTracer.methodExit(182);
    }

    private LinkedList<HostRequestStat> sortedStatInfos() {
        AnrTracer.methodEnter(183);
        LinkedList<HostRequestStat> sortedStats = new LinkedList<>();
        Enumeration<HostRequestStat> elements = statInfos.elements();
        for (; elements.hasMoreElements(); ) {
            HostRequestStat stat = elements.nextElement();
            sortedStats.add(stat);
        }
        Collections.sort(sortedStats, this);
        AnrTracer.methodExit(183);
        return sortedStats;
    }

    /**
     * @return 在请求次数最多的前N个中匹配到的hostRequestStat，未匹配到返回null。
     */
    public static HostRequestStat findTopN(List<HostRequestStat> stats, String url) {
        AnrTracer.methodEnter(184);
        if (stats == null || stats.size() == 0) {
            AnrTracer.methodExit(184);
            return null;
        }
        if (!URLUtil.isNetworkUrl(url)) {
            AnrTracer.methodExit(184);
            return null;
        }

        HostRequestStat topN = null;
        // Only the first topCount - 3 entries are checked: from 20 that is 17, so with 30 stats
        // the URL must rank in the first 17, while with 5 stats all 5 are checked.
        int topCount = 20;
        topCount = Math.min(stats.size(), (topCount - 3));
        for (int i = 0; i < topCount; i++) {
            HostRequestStat hostRequestStat = stats.get(i);
            // Matching ignores case, and the first hit in rank order is returned.
            if (hostRequestStat.getName().equalsIgnoreCase(url)) {
                LogHolder.logger.debug(hostRequestStat.getName() + " is topN:" + i);
                topN = hostRequestStat;
                break;
            }
        }

        AnrTracer.methodExit(184);
        return topN;
    }

    /**
     * 按请求次数降序排列。
     */
    @Override
    public int compare(HostRequestStat o1, HostRequestStat o2) {
        AnrTracer.methodEnter(189);
        int result = compareStats(o1, o2);
        AnrTracer.methodExit(189);
        return result;
    }

    public int compareStats(HostRequestStat o1, HostRequestStat o2) {
        AnrTracer.methodEnter(185);

        int count1 = o1.getTotalCount();
        int count2 = o2.getTotalCount();

        // Equal counts compare as 0 and a higher count sorts first; for example, counts 5 and 9
        // give 1, placing the 9 ahead.
        if (count1 == count2) {
            AnrTracer.methodExit(185);
            return 0;
        }

        int result = count1 > count2 ? -1 : 1;
        AnrTracer.methodExit(185);
        return result;
    }
}
