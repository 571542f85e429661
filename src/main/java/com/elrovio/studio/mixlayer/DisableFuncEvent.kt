package com.elrovio.studio.mixlayer

import androidx.lifecycle.MutableLiveData

/**
 * 是否禁止使用某些功能
 */
internal val disableFuncEvent: MutableLiveData<Boolean> by lazy { MutableLiveData() }
