package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData

/**
 * 阴影参数改变事件
 */
internal val shadowChangeEffect: MutableLiveData<Boolean> by lazy { MutableLiveData() }
