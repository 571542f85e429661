/*
 * Keeps running sums and counts of request timings, connection kinds, attempts, reuse and errors,
 * and turns them into averages, rates and a text report. accumulate folds one request's record
 * into the totals. computeAverages derives every average and rate from those totals, and
 * buildReport calls it first, so its output matches the current sums. Fields are package-private,
 * so a subclass in this package such as the app-wide aggregate can read another instance's totals
 * and add them to its own.
 */
package com.renvozo.hubble.stat;

import com.renvozo.hubble.HubbleConfig;
import com.renvozo.hubble.metrics.MetricsRecord;
import com.renvozo.hubble.metrics.RequestMetrics;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.hubble.log.NetworkUtils;

public abstract class BaseRequestStat {
	/**
	 * Cost sums are printed as milliseconds. Each *Avg field divides a sum by totalCount, while
	 * each *AvgPer* field and tryCostPerTried divide it by the number of records where that phase
	 * took time.
	 */
	long allCostSum;
	long awaitCostSum;
	long tryCostSum;
	double awaitAvg;
	double tryCostPerTried;
	double tryAvg;
	long dnsCostSum;
	long tcpCostSum;
	double dnsAvgPerDns;
	double tcpAvgPerTcp;
	double dnsAvg;
	double tcpAvg;
	long sslCostSum;
	double sslAvgPerSsl;
	double sslAvg;
	long sendCostSum;
	long firstPacketCostSum;
	long remainCostSum;
	double sendAvgPerSend;
	double firstPacketAvgPerFirst;
	double remainAvgPerRemain;
	double sendAvg;
	double firstPacketAvg;
	double remainAvg;
	/**
	 * A phase count grows only for records whose time for that phase was above zero.
	 */
	int tryCount;
	int dnsCount;
	int tcpCount;
	int sslCount;
	int sendCount;
	int firstPacketCount;
	int remainCount;
	int defaultConnCount;
	int hubbleConnCount;
	int changedConnCount;
	double defaultConnRate;
	double hubbleConnRate;
	double changedConnRate;
	/**
	 * tryNum sums each record's tryCount, which is distinct from tryCount here, the number of
	 * records with a positive tryTime.
	 */
	int tryNum;
	double tryNumAvg;
	int reuseCount;
	double reuseRate;
	int netErrorCount;
	int httpErrorCount;
	int httpUrlConnCount;
	double netErrorRate;
	double httpErrorRate;
	int totalCount;
	double allAvg;

	/**
	 * Sets every sum, count, average and rate to zero, so a new instance reports all zeros.
	 */
	public BaseRequestStat() {
		allCostSum = 0;
		awaitCostSum = 0;
		tryCostSum = 0;
		awaitAvg = 0;
		tryCostPerTried = 0;
		tryAvg = 0;
		tryCount = 0;
		dnsCount = 0;
		tcpCount = 0;
		sslCount = 0;
		sendCount = 0;
		firstPacketCount = 0;
		remainCount = 0;
		defaultConnCount = 0;
		hubbleConnCount = 0;
		changedConnCount = 0;
		tryNum = 0;
		reuseCount = 0;
		netErrorCount = 0;
		httpErrorCount = 0;
		httpUrlConnCount = 0;
		totalCount = 0;

		dnsCostSum = 0;
		tcpCostSum = 0;
		dnsAvgPerDns = 0;
		tcpAvgPerTcp = 0;
		dnsAvg = 0;
		tcpAvg = 0;

		sslCostSum = 0;
		sslAvgPerSsl = 0;
		sslAvg = 0;

		sendCostSum = 0;
		firstPacketCostSum = 0;
		remainCostSum = 0;
		sendAvgPerSend = 0;
		firstPacketAvgPerFirst = 0;
		remainAvgPerRemain = 0;

		sendAvg = 0;
		firstPacketAvg = 0;
		remainAvg = 0;

		allAvg = 0;

		defaultConnRate = 0;
		hubbleConnRate = 0;
		changedConnRate = 0;

		tryNumAvg = 0;

		reuseRate = 0;

		netErrorRate = 0;
		httpErrorRate = 0;
	}

	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * Most phases are divided twice, once by all requests and once by only the requests where that
	 * phase ran. For example, dns times of 30 and 0 over two requests give dnsAvg 15 and
	 * dnsAvgPerDns 30. Rates are fractions from 0 to 1, and the report multiplies them by 100.
	 */
	public void computeAverages() {
		allAvg = NetworkUtils.divide(allCostSum, totalCount);

		awaitAvg = NetworkUtils.divide(awaitCostSum, totalCount);
		tryAvg = NetworkUtils.divide(tryCostSum, totalCount);
		tryCostPerTried = NetworkUtils.divide(tryCostSum, tryCount);

		dnsAvg = NetworkUtils.divide(dnsCostSum, totalCount);
		dnsAvgPerDns = NetworkUtils.divide(dnsCostSum, dnsCount);

		tcpAvg = NetworkUtils.divide(tcpCostSum, totalCount);
		tcpAvgPerTcp = NetworkUtils.divide(tcpCostSum, tcpCount);

		sslAvg = NetworkUtils.divide(sslCostSum, totalCount);
		sslAvgPerSsl = NetworkUtils.divide(sslCostSum, sslCount);

		sendAvg = NetworkUtils.divide(sendCostSum, totalCount);
		sendAvgPerSend = NetworkUtils.divide(sendCostSum, sendCount);

		firstPacketAvg =NetworkUtils.divide(firstPacketCostSum, totalCount);
		firstPacketAvgPerFirst = NetworkUtils.divide(firstPacketCostSum, firstPacketCount);

		remainAvg = NetworkUtils.divide(remainCostSum, totalCount);
		remainAvgPerRemain = NetworkUtils.divide(remainCostSum, remainCount);

		defaultConnRate = NetworkUtils.divide(defaultConnCount, totalCount);
		hubbleConnRate = NetworkUtils.divide(hubbleConnCount, totalCount);
		changedConnRate =NetworkUtils.divide(changedConnCount, totalCount);

		tryNumAvg = NetworkUtils.divide(tryNum, totalCount);

		reuseRate = NetworkUtils.divide(reuseCount, totalCount);

		netErrorRate = NetworkUtils.divide(netErrorCount, totalCount);
		httpErrorRate = NetworkUtils.divide(httpErrorCount, totalCount);
	}

	/**
	 * Request and await times are clamped at zero, so a negative value adds nothing but the
	 * request still counts.
	 */
	public void accumulate(RequestMetrics metrics, MetricsRecord record) {
		allCostSum += Math.max(0L, record.requestTime);
		awaitCostSum += Math.max(0L, record.awaitTime);

		if (record.tryTime > 0) {
			tryCostSum += record.tryTime;
			tryCount++;
		}
		if (record.tcpTime > 0) {
			tcpCostSum += record.tcpTime;
			tcpCount++;
		}
		if (record.dnsTime > 0) {
			dnsCostSum += record.dnsTime;
			dnsCount++;
		}
		if (record.sslTime > 0) {
			sslCostSum += record.sslTime;
			sslCount++;
		}
		if (record.sendTime > 0) {
			sendCostSum += record.sendTime;
			sendCount++;
		}

		if (record.firstPacketTime > 0) {
			firstPacketCostSum += record.firstPacketTime;
			firstPacketCount++;
		}

		if (record.remainPacketTime > 0) {
			remainCostSum += record.remainPacketTime;
			remainCount++;
		}

		tryNum += record.tryCount;

		// 0: 默认连接, 1: hubble 连接, 2: 连接类型变更
		switch (record.connectionKind) {
			// A connectionKind other than 0, 1 or 2 is counted nowhere, while totalCount still
			// grows, so the three connection rates can sum to under 100%.
			case 0:
				defaultConnCount++;
				break;
			case 1:
				hubbleConnCount++;
				break;
			case 2:
				changedConnCount++;
				break;
		}

		// Any non-zero errorCode counts as one network error, whatever its value.
		if (record.errorCode != 0) {
			netErrorCount++;
		}

		//code 在 0~99 之间或不小于 500 时计为 http 错误
		if ((record.httpCode > -1 && record.httpCode < 100)
				|| record.httpCode >= 500) {
			// A code of -1 or any 4xx response is not counted here.
			httpErrorCount++;
		}

		if (record.isHttpUrlConnection) {
			httpUrlConnCount++;
		}

		boolean reused = metrics.reused;
		if (reused) {
			reuseCount++;
		}

		// totalCount is incremented before logReuseRate, so its division has a non-zero
		// denominator on this path.
		totalCount++;

		// metrics.statusMessage is passed as the host label of the reuse log line.
		String line = "reuse=" + reused + "->url=" + metrics.getUrlWithoutQuery();
		logReuseRate(metrics.statusMessage, line);
	}


	/**
	 * Each timing line shows the label right-aligned in 21 characters plus (ms), then the
	 * all-requests average padded to 10 characters, then the per-phase average.
	 */
	public String buildReport() {
		computeAverages();
		StringBuilder sb = new StringBuilder();

		sb.append(String.format("%21s(ms) %-10s %s %n", "await", String.format("%1.2f", awaitAvg), ""));

		// The try line appears only when some request had a positive try time.
		if (tryAvg > 0) {
			sb.append(String.format("%21s(ms) %-10s %s %n", "try", String.format("%1.2f", tryAvg), String.format("%1.2f", tryCostPerTried)));
		}

		sb.append(String.format("%21s(ms) %-10s %s %n", "dns", String.format("%1.2f", dnsAvg), String.format("%1.2f", dnsAvgPerDns)));
		sb.append(String.format("%21s(ms) %-10s %s %n", "tcp", String.format("%1.2f", tcpAvg), String.format("%1.2f", tcpAvgPerTcp)));

		// A zero ssl value prints as --- instead of 0.00.
		String s = sslAvg == 0 ? "---" : String.format("%1.2f", sslAvg);
		String perSslStr = sslAvgPerSsl == 0 ? "---" : String.format("%1.2f", sslAvgPerSsl);
		sb.append(String.format("%21s(ms) %-10s %s %n", "ssl", s, perSslStr));

		sb.append(String.format("%21s(ms) %-10s %s %n", "send", String.format("%1.2f", sendAvg), String.format("%1.2f", sendAvgPerSend)));
		sb.append(String.format("%21s(ms) %-10s %s %n", "firstPacket", String.format("%1.2f", firstPacketAvg), String.format("%1.2f", firstPacketAvgPerFirst)));
		sb.append(String.format("%21s(ms) %-10s %s %n", "remain", String.format("%1.2f", remainAvg), String.format("%1.2f", remainAvgPerRemain)));


		sb.append(String.format("%25s %s %n", "all(ms)", String.format("%1.2f", allAvg)));

		sb.append(String.format("%25s %s %n", "tryNum", String.format("%1.2f", tryNumAvg)));

		sb.append(String.format("%25s %s %n", "reuse", String.format("%1.2f%%", reuseRate * 100)));
		// Counts attempts beyond one per request. With tryNum 12 over totalCount 10, the line ends
		// +2->16.67%, which is that excess as a share of all attempts.
		int noReuse = tryNum - totalCount;
		sb.append("    ").append("number all=").append(totalCount).append(" reuse=").append(reuseCount).append(" try=").append(tryNum);
		if(noReuse > 0) {
			sb.append("->").append("+").append(noReuse).append("->").append(String.format("%1.2f%%", NetworkUtils.divide(noReuse, tryNum) * 100));
		}
		if(netErrorCount > 0) sb.append(" netError:").append(netErrorCount).append("->").append(String.format("%1.2f%%", netErrorRate * 100));
		if(httpErrorCount > 0) sb.append(" httpError:").append(httpErrorCount).append("->").append(String.format("%1.2f%%", httpErrorRate * 100));
		sb.append("\n");

		sb.append("    ").append(String.format("connection type def=%d->%s; hubble=%d->%s; change=%d->%s",
				defaultConnCount, String.format("%1.2f%%", defaultConnRate * 100),
				hubbleConnCount, String.format("%1.2f%%", hubbleConnRate * 100),
				changedConnCount, String.format("%1.2f%%", changedConnRate * 100)));
		sb.append("\n");

		// When counts come from accumulate or from merging, a positive httpUrlConnCount implies a
		// positive totalCount, because the two grow together.
		if(httpUrlConnCount > 0) sb.append("    ").append(String.format("isHttpUrlConnection:%d->%s", httpUrlConnCount, String.format("%1.2f%%", httpUrlConnCount * 100.0 / totalCount))).append("\n");

		return sb.toString();
	}

	/**
	 * Logs only in debug mode. Multiplying by 1f makes this a float division, so 3 reused out of 4
	 * logs 0.75 3/4.
	 */
	public void logReuseRate(String host, String url) {
		if (HubbleConfig.getDebug()) {
			LogHolder.getLogger().debug(url);
			float reuseRate = reuseCount * 1f / totalCount;
			LogHolder.getLogger().debug("reuse rate host[" + host + "]=" + reuseRate + " " + reuseCount + "/" + totalCount);
		}
	}

}
