/*
 * Wraps a nullable writer name that Gson reads from the JSON field "name". Two writers are equal
 * when their names match, including when both names are null.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.google.gson.annotations.SerializedName

class BulletinWriter(name: String?) {
    @SerializedName("name")
    private val name: String? = name
    fun getName(): String? {
        return name
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BulletinWriter) return false
        val that = other
        // If this name is null, the two are equal only when the other's name is also null.
        if (if (name != null) name != that.name else that.name != null) return false
        return true
    }

    override fun hashCode(): Int {
        // A null name hashes to 0.
        return name?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BulletinWriter(name=$name)"
    }
}
