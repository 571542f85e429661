/*
 * Runs the callback only when the check reports true; false is ignored.
 */
package com.elrovio.studio

internal class ToProCallback( private val callback: () -> Unit) : ((Boolean) -> Unit) {
    override fun invoke(isSubscribe: Boolean) {
        if (isSubscribe) {
            callback()
        }
    }
}
