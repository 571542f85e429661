package com.elrovio.studio.sticker

import androidx.lifecycle.MutableLiveData

/**
 * 标题栏状态事件
 */
private val TitleBarStateEventProvider : () -> MutableLiveData<Boolean> = {
    MutableLiveData<Boolean>()
}
