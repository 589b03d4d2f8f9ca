/*
 * An entry in the alert sheet's list, made from a key and a label, with a mutable selected flag
 * and fixed display values; equality and hashing compare every field.
 */
package com.ixrora.internal

import android.view.Gravity

class BottomSheetItem(val key: String, val label: String) {

    /**
     * Part of equals and hashCode, so toggling it changes an item's equality and hash, which
     * matters for items kept in hash sets or maps.
     */
    var selected: Boolean = false
    /**
     * These four always keep their initial values.
     */
    val locked: Boolean = false
    val position: Int = 0
    val gravity: Int = Gravity.CENTER
    val badge: Int? = null
    /**
     * Turned into text, an item shows just its label.
     */
    override fun toString(): String {
        return label
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BottomSheetItem) return false

        if (key != other.key) return false
        if (label != other.label) return false
        if (locked != other.locked) return false
        if (selected != other.selected) return false
        if (position != other.position) return false
        if (gravity != other.gravity) return false
        return badge == other.badge
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (if (locked) 1 else 0)
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + position
        result = 31 * result + gravity
        result = 31 * result + (badge?.hashCode() ?: 0)
        return result
    }
}
