/*
 * Holds one bulletin as Gson maps it from JSON: id, name, image, version, tab list, default tab
 * index, available tab headers, last update time and counters. equals, hashCode and toString are
 * written by hand over all eleven constructor properties. Two responses are therefore equal only
 * when every field matches, and the nested tab and header lists are compared through their own
 * equals.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names: id becomes bulletinType, bultenVersion becomes
 * version, tabs becomes sportGroups and lastUpdateTime becomes timestamp.
 */
class SportGroupsResponse(
    @SerializedName("id")
    val bulletinType: Int,

    @SerializedName("name")
    val name: String?,

    @SerializedName("imageUrl") val imageUrl: String?,

    @SerializedName("bultenVersion") private val version: Long,

    @SerializedName("tabs") private val sportGroups: ArrayList<SportGroupResponse>?,

    @SerializedName("defaultTabIndex") private val defaultTabIndex: Int,

    @SerializedName("availableTabs")
    var availableTabs: List<SportGroupHeader>,

    @SerializedName("lastUpdateTime")
    private val timestamp: Long?,

    @SerializedName("updateCount")
    private val updateCount: Int,

    @SerializedName("eventCount")
    private val eventCount: Int,

    @SerializedName("count")
    val count: Int) : com.ixrora.domain.remote.BaseResponse() {

    /**
     * A changed updateCount or timestamp alone makes two otherwise identical bulletins unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportGroupsResponse) return false

        if (bulletinType != other.bulletinType) return false
        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (version != other.version) return false
        if (sportGroups != other.sportGroups) return false
        if (defaultTabIndex != other.defaultTabIndex) return false
        if (availableTabs != other.availableTabs) return false
        if (timestamp != other.timestamp) return false
        if (updateCount != other.updateCount) return false
        if (eventCount != other.eventCount) return false

        return count == other.count
    }

    /**
     * Combines the fields in the same order as equals, using factor 31; a null name, imageUrl, tab
     * list or timestamp counts as 0, and version uses Long.hashCode, which folds its high and low
     * 32 bits together.
     */
    override fun hashCode(): Int {
        var result = bulletinType
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + (sportGroups?.hashCode() ?: 0)
        result = 31 * result + (defaultTabIndex)
        result = 31 * result + availableTabs.hashCode()
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + updateCount
        result = 31 * result + eventCount
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "SportGroupsResponse(bulletinType=$bulletinType, name=$name, imageUrl=$imageUrl, version=$version, sportGroups=$sportGroups, defaultTabIndex=$defaultTabIndex, availableTabs=$availableTabs, timestamp=$timestamp, updateCount=$updateCount, eventCount=$eventCount, count=$count)"
    }
}
