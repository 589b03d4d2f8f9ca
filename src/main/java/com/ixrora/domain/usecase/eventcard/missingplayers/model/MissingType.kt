/*
 * The two reasons a player can be listed as missing: injury or suspension.
 */
package com.ixrora.domain.usecase.eventcard.missingplayers.model

enum class MissingType {
    INJURED, SUSPENDED
}
