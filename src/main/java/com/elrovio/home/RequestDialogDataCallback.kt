package com.elrovio.home

import app.http.dsl.CallbackObserver
import app.network.ApiResponse
import com.elrovio.home.entity.DialogDataEntity

/**
 * Handles the answer to the online dialogs' request: the dialogs it brings are merged with the
 * stored ones and put in the queues.
 */
class RequestDialogDataCallback(private val version: String?) :
    (CallbackObserver<ApiResponse<List<DialogDataEntity>>>) -> Unit {
    override fun invoke(observer: CallbackObserver<ApiResponse<List<DialogDataEntity>>>) {
        observer.onNext = { response ->
            response.data?.let { OnlineDialogRepo.prepareDialogData(it) }
        }
    }
}
