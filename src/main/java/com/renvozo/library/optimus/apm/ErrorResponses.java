/*
 * Builds the failure responses for requests that never run, such as a cancelled call, a GDPR
 * block, a filter match, a null request or a library that failed to load. Each factory returns a
 * new ApmResponse with a fixed errorInfo text and code -1. That text is what getErrorMessage
 * returns and isSuccess stays false.
 */
package com.renvozo.library.optimus.apm;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ErrorResponses {

    public static ApmResponse canceledResponse() {
        AnrTracer.enter(55579);
        ApmResponse response = new ApmResponse();
        // errorInfo takes priority in getErrorMessage, and code -1 keeps isSuccess false; the
        // other factories repeat these two steps with their own text.
        response.setErrorInfo("call is canceled");
        response.setCode(BuildConfig.DEFAULT_CODE);
        AnrTracer.exit(55579);
        return response;
    }

    public static ApmResponse canceledByGdprResponse() {
        AnrTracer.enter(55580);
        ApmResponse response = new ApmResponse();
        response.setErrorInfo("call is canceled because of GDPR");
        response.setCode(BuildConfig.DEFAULT_CODE);
        AnrTracer.exit(55580);
        return response;
    }

    public static ApmResponse canceledByFilterResponse() {
        AnrTracer.enter(55581);
        ApmResponse response = new ApmResponse();
        response.setErrorInfo("call is canceled because of in filter strategy");
        response.setCode(BuildConfig.DEFAULT_CODE);
        AnrTracer.exit(55581);
        return response;
    }

    public static ApmResponse requestNullResponse() {
        AnrTracer.enter(55577);
        ApmResponse response = new ApmResponse();
        response.setErrorInfo("request is null");
        response.setCode(BuildConfig.DEFAULT_CODE);
        AnrTracer.exit(55577);
        return response;
    }

    public static ApmResponse libLoadFailedResponse() {
        AnrTracer.enter(55578);
        ApmResponse response = new ApmResponse();
        response.setErrorInfo("lib loaded failed!");
        response.setCode(BuildConfig.DEFAULT_CODE);
        AnrTracer.exit(55578);
        return response;
    }
}
