package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData

/**
 * 取色颜色改变事件
 */
internal val pickColorChangeEvent: MutableLiveData<Int> by lazy { MutableLiveData() }
