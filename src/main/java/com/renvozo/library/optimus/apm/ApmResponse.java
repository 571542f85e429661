/*
 * Models the outcome of an APM request and turns it into a success flag and a readable error
 * message. decode builds a response from server JSON, and ErrorResponses and PreUploadTask build
 * one directly through the setters. Two integer codes drive the result. isSuccess needs both codes
 * to be 0. getErrorMessage prefers explicit errorInfo text and otherwise maps the codes to fixed
 * messages. Each method brackets its body with AnrTracer.enter and exit calls that share one id.
 */
package com.renvozo.library.optimus.apm;

import android.text.TextUtils;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.ApmLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApmResponse {
    private static final String ERROR_MESSAGE_EXT_1 = "获取requestbody发生不可预知的异常";
    private static final String ERROR_MESSAGE_EXT_2 = "协议解析失败 ";
    private static final String ERROR_MESSAGE_EXT_3 = "协议可能被篡改 ";
    private static final String ERROR_MESSAGE_EXT_4 = "协议后续处理失败 ";
    private static final String ERROR_MESSAGE_EXT_5 = "其它原因";
    private static final String KEY_CODE = "code";
    private static final String KEY_EXT_CODE = "extCode";
    private static final String ERROR_MESSAGE_REQUEST_FAILED = "请求失败";
    public static final int SUCCESS_CODE = 1000;
    /**
     * Both codes start at BuildConfig.DEFAULT_CODE, which is -1, so an unfilled response counts as
     * not successful and reports the request-failed message.
     */
    private int code = BuildConfig.DEFAULT_CODE;
    private int extCode = BuildConfig.DEFAULT_CODE;
    private String response = null;
    private String errorInfo; // 错误信息可能时字符串，不同于response
    private List<ExceptionInfo> exceptionsList;
    private List<JSONObject> fileUploadResult;

    /**
     * 必须是成功的结果才能解析，否则返回的对象可能没有值（不报错）
     *
     * @param jsonResponse json字符串
     * @return 对象
     */
    public static ApmResponse decode(String jsonResponse) {
        AnrTracer.enter(55364);
        ApmResponse apmResponse = new ApmResponse();
        // Null or empty input returns the fresh object: code and extCode stay -1 and response
        // stays null.
        if (TextUtils.isEmpty(jsonResponse)) {
            AnrTracer.exit(55364);
            return apmResponse;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            // The raw text is stored only after it parses as a JSON object; on a JSONException
            // every field keeps its default and the error is only logged.
            apmResponse.setResponse(jsonResponse);
            // optInt falls back to -1 when a key is missing or its value cannot be read as an
            // integer.
            apmResponse.setCode(jsonObject.optInt(KEY_CODE, BuildConfig.DEFAULT_CODE));
            apmResponse.setExtCode(jsonObject.optInt(KEY_EXT_CODE, BuildConfig.DEFAULT_CODE));
        } catch (JSONException e) {
            ApmLog.error("decode errors.", e);
        }

        AnrTracer.exit(55364);
        return apmResponse;
    }

    public int getCode() {
        AnrTracer.enter(55354);
        AnrTracer.exit(55354);
        return code;
    }

    /**
     * 获取错误描述
     * errorInfo 为优先级最高，其次–extCode（自定义错误）
     */
    public String getErrorMessage() {
        AnrTracer.enter(55352);
        // Non-empty errorInfo wins over both codes, which is how the ErrorResponses factories get
        // their text through.
        if (!TextUtils.isEmpty(errorInfo)) {
            AnrTracer.exit(55352);
            return errorInfo;
        }

        // code 0 returns null whatever extCode holds, so a response with code 0 and extCode 3 has
        // no message even though isSuccess is false.
        if (code == 0) {
            AnrTracer.exit(55352);
            return null;
        }
        if (code == BuildConfig.DEFAULT_CODE) {
            AnrTracer.exit(55352);
            return ERROR_MESSAGE_REQUEST_FAILED;
        }

        // Reached only when code is neither 0 nor -1. For example, code 7 with extCode 3 gives
        // ERROR_MESSAGE_EXT_3, while extCode 0 or 9 falls through to the request-failed message.
        switch (extCode) {
            case 1:
                AnrTracer.exit(55352);
                return ERROR_MESSAGE_EXT_1;
            case 2:
                AnrTracer.exit(55352);
                return ERROR_MESSAGE_EXT_2;
            case 3:
                AnrTracer.exit(55352);
                return ERROR_MESSAGE_EXT_3;
            case 4:
                AnrTracer.exit(55352);
                return ERROR_MESSAGE_EXT_4;
            case 5:
                AnrTracer.exit(55352);
                return ERROR_MESSAGE_EXT_5;
            default:
                break;
        }

        AnrTracer.exit(55352);
        return ERROR_MESSAGE_REQUEST_FAILED;
    }

    public List<ExceptionInfo> getExceptionsList() {
        AnrTracer.enter(55360);
        AnrTracer.exit(55360);
        return exceptionsList;
    }

    public int getExtCode() {
        AnrTracer.enter(55356);
        AnrTracer.exit(55356);
        return extCode;
    }

    public List<JSONObject> getFileUploadResult() {
        AnrTracer.enter(55362);
        AnrTracer.exit(55362);
        return fileUploadResult;
    }

    public String getResponse() {
        AnrTracer.enter(55358);
        AnrTracer.exit(55358);
        return response;
    }

    public boolean isSuccess() {
        AnrTracer.enter(55351);
        // Both codes must be exactly 0; any other value, including the -1 defaults, gives false.
        boolean success = code == 0 && extCode == 0;
        AnrTracer.exit(55351);
        return success;
    }

    public void setCode(int code) {
        AnrTracer.enter(55355);
        this.code = code;
        AnrTracer.exit(55355);
    }

    public void setErrorInfo(String errorInfo) {
        AnrTracer.enter(55353);
        this.errorInfo = errorInfo;
        AnrTracer.exit(55353);
    }

    /**
     * 设置本次操作所产生的异常类型
     */
    public void setExceptionsList(List<ExceptionInfo> exceptionsList) {
        AnrTracer.enter(55361);
        this.exceptionsList = exceptionsList;
        AnrTracer.exit(55361);
    }

    public void setExtCode(int extCode) {
        AnrTracer.enter(55357);
        this.extCode = extCode;
        AnrTracer.exit(55357);
    }

    public void setFileUploadResult(List<JSONObject> fileUploadResult) {
        AnrTracer.enter(55363);
        this.fileUploadResult = fileUploadResult;
        AnrTracer.exit(55363);
    }

    public void setResponse(String response) {
        AnrTracer.enter(55359);
        this.response = response;
        AnrTracer.exit(55359);
    }

    @Override
    public String toString() {
        AnrTracer.enter(55365);
        // Includes the full raw response text and both lists, so the output can be long.
        String result = "ApmResponse{" +
                "code=" + code +
                ", extCode=" + extCode +
                ", response='" + response + '\'' +
                ", errorInfo='" + errorInfo + '\'' +
                ", exceptionsList=" + exceptionsList +
                ", fileUploadResult=" + fileUploadResult +
                '}';
        AnrTracer.exit(55365);
        return result;
    }
}
