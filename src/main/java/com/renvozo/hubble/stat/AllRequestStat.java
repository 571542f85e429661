/*
 * Aggregates per-host statistics into one app-wide total. Single requests are not accepted,
 * because accumulate always throws. Totals arrive only through accumulateAll, which adds each
 * HostRequestStat's raw sums and counts into the inherited fields and then logs a combined report
 * under its own heading.
 */
package com.renvozo.hubble.stat;

import android.util.AndroidRuntimeException;

import com.renvozo.hubble.metrics.MetricsRecord;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.library.appcia.trace.MethodTrace;

import java.util.List;

public class AllRequestStat extends BaseRequestStat {
	@Override
	public void accumulate(RequestMetrics metrics, MetricsRecord record) {
		MethodTrace.enter(130);
		// Exit is traced before the throw so the enter and exit calls stay paired.
		AndroidRuntimeException exception = new AndroidRuntimeException("forbidden!");
		MethodTrace.exit(130);
		throw exception;
	}

	@Override
	public String buildReport() {
		MethodTrace.enter(132);
		StringBuilder sb = new StringBuilder();
		sb.append("app all request stat :");
		sb.append("\n");
		sb.append(super.buildReport());
		String report = sb.toString();
		MethodTrace.exit(132);
		return report;
	}

	/**
	 * Null or empty input logs and returns with the totals untouched. Nothing is reset here, so
	 * each call adds onto what earlier calls left.
	 */
	public void accumulateAll(List<HostRequestStat> hostRequestStatList) {
		MethodTrace.enter(131);
		if(hostRequestStatList == null || hostRequestStatList.size() == 0) {
			LogHolder.getLogger().debug("allRequestStat return. empty.");
			MethodTrace.exit(131);
			return;
		}

		for (HostRequestStat hostRequestStat : hostRequestStatList) {
			// Building a host's report also runs that host's computeAverages, so its logged
			// averages are current.
			String report = hostRequestStat.buildReport();
			LogHolder.getLogger().debug(report);

			allCostSum += hostRequestStat.allCostSum;
			awaitCostSum += hostRequestStat.awaitCostSum;
			tryCostSum += hostRequestStat.tryCostSum;

			dnsCostSum += hostRequestStat.dnsCostSum;
			tcpCostSum += hostRequestStat.tcpCostSum;
			sslCostSum += hostRequestStat.sslCostSum;

			sendCostSum += hostRequestStat.sendCostSum;
			firstPacketCostSum += hostRequestStat.firstPacketCostSum;
			remainCostSum += hostRequestStat.remainCostSum;

			tryCount += hostRequestStat.tryCount;

			dnsCount += hostRequestStat.dnsCount;
			tcpCount += hostRequestStat.tcpCount;
			sslCount += hostRequestStat.sslCount;

			sendCount += hostRequestStat.sendCount;
			firstPacketCount += hostRequestStat.firstPacketCount;
			remainCount += hostRequestStat.remainCount;

			defaultConnCount += hostRequestStat.defaultConnCount;
			hubbleConnCount += hostRequestStat.hubbleConnCount;
			changedConnCount += hostRequestStat.changedConnCount;

			tryNum += hostRequestStat.tryNum;
			reuseCount += hostRequestStat.reuseCount;
			totalCount += hostRequestStat.totalCount;
			netErrorCount += hostRequestStat.netErrorCount;
			httpErrorCount += hostRequestStat.httpErrorCount;
			httpUrlConnCount += hostRequestStat.httpUrlConnCount;
		}

		// Averages are recomputed from the merged sums, so hosts are weighted by request count.
		// For example, 2 requests totalling 100 ms plus 8 requests totalling 100 ms give 200 / 10
		// = 20 ms, not the mean of 50 and 12.5.
		String report = buildReport();
		LogHolder.getLogger().debug(report);
		MethodTrace.exit(131);
	}

}
