/*
 * Lists the screen and feature areas that analytics actions are grouped under, with each constant
 * carrying one display title string.
 */
package com.ixrora.analytics

/**
 * title is the only value per constant and can differ from the constant name, so code that needs
 * the shown label must read title, not name.
 */
enum class AnalyticsActionCategory(val title: String) {
  HOME("Anasayfa"),
  TAB_MAIN("Tab"),
  SANTRA("Santra"),
  COUPON("Kuponlarım"),
  TRIBUNE("Tribün"),
  TRIBUNE_SEARCH("Tribün Arama"),
  TRIBUNE_LEADERBOARD("Tribun Leaderboard"),
  SHARE("Paylaş"),
  THROWBACK_COUPON("Tarihte Bugün"),
  LIVE_STREAM("Canlı Yayın"),
  TRIBUNE_FOLLOWER("Tribün Takip"),
  TRIBUNE_FEED("Tribün Gönderi"),
  TRIBUNE_COUPON("Tribün Kupon"),
  TRIBUNE_PROFILE("Tribün Profil"),
  BETSLIP("Betslip"),
  BULLETIN("Bülten"),
  UV_BULLETIN("Uzun Vadeli Bülten"),
  BULLETIN_POPULAR("Popüler Bülten"),
  LIVE_BULLETIN("Canlı Bülten"),
  EVENT_CARD("Maç Kartı"),
  ONBOARDING("Onboard"),
  SIGNUP("Kayıt Ol"),
  OTP("OTP"),
  COUPON_DETAIL("Kupon Detay"),
  ALL_SPORTS("Tüm Sporlar")
}
