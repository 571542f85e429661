package app.http.dsl

import app.network.BaseRequest
import app.network.ResponseCallback

/**
 * A built DSL request whose answer is of type T; it is sent once a callback is given.
 */
class RequestWrapper<T>(private val request: BaseRequest) {

    fun getAbsRequest(): BaseRequest = request

    fun request(): BaseRequest = request

    fun enqueue(callback: ResponseCallback<T>) {
        request.enqueue(callback)
    }
}
