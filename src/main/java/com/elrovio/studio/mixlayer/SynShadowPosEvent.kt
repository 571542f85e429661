package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData

/**
 * 是否同步阴影位置
 */
internal val synShadowPosEvent: MutableLiveData<Boolean> by lazy { MutableLiveData() }
