/*
 * Immutable event carrying a single Column, with value equality, hashing and a readable toString
 * over that one field.
 */
package com.ixrora.ui.pools.model.event

import com.ixrora.ui.pools.model.Column

class ColumnEvent(val column: Column) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnEvent) return false

        if (column != other.column) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the enum's hash so it matches equals, which compares only column.
        return column.hashCode()
    }

    override fun toString(): String {
        return "ColumnEvent(column=$column)"
    }
}
