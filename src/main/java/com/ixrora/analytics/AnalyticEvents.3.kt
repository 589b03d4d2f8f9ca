package com.ixrora.analytics

import com.ixrora.ui.jaldaRix.games.adapter.JaldaRixItem
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem

sealed class AnalyticEvents {
    //region Home
    data class HomeWidgetClick(
        val mainPageWidgetTitle: String,
        val occupationName: String?
    ) : AnalyticEvents()

    data class CouponShareClick(
        val shareSource: String,
        val couponId: String
    ) : AnalyticEvents()
    //endregion

    //region Yazarlar Sayfası
    sealed class WritersBet : AnalyticEvents() {
        data class ViewWriterList(
            val writers: List<WriterListItem.WriterInfo>,
            val category: String
        ) : AnalyticEvents()

        data class ClickWriterItem(
            val id: Int,
            val category: String,
            val writerName: String,
            val profession: String
        ) : AnalyticEvents()

        data class NotificationStatus(
            val writerName: String,
            val notificationStatus: Boolean
        ) : AnalyticEvents()

        data class ViewWriterDetailPage(
            val writerName: String,
            val notificationStatus: Boolean,
            val activeComment: Int,
            val commentCount: Int,
            val lastCommentStatusCount: Int,
            val id: Int,
            val profession: String,
            val category: String
        ) : AnalyticEvents()

        data class ClickWriterFilter(
            val selectedEditorFilter: List<String>
        ) : AnalyticEvents()

        data class ViewWriterPage(
            val selectedSportType: String,
            val selectedEditorFilter: List<String>
        ) : AnalyticEvents()
    }
    //endregion

    //region Tribun Profil Paylaşımları
    data class ShareMyTribuneProfile(val sharedApp: String?, val userName: String) : AnalyticEvents()
    data class ShareAnotherUserTribuneProfile(val sharedApp: String?, val userName: String) :
        AnalyticEvents()
    //endregion

    //region Şans Oyunları

    sealed class JaldaRix : AnalyticEvents() {
        data class ClickJaldaRixItem(
            val id: Int,
            val name: String,
            val category: String = "Şans Oyunları"
        ) : AnalyticEvents()

        data class PageTimer(val time: String, val game: String) : AnalyticEvents()

        data class ClickHeaderJaldaRix(val gameName: String) : AnalyticEvents()
        data class ClickHowToPlayJaldaRix(val gameName: String) : AnalyticEvents()
        data class ClickRelatedGameJaldaRix(val gameName: String, val clickedGameName: String) :
            AnalyticEvents()

        data class ViewJaldaRixPage(
            val games: List<JaldaRixItem.Game>,
            val category: String = "şans oyunları"
        ) : AnalyticEvents()

        object ViewRockPaperScissors : AnalyticEvents()

        object ViewJaldaRixLuckySix : AnalyticEvents()

        object ViewJaldaRixMayinTarlasi : AnalyticEvents()

        object ViewJaldaRixTombala : AnalyticEvents()

        object ViewJaldaRixZeplin : AnalyticEvents()

        object ViewJaldaRixKeno : AnalyticEvents()

        object ViewJaldaRixPenalty : AnalyticEvents()

        object ViewJaldaRixFastTombala : AnalyticEvents()

        object ViewJaldaRixPlinko : AnalyticEvents()

        object ViewJaldaRixDice : AnalyticEvents()

        object ViewCoinFlipGame: AnalyticEvents()
        
        object ViewNinjaGame : AnalyticEvents()
        
        object ViewTowerRushGame : AnalyticEvents()

        object ViewAtlantisGame : AnalyticEvents()
    }
    //endregion
}
