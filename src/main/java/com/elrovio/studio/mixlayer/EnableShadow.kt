package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData

/**
 * 是否开启阴影
 */
internal val enableShadow: MutableLiveData<Boolean> by lazy { MutableLiveData() }
