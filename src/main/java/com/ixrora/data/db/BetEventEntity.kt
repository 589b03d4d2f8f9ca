/*
 * Declares a Room entity with no fields. All instances compare equal, all hash to 0, and all print
 * the same fixed text of zeroed event fields.
 */
package com.ixrora.data.db

import androidx.room.Entity

@Entity
class BetEventEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is BetEventEntity
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "BetEventEntity(eventId=0, eventColumnId=0, marketId=0, outComeNo=0, isBanker=false)"
    }
}
