/*
 * Decides whether an AB test code is active and records codes the first time a counting check
 * finds them active. isCodeEnabled either searches a locally stored code string, when
 * AppTools.isOptionalFixDisabled() and AbTestConfig.isUseLocal() are both true, or goes through
 * checkAbCode. checkAbCode caches each result in abCodeCache. On a counting check that comes back
 * true, it also adds the code to codeItemMap, rebuilds codeList from the library's JSON config and
 * logs an analytics event. initAbTest builds the library context, and the setters later change its
 * session, user, device and advertising ids.
 */
package com.elrovio.statistics

import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.elrovio.beautyplus.data.AbConfig
import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum
import com.elrovio.util.AppTools
import com.renvozo.webview.utils.GsonUtils
import com.renvozo.library.abtesting.ABTestingManager
import com.renvozo.library.abtest.AbTestManager as AbTestContext
import com.renvozo.library.abtest.cache.BucketRule
import com.renvozo.library.abtest.http.AllotListener
import com.renvozo.library.hwanalytics.spm.SpmRecord
import com.renvozo.library.util.Debug.Debug
import app.util.AppContextHolder
import app.prefs.AbTestConfig
import app.prefs.AppSettings
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object AbTestManager {
    /**
     * Codes already counted in this process. An entry with count above zero lets a counting check
     * return true without asking the library again.
     */
    private val codeItemMap = ConcurrentHashMap<Int, AbConfig.AbCode>(16)

    /**
     * Last result for each code. A plain read returns any cached value, and a cached false also
     * ends a counting check early.
     */
    private val abCodeCache = ConcurrentHashMap<Int, Boolean>(16)

    /**
     * Null until loadCodeList finds a non-empty config string.
     */
    private var codeList: CopyOnWriteArrayList<SpmRecord>? = null

    private var localCodesString: String? = null

    /**
     * Loads from preferences once, on the first local lookup. Only refreshLocalCodes reloads it
     * afterwards.
     */
    private fun getLocalCodesString(): String? {
        if (localCodesString == null) {
            localCodesString = AbTestConfig.getLocalConfig(AppContextHolder.getContext())
        }
        return localCodesString
    }

    /**
     * 判断 abCode 是否生效
     *
     * @param abCode         abCode
     * @param needIncreaseCount 是否增加 ABTest 计数
     * @return abCode 是否生效
     */
    fun isCodeEnabled(abCode: Int, needIncreaseCount: Boolean = false): Boolean {
        // Any exception yields false, so a failed lookup reads as the test being off.
        return try {
            if (AppTools.isOptionalFixDisabled()
                    && AbTestConfig.isUseLocal(AppContextHolder.getContext())) { //使用本地配置
                // The lookarounds stop the code matching inside a longer number. For code 12,
                // "5,12,7" matches, while "123" and "312" do not.
                val codes = getLocalCodesString()
                if (TextUtils.isEmpty(codes)) {
                    false
                } else codes != null && Regex("(?<!\\d)$abCode(?!\\d)").containsMatchIn(codes)
            } else checkAbCode(abCode, needIncreaseCount)
        } catch (e: Exception) {
            Debug.q(e)
            false
        }
    }

    private fun checkAbCode(abCode: Int, needIncreaseCount: Boolean): Boolean {
        val codeCache = abCodeCache[abCode]
        // Plain reads return a cached true or false directly.
        if (!needIncreaseCount && codeCache != null) {
            return codeCache
        }
        // A code that is already counted returns true, so the count and the report happen only
        // once per code.
        if (needIncreaseCount) {
            if (codeCache == false) {
                return false
            }
            val codeItem = codeItemMap[abCode]
            if (codeItem != null && codeItem.count > 0) { //当前abCode已经统计过
                return true
            }
        }
        var result: Boolean
        // Holding the class lock makes concurrent checks reach the library one at a time.
        synchronized(AbTestManager.javaClass) {
            result = ABTestingManager.E(AppContextHolder.getContext(), abCode, !needIncreaseCount)
        }

        if (result && needIncreaseCount) {
            val abCodeItem = AbConfig.AbCode()
            abCodeItem.code = abCode
            //需要增加计数
            abCodeItem.count = 1
            codeItemMap[abCode] = abCodeItem
            loadCodeList()
            reportAbCode(abCode.toString())
        }
        // Stored for both kinds of check, so a later plain read of this code returns this value.
        abCodeCache[abCode] = result
        return result
    }

    private fun reportAbCode(abCode: String) {
        // Keyed by code, this flag lets the abcode_enter_test event fire only while it is unset.
        if (!AppSettings.isHwEnterTest(abCode)) {
            AppSettings.setHwEnterTest(abCode)
            val paramMap = HashMap<String, String>(8)
            paramMap["current_abcode"] = abCode
            FirebaseAnalyticsAgent.logEventInternal(
                    AppContextHolder.getContext(),
                    "abcode_enter_test",
                    paramMap
            )
        }
    }

    private fun loadCodeList() {
        // An empty result leaves codeList as it was. Otherwise the list is replaced with one
        // SpmRecord per abCodes entry, and a null abCodes gives an empty list.
        val abConfigStr = ABTestingManager.v(AppContextHolder.getContext(), true, false)
        if (!TextUtils.isEmpty(abConfigStr)) {
            val abConfig: AbConfig = GsonUtils.fromJson(abConfigStr, AbConfig::class.java)
            val codes = abConfig.abCodes
            val records = CopyOnWriteArrayList<SpmRecord>()
            codes?.forEach { codeItem ->
                records.add(SpmRecord(codeItem.code, codeItem.count))
            }
            codeList = records
        }
    }

    /**
     * Runs a counting check for each code in order, which can record and report those codes.
     */
    fun prefetchCodes(vararg data: ABTestDataEnum) {
        for (item in data) {
            isCodeEnabled(item.code, true)
        }
    }

    fun getAbTestData(): String = ABTestingManager.t(AppContextHolder.getContext())

    /**
     * Can still return null when the config string is empty.
     */
    fun getCodeList(): List<SpmRecord>? {
        if (codeList == null) {
            loadCodeList()
        }
        return codeList
    }

    /**
     * Codes 101 and 205 give "101,205", and an empty or null list gives "".
     */
    fun joinCodes(): String {
        val sb = StringBuilder()
        getCodeList()?.forEach {
            sb.append(it.code)
            sb.append(",")
        }
        return sb.toString().removeSuffix(",")
    }


    /**
     * AB Test 初始化
     */
    fun initAbTest() {
        val config: List<BucketRule> = AbTestConfigs.INSTANCE.configs
        val versionCode = AppSettings.getVersionCode(AppContextHolder.getContext())
        // A version code of zero or below, or exactly 75020, turns the GDPR flag off; 75021 turns
        // it on.
        val isNewVersion = versionCode > 0 && versionCode != 75020
        Debug.e("dev_tag", "Meepo AB Test isNewVersion = $isNewVersion")
        AbTestContext.Builder(AbTestContext.getInstance())
                .setForceNetwork(false)
                .setGdprEnabled(isNewVersion)
                .setApplication(AppContextHolder.getApplication())  // Set your Application instance.
                .setAutoInit(true)
                .setDelayRange(3, 7)
                .setInitMode(ABTestingManager.INIT_MODES.BLOCK_IN_MAIN)
                .setSessionId(AppSettings.getFirebaseId(AppContextHolder.getContext()))
                .setUserId(AppSettings.getOverseaGid())
                .setAdvertisingId(AppSettings.getAdid(AppContextHolder.getContext()))
                .setExperiments(
                        if (config.isNotEmpty()) config.toTypedArray() else null
                ).build()
        // The listener is registered only in this mode, and its callbacks do nothing.
        if (AppTools.isOptionalFixDisabled()) {
            ABTestingManager.P(AbTestListener())
        }
        val firebaseId: String = AppSettings.getFirebaseId(AppContextHolder.getContext())
        // setUserId writes the device id, so the Firebase id becomes both the session id and the
        // device id.
        setUserId(firebaseId)
    }


    class AbTestListener : AllotListener {
        override fun onResult(isSameDay: Boolean, result: String?) {}
        override fun onError(result: String?) {}
    }


    fun isSubscribePriceTest(): Boolean = isCodeEnabled(ABTestDataEnum.SUBSCRIBE_PRICE_TEST.code)

    fun isSubscribeTipTest(): Boolean = isCodeEnabled(ABTestDataEnum.SUBSCRIBE_TIP_TEST.code)

    /**
     * 设置 firebaseId
     *
     * @param firebaseId firebaseId
     */
    fun setFirebaseId(firebaseId: String?) {
        // Empty or unchanged ids are ignored, so ABTestingManager.L runs only when the session id
        // actually changes.
        if (!TextUtils.isEmpty(firebaseId) && firebaseId != AbTestContext.getInstance().sessionId) {
            AbTestContext.getInstance().setSessionId(firebaseId)
            ABTestingManager.L(AppContextHolder.getContext())
        }
    }

    /**
     * 只有在更换 Gid 之后设置
     */
    fun setGidIfChanged(gid: String?) {
        // As with setFirebaseId, ABTestingManager.L runs only on a real change of user id.
        if (!TextUtils.isEmpty(gid) && gid != AbTestContext.getInstance().userId) {
            AbTestContext.getInstance().setUserId(gid)
            ABTestingManager.L(AppContextHolder.getContext())
        }
    }

    /**
     * Reloads even when a string is already held, so the next local lookup sees the current
     * preferences.
     */
    fun refreshLocalCodes() {
        localCodesString = AbTestConfig.getLocalConfig(AppContextHolder.getContext())
    }

    /**
     * 保证调用本方法的地方在子线程
     */
    @WorkerThread
    fun setAdvertisingId(advertisingId: String ) {
        AbTestContext.getInstance().setAdvertisingId(advertisingId)

    }

    /**
     * Unlike setGidIfChanged, this always sets the id and never calls ABTestingManager.L.
     */
    fun setGid(gid: String?) {
        AbTestContext.getInstance().setUserId(gid)
    }

    /**
     * 设置 userId
     *
     * @param userId userId
     */
    fun setUserId(userId: String) {
        // Despite the method name, this sets the device id on the context, not the user id.
        AbTestContext.getInstance().setDeviceId(userId)
    }
}
