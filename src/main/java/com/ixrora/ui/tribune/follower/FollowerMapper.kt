package com.ixrora.ui.tribune.follower

class FollowerMapper {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowerMapper) return false
        return true
    }

    // followerMap is never set, so hashing it fails.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "FollowerMapper(followerMap=null)"
}
