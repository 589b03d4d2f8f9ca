/*
 * Backs the leaderboard screen. On attach it subscribes the view to TribuneManager leaderboard
 * updates for the view's current type and logs a page view. Choosing a sort index stores that
 * index's label on TribuneManager and logs another page view with the label. The walkthrough is
 * shown only when the cached CMS config enables it and the stored preference, which
 * setWalkthroughShown sets, says it has not yet been shown.
 */
package com.ixrora.ui.tribune.leaderboard

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.data.cache.LocalStorage
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.factory.TribuneLeaderBoardSortingFactory
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.tribuneWebView.TribuneWebViewFragment
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class TribuneLeaderBoardPresenter @Inject constructor(val tribuneManager: TribuneManager,
                                                      val leaderBoardSortingFactory: TribuneLeaderBoardSortingFactory,
                                                      val cmsConfigDataRepository: CmsConfigDataRepository,
                                                      val localStorage: LocalStorage,
                                                      val navigationController: TribuneNavigationController,
                                                      val resourceRepository: ResourceRepository,
                                                      val analyticsManager : AnalyticsManager
                                                      ) : BaseAbstractPresenter<TribuneLeaderBoardContract.View>(), TribuneLeaderBoardContract.Presenter {

    override fun getSortFilterItems(leaderBoardType: TribuneLeaderBoardType): ArrayList<Any> {
        // Clears every item's selected flag before returning the factory's sortingItems; the
        // fragment passes the selected index to the dialog separately.
        leaderBoardSortingFactory.sortingItems.forEach { (it as Item).selected = false }
        return leaderBoardSortingFactory.sortingItems
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        this.view?.let {
            // The subscription is tied to the type shown at attach time. Its disposable joins
            // compositeDisposable, which detachView disposes.
            compositeDisposable.add(TribuneManager.subscribeLeaderBoard(tribuneManager, it.currentFeedType, MultiEventConsumer(it, 14)))
        }
        // orEmpty turns a null totalScoreLabel into an empty label.
        analyticsManager.trackEvent(AnalyticEvents.TribuneLeaderBoardPageViewed(tribuneManager.totalScoreLabel.orEmpty()))
    }

    override fun detachView() {
        compositeDisposable.dispose()
        super.detachView()
    }

    override fun setWalkthroughShown() {
        // Uses the same key that shouldShowWalkthrough reads, so after this call that method
        // returns false.
        localStorage.putPreference("walkthrough_tribune_leaderBoard_help_key", true)
    }

    override fun onSortFilterSelected(position: Int) {
        // position indexes leaderBoardFilterTypes and must be within its range. For example, index
        // 1 sets the label from the second filter type's string resource.
        val labelResId = leaderBoardSortingFactory.leaderBoardFilterTypes[position].resId
        tribuneManager.totalScoreLabel = resourceRepository.getString(labelResId)
        analyticsManager.trackEvent(AnalyticEvents.TribuneLeaderBoardPageViewed(tribuneManager.totalScoreLabel.orEmpty()))
    }

    override fun openLandingPage() {
        val url = resourceRepository.getStringByKey("tribun_leaderboard_landing_url")
        navigationController.navigationController.openFragment(TribuneWebViewFragment.newInstance(url, null), true)
    }

    override fun shouldShowWalkthrough(): Boolean {
        // A missing cached config counts as disabled through booleanOrFalse. For example, with the
        // flag true and the preference unset this returns true; once setWalkthroughShown runs, it
        // returns false.
        return cmsConfigDataRepository.cachedConfig?.tribunOnboardingLeaderboardHelp.booleanOrFalse() &&
                !localStorage.preferences.getBoolean("walkthrough_tribune_leaderBoard_help_key", false)
    }
}
