package com.ixrora.analytics

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.livescore.base.model.EventDetailItemModel
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.widget.BannerCardItem

abstract class AnalyticEvents {

    object ClickEuro2024Banner : AnalyticEvents()

    data class ClickLiveStreamItem(val category: String, val item: LiveStreamItem.Event) : AnalyticEvents()

    data class ClickLiveScoreItem(val category: String, val item: EventDetailItemModel) : AnalyticEvents()

    data class ClickDepositPage(val source: String) : AnalyticEvents()

    data class ClickHomePageBanner(
        val bannerCardItem: BannerCardItem
    ) : AnalyticEvents()

    data class CustomProductImpression(
        val bannerCardItem: BannerCardItem
    ) : AnalyticEvents()

    abstract class BulletinEvents : AnalyticEvents() {
        data class ClickBulletinEventItem(
            val eventId: Long,
            val category: String,
            val eventInfo: EventResponse
        ) : AnalyticEvents()

        data class ClickBulletinSportType(val sportGroupName: String) : AnalyticEvents()
        data class ClickLiveBulletinSportType(val sportGroupName: String) : AnalyticEvents()
    }

    abstract class PoolsEvents : AnalyticEvents() {
        data class ViewPoolsBulletin(val poolsEvents: List<PoolsEvent>) : AnalyticEvents()
        data class ClickSelbeToPlay(
            val value: Double,
            val multiplier: Int,
            val poolsEvents: List<PoolsEvent>
        ) : AnalyticEvents()
        data class PurchasePoolsBet(
            val couponId: String,
            val value: Double,
            val multiplier: Int,
            val poolsEvents: List<PoolsEvent>
        ) : AnalyticEvents()
    }

    data class ClickSearchOnMatchCard(val query: String) : AnalyticEvents()

    class ClickHomeBetPopular(val item: EventBoxItem) : AnalyticEvents() {
        val id = "homepage_populer"
        val name = "Home Page - Popüler"

        // Equality covers the fixed id and name as well as the item
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClickHomeBetPopular) return false
            if (id != other.id) return false
            if (name != other.name) return false
            if (item != other.item) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = result * 31 + name.hashCode()
            return result * 31 + item.hashCode()
        }

        override fun toString(): String = "ClickHomeBetPopular(id=$id, name=$name, item=$item)"
    }

    abstract class Predicta : AnalyticEvents() {
        class CloseWinningProbability(val source: String) : AnalyticEvents()
        object CloseWinningProbabilityDismiss : AnalyticEvents()
        class LoginClick : AnalyticEvents()
        class CloseLoginDismiss : AnalyticEvents()
        class ChangeBetSlipSetting(val enabled: Boolean) : AnalyticEvents()
    }
}
