package com.elrovio.studio.layer

/**
 * Adapts a Kotlin lambda to Runnable for APIs expecting java.lang.Runnable.
 */
internal class InvokeRunnable(private val action: () -> Unit) : Runnable {
    override fun run() {
        // Method tracing markers around the wrapped action
        com.renvozo.library.appcia.anr.AnrTracer.enter(38628)
        // Exceptions propagate, skipping the closing marker call.
        action.invoke()
        com.renvozo.library.appcia.anr.AnrTracer.exit(38628)
    }
}
