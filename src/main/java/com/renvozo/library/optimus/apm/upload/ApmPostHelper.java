/*
 * Sends one APM payload through an ApmPoster and returns an ApmResponse that carries the given
 * exception list and file upload results. The data is attached to the request under the "Apm" key,
 * and the reply body is decoded. The callback, if any, is told whether the upload succeeded. An
 * exception from the poster, the decoding or the callback becomes an error response instead of
 * propagating.
 */
package com.renvozo.library.optimus.apm.upload;

import app.http.HttpRequest;
import app.http.HttpResponse;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.ApmClient;
import com.renvozo.library.optimus.apm.ApmResponse;
import com.renvozo.library.optimus.apm.ExceptionInfo;
import com.renvozo.library.optimus.apm.network.ApmLog;

import java.util.List;

import org.json.JSONObject;

public class ApmPostHelper {

  public static ApmResponse post(ApmPoster poster, HttpRequest request,
      byte[] data, List<JSONObject> fileResultsJson,
      List<ExceptionInfo> exceptionInfoListwq, ApmClient.UploadCallback callback) {
    AnrTracer.enter(55427);

    request.putBytes("Apm", data);
    if (ApmLog.isEnabled()) {
      ApmLog.debug("apm post byte.len=" + (data == null ? 0 : data.length));
    }

    ApmResponse resp;
    try {
      HttpResponse response = poster.request(request);

      // A missing response is decoded as a null string. The result is used right away, so a null
      // from decode ends in the catch below.
      resp = ApmResponse
          .decode(response == null ? null : response.getString());
      resp.setExceptionsList(exceptionInfoListwq);
      resp.setFileUploadResult(fileResultsJson);

      boolean result = resp.isSuccess();

      if (callback != null) {
        callback.onResult(result, resp);
      }

      String error = resp.getErrorMessage();
      String body = resp.getResponse();

      if (ApmLog.isEnabled()) {
        ApmLog.debug("apm post response:" + body + ", error: " + error);
      }

    } catch (Exception e) {
      if (ApmLog.isEnabled()) {
        ApmLog.error("apm post error.", e);
      }
      resp = new ApmResponse();
      resp.setErrorInfo(e.getMessage());
      resp.setExceptionsList(exceptionInfoListwq);
      resp.setFileUploadResult(fileResultsJson);
      if (callback != null) {
        callback.onResult(false, resp);
      }
    }

    AnrTracer.exit(55427);
    return resp;
  }

}
