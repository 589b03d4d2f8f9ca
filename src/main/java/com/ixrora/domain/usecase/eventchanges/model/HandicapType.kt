/*
 * Handicap kinds with their wire strings; NONE maps to an empty string.
 */
package com.ixrora.domain.usecase.eventchanges.model

enum class HandicapType(val value: String) {
    NONE(""), MS("MS"), IY("IY");

    companion object
}
