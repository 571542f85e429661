/*
 * Computes a device performance level once and caches it in shared preferences under keys tied to
 * the SDK level and the app version code. A computedLevel of 4 means "not yet computed", so the
 * read methods return the fallback until cacheLevel has run, either on the thread that init starts
 * or inside deviceLevelSync. cacheLevel reuses the cached values or calls the subclass's
 * computePlatformLevel and then stores the level, source code and CPU-mapping code.
 */
package com.renvozo.library.devicelevel

import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import com.renvozo.library.devicelevellib.utils.CachedSharedPreferences
import android.annotation.SuppressLint as LintSuppress
abstract class DeviceLevelComputer {
    /**
     * Filled from the cache or by computePlatformLevel, then stored as it stands; -1 means no code
     * was stored.
     */
    @Volatile
    protected var levelSourceCode: Int = -1

    @Volatile
    protected var cpuMappingFailedCode: Int = -1

    @Volatile
    private var computedLevel: Int = 4

    /**
     * 获取设备所归属的性能等级，未计算时返回 fallback 的结果，默认为 4, 如需异步/阻塞（同步）计算，请调用 [init] / [deviceLevelSync]
     */
    @JvmOverloads
    fun deviceLevel(context: Context, fallback: DeviceLevelFallback? = null): Int {
        // 4 is also the "not computed" marker, so a computed level of 4 also goes to the fallback.
        return if (computedLevel == 4) {
            fallback?.getFallbackLevel(context) ?: 4
        } else {
            computedLevel
        }
    }

    /**
     * 获取设备等级的同时缓存到sp，不建议在主线程调用
     *
     * 注意：只有执行 init / deviceLevelSync 后才能缓存到等级
     */
    @JvmOverloads
    @WorkerThread
    fun deviceLevelSync(context: Context, fallback: DeviceLevelFallback? = null): Int {
        // Blocks on the synchronized cacheLevel, so it may first wait for a running init thread.
        if (computedLevel == 4) {
            cacheLevel(context)
        }
        return if (computedLevel == 4) {
            fallback?.getFallbackLevel(context) ?: 4
        } else {
            computedLevel
        }
    }

    /**
     * 初始化，延时异步计算设备等级，延时默认为 0，代表不延时
     * @see [DelayedLevelTask]
     */
    @LintSuppress("WildThread")
    @JvmOverloads
    fun init(context: Context, delayInit: Long = 0L) {
        // Two calls made before a level is known start two threads, but the lock and recheck in
        // cacheLevel let only the first compute.
        if (computedLevel == 4) {
            Thread(DelayedLevelTask(this, delayInit, context.applicationContext), "LevelStrategy").start()
        }
    }

    protected abstract fun computePlatformLevel(context: Context): Int

    @Deprecated(
        message = "",
        replaceWith = ReplaceWith(
            expression = "levelSourceCode()"
        )
    )
    fun levelSourceName(): String = if (computedLevel == 4) "fallback" else when (levelSourceCode) {
        0 -> "fullCpuModelMapping"
        1 -> "mainCpuModelMapping"
        2 -> "cpuProductCompare"
        3 -> "gpuMapping"
        4 -> "cpuFreq"
        else -> "fallback"
    }

    fun cpuMappingFailedCode(): Int = cpuMappingFailedCode

    fun levelSourceCode(): Int = if (computedLevel == 4) -1 else levelSourceCode

    private class DelayedLevelTask(
        private val computer: DeviceLevelComputer,
        private val delayMillis: Long,
        private val appContext: Context
    ) : Runnable {
        override fun run() {
            // Sleeps on the worker thread, so the delay never blocks the caller of init.
            if (delayMillis > 0) {
                Thread.sleep(delayMillis)
            }

            computer.cacheLevel(appContext)
        }
    }

    /**
     * 计算获取设备等级并缓存到sp
     */
    @Synchronized
    private fun cacheLevel(context: Context) {
        // Checked again under the lock so that concurrent callers compute only once.
        if (computedLevel != 4) {
            return
        }
        // 计算结果和系统版本、version_code相关联，反射失败时使用 17
        val version = try {
            val clazz = Class.forName("com.renvozo.library.h.o.a")
            val versionCodeFun = clazz.getMethod("versionCode")
            versionCodeFun.invoke(clazz.newInstance()) as Int
        } catch (e: Exception) {
            17
        }
        val sdkInt = Build.VERSION.SDK_INT
        // With SDK 33 and version 17 the keys end in _33_17, so after an OS or app update the old
        // entries are not found and the level is computed again.
        val levelKey = "device_level_${sdkInt}_$version"
        val levelSourceCodeKey = "device_level_source_code_${sdkInt}_$version"
        val cpuFailedCodeKey = "cpu_mapping_failed_code_${sdkInt}_$version"

        // 如果有缓存就优先使用缓存
        val cachedLevel = CachedSharedPreferences.getInstance(context).getInt(levelKey, 4)
        levelSourceCode =
            CachedSharedPreferences.getInstance(context).getInt(levelSourceCodeKey, -1)
        cpuMappingFailedCode =
            CachedSharedPreferences.getInstance(context).getInt(cpuFailedCodeKey, -1)
        // A missing level or a missing source code starts a new computation; the codes written are
        // whatever computePlatformLevel left in the fields.
        if (cachedLevel == 4 || levelSourceCode == -1) {
            val level = computePlatformLevel(context)

            CachedSharedPreferences.getInstance(context).putInt(levelKey, level)
            CachedSharedPreferences.getInstance(context)
                .putInt(levelSourceCodeKey, levelSourceCode)
            CachedSharedPreferences.getInstance(context)
                .putInt(cpuFailedCodeKey, cpuMappingFailedCode)
            computedLevel = level
        } else {
            computedLevel = cachedLevel
        }
    }
}
