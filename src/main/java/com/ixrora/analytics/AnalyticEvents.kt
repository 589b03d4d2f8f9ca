package com.ixrora.analytics

import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.ui.tribune.analytics.model.TribuneCouponInteractionAnalytics
import com.ixrora.ui.tribune.analytics.model.TribuneCouponShareAnalytics
import com.ixrora.ui.tribune.analytics.model.TribuneUIAnalytics

sealed class AnalyticEvents {
    data class RelatedEvent private constructor(val name: String?,
                            val eventId: Long?,
                            val home: String?,
                            val away: String?,
                            val league: String?,
                            val sportType: String?,
                            val eventType: String?,
                            val targetLeague: String?,
                            val targetHome: String?,
                            val targetAway: String?,
                            val targetSportType: String?,
                            val targetEventType: String?) : AnalyticEvents() {
        // The event name is fixed; it still takes part in equals, hashCode and toString.
        constructor(eventId: Long?,
                    home: String?,
                    away: String?,
                    league: String?,
                    sportType: String?,
                    eventType: String?,
                    targetLeague: String?,
                    targetHome: String?,
                    targetAway: String?,
                    targetSportType: String?,
                    targetEventType: String?) : this("Click Related Event", eventId, home, away, league, sportType,
            eventType, targetLeague, targetHome, targetAway, targetSportType, targetEventType)
    }

    data class TeamCard(val name: String, val team: String, val tab: String?) : AnalyticEvents()

    data class LeagueCard(val name: String, val league: String, val tab: String?) : AnalyticEvents()

    data class TribuneClickRebetParams(val tribuneUIAnalytics: TribuneUIAnalytics,
                                       val tribuneCouponInteractionAnalytics: TribuneCouponInteractionAnalytics) : AnalyticEvents()

    data class TribuneClickAddToCouponParams(val betCouponItem: BetCouponItem,
                                             val couponCost: Int,
                                             val tribuneUIAnalytics: TribuneUIAnalytics,
                                             val tribuneCouponInteractionAnalytics: TribuneCouponInteractionAnalytics) : AnalyticEvents()

    data class ClickMyBetsTabs(val clickedTabName: String?, val listedCouponCount: Int, val betType: String) : AnalyticEvents()

    data class CouponShareToTribune(val tribuneCouponShareAnalytics: TribuneCouponShareAnalytics) : AnalyticEvents()

    data class ClickOrderChangeOnEventList(val orderType: String) : AnalyticEvents()

    data class ViewEventList(val sportType: String, val commentFilters: List<String>, val streamFilter: List<String>, val orderType: String, val isRapidMarkets: Boolean,
                             val leagueFilterStatus: List<String>, val dateFilterStatus: List<String>,
                             val mbsFilterStatus: List<String>, val isFavorite: Boolean,  val screenName: String) : AnalyticEvents()

    data class SearchEventList(val searchWord: String) : AnalyticEvents()

    data class ViewSportotoMyBetsPage(val listedCouponCount: Int, val clickedPlace: String, val tabName: String) : AnalyticEvents()

    data class ViewSportotoPlayPage(val status: Boolean) : AnalyticEvents()
}
