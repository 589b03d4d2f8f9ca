/*
 * Holds a list of Child items, an optional title and a type, named for Gson by SerializedName, and
 * unlike the response classes it does not extend BaseResponse.
 */
package com.ixrora.domain.usecase.cms.model

import com.google.gson.annotations.SerializedName

class Santra(
    @SerializedName("childs")
    private val childs: List<Child>,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("type")
    private val type: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Santra) return false

        // List equality compares elements pairwise in order, so the same children in another order
        // make the objects unequal.
        if (childs != other.childs) return false
        if (title != other.title) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = childs.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "Santra(childs=$childs, title=$title, type=$type)"
    }
}
