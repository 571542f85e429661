package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData

/**
 * 取色确认颜色事件
 */
internal val pickConfirmColorEvent: MutableLiveData<Int> by lazy { MutableLiveData() }
