package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData

/**
 * 气泡位置
 */
internal val bubblePosEvent: MutableLiveData<FloatArray> by lazy { MutableLiveData() }
