/*
 * Holds a routing target parsed from a URI: its host, path, last segment, scheme and query
 * parameters, plus a map of extra serializable values. Constructors create both maps, then fill
 * the fields through parse(), catching any failure. Parameters can then be changed and read as
 * strings, ints or booleans.
 */
package com.elrovio.beautyplus.router

import android.net.Uri
import android.text.TextUtils
import com.renvozo.library.util.Debug.Debug
import java.io.Serializable

class RouterEntity : Serializable {
    companion object {
        const val DEEP_LINK = "DEEP_LINK"

    }

    /**
     * Not serialized, so after deserialization uri is null and parse() changes nothing, while
     * uriString survives.
     */
    @Transient
    var uri: Uri? = null
    var uriString: String? = null
    var host: String? = null
    var path: String? = null
    var lastPathSegment: String? = null
    var scheme: String? = null

    lateinit var parameterMap: HashMap<String, String>

    lateinit var extraInfo: HashMap<String, Serializable>

    constructor() {
        parameterMap = HashMap(8)
        extraInfo = HashMap(8)
    }

    constructor(uri: Uri) {
        parameterMap = HashMap(8)
        extraInfo = HashMap(8)
        // Any exception is caught here, so construction does not throw and fields set before the
        // failure keep their values.
        try {
            this.uri = uri
            this.uriString = uri.toString()
            parse()
        } catch (e: Exception) {
            Debug.a0(e)
        }
    }

    constructor(uriString: String?) {
        parameterMap = HashMap(8)
        extraInfo = HashMap(8)
        try {
            this.uriString = uriString
            this.uri = Uri.parse(uriString)
            parse()
        } catch (e: Exception) {
            Debug.a0(e)
        }
    }

    fun parse() {
        uri?.let {
            host = it.host
            path = it.path
            lastPathSegment = it.lastPathSegment
            scheme = it.scheme
            val queryParameterNames = it.queryParameterNames
            if (queryParameterNames != null) {
                for (name in queryParameterNames) {
                    // For a repeated name, getQueryParameter gives only the first value; a name
                    // already in parameterMap is overwritten.
                    it.getQueryParameter(name)?.let { value -> parameterMap.put(name, value) }
                }
            }
        }
    }

    fun addParameter(key: String, value: String?) {
        // Null or empty values are skipped, leaving any earlier value for the key in place.
        if (!TextUtils.isEmpty(value)) {
            parameterMap.put(key, value!!)
        }
    }

    fun removeParameter(key: String) {
        parameterMap.remove(key)
    }

    fun getParameter(key: String): String? = parameterMap.get(key)

    fun getParameterInt(key: String, defaultValue: Int = -1): Int {
        val value = getParameter(key)
        return if (value != null) {
            try {
                // "12" gives 12, while "abc" throws and falls back to defaultValue, -1 unless
                // given.
                value.toInt()
            } catch (e: Exception) {
                defaultValue
            }
        } else {
            defaultValue
        }
    }

    fun getParameterBoolean(key: String): Boolean {
        val value = getParameter(key)
        return if (value != null) {
            try {
                // Only "true" in any letter case gives true; "1" or "yes" gives false.
                value.toBoolean()
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    fun addExtraInfo(key: String, value: Serializable) {
        extraInfo.put(key, value)
    }

    inline fun <reified T> getExtraInfo(key: String): T? {
        // A missing key or a value of another type both yield null.
        return extraInfo.get(key) as? T
    }
}
