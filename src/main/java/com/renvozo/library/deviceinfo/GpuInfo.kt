/*
 * Collects GPU details for a device report: renderer, vendor and extension strings from OpenGL,
 * the GLES version from the activity manager, and a clock-speed range and governor name read from
 * kernel sysfs and procfs files. getGlInfo makes an offscreen EGL surface current, reads the GL
 * strings, and releases the surface and config before building a map keyed by the companion
 * constants. getGpuClockSpeed tries six file sources in a fixed order and returns the first
 * non-empty result, formatted as "min-max". Each file reader checks that its file exists and is
 * readable, and swallows exceptions, so missing or malformed files yield an empty string.
 */
package com.renvozo.library.deviceinfo

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import androidx.annotation.WorkerThread
import com.renvozo.library.deviceinfo.egl.EglConfig
import com.renvozo.library.deviceinfo.egl.PbufferSurface
import java.io.File
import java.util.regex.Pattern
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.opengles.GL10

class GpuInfo(private val mContext: Context) {

    companion object {
        /**
         * Keys of the map returned by getGlInfo.
         */
        const val VENDOR = "vendor"
        const val GL_RENDERER = "gl_renderer"
        const val EXTENSIONS = "extensions"
    }

    private fun getCurrentGl(): GL10? {
        val egl = EGLContext.getEGL() as EGL10
        // Returns null when no context is current (EGL_NO_CONTEXT), so getGlInfo skips the GL
        // queries and keeps its empty defaults.
        return egl.eglGetCurrentContext()?.takeIf { it != EGL10.EGL_NO_CONTEXT }?.let { it.gl as GL10 }
    }

    @WorkerThread
    fun getGlInfo(): Map<String, Any> {
        // These empty defaults are what the map holds when no GL context could be obtained.
        var gl_renderer = ""
        var gl_vendor = ""
        var gl_extensions: List<String> = emptyList()

        // A 1x1 pbuffer surface makes an EGL context current so the GL strings can be queried
        val eglConfig: EglConfig = EglConfig.Builder().build()
        val pbufferSurface = PbufferSurface(eglConfig, 1, 1)
        // This must run before getCurrentGl, because that method only sees a context that is
        // already current on this thread.
        pbufferSurface.makeCurrent()

        getCurrentGl()?.let { gl ->
            gl_renderer = gl.glGetString(GL10.GL_RENDERER)
            gl_vendor = gl.glGetString(GL10.GL_VENDOR)
            // Splitting on runs of whitespace turns "GL_OES_a  GL_OES_b" into ["GL_OES_a",
            // "GL_OES_b"], so repeated spaces do not produce extra entries.
            gl_extensions = gl.glGetString(GL10.GL_EXTENSIONS).split("\\s+".toRegex())
        }

        // The surface was built from eglConfig, so it is released first, and the config after it.
        pbufferSurface.release()
        eglConfig.release()

        val map = HashMap<String, Any>()
        map[GL_RENDERER] = gl_renderer
        map[VENDOR] = gl_vendor
        map[EXTENSIONS] = gl_extensions

        return map
    }

    fun getGlEsVersion(): String {
        // The cast is to a nullable type, so a missing service returns "" instead of throwing.
        val actManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        return if (actManager != null) {
            val info: ConfigurationInfo = actManager.deviceConfigurationInfo
            info.glEsVersion
        } else {
            ""
        }
    }

    private fun readGpufreqDevfreq(): String {
        return readFreqRange(
            "/sys/class/devfreq/gpufreq/min_freq",
            "/sys/class/devfreq/gpufreq/max_freq"
        )
    }

    private fun getGpusysfsClock(): String {
        return readFreqRange(
            "/sys/devices/platform/gpusysfs/gpu_min_clock",
            "/sys/devices/platform/gpusysfs/gpu_max_clock"
        )
    }

    private fun readKgslDevfreq(): String {
        return readFreqRange(
            "/sys/class/kgsl/kgsl-3d0/devfreq/min_freq",
            "/sys/class/kgsl/kgsl-3d0/devfreq/max_freq"
        )
    }

    /**
     * Joins the first line of each file, with characters up to a space trimmed from both ends. For
     * example, "257000000\n" and "710000000\n" give "257000000-710000000". Both files must exist
     * and be readable, or the result is "".
     */
    private fun readFreqRange(fileMinPath: String, fileMaxPath: String): String {
        val fileFreqMin = File(fileMinPath)
        val fileFreqMax = File(fileMaxPath)

        val clockSpeed = StringBuilder("")

        if (fileFreqMin.exists() && fileFreqMin.canRead()
            && fileFreqMax.exists() && fileFreqMax.canRead()
        ) {
            try {
                fileFreqMin.bufferedReader().use { minReader ->
                    fileFreqMax.bufferedReader().use { maxReader ->
                        minReader.readLine()?.let { freq ->
                            clockSpeed.append(freq.trim { it <= ' ' }).append("-")
                        }
                        maxReader.readLine()?.let { freq ->
                            clockSpeed.append(freq.trim { it <= ' ' })
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        return clockSpeed.toString()
    }

    private fun getGpuOppfreq(): String {
        val clockSpeed = StringBuilder("")
        val clockSpeedFile = File("/proc/gpufreq/gpufreq_opp_dump")

        if (clockSpeedFile.exists() && clockSpeedFile.canRead()) {
            try {
                val freqList = ArrayList<Int>()
                clockSpeedFile.bufferedReader().use { reader ->
                    val pattern = Pattern.compile("(freq)\\s+=\\s+(\\d+)")
                    reader.forEachLine {
                        val matcher = pattern.matcher(it)
                        if (matcher.find()) {
                            val freqStr = matcher.group(2)
                            freqList.add(freqStr.toInt())
                        }
                    }
                }

                val count = freqList.count()
                // At least two values are needed, so a single frequency gives "". Sorting makes
                // the first and last values the minimum and maximum whatever the file order:
                // 598000, 299000 and 450000 give "299000-598000".
                if (count > 1) {
                    freqList.sort()
                    clockSpeed.append(freqList[0]).append("-").append(freqList[count - 1])
                }
            } catch (ignored: Exception) {
            }
        }

        return clockSpeed.toString()
    }

    private fun getGpuMalidvfs(): String {
        val clockSpeed = StringBuilder("")
        val clockSpeedFile = File("/sys/module/mali/parameters/mali_dvfs")

        if (clockSpeedFile.exists() && clockSpeedFile.canRead()) {
            try {
                val freqList = ArrayList<Int>()
                var lines = StringBuffer("")
                clockSpeedFile.bufferedReader().use { reader ->
                    reader.forEachLine { lines.append(it) }
                }

                if (lines.isNotEmpty()) {
                    // Lines are joined with no separator, trimmed, and then split on commas.
                    // Trailing empty pieces are dropped, so "100,200,300," gives three values. A
                    // non-numeric piece throws, and the catch leaves the result as "".
                    lines = StringBuffer(lines.toString().trim { it <= ' ' })
                    val freqs =
                        lines.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    for (f in freqs) {
                        freqList.add(Integer.parseInt(f))
                    }
                }

                val count = freqList.count()
                if (count > 1) {
                    freqList.sort()
                    clockSpeed.append(freqList[0]).append("-").append(freqList[count - 1])
                }
            } catch (ignored: Exception) {
            }

        }
        return clockSpeed.toString()
    }

    private fun getKgslClock(): String {
        val file = File("/sys/class/kgsl/kgsl-3d0/gpu_available_frequencies")

        var clockSpeed = ""
        if (file.exists() && file.canRead()) {
            try {
                val lines = StringBuilder("")
                file.bufferedReader().use { reader ->
                    reader.forEachLine { lines.append(it) }
                }
                if (lines.isNotBlank()) {
                    // Unlike the other sources, the tokens are neither parsed nor sorted, so the
                    // range is the first and last comma-separated tokens in file order.
                    val freqs = lines.trim().split(",").toList()
                    val count = freqs.count()
                    if (count > 1) {
                        clockSpeed = freqs.first() + "-" + freqs.last()
                    }
                }
            } catch (ignored: Exception) {
            }
        }

        return clockSpeed
    }

    @WorkerThread
    fun getGpuClockSpeed(): String {
        // The sources are tried in this fixed order, and each later one runs only while the result
        // is still empty.
        var clockSpeed = readKgslDevfreq()
        if (clockSpeed.isEmpty()) {
            clockSpeed = readGpufreqDevfreq()
        }
        if (clockSpeed.isEmpty()) {
            clockSpeed = getGpusysfsClock()
        }
        if (clockSpeed.isEmpty()) {
            clockSpeed = getGpuOppfreq()
        }
        if (clockSpeed.isEmpty()) {
            clockSpeed = getGpuMalidvfs()
        }
        if (clockSpeed.isEmpty()) {
            clockSpeed = getKgslClock()
        }
        return clockSpeed
    }

    @WorkerThread
    fun getGpuGovernor(): String {
        var governor = ""
        val file = File("/sys/class/kgsl/kgsl-3d0/devfreq/governor")

        if (file.exists() && file.canRead()) {
            try {
                file.bufferedReader().use { reader ->
                    reader.readLine()?.let { governor = it }
                }
            } catch (ignored: Exception) {
            }
        }

        return governor
    }
}
