/*
 * Describes one bulletin entry: its type, name, icon URL and event count. Equality and hash cover
 * all four fields. Since `eventCount` is a `var`, changing it changes both equality and the hash
 * code.
 */
package com.ixrora.domain.usecase.bulletin.model

class BulletinItem(val bulletinType: BulletinType, val bulletinName: String?, val bulletinIconUrl: String?, var eventCount: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletinItem) return false
        val that = other
        // Compares the enum constants by identity-backed equality.
        if (if (bulletinType != that.bulletinType) true else false) return false
        if (if (bulletinName != that.bulletinName) true else false) return false
        if (if (bulletinIconUrl != that.bulletinIconUrl) true else false) return false
        return eventCount == that.eventCount
    }

    override fun hashCode(): Int {
        var result = bulletinType.hashCode()
        // Uses the 31-multiplier scheme, where a null name or icon contributes 0.
        result = 31 * result + (bulletinName?.hashCode() ?: 0)
        result = 31 * result + (bulletinIconUrl?.hashCode() ?: 0)
        result = 31 * result + eventCount
        return result
    }

    override fun toString(): String {
        return "BulletinItem(bulletinType=$bulletinType, bulletinName=$bulletinName, bulletinIconUrl=$bulletinIconUrl, eventCount=$eventCount)"
    }


}
