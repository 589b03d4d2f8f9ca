/*
 * Lists the kinds of event-card tab, each with a type string and one or more deeplink slugs, and
 * maps an incoming string back to a tab through fromTypeOrDeeplink.
 */
package com.ixrora.ui.eventcard.model

import java.io.Serializable

/**
 * deeplink is a vararg so an entry can accept several slugs; WRITER, LINE_UP, POSITION_MATRIX and
 * TRIBUNE_COUPONS each list two.
 */
enum class EventCardTabType(val type: String, vararg val deeplink: String) : Serializable {
    ODDS("ODDS", "oranlar"),
    STANDINGS("STANDINGS", "puan-durumu"),
    WRITER("WRITER","yazarlar","yazar-yorumlari"),
    SMARTFACTS("SMARTFACTS","akilli-analiz"),
    H2H("H2H","karsilastirma"),
    MISSINGS("MISSINGS", "sakat-cezali"),
    STATISTICS("STATISTICS","istatistikler"),
    STREAKS("STREAKS","seriler"),
    REFEREE_STATS("REFEREE_STATS","hakem-istatistikleri"),
    BAS_FORM("BAS_FORM","form"),
    MATCH_INFO("MATCH_INFO","mac-bilgisi"),
    LINE_UP("LINE_UP","kadrolar","kadro"),
    POSITION_MATRIX("POSITION_MATRIX","puan-durumu-matrisi","puan-matrisi"),
    BAS_MARKET_STATS("BAS_MARKET_STATS", "bahis-istatistikleri"),
    BAS_UNDER_OVER_ANALYSIS("BAS_UNDER_OVER_ANALYSIS", "alt-ust-istatistikleri"),
    DETAIL("DETAIL", "detay"),

    TRIBUNE("TRIBUNE", "mac-karti-tribun"),
    TRIBUNE_COUPONS("TRIBUNE_COUPONS", "kuponlar", "mac-karti-tribun-kupon"),
    HIGHLIGHTS("HIGHLIGHTS", "onemli-anlar"),
    LIVE_STATISTICS("LIVE_STATISTICS", "canli-istatistikler"),

    /**
     * Here type differs from the constant name, so a lookup must pass
     * "PARENT_HOME_TEAM_STATISTICS" or the slug, not "HOME".
     */
    HOME("PARENT_HOME_TEAM_STATISTICS", "ev-sahibi"),
    AWAY("PARENT_AWAY_TEAM_STATISTICS", "deplasman");

    companion object {
        fun fromTypeOrDeeplink(typeOrDeeplink: String?): EventCardTabType {
            // Entries are checked in declaration order, trying each type before its slugs, so the
            // first entry matching either wins; for example "kadro" reaches LINE_UP through its
            // second slug.
            for (item in values()) {
                if (typeOrDeeplink == item.type) {
                    return item
                } else if (typeOrDeeplink != null && item.deeplink.contains(typeOrDeeplink)) {
                    return item
                }
            }

            // Null or unmatched input falls back to ODDS instead of failing.
            return ODDS
        }
    }
}
