/*
 * Invokes the wrapped callback if one was given; with null it does nothing.
 */
package com.elrovio.studio

internal class PipelineCallback(private val callback: (() -> Unit)?) : (() -> Unit) {
    override fun invoke() {
        callback?.invoke()
    }
}
