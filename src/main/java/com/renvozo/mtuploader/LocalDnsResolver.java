/*
 * Resolves a domain through the JVM's system resolver and turns each returned address into a
 * Record, so the lookup can serve as an IResolver.
 */
package com.renvozo.mtuploader;

import com.renvozo.mtuploader.util.Logger2;
import com.qiniu.android.dns.Domain;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.Record;

import java.io.IOException;
import java.net.InetAddress;

/**
 * 使用系统 DNS 解析域名
 *
 */
public class LocalDnsResolver implements IResolver {

    @Override
    public Record[] resolve(Domain domain, NetworkInfo info) throws IOException {
        Logger2.debug("LocalDnsResolver", "resolve hostname: " + domain.domain);
        // getAllByName throws UnknownHostException, an IOException, for an unresolvable name, and
        // that exception reaches the caller; a null or empty result instead gives an empty array.
        InetAddress[] addresses = InetAddress.getAllByName(domain.domain);
        if (addresses == null || addresses.length <= 0) {
            return new Record[0];
        }

        Record[] results = new Record[addresses.length];
        for (int i = 0; i < addresses.length; i ++) {
            // 1: A 记录
            Record result = new Record(addresses[i].getHostAddress(), 1, 0, 0L);
            results[i] = result;
        }
        return results;
    }
}
