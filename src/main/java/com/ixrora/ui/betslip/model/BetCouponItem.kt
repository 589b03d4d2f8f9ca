/*
 * Holds the mutable state of a bet coupon: its events keyed by event id in insertion order, the
 * playable system items with their selection flags, and the amounts and counts sent to the server.
 * applySystemSelection rewrites the selection flags and selectedCount, while
 * expandSystemSelections, hasPartialSystem and isMinSystemSelected compare the selected system
 * counts with the number of events. expandSystemSelections can also mark the first system item
 * selected as a side effect, so reading selections may change them. The JSON getters each map
 * events in map order to one value per event, keeping their arrays aligned index by index.
 */
package com.ixrora.ui.betslip.model

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.betslip.system.SystemItem
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.DateUtil
import org.json.JSONArray
import timber.log.Timber

/**
 * Kupon
 *
 */
open class BetCouponItem @JvmOverloads constructor(
  /**
   * Benzersiz kupon id'si
   */
  var couponId: String? = String.emptyString(),

  /**
   * Sistem kuponu olabilmek için minimum iddaa koşma sayısı
   */
  var minSystemCount: Int = 0,

  /**
   * Toplam oran
   */
  var totalOdds: Double = 0.0,

  /**
   * Birim miktar
   */
  var unitAmount: Double = 1.0,

  /**
   * Kuponda oynanan sistem
   *
   * default value 20
   */
  var selectedCount: Int = 20,

  var defaultPlayCount: Int = 1,

  /**
   * Kuponda bahsin kaç katı ile çarpılıpda cevaplandırılacağı.
   */
  var multiplier: Int = 1,

  /**
   * Oynanabilir sistemlerin listesi.
   */
  var systemItems: List<SystemItem> = emptyList(),

  /**
   * Oynanabilir bahisler
   */
  val events: LinkedHashMap<Long, BetEventItem> = linkedMapOf()
) {

  /**
   * True ise kullanıcı sistem kuponu oynuyor demektir
   */
  var systemEnabled: Boolean = false

  /**
   * Kullanıcının kupon için notu.
   */
  var note: String? = null

  /*
   * Kupon mecrası
   */
  var source: String? = null

  /**
   * Bültenin adını tutar
   */
  var bulletinName: String? = null

  /**
   * Kupon channel"ını tutar.
   */
  var channel: String? = null

  /**
   * Liveonly bahis tipi kontrolü yapıldı mı ?
   */
  var liveOnly: Boolean = false

  /**
   * Kuponda hesaplattığımız free bet
   */
  var freeBet: Boolean? = false

  var tabName: String = ""

  var buttonName: String = ""

  var isSharedCoupon: Boolean? = false

  /**
   * Marks exactly the system items whose count is in sysNumbers, then updates selectedCount:
   * automatic with no partial system sets it to count, manual with a partial system sets it to 1,
   * and manual with no partial system only raises it to count. Example: manual, no partial system,
   * selectedCount 20 and count 3 leaves 20.
   */
  fun applySystemSelection(count: Int, sysNumbers: List<Int>, isAutomaticSystems: Boolean) {
    systemItems.forEach { sysItem ->
      sysItem.selected = sysItem.count in sysNumbers
    }
    // Taken before the first item may be forced on below, so that forced selection does not affect
    // the count rules.
    val isPartialSystem = hasPartialSystem()
    // This local shadows the property and counts selected systems other than the full system
    // covering every event.
    val selectedCount = systemItems.filter { it.selected }.filter { it.count != events.size }.size

    /**
     * Minimum sistem seçiliyken tam sistem dışında tek seçim varsa ilk sistem de seçilir.
     */
    if (isMinSystemSelected() && selectedCount == 1) {
      systemItems.firstOrNull()?.selected = true
    }

    if (isAutomaticSystems && isPartialSystem.not()) {
      this.selectedCount = count
    }
    if (isAutomaticSystems.not() && isPartialSystem) {
      this.selectedCount = 1
    }
    if (isAutomaticSystems.not() && isPartialSystem.not() && this.selectedCount < count) {
      this.selectedCount = count
    }
  }

  /**
   * Joins the expanded selections with ", ", so [2, 3] becomes "2, 3"; reading it may select the
   * first system item.
   */
  val joinSystemNumbers: String
    get() {
      val systemSelections = this.expandSystemSelections()
      return systemSelections
        .mapIndexed { index, value -> "$value${if (index < systemSelections.size - 1) ", " else ""}" }
        .joinToString("")
    }

  /**
   * A system is partial when it is selected and its count is below the total number of events,
   * enabled or not.
   */
  fun hasPartialSystem(): Boolean {
    val partialSystemCount = systemItems.filter { sysItem ->
      return@filter sysItem.selected && sysItem.count < events.size
    }
    Timber.i("System = $partialSystemCount")
    return partialSystemCount.isNotEmpty()
  }

  /**
   * seçili event sayısı
   */
  fun countSelectedEvents(): Int {
    // Counts only enabled events; this is the number the minimum-system checks compare against.
    return events.values.filter { it.enabled }.size
  }

  val eventLabelsJson: JSONArray
    get() {
      return events.map { it.value.note ?: "-" }
        .let(::JSONArray)
    }

  val eventIdsJson: JSONArray
    get() {
      return events.map { it.value.event.eventId }
        .toMutableList()
        .let(::JSONArray)
    }

  val matchNamesJson: JSONArray
    get() {
      return events.map { it.value.event.leagueName.orEmpty() }
        .toMutableList()
        .let(::JSONArray)
    }

  val oddCodesJson: JSONArray
    get() {
      return events.map { it.value.odds.firstOrNull()?.odd?.marketName.orEmpty() }
        .toMutableList()
        .let(::JSONArray)
    }

  val oddValuesJson: JSONArray
    get() {
      // Events without a first odd contribute zero, so the array keeps one entry per event.
      return events.map { it.value.odds.firstOrNull()?.odd?.value.orZero() }
        .toMutableList()
        .let(::JSONArray)
    }

  fun getOddNamesJson(): JSONArray {
    return events.map { it.value.odds.firstOrNull()?.odd?.name.orEmpty() }
      .toMutableList()
      .let(::JSONArray)
  }

  fun getEventCodesJson(): JSONArray {
    return events.map { it.value.label ?: "-" }
      .let(::JSONArray)
  }

  fun getSportTitlesJson(): JSONArray {
    return events.map { SportType.fromType(it.value.event.sportType).title }
      .toMutableList()
      .let(::JSONArray)
  }

  fun getEventTitlesJson(): JSONArray {
    return events.map { it.value.event.eventName }
      .let(::JSONArray)
  }

  fun getEventDatesJson(): JSONArray {
    return events.map { DateUtil.parseIsoDate(it.value.event.eventStartDate) }
      .toMutableList()
      .let(::JSONArray)
  }

  fun getEventStatusesJson(): JSONArray {
    // Marks events outside the prematch betting phase as "Canlı" and the rest as "İddaa".
    return events.map { if (it.value.event.isPrematchBettingPhase.not()) "Canlı" else "İddaa" }
      .toMutableList()
      .let(::JSONArray)
  }

  /**
   * When the only selected system equals the enabled-event count and differs from the total, the
   * first item is also selected. Example: 5 events with 3 enabled and only system 3 selected adds
   * the first item and returns both counts in list order.
   */
  fun expandSystemSelections(): ArrayList<Int> {
    val sysMinNumber = countSelectedEvents()
    val selectedCount = systemItems.filter { it.selected }.map { it.count }

    val isMinSystemSelected = selectedCount.size == 1 && selectedCount.first() == sysMinNumber
    if (isMinSystemSelected && selectedCount.first() != events.size) {
      systemItems.firstOrNull()?.selected = true
    }

    return systemItems
      .filter { systemItem -> systemItem.selected }
      .map { systemItem -> systemItem.count }
      .let(::ArrayList)
  }

  fun isMinSystemSelected(): Boolean {
    val sysMinNumber = countSelectedEvents()
    return systemItems.filter { it.selected }.map { it.count }.contains(sysMinNumber)
  }

  fun hasLiveEvent(): Boolean {
    return events.any { event -> event.value.event.isPrematchBettingPhase.not() }
  }

  /**
   * True when any selected system count differs from the total number of events; false when
   * nothing is selected.
   */
  fun hasPartialSelection(): Boolean {
    if (expandSystemSelections().isNotEmpty()) {
      return expandSystemSelections()
        .any { selectedCount -> selectedCount != events.size }
    }
    return false
  }
}
