/*
 * Maps an integer stream code to a live stream kind.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class LiveStreamType(val type: Int) {
    NONE(0),
    IXRORA_TV(1),
    LIVE_TV(2),
    BOTH(3);

    companion object {
        /**
         * Any input other than 1, 2 or 3, including null and 0, falls to NONE; for example,
         * fromType(5) returns NONE.
         */
        fun fromType(integer: Int?): LiveStreamType {
            val type: LiveStreamType
            when (integer) {
                2 -> type = LIVE_TV
                1 -> type = IXRORA_TV
                3 -> type = BOTH
                else -> type = NONE
            }
            return type
        }
    }
}
