package com.elrovio.studio.sticker

import androidx.lifecycle.MutableLiveData

/**
 * 删除事件
 */
private val DelEventProvider : () -> MutableLiveData<Int> = {
    MutableLiveData<Int>()
}
