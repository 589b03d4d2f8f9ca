/*
 * Lists market bet-type codes, where each constant's string equals its own name.
 */
package com.ixrora.domain.usecase.bulletin.model

enum class EventBetType(val type: String) {
    F("F"),
    S("S"),
    DC("DC"),
    FHDC("FHDC"),
    SH("SH"),
    H15("H15"),
    F15("F15"),
    UO("UO"),
    F35("F35"),
    H("H"),
    OE("OE"),
    GS("GS"),
    GO("GO"),
    SF("SF"),
    D("D"),
    SC1("SC1"),
    SCX("SCX"),
    SC2("SC2");

    companion object {
        /**
         * Scans every constant in declaration order and compares the strings exactly, so the match
         * is case-sensitive. An unknown code such as "XYZ" returns null.
         */
        fun fromType(type: String): EventBetType? {
            for (eventMarketType in EventBetType.values()) {
                if (eventMarketType.type == type) {
                    return eventMarketType
                }
            }
            return null
        }
    }
}
