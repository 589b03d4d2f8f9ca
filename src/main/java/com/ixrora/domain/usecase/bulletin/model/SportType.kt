/*
 * Maps sport codes and URL path segments to a fixed catalogue of sport entries, each carrying a
 * numeric type, a label style, a display title and up to two deeplink slugs. The companion lookups
 * scan the entries in declaration order and return the first match. They fall back to FOOTBALL for
 * null, empty or unknown input, so callers never receive null. Two separate predicates decide
 * whether a code or an entry is a long-term variant. Both list the same eleven entries by hand, so
 * both must be updated together when a long-term entry is added.
 */
package com.ixrora.domain.usecase.bulletin.model

import java.util.Locale

/**
 * The constructor parameters become each entry's properties. alternativeDeeplink defaults to an
 * empty slug and is a var, so reassigning it at runtime changes what fromDeeplink matches for
 * every caller in the process.
 */
enum class SportType(
    val type: Int,
    val labelType: EventLabelType,
    val title: String,
    val deeeplink: String,
    var alternativeDeeplink: String = ""
) {
    /**
     * Long-term variants add 1000 to the regular sport's code, e.g. TENNIS 5 pairs with
     * LONG_TERM_TENNIS 1005. They also carry a second slug in the uzun-vadeli form.
     */
    FOOTBALL(1, EventLabelType.DEFAULT, "Futbol", "futbol"),
    LONG_TERM_FOOTBALL(1001, EventLabelType.DEFAULT, "UV Futbol", "uv-futbol", "uzun-vadeli-futbol"),
    BASKETBALL(2, EventLabelType.DEFAULT, "Basketbol", "basketbol"),
    LONG_TERM_BASKETBALL(1002, EventLabelType.DEFAULT, "UV Basketbol", "uv-basketbol", "uzun-vadeli-basketbol"),
    TENNIS(5, EventLabelType.DEFAULT, "Tenis", "tenis"),
    LONG_TERM_TENNIS(1005, EventLabelType.DEFAULT, "UV Tenis", "uv-tenis", "uzun-vadeli-tenis"),
    HANDBALL(6, EventLabelType.DEFAULT, "Hentbol", "hentbol"),
    LONG_TERM_HANDBALL(1006, EventLabelType.DEFAULT, "UV Hentbol", "uv-hentbol", "uzun-vadeli-hentbol"),
    VOLLEYBALL(23, EventLabelType.DEFAULT, "Voleybol", "voleybol"),
    LONG_TERM_VOLLEYBALL(1023, EventLabelType.DEFAULT, "UV Voleybol", "uv-voleybol", "uzun-vadeli-voleybol"),
    SNOOCER(19, EventLabelType.DEFAULT, "Snooker", "snooker"),
    LONG_TERM_TABLE_TENNIS(1020, EventLabelType.DEFAULT, "UV Masa Tenisi", "uv-masa-tenisi", "uzun-vadeli-masa-tenisi"),
    TABLE_TENNIS(20, EventLabelType.DEFAULT, "Masa Tenisi", "masa-tenisi"),
    LONG_TERM_SNOOCER(1019, EventLabelType.DEFAULT, "UV Snooker", "uv-snooker", "uzun-vadeli-snooker"),
    MOTORSPORTS(11, EventLabelType.DEFAULT, "Motor Sporları", "motor-sporlari"),
    LONG_TERM_MOTORSPORTS(1011, EventLabelType.DEFAULT, "UV Motor Sporları", "uv-motor-sporlari", "uzun-vadeli-motor-sporlari"),
    /**
     * FAVORITES sits at 1000 but is not a long-term entry: it is the only entry labelled FAVORITE,
     * and neither long-term predicate accepts it.
     */
    FAVORITES(1000, EventLabelType.FAVORITE, "Favorilerim", "favorilerim"),
    ICE_HOCKEY(4, EventLabelType.DEFAULT, "Buz Hokeyi", "buz-hokeyi"),
    LONG_TERM_ICE_HOCKEY(1004, EventLabelType.DEFAULT, "UV Buz Hokeyi", "uv-buz-hokeyi", "uzun-vadeli-buz-hokeyi"),
    MMA(117, EventLabelType.DEFAULT, "MMA", "mma"),
    LONG_TERM_MMA(1117, EventLabelType.DEFAULT, "UV-MMA", "uv-mma", "uzun-vadeli-mma"),
    CS_GO(109, EventLabelType.DEFAULT, "CS: GO", "counter-strike-global-offensive"),
    LOL(110, EventLabelType.DEFAULT, "LoL", "league-of-legends"),
    DOTA_2(111, EventLabelType.DEFAULT, "Dota 2", "dota-2"),
    STAR_CRAFT_2(112, EventLabelType.DEFAULT, "StarCraft 2", "starcraft-2"),
    HEARTH_STONE(113, EventLabelType.DEFAULT, "Hearthstone", "hearthstone"),
    CALL_OF_DUTY(118, EventLabelType.DEFAULT, "Call of Duty", "call-of-duty"),
    OVER_WATCH(121, EventLabelType.DEFAULT, "Overwatch", "overwatch"),
    LIVE_ALL(9999, EventLabelType.DEFAULT, "Tümü", "tumu"),
    LONG_TERM_OLYMPICS(1030, EventLabelType.DEFAULT, "UV Olimpiyat", "uv_olympics", "uzun-vadeli-olympics"),
    DUELLO(998, EventLabelType.DEFAULT, "Düello", "duello"),
    /**
     * Most entries from here on have an empty deeplink, so fromDeeplink can reach them only
     * through their numeric type written as text, such as "9" for GOLF.
     */
    FLOORBALL(7, EventLabelType.DEFAULT, "Floorball", ""),
    GOLF(9, EventLabelType.DEFAULT, "Golf", ""),
    RAGBI(12, EventLabelType.DEFAULT, "Ragbi", ""),
    AUSTRALIA_FOOTBALL(13, EventLabelType.DEFAULT, "Avustralya Futbolu", ""),
    WINTER_SPORTS(14, EventLabelType.DEFAULT, "Kış Sporları", ""),
    BANDY(15, EventLabelType.DEFAULT, "Bandy", ""),
    AMERICAN_FOOTBALL(16, EventLabelType.DEFAULT, "Amerikan Futbolu", ""),
    BICYCLE(17, EventLabelType.DEFAULT, "Bisiklet", ""),
    DART(22, EventLabelType.DEFAULT, "Dart", ""),
    GRASS_HOKEY(24, EventLabelType.DEFAULT, "Çim hokeyi", ""),
    WATER_BALL(26, EventLabelType.DEFAULT, "Sutopu", ""),
    CURLING(28, EventLabelType.DEFAULT, "Körling", ""),
    FUTSAL(29, EventLabelType.DEFAULT, "Futsal", "futsal"),
    BADMINTON(31, EventLabelType.DEFAULT, "Badminton", ""),
    BEACH_VOLLEYBALL(34, EventLabelType.DEFAULT, "Plaj Voleybolu", ""),
    BEACH_FOOTBALL(60, EventLabelType.DEFAULT, "Plaj Futbolu", ""),
    BOKS(543, EventLabelType.DEFAULT, "Boks", ""),
    SWIMMING(544, EventLabelType.DEFAULT, "Yüzme", ""),
    CANOE(545, EventLabelType.DEFAULT, "Kano", ""),
    MODERN_PENTATHLON(546, EventLabelType.DEFAULT, "Modern Pentation", ""),
    ATHLETICS(561, EventLabelType.DEFAULT, "Atletizm", ""),
    WRESTLING(582, EventLabelType.DEFAULT, "Güreş", ""),
    JUDO(583, EventLabelType.DEFAULT, "Judo", ""),
    FENCING(601, EventLabelType.DEFAULT, "Eksrim", ""),
    GYMNASTICS(641, EventLabelType.DEFAULT, "Jimnastik", ""),
    SHOOTING(642, EventLabelType.DEFAULT, "Atıcılık", ""),
    SHOVEL(661, EventLabelType.DEFAULT, "Kürek", ""),
    TRIATHLON(662, EventLabelType.DEFAULT, "Triathlon", ""),
    WEIGHTLIFTING(663, EventLabelType.DEFAULT, "Halter", ""),
    ARCHERY(681, EventLabelType.DEFAULT, "Okçuluk", ""),
    SKI(43, EventLabelType.DEFAULT, "Kayak", ""),
    BIATHLON(44, EventLabelType.DEFAULT, "Biathlon", ""),
    SKI_RUNNING(46, EventLabelType.DEFAULT, "Kayaklı Koşu", ""),
    MIXED_SKI(47, EventLabelType.DEFAULT, "Karışık Kayak", ""),
    SKI_JUMPING(48, EventLabelType.DEFAULT, "Kayakla Atlama", ""),
    BOBSLEIGH(45, EventLabelType.DEFAULT, "Bobsleigh", ""),
    ICE_SKATING(102, EventLabelType.DEFAULT, "Buz Pateni", ""),
    FREESTYLE(103, EventLabelType.DEFAULT, "Freestyle", ""),
    SLED(51, EventLabelType.DEFAULT, "Kızak", ""),
    SPEED_SKATING(105, EventLabelType.DEFAULT, "Sürat Pateni", ""),
    SKELETON(104, EventLabelType.DEFAULT, "Skeleton", ""),
    SNOWBOARD(49, EventLabelType.DEFAULT, "Snowboard", ""),
    BOCCE(22, EventLabelType.DEFAULT, "Bocce", ""),
    SQUASH(37, EventLabelType.DEFAULT, "Squash", ""),
    CRICKET(21, EventLabelType.DEFAULT, "Kriket", ""),
    E_FOOTBALL(137, EventLabelType.DEFAULT, "E-Futbol", "e-futbol"),
    E_BASKETBALL(153, EventLabelType.DEFAULT, "E-Basketbol", "e-basketbol"),
    /**
     * OTHER takes Int.MAX_VALUE, which keeps its code clear of every numeric type listed above. It
     * is also the only entry with the OTHER label.
     */
    OTHER(Int.MAX_VALUE, EventLabelType.OTHER, "Diğer", "diger");

    companion object {
        /**
         * Checks a raw numeric code: 1005 gives true and 5 gives false, and a code with no entry
         * at all also gives false.
         */
        fun isLongTermType(sportType: Int): Boolean {
            return sportType == LONG_TERM_FOOTBALL.type
                    || sportType == LONG_TERM_BASKETBALL.type
                    || sportType == LONG_TERM_TENNIS.type
                    || sportType == LONG_TERM_HANDBALL.type
                    || sportType == LONG_TERM_SNOOCER.type
                    || sportType == LONG_TERM_MOTORSPORTS.type
                    || sportType == LONG_TERM_TABLE_TENNIS.type
                    || sportType == LONG_TERM_VOLLEYBALL.type
                    || sportType == LONG_TERM_MMA.type
                    || sportType == LONG_TERM_OLYMPICS.type
                    || sportType == LONG_TERM_ICE_HOCKEY.type
        }

        /**
         * Covers the same set as isLongTermType but matches on the entry itself, so callers
         * holding a SportType need not go through its code.
         */
        fun isLongTerm(sportType: SportType) : Boolean {
            return when (sportType) {
                LONG_TERM_FOOTBALL -> true
                LONG_TERM_BASKETBALL -> true
                LONG_TERM_TENNIS -> true
                LONG_TERM_HANDBALL -> true
                LONG_TERM_SNOOCER -> true
                LONG_TERM_MOTORSPORTS -> true
                LONG_TERM_TABLE_TENNIS -> true
                LONG_TERM_VOLLEYBALL -> true
                LONG_TERM_MMA -> true
                LONG_TERM_OLYMPICS -> true
                LONG_TERM_ICE_HOCKEY -> true
                else -> false
            }
        }

        /**
         * Scans values() linearly. A null or unmatched code, such as 1003, falls back to FOOTBALL
         * rather than failing.
         */
        fun fromType(type: Int?): SportType {
            if(type == null) {
                return FOOTBALL
            }
            // The first entry in declaration order whose type equals the code wins, so entry order
            // decides the result if codes ever coincide.
            for (value in values()) {
                if (type == value.type) {
                    return value
                }
            }

            return FOOTBALL
        }

        fun fromDeeplink(deeplink: String?): SportType {
            if(deeplink == null) {
                return FOOTBALL
            }
            if (deeplink.isEmpty()) {
                return FOOTBALL
            }
            // Matches the numeric type, the deeplink or the alternative deeplink
            val lowerCase = deeplink.toLowerCase(Locale.getDefault())
            // The input is lowercased with the device default locale, and the stored slugs are
            // lowercase. So "UV-Tenis" becomes "uv-tenis" and resolves to LONG_TERM_TENNIS, as
            // does "uzun-vadeli-tenis".
            for (value in values()) {
                // A numeric string is tried against each entry's type, so "23" yields VOLLEYBALL.
                // All three comparisons run for each entry before moving on, so an earlier entry
                // matching any of them wins over a later one.
                if (value.type.toString() == lowerCase || value.deeeplink == lowerCase || value.alternativeDeeplink == lowerCase) {
                    return value
                }
            }

            return FOOTBALL
        }
    }
}
