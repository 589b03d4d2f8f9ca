/*
 * Lists the filter group kinds, each pairing a display type with its query text.
 */
package com.ixrora.domain.usecase.bulletin.model.response

enum class FilterGroupType(val type: String, val query: String) {
    LEAGUE("Lig", "Lig"),
    MBS("MBS", "MBS"),
    DATE("Tarih", "Tarih"),
    LIVE_STREAM("Canlı Yayınlar", "canliyayinlar"),
    WRITERS("Yazarlar", "Yazarlar")
}
