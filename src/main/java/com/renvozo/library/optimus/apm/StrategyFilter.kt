/*
 * Decides whether a log type should be dropped, using a strategy cached on the session or, when
 * none is cached, one fetched over HTTP. isFiltered returns true only when the strategy's "switch"
 * flag is true and the log type is a key of its "extra" map; every other outcome returns false,
 * including null or empty input and any exception. A fetched response that parses as a JSON object
 * is stored with setStrategy, and its "extra" entries are copied into a ConcurrentHashMap stored
 * with setExtra only when err_code is 0. Later calls read both back, so a request is made only
 * while getStrategy returns null, and it must run off the main thread.
 */
package com.renvozo.library.optimus.apm

import android.os.Looper
import android.text.TextUtils
import app.http.HttpClientManager
import app.http.HttpRequest
import com.renvozo.library.optimus.apm.network.ApmLog
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class StrategyFilter {
    companion object {
        // 预发策略接口
        private const val PRE_STRATEGY_URI = "http://pre-strategy.example/switcher/apm"
        private const val STRATEGY_URI = "https://strategy.example/switcher/apm"

        /**
         * 策略过滤方法，返回 true 表示该 logType 命中过滤策略
         */
        @JvmStatic
        fun isFiltered(apmSession: ApmSession?, logType: String?): Boolean {
            if (ApmLog.isEnabled()) {
                ApmLog.debug("checkStrategyFilter() call: logType= $logType")
            }
            if (apmSession == null || logType == null || TextUtils.isEmpty(logType)) {
                if (ApmLog.isEnabled()) {
                    ApmLog.debug("checkStrategyFilter(): have null params")
                }
                return false
            }
            try {
                // 1. 先读缓存是否存在策略信息
                var strategyObj: JSONObject? = apmSession.getStrategy()
                if (ApmLog.isEnabled()) {
                    ApmLog.debug("checkStrategyFilter(): strategyObj=$strategyObj")
                }
                // A cached strategy is reused even when no extra map was stored with it, such as
                // after a non-zero err_code, so the method keeps returning false without fetching
                // again.
                if (strategyObj != null) {  // 有缓存策略
                    val switch: Boolean = strategyObj.optBoolean("switch", false)
                    // 2. 读取缓存的具体策略信息
                    val strategyMap: ConcurrentHashMap<String, String>? = apmSession.getExtra()
                    if (strategyMap != null && switch && strategyMap.containsKey(logType)) {
                        if (ApmLog.isEnabled()) {
                            ApmLog.debug("checkStrategyFilter(): apm in filter strategy, canceled 2.")
                        }
                        return true
                    }
                } else { // 重新获取策略
                    // The exception is caught below, so a main-thread call returns false and no
                    // request is sent.
                    if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                        if (ApmLog.isEnabled()) {
                            ApmLog.error("Don't execute it on the main-thread")
                        }
                        throw Exception("Don't execute it on the main-thread")
                    }
                    val request = HttpRequest("GET")
                    // isPreStrategy picks between the two endpoints; app and info are sent only
                    // when non-empty.
                    if (apmSession.isPreStrategy()) { // 预发环境，策略地址不一样
                        request.setUrl(PRE_STRATEGY_URI)
                    } else {
                        request.setUrl(STRATEGY_URI)
                    }
                    if (!TextUtils.isEmpty(apmSession.getAppKey())) {
                        request.putString("app", apmSession.getAppKey())
                    }
                    if (!TextUtils.isEmpty(apmSession.getInfo())) {
                        request.putString("info", apmSession.getInfo())
                    }
                    // 执行请求
                    val response = HttpClientManager.getInstance().execute(request).getResponse()
                    val body: ResponseBody? = response.body()
                    strategyObj = if (body != null) JSONObject(body.string()) else null
                    if (strategyObj != null) {
                        if (ApmLog.isEnabled()) {
                            ApmLog.debug("Strategy Result$strategyObj")
                        }
                        val strategy: String = strategyObj.toString()
                        // The response is cached before err_code is checked, so an error response
                        // also stops later fetches.
                        if (!TextUtils.isEmpty(strategy) && strategy.startsWith("{") && strategy.endsWith("}")) {
                            // 1.更新缓存的策略信息
                            apmSession.setStrategy(strategyObj)
                            // 2.判断是否采样
                            val switchValue = strategyObj.optBoolean("switch")
                            val extra = strategyObj.optJSONObject("extra")
                            // optInt gives 0 when err_code is absent, so a response without it
                            // counts as success if extra is present.
                            val errCode = strategyObj.optInt("err_code")
                            val errorMsg = strategyObj.optString("err_msg")
                            if (ApmLog.isEnabled()) {
                                ApmLog.debug("checkStrategyFilter():  errCode= $errCode , switchValue= $switchValue , errorMsg= $errorMsg")
                            }
                            if (extra != null && errCode == 0) {
                                if (ApmLog.isEnabled()) {
                                    ApmLog.debug("采样策略获取成功, extra: $extra")
                                }
                                val strategyMap = ConcurrentHashMap<String, String>()
                                val keys: Iterator<String> = extra.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    // Values are stored as strings; only the keys take part in the
                                    // filter decision.
                                    val value = extra.getString(key)
                                    strategyMap[key] = value
                                }
                                // 缓存具体的策略内容
                                apmSession.setExtra(strategyMap)

                                // Example: switch true and extra {"crash":"1"} give true for
                                // logType "crash" and false for "anr"; with switch false every
                                // type passes.
                                if (switchValue && strategyMap.containsKey(logType)) {
                                    // 全局开关开启，并匹配某个业务的开关
                                    if (ApmLog.isEnabled()) {
                                        ApmLog.debug(
                                            "checkStrategyFilter(): apm in filter strategy, canceled 3."
                                        )
                                    }
                                    return true
                                }
                            } else {
                                if (ApmLog.isEnabled()) {
                                    ApmLog.warn("采样策略获取失败, errCode: $errCode  , errorMsg: $errorMsg")
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, from the thread check, the network or JSON parsing, falls through
                // to return false.
                e.printStackTrace()
            }
            return false
        }
    }
}
