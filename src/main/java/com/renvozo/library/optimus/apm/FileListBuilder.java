/*
 * Wraps a list of JSON objects under the key file_list and returns the result as a JSON string,
 * logging rather than throwing on failure.
 */
package com.renvozo.library.optimus.apm;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.ApmLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件文件列表构建
 */
public class FileListBuilder {
    private static final String KEY_FILE_LIST = "file_list";

    /**
     * 处理文件列表
     */
    public static String build(ArrayList<JSONObject> fileList) {
        AnrTracer.enter(55366);
        JSONObject jsonObject = new JSONObject();
        // Null or empty input gives {"file_list":[]}; otherwise each JSONObject becomes one array
        // element, in list order.
        JSONArray jsonArray = (fileList != null && fileList.size() != 0) ? new JSONArray(fileList) : new JSONArray();

        try {
            jsonObject.put(KEY_FILE_LIST, jsonArray);
        } catch (JSONException e) {
            ApmLog.error("buildFileListBody errors.", e);
        }

        String result = jsonObject.toString();
        AnrTracer.exit(55366);
        return result;
    }
}
