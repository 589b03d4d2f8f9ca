package com.ixrora.analytics

abstract class AnalyticEvents {

    // view events
    object ViewVerifyCodePage : AnalyticEvents()
    object ViewBottomNavigationBar : AnalyticEvents()
    object ViewHighlightsPage : AnalyticEvents()

    object ViewDynamicBetTrends : AnalyticEvents()
    object ViewFiltreTabs : AnalyticEvents()

    // click events
    object ClickVerifyCodePrimaryButton : AnalyticEvents()

    data class ClickSliderSelectMode(val sliderType: String) : AnalyticEvents()

    data class ClickForgetJustifiedGamblingPassword(val password: String) : AnalyticEvents()

    data class ClickHomeCategoryItem(val categoryId: Long, val categoryTitle: String, val categoryPosition: Int)
        : AnalyticEvents()

    data class ClickHighlightsPlayIcon(val highlightType: String) : AnalyticEvents()

    data class ClickGoalNotifier(val enabled: Boolean) : AnalyticEvents()

    data class ClickDynamicBetTrendsDetail(
        val eventId: String,
        val eventName: String,
        val marketId: String,
        val betTitle: String,
        val subBetTitle: String
    ) : AnalyticEvents()

    data class ClickHighlightsTab(val eventName: String, val tournamentName: String) : AnalyticEvents()

    data class ClickFiltreTab(val filtreName: String) : AnalyticEvents()
    data class ClickFiltreTabSort(val sortName: String) : AnalyticEvents()

    data class ClickBottomBarItem(val menuName: String) : AnalyticEvents()

    data class ViewHighlightsVideo(val duration: Int?) : AnalyticEvents()

    data class ClickSpaceCouponDetail(
        val couponRank: String,
        val activeTab: String,
        val betType: String,
        val couponID: String,
        val totalRealOdd: String,
        val totalWinAmount: String,
        val systemBet: Boolean,
        val systemOptions: String,
        val multipleCoupon: String,
        val tribuneBetUser: String,
        val tribuneUsername: String,
        val tribuneCommentCount: String,
        val tribuneLikeCount: String,
        val activeBetCount: String,
        val activeDateFilter: String
    ) : AnalyticEvents()

    data class ClickFollowOnSpaceCoupons(
        val couponRank: String,
        val activeTab: String,
        val betType: String,
        val couponID: String,
        val totalRealOdd: String,
        val totalWinAmount: String,
        val systemBet: Boolean,
        val systemOptions: String,
        val multipleCoupon: String,
        val tribuneBetUser: String,
        val tribuneUsername: String,
        val tribuneCommentCount: String,
        val tribuneLikeCount: String,
        val activeBetCount: String,
        val activeDateFilter: String
    ) : AnalyticEvents()

    data class ClickSeeActiveCoupons(
        val couponRank: String,
        val couponID: String,
        val activeTab: String,
        val betType: String,
        val totalRealOdd: String,
        val totalWinAmount: String,
        val systemBet: Boolean,
        val systemOptions: String,
        val multipleCoupon: String,
        val tribuneBetUser: String,
        val tribuneUsername: String,
        val tribuneCommentCount: String,
        val tribuneLikeCount: String,
        val activeBetCount: String,
        val activeDateFilter: String
    ) : AnalyticEvents()

    data class TribuneChangeProfilePicture(
        val pictureSource: String
    ) : AnalyticEvents()
}
