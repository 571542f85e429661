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
     * Returns null if a value cannot be put into the JSON. The keys are defined at the bottom of
     * the class.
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

    public  static f.n.a.c.a buildUploadConfig(MtUploadBean mtUploadBean, MtTokenItem mtTokenItem, UploadKeyGenerator uploadKeyGenerator) {

        String[] upHosts = new String[]{
                "203.0.113.10"
        };

        f.n.a.b.d_2 upHost = new f.n.a.b.d_2(mtTokenItem.getUrl(),upHosts);

        f.n.a.b.d_2 backIpHost = null;
        // The backup host is used only when a backup URL is given, and it is set up with no fixed
        // IPs.
        String backUpIp =mtTokenItem.getBackupUrl();
        if (!TextUtils.isEmpty(backUpIp)) {
            backIpHost=  new f.n.a.b.d_2(backUpIp, new String[0]);
        }

        f.n.a.b.c_2 uploadZone = new f.n.a.b.c_2(upHost,backIpHost);

        GlobalConfig globalConfig = MtUploadService.getGlobalConfig();


        int chunkedPutThreshold = globalConfig.getChunkedPutThreshold();
        // Values on the token item override the global config. A chunk size of 0 or less falls
        // back to the global one, while a timeout falls back only when negative, so a timeout of 0
        // is kept as given.
        int chunkSize = mtTokenItem.getChunkSize() <= 0 ? globalConfig.getChunkSize() : mtTokenItem.getChunkSize();
        int uploadCloudConnectTimeout = mtTokenItem.getConnectTimeout() < 0 ? globalConfig.getUploadCloudConnectTimeout() : mtTokenItem.getConnectTimeout();
        int uploadCloudResponseTimeout = mtTokenItem.getSocketTimeout() < 0 ? globalConfig.getUploadCloudResponseTimeout() : mtTokenItem.getSocketTimeout();

        int myPid = android.os.Process.myPid();

        Logger2.debug(TAG, "myPid:" + myPid + " chunkedPutThreshold:" + chunkedPutThreshold +  " chunkSize:" + chunkSize);
        Logger2.debug(TAG, "uploadCloudConnectTimeout:" + uploadCloudConnectTimeout);
        Logger2.debug(TAG, "uploadCloudResponseTimeout:" + uploadCloudResponseTimeout);

        mtUploadBean.getStatisticUploadBean().setChunkSize(chunkSize);
        mtUploadBean.getStatisticUploadBean().setUrl(mtTokenItem.getUrl());

        // Files no bigger than chunkedPutThreshold record upload type 0, and larger ones record 1.
        // This is the same threshold the config below uses to decide when to upload in chunks.
        int uploadType = new File(mtUploadBean.getFile()).length() <= chunkedPutThreshold ? 0 : 1;
        mtUploadBean.getStatisticUploadBean().setUploadType(uploadType);

        com.qiniu.android.dns.a dns = null;
        // A custom DNS resolver is attached only when fast DNS is turned on. Otherwise dns stays
        // null.
        if (globalConfig.isFastdnsEnabled()) {
            LocalDnsResolver fastDnsResolver = new LocalDnsResolver();
            dns = new com.qiniu.android.dns.a(NetworkInfo.l, new com.qiniu.android.dns.c_2[]{fastDnsResolver});
        }

        f.n.a.c.a uploadConfig = new f.n.a.c.a.b()
                .q(chunkedPutThreshold)
                .m(chunkSize)
                .s(UploadUtils.getRecorder(), uploadKeyGenerator)
                .w(uploadZone)
                .u(0)
                .o(dns)
                .n(uploadCloudConnectTimeout)
                .t(uploadCloudResponseTimeout)
                .l();
        return  uploadConfig;
    }

    private static final String URL_KEY = "url";
    private static final String CONNECT_TIMEOUT_KEY = "connectTimeout";
    private static final String SOCKET_TIMEOUT_KEY = "socketTimeout";
}
