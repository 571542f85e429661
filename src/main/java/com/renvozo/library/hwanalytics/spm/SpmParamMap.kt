/*
 * A process-wide singleton that holds string parameters in an unsynchronized HashMap; getMap
 * returns that same mutable map, not a copy.
 */
package com.renvozo.library.hwanalytics.spm

object SpmParamMap {
    @JvmField val instance = this

    /**
     * 存储提供的各项参数集合
     */
    private val map:MutableMap<String,String> = HashMap(16)

    fun clear(){
        map.clear()
    }

    fun getMap():Map<String,String>?{
        return map
    }

    fun put(key:String,value:String){
        map[key] = value
    }

    operator fun get(key:String?):String?{
        return map[key]
    }

    fun remove(key:String?):String?{
        return map.remove(key)
    }
}
