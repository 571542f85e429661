package com.elrovio.studio.mixlayer

import com.elrovio.beautyfilter.NoStickLiveData

/**
 * 取色状态事件
 */
internal val pickColorStateEvent by lazy { NoStickLiveData<Boolean>() }
