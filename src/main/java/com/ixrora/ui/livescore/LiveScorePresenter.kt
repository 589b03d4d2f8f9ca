/*
 * Drives a live score screen by keeping per-tab filter state in LiveScoreManager and republishing
 * it whenever the user changes tab, date or the live-only filter. attachView subscribes a
 * LiveScorePresenterConsumer built with 0 to the manager, and loadScores sends a 300 ms
 * main-thread timer tick to another one built with 1; both subscriptions go into
 * compositeDisposable. The header callback seeds one fresh state per tab on success; on failure it
 * blanks the screen and offers a retry dialog.
 */
package com.ixrora.ui.livescore

import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.livescore.GetLiveScoreHeader
import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.base.refresh.BaseRefreshPresenter
import com.ixrora.ui.livescore.mapper.HeaderMapper
import com.ixrora.ui.livescore.model.HeaderItem
import com.ixrora.ui.livescore.model.LiveScoreState
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LiveScorePresenter @Inject constructor(
    val liveScoreManager: LiveScoreManager,
    val getLiveScoreHeader: GetLiveScoreHeader,
    private val headerMapper: HeaderMapper,
    private val alertDialogFactory: AlertDialogFactory
    ) : BaseRefreshPresenter<LiveScoreContract.View>(), LiveScoreContract.Presenter {

  companion object {
    private const val DEFAULT_VALUE = 0
  }

  override fun attachView(view: BaseView) {
    super.attachView(view)
    compositeDisposable.add(liveScoreManager.subscribe(LiveScorePresenterConsumer(this, 0), null))
  }

  override fun detachView() {
    getLiveScoreHeader.clear()
    super.detachView()
  }

  override fun selectTab(tabItemType: TabItemType) {
    // Republishes the stored state with ALL and no equality check, so selecting the current tab
    // again still publishes.
    liveScoreManager.publishState(liveScoreManager.getState(tabItemType), StateChangeType.ALL)
  }

  override fun changeDate(tabItemType: TabItemType, date: Date) {
    val state = liveScoreManager.getState(tabItemType)
    // Publishes only on a real change, so picking the date already shown does nothing. The state
    // object is changed in place before publishing, so the manager's stored copy already holds the
    // new date.
    if (state.date != date) {
      state.date = date
      liveScoreManager.publishState(state, StateChangeType.DATE)
    }
  }

  override fun searchInTab(tabItemType: TabItemType, query: String) {
    liveScoreManager.setSearchQuery(tabItemType, query)
  }

  override fun setLiveMatchesOnly(tabItemType: TabItemType, liveMatchesOnly: Boolean) {
    val state = liveScoreManager.getState(tabItemType)
    // Same rule as changeDate: setting live-only to its current value publishes nothing.
    if (state.onlyLive != liveMatchesOnly) {
      state.onlyLive = liveMatchesOnly
      liveScoreManager.publishState(state, StateChangeType.ONLY_LIVE)
    }
  }

  override fun loadScores() {
      compositeDisposable.add(
          Observable.timer(300, TimeUnit.MILLISECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(LiveScorePresenterConsumer(this, 1))
      )
  }

  inner class LiveScoreHeaderSubscriber : ApiCallback<LiveScoreHeaderResponse> {
    override fun onError(e: ApiError) {
      val errorText = resourceRepository.getErrorMessage(e)

      val view = getView()
      if (view != null) {
        view.showEmptyStateMessage()
      }

      val view1 = getView()
      if (view1 != null) {
        view1.setToolbarEnabled(false)
      }

      // The retry lambda captures the view read before the dialog opened; if that was null,
      // tapping retry does nothing.
      alertDialogFactory.showWarningDialog(errorText) { view?.onRefreshRequested() }
    }

    override fun onSuccess(response: LiveScoreHeaderResponse) {

      val view = getView()
      if (view != null) {
        view.hideEmptyStateMessage()
      }

      val item: HeaderItem = headerMapper.transformHeader(response)

      val defaultDate = item.date
      val tabItems = item.tabs
      for (tabItem in tabItems) {
        // Every tab is reset on each successful load, with an empty search, filters off, the date
        // set to the header date and empty lists, replacing any earlier state for that tab.
        val viewState = LiveScoreState(
            tabItemType = tabItem.itemType,
            defaultDate = defaultDate,
            searchQuery = "",
            onlyLive = false,
            featuredOnly = false,
            date = defaultDate,
            availableCompetitions = ArrayList(),
            streamOnly = false,
            allEventGroups = ArrayList(),
            queriedEventGroups = ArrayList()
        )
        liveScoreManager.setState(viewState)
      }

      // The toolbar is enabled and tabs are shown only after every tab's state has been stored.
      val view1 = getView()
      if (view1 != null) {
        view1.setToolbarEnabled(true)
        view1.setCalendarDate(defaultDate, false)
        view1.setTabItems(tabItems)
      }
    }
  }

}
