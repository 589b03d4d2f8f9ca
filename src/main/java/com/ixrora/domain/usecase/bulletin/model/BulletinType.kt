/*
 * Pairs each bulletin kind with a numeric type and a string key.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class BulletinType(val type: Int, val key: String) {
    LIVE(1, "LIVE_GAME"),
    PREMATCH(2, "PRE_GAME");

    companion object
}
