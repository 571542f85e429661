package app.http.dsl

import android.os.Handler
import android.os.Looper
import app.network.ResponseCallback
import okhttp3.Response
import java.lang.reflect.Type

/**
 * The DSL's callback: the body is read as responseType, and onNext or onError is called on the
 * main thread.
 */
class CallbackObserver<T>(private val responseType: Type) : ResponseCallback<T> {
    var onNext: ((T) -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null

    override fun getType(): Type = responseType

    override fun onResponse(response: Response): Boolean = false

    override fun onSuccess(data: T) {
        runOnMain { onNext?.invoke(data) }
    }

    override fun onFailure(throwable: Throwable) {
        runOnMain { onError?.invoke(throwable) }
    }

    override fun onComplete() {
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post(block)
        }
    }
}
