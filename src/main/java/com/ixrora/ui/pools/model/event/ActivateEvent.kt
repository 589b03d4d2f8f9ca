/*
 * Immutable event that pairs an on/off flag with a PublishType. It has value equality over both
 * fields, so events built from the same values compare equal and hash alike.
 */
package com.ixrora.ui.pools.model.event

import com.ixrora.ui.pools.model.PublishType

class ActivateEvent(val activate: Boolean, val publishType: PublishType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivateEvent) return false

        if (activate != other.activate) return false
        if (publishType != other.publishType) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag becomes 1 or 0 before mixing. For example, true with POPULAR gives 31 +
        // POPULAR.hashCode().
        var result = if (activate) 1 else 0
        result = 31 * result + publishType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActivateEvent(activate=$activate, publishType=$publishType)"
    }
}
