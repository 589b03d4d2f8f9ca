/*
 * Lifecycle states of a mobile stream, matched from JSON by constant name.
 */
package com.ixrora.domain.usecase.livestream.model

enum class StreamStatus {
    NOT_STARTED,
    STARTED,
    FINISHED
}
