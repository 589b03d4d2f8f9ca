/*
 * Names the two sides of an event, each paired with a path string.
 */
package com.ixrora.domain.usecase.eventcard.team.model

import java.io.Serializable

/**
 * Side
 *
 * @property path
 */
enum class Side(val path: String) : Serializable {
    HOME("ev-sahibi"),
    AWAY("deplasman");

    companion object
}
