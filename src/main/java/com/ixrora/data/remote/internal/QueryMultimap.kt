/*
 * Flattens a map of lists into one key/value entry per non-null element whenever entries is read;
 * null keys or values make that read throw.
 */
package com.ixrora.data.remote.internal

import java.util.AbstractMap
import java.util.HashSet

/**
 * Query map whose [List] values are expanded into one entry per non-null element.
 */
class QueryMultimap(m: Map<String, List<String>>) : HashMap<String, Any?>(m) {

    /**
     * A null value never matches, so removal returns false without searching.
     */
    override fun remove(key: String, value: Any?): Boolean {
        if (value == null) {
            return false
        }
        return super.remove(key, value)
    }

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() {
            val set = super.entries
            // A fresh set is built on each read, so editing it leaves the map unchanged; equal
            // elements under one key collapse into one entry.
            val newSet = HashSet<MutableMap.MutableEntry<String, Any?>>()
            for (entry in set) {
                val key = entry.key
                val value = entry.value
                if (key == null) {
                    throw IllegalArgumentException("Query map contained null key.")
                }
                if (value == null) {
                    throw IllegalArgumentException("Query map contained null value for key '$key'.")
                }
                // For id=[1, null, 2] this adds (id,1) and (id,2); any non-list value becomes one
                // entry.
                if (value is List<*>) {
                    for (o in value) {
                        if (o != null) {
                            newSet.add(AbstractMap.SimpleEntry<String, Any?>(key, o))
                        }
                    }
                } else {
                    newSet.add(AbstractMap.SimpleEntry<String, Any?>(key, value))
                }
            }
            return newSet
        }
}
