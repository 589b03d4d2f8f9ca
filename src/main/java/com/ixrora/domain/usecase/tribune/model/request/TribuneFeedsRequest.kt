package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneFeedsRequest(

  @SerializedName("offset") private val offset: String? = null,       // Suanki sayfanin basladigi noktayi belirten offset

  @SerializedName("count") private val count: Int = 30,               // Bir sayfadaki akis(feed) sayisi

  @SerializedName("coupon") private val coupon: String = COUPON_ALL,  // Akisin uygun oldugu secilmis kupon durumu


  @SerializedName("category") private val category: String = CATEGORY_BOTH,     // Akisin uygun oldugu secilmis filtre kategorisi

  @SerializedName("filterCount") private val filterCount: Int = 0,

  @SerializedName("min") private val min: Int = 1,

  @SerializedName("max") private val max: Int = 500000,

  @SerializedName("eventId") private val eventId: Int? = null,

  /**
   * Oynanabilir(bettable) durumlar icin
   */
  @SerializedName("canBet") private val canBet: Boolean = true,

  /**
   * Sonuclanmis(resultToday) durumlar icin
   */
  @SerializedName("resultToday") private val isResultToday: Boolean = false,

  @SerializedName("longTerm") private val isLongTerm: Boolean = false,

  @SerializedName("sortField") private val sortField: String? = null,

  @SerializedName("sortOrder") private val sortOrder: String? = null,

  @SerializedName("userId") var userId: String? = null,                 // Kullanicinin akisini getirmek icin kullanici id si

  @SerializedName("pinned") private var pinned: Boolean? = null,

  @SerializedName("channel") private var channel: String? = null,

  @SerializedName("token") private var token: String? = null,

  @SerializedName("dateRange") private var dateRange: String? = null,

  @SerializedName("type") private var type: String? = null,

  @SerializedName("size") private val size: Int? = null,              // Uzay kuponlarinda bir sayfadaki akis sayisi

  @SerializedName("period") private val period: String? = null,       // Uzay kuponlarinin donemi (dun, son 7 gun, son 30 gun)

  @SerializedName("orderBy") private val orderBy: String? = null,     // Uzay kuponlarinin siralama alani (ODD, EARNING)

  @SerializedName("lastFeedId") private val lastFeedId: String? = null, // Sonraki sayfa icin son akisin id si

  @SerializedName("filterType") private val filterType: String? = null, // Akisin kupon filtresi (all, live, ...)

  @SerializedName("showCreatedFeeds") private val showCreatedFeeds: Boolean = true, // Aktif (sonuclanmamis) kuponlar mi, gecmisler mi

  @SerializedName("isOwnProfile") private val isOwnProfile: Boolean = false,

  @SerializedName("couponCreator") private val couponCreator: String? = null // Profil kuponlarinin donemi (WEEK, MONTH, FOUR_MONTH)
) {
  companion object {
    const val COUPON_ALL = "all"

    const val CATEGORY_BOTH = "both"

    fun createDefault(): TribuneFeedsRequest {
      return TribuneFeedsRequest()
    }
  }
}
