/*
 * Enum of the screens or components an add-to-cart action can start from. Each constant carries
 * three labels: source, a Mixpanel label, and a Firebase label that falls back to the Mixpanel one
 * when omitted. isTribune groups the constants that belong to the Tribün area.
 */
package com.ixrora.analytics

/**
 * All three labels are var on singleton constants, so assigning one changes it for every user of
 * that constant app-wide. For example, MATCH_OFF_THE_DAY gets "Günün Maçı" in all three, while
 * SLIDER overrides firebaseSource with "Home Page - Banner".
 */
enum class AddToCartPath(
    var source: String,
    var mixpanelSource: String,
    var firebaseSource: String = mixpanelSource
) {
    MATCH_OFF_THE_DAY("Günün Maçı", "Günün Maçı"),
    SLIDER("Slider", "Slider", "Home Page - Banner"),
    POPULAR_HOME("Populer Anasayfa", "Populer Anasayfa", "Home Page - Popüler"),
    RECOMMENDED_POPULAR_HOME("Sana Özel Anasayfa", "Sana Özel Anasayfa", "Home Page - Popüler"),
    POPULAR_MOST_POPULAR_FOOTBALL("Populer Bulten - En Populer - Football", "Populer Bulten - En Populer - Football"),
    POPULAR_MOST_POPULAR_BASKETBALL("Populer Bulten - En Populer - Basketball", "Populer Bulten - En Populer - Basketball"),
    POPULAR_MOST_POPULAR_TENNIS("Populer Bulten - En Populer - Tennis", "Populer Bulten - En Populer - Tennis"),
    POPULAR_TREND_LIVE("Populer Live Bulten - Trend", "Populer Live Bulten - Trend"),
    POPULAR_TREND_PRE("Populer Pre Bulten - Trend", "Populer Pre Bulten - Trend"),
    POPULAR_RECOMMENDED_LIVE("Populer Live Bulten - Sana Ozel", "Populer Live Bulten - Sana Ozel"),
    POPULAR_RECOMMENDED_PRE("Populer Pre Bulten - Sana Ozel", "Populer Pre Bulten - Sana Ozel"),
    /**
     * With no third argument, TRIBUN's Firebase label becomes "Tribün Kupon", unlike
     * TRIBUN_COUPON, which sets "Tribün".
     */
    TRIBUN("Tribün", "Tribün Kupon"),
    TRIBUN_COUPON("Tribün Kupon", "Tribün Kupon", "Tribün"),
    TRIBUN_LEADERS("Tribün/Lider100", "Tribün Kupon", "Tribün"),
    TRIBUN_POPULAR("Tribün/En Çok Takip Edilenler", "Tribün Kupon", "Tribün"),
    TRIBUN_FOLLOWING("Tribün/Takip Ettiklerim", "Tribün Kupon", "Tribün"),
    TRIBUN_ALL("Tribün/Tüm Üyeler", "Tribün Kupon", "Tribün"),
    TRIBUN_WON("Tribün/Kazananlar", "Tribün Kupon", "Tribün"),
    TRIBUN_PROFILE("Tribün/Profil", "Tribün Kupon", "Tribün"),
    TRIBUN_SEARCH("Tribün/Kupon Arama", "Tribün Kupon", "Tribün"),
    TRIBUN_COUPON_DETAIL("Tribün/Kupon Detay", "Tribün Kupon", "tribün"),
    EVENT_CARD_TRIBUNE("Maç Kartı/Tribün", "Maç Kartı/Tribün", "Maç Kartı"),
    MY_COUPONS("Kuponlarım", "Kuponlarım"),
    COUPON_DETAIL("Kupon Detay", "Kupon Detay"),
    /**
     * The labels differ here: source is "İstatistik", but both analytics labels report
     * "Karşılaştırma".
     */
    STATISTICS("İstatistik", "Karşılaştırma"),
    ODDS("Oranlar", "Oranlar", "Maç Detay"),
    MINI_TRIBUN("Mini Tribün", "Tribün Kupon"),
    SMART_FACTS("Akıllı Analiz", "Akıllı Analiz"),
    BULLETIN("Bülten", "Bülten"),
    POPULAR_BULLETIN("Populer Bulten", "Populer Bulten"),
    POPULAR_RECOMMENDED_BULLETIN("Sana Ozel Bulten", "Sana Ozel Bulten"),
    LIVE_BULLETIN("Canlı Bülten", "Canlı Bülten"),
    UV_BULLETIN("Uzun Vadeli Bülten", "Uzun Vadeli Bülten"),
    WRITER("Yazar Yorumları", "Yazar Yorumları"),
    FLASHSCORE("Flashscore", "Flashscore"),
    BET_WRITER("Yazar Sayfası Yorumları", "Yazar Sayfası Yorumları"),
    /**
     * Both analytics tools see this path as "Cart", not "Betslip".
     */
    BETSLIP("Betslip", "Cart", "Cart"),
    POPULAR_MATCH_CARD("Populer Match Card", "Populer Match Card", "Maç Detay"),
    RECOMMENDED_MATCH_CARD("Sana Ozel Match Card", "Sana Ozel Match Card"),
    RECOMMENDED_COUPON_FROM_WRITERS("Suggest - Prof Bahista", "Suggest - Prof Bahista", "Suggest - Prof Bahista"),
    /**
     * source repeats the constant's name, while both analytics labels are "Suggest - Success
     * Pop-up".
     */
    RECOMMENDED_COUPON("RECOMMENDED_COUPON", "Suggest - Success Pop-up", "Suggest - Success Pop-up");

    /**
     * Returns true for exactly the twelve listed constants, including EVENT_CARD_TRIBUNE and
     * MINI_TRIBUN; any constant added later counts as false until it is listed here.
     */
    fun isTribune(): Boolean {
        return when (this) {
            TRIBUN, TRIBUN_COUPON, TRIBUN_LEADERS, TRIBUN_POPULAR, TRIBUN_FOLLOWING, TRIBUN_ALL, TRIBUN_WON, TRIBUN_PROFILE, TRIBUN_SEARCH, TRIBUN_COUPON_DETAIL, EVENT_CARD_TRIBUNE, MINI_TRIBUN -> true
            else -> false
        }
    }
}
