/*
 * Receives the outcome of a feedback use case: onError passes the error code to onResultCode and
 * onSuccess passes the result to onResult, and each method's body is bracketed by AnrTracer calls
 * using one number per method.
 */
package com.elrovio.home.banner

import com.elrovio.beautyplus.base.usecase.UseCase
import com.elrovio.beautyplus.task2.FeedbackTask
import com.renvozo.library.appcia.anr.AnrTracer

class FeedbackResultCallback internal constructor() : UseCase.UseCaseCallback<FeedbackTask.FeedbackResult> {

    override fun onError(errorCode: Int?) {
        AnrTracer.recordExit(15436)
        // A null errorCode throws NullPointerException here, before onResultCode runs.
        onResultCode(errorCode!!)
        AnrTracer.recordEnter(15436)
    }

    fun onResultCode(code: Int) {
        AnrTracer.recordExit(15435)
        AnrTracer.recordEnter(15435)
    }

    fun onResult(result: FeedbackTask.FeedbackResult?) {
        AnrTracer.recordExit(15437)
        AnrTracer.recordEnter(15437)
    }

    override fun onSuccess(result: FeedbackTask.FeedbackResult?) {
        AnrTracer.recordExit(15438)
        onResult(result)
        AnrTracer.recordEnter(15438)
    }

}
