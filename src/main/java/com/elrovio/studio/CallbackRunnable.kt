/*
 * Wraps a no-argument lambda as a Runnable that just invokes it.
 */
package com.elrovio.studio

internal class CallbackRunnable(private val callback: () -> Unit) : Runnable {
    override fun run() = callback()
}
