/*
 * Defines the MVP pair for the home screen. The View exposes rendering calls for titles, banners,
 * popular events, event sections, live odd changes and scores, verification prompts and session
 * state. The Presenter, typed through BasePresenter on this View, receives lifecycle signals, user
 * actions and list events from it.
 */
package com.ixrora.ui.home

import android.content.Intent
import com.ixrora.analytics.AddToCartPath
import com.ixrora.domain.interactor.bulletin.model.Change
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.home.model.UserVerifyType
import com.ixrora.widget.BannerCardItem
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

interface HomeContract {

    interface View: BaseView {
        fun showTitle(title: String)
        fun showPopularEvents(content: ArrayList<BannerCardItem>)
        fun showBanners(content: ArrayList<HomeCategoryItem>)
        fun showContent()
        /**
         * Sections arrive as a CopyOnWriteArrayList, so iterating them sees a snapshot and cannot
         * throw ConcurrentModificationException if the list is changed meanwhile.
         */
        fun showSections(title: String, content: CopyOnWriteArrayList<EventBoxItem>, isPre: Boolean)
        /**
         * Live changes and scores are keyed by event id, letting the view target only the matching
         * row.
         */
        fun showChanges(eventId: Long, change: List<Change>)
        fun showScore(eventId: Long, score: Score)
        fun showRetry()
        fun hideLoading()
        /**
         * Accepts a nullable Intent, matching createDeepLinkIntent, which may return null.
         */
        fun openIntent(intent: Intent?)
        fun showNoticeMessage(message: String?)
        fun showProgress()
        fun showVerifyStatus(verifyType: UserVerifyType)
        fun showEmptyState()
        fun showEventCount(endDate: Long)
        fun showVerifyDialog(verifyType: UserVerifyType)
        fun showTerms(termsResponse: TermsResponse)
        fun showSession(sessionManager: SessionManager)
    }

    interface Presenter: BasePresenter<View> {
        fun onVisibilityChanged(isVisible: Boolean)
        fun onRefresh()
        fun onLoadMore()
        fun onBannerSwiped()
        fun onHomeShown()
        fun onSessionExpired()
        fun onStart()
        fun onResume()
        fun onStop()
        fun onSettingsClicked()
        fun onAccountClicked()
        fun onRetryClicked()
        fun onCouponsRefresh()
        fun onSearchClicked()
        fun onNotificationsClicked()
        fun onCouponClicked()
        fun onPullToRefresh()
        fun onLoginClicked()
        fun onBetSlipClicked()
        fun onEventSelected(eventBoxItem: EventBoxItem, betSlipDeepLink: String)
        fun onBannerClicked()
        fun onTabSelected()
        fun onMoreEventsClicked()
        /**
         * Takes the same event, odd box and position that the list callbacks report, plus an
         * AddToCartPath telling which entry point added the selection.
         */
        fun onAddToCart(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem, position: Int, addToCartPath: AddToCartPath)
        fun onBetOddChanged(groupIndex: Int, currentGroupIndex: Int, eventId: Long, previousSelected: String?)
        fun onLiveScoreRequested()
        fun onFavoritesClicked()
        fun onLiveTabClicked()
        fun onSearchQueryChanged(query: String)
        fun onBadgeClicked(url: String?)
        fun onCategoriesLoaded(items: ArrayList<EventBoxItem>)
        fun onCategorySelected(badge: String, deepLink: String)
        /**
         * Unlike the other presenter calls, this one returns its result instead of acting: it
         * gives an Intent for the deep link or null, and leaves opening it to the caller.
         */
        fun createDeepLinkIntent(deepLink: String, finishAfter: Boolean): Intent?
        fun onDeepLinkClicked(deepLink: String)
        /**
         * Takes the same UserVerifyType that the View's showVerifyStatus and showVerifyDialog
         * receive.
         */
        fun onVerifyRequested(verifyType: UserVerifyType)
    }
}
