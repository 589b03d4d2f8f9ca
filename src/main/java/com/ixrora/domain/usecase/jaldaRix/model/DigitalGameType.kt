/*
 * Catalogue of digital games, each tying an app-side game type and a deeplink slug to a backend
 * game type and a provider. Both lookups scan the entries in declaration order and compare the
 * input only with gameType or deeplink, never with backendGameType, so "BINGO" finds nothing.
 * Matching is exact and case-sensitive.
 */
package com.ixrora.domain.usecase.jaldaRix.model

enum class DigitalGameType(
    val gameType: String,
    val deeplink: String,
    val backendGameType: String,
    val provider: DigitalGameProvider
) {
    /**
     * The backendGameType "BINGO" is the default game type that the bingo next-game use case
     * sends.
     */
    TOMBALA(
        "tombala",
        "super-tombala",
        "BINGO",
        DigitalGameProvider.BETSOLUTIONS
    ),
    ZEPLIN(
        "zeplin",
        "zeplin",
        "ZEPPELIN",
        DigitalGameProvider.BETSOLUTIONS
    ),
    MAYIN_TARLASI(
        "mine",
        "mayin-tarlasi",
        "MINEFIELD",
        DigitalGameProvider.BETSOLUTIONS
    ),
    PLINKO(
        "plinko",
        "plinko",
        "PLINKO",
        DigitalGameProvider.BETSOLUTIONS
    ),
    SCRATCH(
        "scratch",
        "sans-karti",
        "SCRATCH",
        DigitalGameProvider.INTERNAL
    ),
    RAFFLE(
        "raffle",
        "esya-piyangosu",
        "RAFFLE",
        DigitalGameProvider.INTERNAL
    ),
    DICE(
        "dice",
        "asagi-yukari",
        "DICE",
        DigitalGameProvider.BETSOLUTIONS
    ),
    VIRTUAL_PENALTY(
        "vps",
        "super-penalti",
        "SUPER_PENALTY",
        DigitalGameProvider.NSOFT
    ),
    KENO(
        "keno",
        "super-onlu",
        "KENO",
        DigitalGameProvider.NSOFT
    ),
    /**
     * The backendGameType "FAST_BINGO" is the default game type that the fast bingo next-game use
     * case sends.
     */
    FAST_TOMBALA(
        "fastbingo",
        "hizli-tombala",
        "FAST_BINGO",
        DigitalGameProvider.BETSOLUTIONS
    ),
    LUCKY_SIX(
        "luckysix",
        "sansli-alti",
        "LUCKY_SIX",
        DigitalGameProvider.NSOFT
    ),
    SPIN_OF_FORTUNE(
        "spinoffortune",
        "super-carkifelek",
        "SPIN_OF_FORTUNE",
        DigitalGameProvider.D106
    ),
    ROCK_PAPER_SCISSORS(
        "rockpaperscissors",
        "super-tas-kagit-makas",
        "ROCK_PAPER_SCISSORS",
        DigitalGameProvider.D106
    ),
    NINJA(
        "ninjacrash",
        "cilgin-ninja",
        "GALAXSYS_NINJA_CRASH",
        DigitalGameProvider.DIGI
    ),
    COIN_FLIP(
        "coin_flip",
        "yazi-tura-at",
        "COIN_FLIP",
        DigitalGameProvider.DIGI
    ),
    ATLANTIS(
        "atlantis",
        "muhtesem-atlantis",
        "ATLANTIS",
        DigitalGameProvider.DIGI
    ),
    TOWER_RUSH(
        "tower_rush",
        "kazanc-kulesi",
        "TOWER_RUSH",
        DigitalGameProvider.DIGI
    );

    companion object {
        // Matches either the game type or the deeplink; empty string when nothing matches
        fun findGameType(gameTypeOrDeeplink: String?): String {
            // Null and empty input both return the empty string at once, without scanning.
            return if (gameTypeOrDeeplink.isNullOrEmpty()) {
                ""
            } else {
                // The first entry whose gameType or deeplink equals the input wins:
                // "super-tombala" matches TOMBALA's deeplink and returns "tombala", while
                // "tombala" returns itself.
                values()
                    .firstOrNull { listOf(it.gameType, it.deeplink).contains(gameTypeOrDeeplink) }
                    ?.gameType ?: ""
            }
        }

        // Matches either the game type or the deeplink; INTERNAL when nothing matches
        fun findProvider(gameTypeOrDeeplink: String?) : DigitalGameProvider {
            // Null or empty input gives INTERNAL, the same result as SCRATCH or RAFFLE, so this
            // value alone cannot tell an unknown game from an internal one.
            return if (gameTypeOrDeeplink.isNullOrEmpty()) {
                DigitalGameProvider.INTERNAL
            } else {
                // Same scan as findGameType: "zeplin" gives BETSOLUTIONS, "super-onlu" gives
                // NSOFT, and an unknown string falls back to INTERNAL.
                values()
                    .firstOrNull { listOf(it.gameType, it.deeplink).contains(gameTypeOrDeeplink) }
                    ?.provider ?: DigitalGameProvider.INTERNAL
            }
        }
    }
}
