/*
 * Builds the Qiniu SDK upload Configuration for one upload from the token item, the upload bean
 * and the global config, and records the chosen chunk size, domain and upload mode in the bean's
 * statistics. Values on the token item override the global defaults where they are set. Zone
 * hosts, the optional DNS resolver and the recorder are wired in here. toJson serializes a token
 * item's URL and timeouts.
 */
package com.renvozo.mtuploader;

import android.text.TextUtils;

import com.renvozo.mtuploader.bean.MtTokenItem;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;
import com.qiniu.android.dns.NetworkInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 七牛方配置
 *
 */
public class UploadConfigManager {
    private static final String TAG = "MtUploadConfigManager";

    /**
     * Returns null if a put fails; the keys are the constants at the end of the class.
     */
    public static String toJson(MtTokenItem item) {
        JSONObject jsonObject = new JSONObject();
        String json = null;
        try {
            jsonObject.put(URL_KEY, item.getUrl());
            jsonObject.put(CONNECT_TIMEOUT_KEY, item.getConnectTimeout());
            jsonObject.put(SOCKET_TIMEOUT_KEY, item.getSocketTimeout());
            json = jsonObject.toString();
        }catch (JSONException e) {
            Logger2.debug(TAG, "JsonException:" + e.getMessage());
        }
        return  json;
    }

    /**
     * Besides returning the configuration, this writes the chunk size, domain and upload mode into
     * the statistic bean of mtUploadBean.
     */
    public  static com.qiniu.android.storage.Configuration buildUploadConfig(MtUploadBean mtUploadBean, MtTokenItem mtTokenItem, UploadKeyGenerator uploadKeyGenerator) {

        String[] upHosts = new String[]{
                "203.0.113.10"
        };

        // The primary zone host is the token item's URL, with the fixed IP list above as its
        // addresses.
        com.qiniu.android.common.ServiceAddress upHost = new com.qiniu.android.common.ServiceAddress(mtTokenItem.getUrl(),upHosts);

        com.qiniu.android.common.ServiceAddress backIpHost = null;
        String backUpIp =mtTokenItem.getBackupUrl();
        // A backup host is added only when the token item gives a non-empty backup URL; otherwise
        // the zone's backup is null.
        if (!TextUtils.isEmpty(backUpIp)) {
            backIpHost=  new com.qiniu.android.common.ServiceAddress(backUpIp, new String[0]);
        }

        com.qiniu.android.common.Zone uploadZone = new com.qiniu.android.common.Zone(upHost,backIpHost);

        GlobalConfig globalConfig = MtUploadService.getGlobalConfig();


        int chunkedPutThreshold = globalConfig.getChunkedPutThreshold();
        // The fallback rules differ: chunk size falls back to the global value when the item's is
        // 0 or less, but the timeouts fall back only when negative, so a timeout of 0 from the
        // token item is kept.
        int chunkSize = mtTokenItem.getChunkSize() <= 0 ? globalConfig.getChunkSize() : mtTokenItem.getChunkSize();
        int uploadCloudConnectTimeout = mtTokenItem.getConnectTimeout() < 0 ? globalConfig.getUploadCloudConnectTimeout() : mtTokenItem.getConnectTimeout();
        int uploadCloudResponseTimeout = mtTokenItem.getSocketTimeout() < 0 ? globalConfig.getUploadCloudResponseTimeout() : mtTokenItem.getSocketTimeout();

        int myPid = android.os.Process.myPid();

        Logger2.debug(TAG, "myPid:" + myPid + " chunkedPutThreshold:" + chunkedPutThreshold +  " chunkSize:" + chunkSize);
        Logger2.debug(TAG, "uploadCloudConnectTimeout:" + uploadCloudConnectTimeout);
        Logger2.debug(TAG, "uploadCloudResponseTimeout:" + uploadCloudResponseTimeout);

        mtUploadBean.getStatisticUploadBean().setChunkSize(chunkSize);
        mtUploadBean.getStatisticUploadBean().setDomain(mtTokenItem.getUrl());

        // Mode 0 when the file is no larger than the threshold, else 1; with a threshold of
        // 4194304 bytes, a 5000000-byte file records 1. A missing file has length 0 and records 0.
        int uploadType = new File(mtUploadBean.getFile()).length() <= chunkedPutThreshold ? 0 : 1;
        mtUploadBean.getStatisticUploadBean().setMode(uploadType);

        com.qiniu.android.dns.DnsManager dns = null;
        // With fast DNS off, dns stays null and is passed to the builder as null.
        if (globalConfig.isFastdnsEnabled()) {
            LocalDnsResolver fastDnsResolver = new LocalDnsResolver();
            dns = new com.qiniu.android.dns.DnsManager(NetworkInfo.normal, new com.qiniu.android.dns.IResolver[]{fastDnsResolver});
        }

        // retryMax(0) turns off the SDK's own retries for this upload.
        com.qiniu.android.storage.Configuration uploadConfig = new com.qiniu.android.storage.Configuration.Builder()
                .putThreshhold(chunkedPutThreshold)
                .chunkSize(chunkSize)
                .recorder(UploadUtils.getRecorder(), uploadKeyGenerator)
                .zone(uploadZone)
                .retryMax(0)
                .dns(dns)
                .connectTimeout(uploadCloudConnectTimeout)
                .responseTimeout(uploadCloudResponseTimeout)
                .build();
        return  uploadConfig;
    }

    /**
     * Keys used by toJson.
     */
    private static final String URL_KEY = "url";
    private static final String CONNECT_TIMEOUT_KEY = "connectTimeout";
    private static final String SOCKET_TIMEOUT_KEY = "socketTimeout";
}
