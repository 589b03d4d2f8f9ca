/*
 * Immutable event naming a PublishType, with an optional Column and an optional list of copied
 * OddItem entries. Equality, hashing and toString cover all three fields.
 */
package com.ixrora.ui.pools.model.event

import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PublishType
import com.ixrora.ui.pools.play.odds.model.OddItem

class PublishEvent(val publishType: PublishType, val column: Column? = null, val copiedOddItems: ArrayList<OddItem>? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublishEvent) return false

        if (publishType != other.publishType) return false
        if (column != other.column) return false
        // The lists are compared element by element through ArrayList equality, so separately
        // built lists with equal elements still match.
        if (copiedOddItems != other.copiedOddItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = publishType.hashCode()
        // A null column or list contributes 0, in line with equals treating two nulls as equal.
        result = 31 * result + (column?.hashCode() ?: 0)
        result = 31 * result + (copiedOddItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PublishEvent(publishType=$publishType, column=$column, copiedOddItems=$copiedOddItems)"
    }
}
