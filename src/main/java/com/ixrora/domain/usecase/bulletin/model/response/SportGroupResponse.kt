/*
 * Holds one sport group as Gson reads it from JSON, with each field bound to its JSON key through
 * SerializedName. It also gives the group value-based equality, hashing and a text form. All
 * fields are private, so the shown code reads them only inside equals, hashCode and toString.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.google.gson.annotations.SerializedName
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Gson can create instances without calling this constructor, and then the false defaults given
 * here are not applied.
 */
class SportGroupResponse(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name: String,

    @SerializedName("type")
    private val type: Int,

    @SerializedName("isDefault")
    private val isDefault: Boolean = false,
    
    @SerializedName("isAntepost")
    private val isAntepost: Boolean = false,

    @SerializedName("isExtraHandicapEnabled")
    private val isExtraHandicapEnabled: Boolean = false,

    @SerializedName("eventGroups")
    private var eventGroups: CopyOnWriteArrayList<EventGroupResponse>?,

    @SerializedName("marketGroupTabs")
    private val marketGroups: ArrayList<MarketGroup>?,

    @SerializedName("imageUrl")
    private val imageUrl: String?,

    @SerializedName("onComingEventGroups")
    private val onComingEventGroups: CopyOnWriteArrayList<EventGroupResponse>?,

    @SerializedName("availableTabs")
    private var availableTabs: List<SportGroupHeader>
) {
    init {
        ArrayList<Any>()
    }

    /**
     * Two responses are equal only when every field matches. List fields compare element by
     * element through List.equals, and two null lists count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SportGroupResponse) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (isDefault != other.isDefault) return false
        if (isAntepost != other.isAntepost) return false
        if (isExtraHandicapEnabled != other.isExtraHandicapEnabled) return false
        if (eventGroups != other.eventGroups) return false
        if (marketGroups != other.marketGroups) return false
        if (imageUrl != other.imageUrl) return false
        if (onComingEventGroups != other.onComingEventGroups) return false
        if (availableTabs != other.availableTabs) return false

        return true
    }

    /**
     * Folds the fields in the same order that equals checks them, so equal objects get equal
     * hashes. Booleans add 1 or 0, a null list or imageUrl adds 0, and Int overflow wraps.
     */
    override fun hashCode(): Int {
        var result = id
        // For example, id 2 gives 31 * 2 + name.hashCode(), which is 62 plus the name's hash.
        result = 31 * result + name.hashCode()
        result = 31 * result + type
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + (if (isAntepost) 1 else 0)
        result = 31 * result + (if (isExtraHandicapEnabled) 1 else 0)
        result = 31 * result + (eventGroups?.hashCode() ?: 0)
        result = 31 * result + (marketGroups?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (onComingEventGroups?.hashCode() ?: 0)
        result = 31 * result + availableTabs.hashCode()
        return result
    }

    /**
     * Nested lists print through their own toString, so the text grows with the number of groups
     * and tabs.
     */
    override fun toString(): String {
        return "SportGroupResponse(id=$id, name=$name, type=$type, isDefault=$isDefault, isAntepost=$isAntepost, isExtraHandicapEnabled=$isExtraHandicapEnabled, eventGroups=$eventGroups, marketGroups=$marketGroups, imageUrl=$imageUrl, onComingEventGroups=$onComingEventGroups, availableTabs=$availableTabs)"
    }
}
