/*
 * Converts an ISO 8601 duration string into an approximate day count. Lazily compiled patterns
 * pick out the year, month, week and day numbers, and each is scaled by a fixed number of days.
 */
package com.elrovio.util

import com.renvozo.library.util.Debug.Debug
import java.util.Locale
import java.util.regex.Pattern

//处理iso8601时间信息
object ISO8061Period {

    private val yearPattern by lazy {
        Pattern.compile("\\d+Y")
    }

    private val monthPattern by lazy {
        Pattern.compile("\\d+M")
    }

    private val weekPattern by lazy {
        Pattern.compile("\\d+W")
    }

    private val dayPattern by lazy {
        Pattern.compile("\\d+D")
    }


    /**
     * Returns defaultValue for null or empty input, for text not starting with P, or on any
     * exception; text starting with P but with no matching parts gives 0.
     */
    fun parseDays(iso8601: String?, defaultValue: Int): Int {
        try {
            return iso8601?.takeIf { it.isNotEmpty() }
                ?.uppercase(Locale.getDefault())
                ?.takeIf { it.startsWith("P", ignoreCase = true) }
                ?.let { text ->
                    var days = 0

                    // find() takes only the first match; group() keeps the unit letter, so replace
                    // strips it before toInt().
                    val year = yearPattern.matcher(text).run {
                        if (find()) group() else null
                    }?.takeIf { it.isNotEmpty() }?.replace("Y", "", false)

                    val month = monthPattern.matcher(text).run {
                        if (find()) group() else null
                    }?.takeIf { it.isNotEmpty() }?.replace("M", "", false)

                    val week = weekPattern.matcher(text).run {
                        if (find()) group() else null
                    }?.takeIf { it.isNotEmpty() }?.replace("W", "", false)

                    val day = dayPattern.matcher(text).run {
                        if (find()) group() else null
                    }?.takeIf { it.isNotEmpty() }?.replace("D", "", false)

                    // For example, "P1Y2W3D" gives 365 + 14 + 3 = 382 days.
                    year?.let { days += (it.toInt() * 365) }
                    month?.let { days += (it.toInt() * 30) }
                    week?.let { days += (it.toInt() * 7) }
                    day?.let { days += it.toInt() }

                    days

                } ?: defaultValue
        } catch (e: Throwable) {
            // Digit runs too large for Int make toInt() throw; the error is logged and the default
            // is returned.
            Debug.q(e)
        }

        return defaultValue
    }
}
