/*
 * Turns a bean's StatisticUploadBean into a JSON string and reads file lengths. Problems are
 * logged through Logger2 instead of thrown.
 */
package com.renvozo.mtuploader.statistic;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticUploadUtil {
    /**
     * JSON key names. FILE_SIZE and MODE equal the bare "file_size" and "mode" keys written in
     * toJson, so renaming one means changing both.
     */
    public static final String CHUNK_SIZE = "chunk_size";
    public static final String DOMAIN = "domain";
    public static final String END_TIME = "end_time";
    public static final String ERROR_CODE = "error_code";
    public static final String FILE_SIZE = "file_size";
    public static final String MODE = "mode";
    public static final String PROGRESS = "progress";
    public static final String RESULT = "result";
    public static final String START_TIME = "start_time";
    private static final String TAG = "MtStatisticUploadUtil";
    public static final String TOKEN_APP = "token_app";
    public static final String TOKEN_TIME = "token_time";
    public static final String UPLOAD_TIME = "upload_time";

    public static String toJson(MtUploadBean mtUploadBean) {
        AnrTracer.begin(55938);
        JSONObject json = new JSONObject();
        StatisticUploadBean statisticUploadBean = mtUploadBean.getStatisticUploadBean();
        try {
            // Puts all twelve statistics under the keys above. With org.json a null string value
            // removes its key, so a null domain, token_app or error_code is absent rather than
            // null.
            json.put("file_size", statisticUploadBean.getFileSize());
            json.put(CHUNK_SIZE, statisticUploadBean.getChunkSize());
            json.put("mode", statisticUploadBean.getMode());
            json.put(START_TIME, statisticUploadBean.getStartTime());
            json.put(END_TIME, statisticUploadBean.getEndTime());
            json.put(UPLOAD_TIME, statisticUploadBean.getUploadTime());
            json.put(RESULT, statisticUploadBean.getResult());
            json.put(DOMAIN, statisticUploadBean.getDomain());
            json.put(TOKEN_APP, statisticUploadBean.getTokenApp());
            json.put(TOKEN_TIME, statisticUploadBean.getTokenTime());
            json.put(PROGRESS, statisticUploadBean.getProgress());
            json.put(ERROR_CODE, statisticUploadBean.getErrorCode());
        } catch (JSONException e) {
            // A JSONException makes the whole result null rather than a partial object.
            Logger2.debug(TAG, e.getMessage());
            AnrTracer.end(55938);
            return null;
        }
        String result = json.toString();
        AnrTracer.end(55938);
        return result;
    }

    public static long getFileLength(File file) {
        AnrTracer.begin(55937);
        // Returns 0 both for a missing file and for an empty one, so the value alone cannot tell
        // the two apart.
        if (file.exists()) {
            long length = file.length();
            AnrTracer.end(55937);
            return length;
        }
        Logger2.debug(TAG, "The file does not exist");
        AnrTracer.end(55937);
        return 0;
    }
}
