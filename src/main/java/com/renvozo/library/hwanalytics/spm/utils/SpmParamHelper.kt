/*
 * Rewrites analytics parameter maps and offers small helpers around PositionModel. compressParams
 * walks each entry: it keeps ordinary pairs, drops "mids_" values made only of "-1" segments, and
 * sends long "mids_" lists through buildCompressedMap and putChunkedValues. It also splits long
 * "prf_" values into 100-character pieces. The other public methods fill spm and content fields
 * from a model, read an asset file as one string, and compare two models by page prefix or by page
 * object. Besides instance, the only field is a precompiled regex, so calls share no mutable
 * state.
 */
package com.renvozo.library.hwanalytics.spm.utils

import android.content.Context
import android.text.TextUtils
import com.renvozo.library.analytics.device.utils.DeviceInfoUtils
import com.renvozo.library.hwanalytics.device.SpmLog
import com.renvozo.library.hwanalytics.spm.model.PositionModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.regex.Pattern
import kotlin.math.max

object SpmParamHelper {
    @JvmField val instance = this

    /**
     * With matches(), the whole value must be one or more "-1" segments joined by commas, such as
     * "-1" or "-1,-1,-1". Any other segment makes it fail.
     */
    private val emptySegmentsPattern = Pattern.compile("(-1,)*-1$")

    // 将多个参数，压缩
    private fun putChunkedValues(map: MutableMap<String, String>, values: List<String>, maxDigit: Int, newKey: String) {
        // The values are joined in order, each as returned by DeviceInfoUtils.padToDigits for
        // maxDigit.
        val compress = compressList(values, maxDigit)
        val length = compress.length
        // 超过99个字符时拆分：首组99个字符，之后每100个字符一组，key 为 sp_newKey_index
        if (length <= 99) {
            // 直接单个存储，位数插在最前
            val value = maxDigit.toString() + compress
            // The single-key case uses newKey as is, while the chunked case below adds the "sp_"
            // prefix and a 1-based index.
            map[newKey] = value
        } else {
            var i = 0
            var index = 0

            do {
                val start: Int
                val end: Int
                if (index == 0) {
                    start = 0
                    end = 99
                } else {
                    // Chunk n (n ≥ 1) starts at 99 + (n-1)*100. For length 250: chunk 1 is [0,99)
                    // with maxDigit in front, chunk 2 is [99,199), and chunk 3 is [199,250) via
                    // the else branch.
                    start = (index - 1) * 100 + 99
                    end = start + 100
                }

                ++index
                val key: String
                val value: String
                if (end < length) {
                    key = "sp_${newKey}_$index"
                    if (index == 1) {
                        // Only the first chunk carries the maxDigit prefix, so a reader needs
                        // chunk 1 to learn the width.
                        value = maxDigit.toString() + compress.substring(start, end)
                    } else {
                        value = compress.substring(start, end)
                    }
                    map[key] = value
                    i = end
                } else {
                    map["sp_${newKey}_$index"] = compress.substring(start)
                    i = end
                }
            } while (i < length)
        }

    }

    //多个id压缩
    private fun compressList(values: List<String>, maxDigit: Int): String {
        var compress = ""
        for (value in values) {
            compress += DeviceInfoUtils.padToDigits(value, maxDigit)
        }
        return compress
    }

    //特殊字段超过100时的拆分
    private fun splitLongValue(prefix: String, value: String): MutableMap<String, String> {
        // Example: a 250-character value gives sp_<prefix>_1 = [0,100), _2 = [100,200) and _3 =
        // [200,250). Here prefix is the full key, including "prf_".
        val count = 100
        var index = 0
        val result = HashMap<String, String>(4)
        for (i in 0 until value.length step count) {
            index++
            result["sp_${prefix}_$index"] =
                if (i + count < value.length) value.substring(i, i + count) else value.substring(i)
        }
        return result
    }

    // 集合参数的压缩
    private fun buildCompressedMap(prefix: String, value: String): MutableMap<String, String>? {
        val split = value.split(",")
        val result = HashMap<String, String>(8)
        if (split.isNotEmpty()) {
            // This drops the first five characters, which is the "mids_" prefix when called from
            // compressParams. The midc key gets the rest.
            val prefix = prefix.substring(5)
            // 上一个 contentId 与其对应的 key
            var curContentId = ""
            var curPre = ""
            val curValues = ArrayList<String>()
            var maxDigit = 0

            split.forEach { segment ->
                if (segment != "-1") {
                    // A segment is read as index_contentId_last, and contentId may itself hold
                    // underscores. For "3_ab_c_42": index "3", last "42", contentId "ab_c". A
                    // segment with no underscore makes substring throw, which compressParams
                    // catches, dropping the whole field.
                    val indexValue = segment.split("_")
                    val index = indexValue[0]
                    val lastSegment = indexValue.last()
                    val contentId = segment.substring(index.length + 1, segment.length - lastSegment.length - 1)
                    // Only adjacent segments with the same contentId are grouped. If a contentId
                    // reappears later, it starts a new group under the same midc key, and that
                    // group overwrites the earlier one in result.
                    if (curContentId == contentId) {
                        val curValue = DeviceInfoUtils.encodeValue(lastSegment, 7)
                        val keyLen = curValue.length
                        // The group width is the longest encoded value seen so far, so every value
                        // is padded to it.
                        maxDigit = max(maxDigit, keyLen)
                        curValues.add(curValue)

                    } else {

                        // A new contentId flushes the previous group first. On the first segment
                        // curPre is still empty, so nothing is written.
                        if (curValues.isNotEmpty()
                            && curPre.isNotEmpty()
                            && maxDigit > 0
                        ) {
                            putChunkedValues(
                                result,
                                curValues,
                                maxDigit,
                                curPre
                            )

                        }
                        curValues.clear()
                        curPre = "midc_${prefix}_$contentId"
                        val curValue = DeviceInfoUtils.encodeValue(lastSegment, 7)
                        val keyLen = curValue.length
                        // The width restarts from the new group's first value, not from the
                        // previous group's maximum.
                        maxDigit = keyLen
                        curValues.add(curValue)
                        curContentId = contentId
                    }
                }
            }
            // The last group is never followed by a new contentId, so it is flushed here.
            if (curValues.isNotEmpty()
                && curPre.isNotEmpty()
                && maxDigit > 0
            ) {
                putChunkedValues(
                    result,
                    curValues,
                    maxDigit,
                    curPre
                )
            }

            return result
        }
        SpmLog.INSTANCE.logDebugTagged("splitString", "empty")
        return null
    }

    private fun isAllEmptySegments(value: String): Boolean {
        return emptySegmentsPattern.matcher(value).matches()
    }

    fun putSpmFields(
        map: MutableMap<String, String>,
        spmKey: String,
        contentKey: String,
        model: PositionModel?
    ) {
        // A null model still writes both keys with placeholder values, so callers always get the
        // two entries.
        if (model == null) {
            map[spmKey] = "0.0.0.0"
            map[contentKey] = "0"
            return
        }
        val key = model.spm
        val sessionId = model.sessionId ?: ""
        val sessionAndIndex = "${sessionId}_${model.increaseId}"
        // Example: spm "a.b", null sessionId and increaseId 5 give "a.b._5".
        val spmA = "$key.$sessionAndIndex"
        val contentId = model.content

        if (!TextUtils.isEmpty(spmA)) {
            map[spmKey] = spmA
        } else {
            map[spmKey] = "0.0.0.0"
        }

        if (!TextUtils.isEmpty(contentId)) {
            map[contentKey] = contentId
        } else {
            map[contentKey] = "0"
        }

    }

    fun readAssetText(context: Context, filePath: String): String? {
        val appContext = context.applicationContext
        val assetManager = appContext.assets
        // An IOException from open happens before the try, so it reaches the caller instead of
        // returning null.
        val inputStream = assetManager.open(filePath)
        val reader = BufferedReader(InputStreamReader(inputStream))
        try {
            val builder = StringBuilder()
            var line: String?
            do {
                line = reader.readLine()
                if (line == null) {
                    break
                }
                // Lines are appended without separators, so the result has no line breaks.
                builder.append(line)
            } while (true)

            return builder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                reader.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

        }
        return null
    }

    fun isSameKeyPrefix(curModel: PositionModel?, newModel: PositionModel): Boolean {
        if (curModel == null) return false
        val key1 = curModel.page
        val key2 = newModel.page
        if (TextUtils.isEmpty(key1) || TextUtils.isEmpty(key2)) {
            return false
        }
        val prefix1 = key1.split("_")
        val prefix2 = key2.split("_")
        // Both pages need the same number of "_" segments, and at least two. A page with no
        // underscore never matches.
        if (prefix1.size != prefix2.size || prefix1.size == 1) {
            return false
        }
        var pre1 = ""
        var pre2 = ""

        // Every segment except the last is compared, each followed by an underscore. For example,
        // "a_b_1" and "a_b_2" both give "a_b_".
        for (i in 0..prefix1.size - 2) {
            pre1 += prefix1[i] + "_"
            pre2 += prefix2[i] + "_"
        }

        return pre1 == pre2
    }

    fun isSameModel(model: PositionModel?, curModel: PositionModel?): Boolean {
        if (model == null || curModel == null) return false
        val obj1 = model.pageObject
        val obj2 = curModel.pageObject
        // pageObject is compared by identity (===), while page is compared by string equality.
        // Both must hold.
        return if (obj1 == null || obj2 == null) false else obj1 === obj2 && model.page == curModel.page
    }

    fun compressParams(paramMap: MutableMap<String, String>): MutableMap<String, String> {
        val map: MutableMap<String, String> = HashMap(16)

        for ((key, value) in paramMap) {
            // Entries with an empty key or an empty value are left out of the result.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue
            }

            if (key.startsWith("mids_")) {
                try {
                    if (isAllEmptySegments(value)) {
                        continue
                    }

                    // A "mids_" value of 100 characters or fewer is copied unchanged. Only longer
                    // ones are regrouped.
                    if (value.length > 100) {
                        val result = buildCompressedMap(key, value)
                        if (result != null) {
                            map.putAll(result)
                        }
                        continue
                    }

                    map[key] = value
                } catch (e: Throwable) {
                    // 压缩失败时忽略该字段
                }
            } else if (key.startsWith("prf_") && value.length > 100) {
                try {
                    val res = splitLongValue(key, value)
                    map.putAll(res)
                } catch (e: Throwable) {
                    // 拆分失败时忽略该字段
                }
            } else {
                map[key] = value
            }
        }
        return map
    }


}
