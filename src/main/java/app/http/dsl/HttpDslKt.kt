@file:JvmName("HttpDslKt")

package app.http.dsl

import app.network.BaseRequest
import app.network.DownloadRequest2
import app.network.GetRequest2
import app.network.PostRequest2
import app.network.XHttp
import app.prefs.AppSettings
import com.elrovio.util.AppTools
import com.renvozo.http.api.MaterialApi
import java.lang.reflect.ParameterizedType

/**
 *发起下载请求
 * @param body : DownloadRequest2.() -> Unit
 * @return DownloadRequest2
 */
fun download(onlinePath: String, localPath: String, body: DownloadRequest2.() -> Unit): DownloadRequest2 {
    /**
     * onlinePath 下载地址
     * localPath 存储路径
     */
    val request = XHttp.getInstance().download(onlinePath).setFilePath(localPath)
    // The caller's block runs after the file path is set, so it can override the path or add other
    // options before the request is returned.
    body(request)
    return request
}

/**
 * 发起Get请求
 * @param requestMapping : String
 * @param body : GetRequest2.() -> Unit
 * @return RequestWrapper<T>
 */
fun <T> httpGet(requestMapping: String, body: GetRequest2.() -> Unit): RequestWrapper<T> {

    val request = XHttp.getInstance().get(requestMapping)
    body(request)
    return RequestWrapper(request)
}

/**
 * 发起Post请求
 * @param requestMapping : String
 * @param body : PostRequest2.() -> Unit
 * @return RequestWrapper<T>
 */
fun <T> httpPost(requestMapping: String, body: PostRequest2.() -> Unit): RequestWrapper<T> {
    val request = XHttp.getInstance().post(requestMapping)
    body(request)
    return RequestWrapper(request)
}

/**
 * 获取Service实例
 * @receiver Class<T>
 * @return T
 */
fun <T> Class<T>.api(): T {
    return XHttp.createService(this)
}

/**
 * 向请求添加header参数
 * @receiver BaseRequest
 * @param key String
 * @param value String
 */
fun BaseRequest.Header(key: String, value: String) {
    putHeader(key, value)
}

/**
 *设置host地址
 * @receiver BaseRequest
 * @param host String
 */
@JvmName("setHost")
fun BaseRequest.Host(host: String) {
    setHostUrl(host)
}

/**
 *设置参数
 * @receiver BaseRequest
 * @param hashMap HashMap<String,Any?>.() -> Unit
 */
@JvmName("setParameters")
fun BaseRequest.Parameter(hashMap: HashMap<String, Any?>.() -> Unit) {
    // Entries added by the block go straight into the request's own parameter map.
    getParameters().let {
        hashMap(it)
    }
}

/**
 *打开日志
 * @receiver BaseRequest
 */
@JvmName("enableLog")
fun BaseRequest.Log() {
    enableLogging()
}

/**
 * 将请求封装到RequestWrapper中
 * @receiver BaseRequest
 * @return RequestWrapper<T>
 */
fun <T> BaseRequest.convert(): RequestWrapper<T> {
    return RequestWrapper(this)
}

/**
 * 响应数据，回调对象的数据类型取自content的泛型参数
 */
fun <T> RequestWrapper<T>.response(content: CallbackObserver<T>.() -> Unit): RequestWrapper<T> {
    val observe = getAbsRequest()
    // The element type comes from reflection on the lambda's class: its first generic interface
    // must be parameterized (e.g. Function1<CallbackObserver<X>, Unit>), and its first argument
    // must itself be parameterized so X can be read out. A non-parameterized type at either step
    // makes the cast fail at runtime.
    val fType = content.javaClass.genericInterfaces[0]
    val type1 = ((fType as ParameterizedType).actualTypeArguments[0])
    val t = CallbackObserver<T>((type1 as ParameterizedType).actualTypeArguments[0])
    // The configuration lambda runs before the observer is attached, so callbacks set inside it
    // are already present when the request receives the observer and is sent.
    content(t)
    observe.execute(t)
    return this
}

val BaseRequest.CMSHost: String
    @JvmName("getCmsHost") get() = XHttp.getCMSHost()

val BaseRequest.ProductCenterHost: String
    get() = XHttp.getProductCenterHost((AppTools.isOptionalFixDisabled() && AppSettings.isTestMaterialEnvironment()))

val BaseRequest.DuffleHost: String
    get() = XHttp.getDuffleHost((AppTools.isOptionalFixDisabled() && AppSettings.isTestMaterialEnvironment()))
