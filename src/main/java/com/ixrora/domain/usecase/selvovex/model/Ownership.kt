/*
 * Groups an owner, a coach and a steward, each a NameDetail read from the JSON keys o, c and s,
 * with equality and hashing built from all three in that order.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Ownership(

    @SerializedName("o")
    val owner: NameDetail,

    @SerializedName("c")
    val coach: NameDetail,

    @SerializedName("s")
    val steward: NameDetail

) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Ownership) return false

        if (owner != other.owner) return false
        if (coach != other.coach) return false
        if (steward != other.steward) return false

        return true
    }

    override fun hashCode(): Int {
        // With per-field hashes a, b and c the result is 31 * (31 * a + b) + c, wrapping silently
        // on Int overflow.
        var result = owner.hashCode()
        result = 31 * result + coach.hashCode()
        result = 31 * result + steward.hashCode()
        return result
    }

    override fun toString(): String {
        return "Ownership(owner=$owner, coach=$coach, steward=$steward)"
    }
}
