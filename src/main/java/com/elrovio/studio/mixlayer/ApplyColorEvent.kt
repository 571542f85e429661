package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData
import com.elrovio.studio.bean.ImageLayerInfo

/**
 * 应用到全部的颜色
 */
internal val applyColorEvent: MutableLiveData<Pair<ImageLayerInfo, Int>> by lazy { MutableLiveData() }
