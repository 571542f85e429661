package com.elrovio.studio.sticker

import androidx.lifecycle.MutableLiveData

/**
 * 数据变更事件
 */
private val ChangeDataEventProvider : () -> MutableLiveData<Boolean> = {
    MutableLiveData<Boolean>()
}
