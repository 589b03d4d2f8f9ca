/*
 * Game providers; findProvider falls back to INTERNAL for unknown or empty input.
 */
package com.ixrora.domain.usecase.jaldaRix.model

enum class DigitalGameProvider {
    NSOFT,
    BETSOLUTIONS,
    D106,
    DIGI,
    INTERNAL
}
