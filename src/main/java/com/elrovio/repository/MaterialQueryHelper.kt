package com.elrovio.repository

/**
 * Holds the queries a material repository gets before its data is loaded and runs them once it is
 * (notifyDataReady); a query after that runs at once.
 */
class MaterialQueryHelper {

    private val pending = ArrayList<Runnable>()

    private var ready = false

    fun enqueue(query: Runnable) {
        synchronized(this) {
            if (!ready) {
                pending.add(query)
                return
            }
        }
        query.run()
    }

    fun notifyDataReady() {
        val queries = synchronized(this) {
            ready = true
            ArrayList(pending).also { pending.clear() }
        }
        queries.forEach { it.run() }
    }
}
