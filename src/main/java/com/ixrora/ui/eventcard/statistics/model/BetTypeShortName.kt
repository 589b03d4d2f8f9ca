/*
 * Maps each bet type constant to the short label string it carries.
 */
package com.ixrora.ui.eventcard.statistics.model

enum class BetTypeShortName(val type: String) {
    F("MS"),
    UO("A\u00dc"),
    GO("KG"),
    GS("TG"),
    S("\u0130Y")
}
