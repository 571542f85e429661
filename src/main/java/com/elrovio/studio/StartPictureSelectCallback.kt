/*
 * A no-argument callback whose invoke does nothing.
 */
package com.elrovio.studio

/**
 * 启动图片选择时的回调，不做任何处理
 */
internal object StartPictureSelectCallback : () -> Unit {

    override fun invoke() {

    }
}
