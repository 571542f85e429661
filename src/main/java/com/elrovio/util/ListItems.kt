package com.elrovio.util

/**
 * The item at index, or null when the index is outside the list.
 */
fun <T> getItemOrNull(list: List<T>, index: Int): T? = list.getOrNull(index)

/**
 * Moves the item at from to index to; does nothing when either index is outside the list.
 */
fun <T> MutableList<T>.moveItem(from: Int, to: Int) {
    if (from !in indices || to !in indices || from == to) {
        return
    }
    add(to, removeAt(from))
}
