/*
 * Maps a compact JSON object with keys k, n and c to a key, an optional name and a code; only name
 * can be read from outside, yet all three fields decide equality, hashing and the toString text.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NameDetail(

    @SerializedName("k")
    private val key: String,

    @SerializedName("n")
    val name: String?,

    @SerializedName("c")
    private val code: String

) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameDetail) return false

        if (key != other.key) return false
        if (name != other.name) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null name adds 0, so two details with null names still match when key and code match.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "NameDetail(key=$key, name=$name, code=$code)"
    }
}
