/*
 * Routes RxJava emissions to many screens through one Consumer class. Each instance keeps a target
 * object and a branch number, and every emission is handled in accept. The branch picks how the
 * target and the value are cast and which view, presenter, adapter or manager call follows. The
 * creator must pair each branch with a target and value of the expected types. Work runs on the
 * thread that delivers the value, except where a branch hands it to a Handler.
 */
package com.ixrora.ui.livestream

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.interactor.score.model.ScoreSocketEvent
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import com.ixrora.domain.usecase.support.contactus.GetTicketCategories
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserStats
import com.ixrora.domain.usecase.user.response.UserInformationResponse
import com.ixrora.domain.usecase.winninglosing.GetWinningLosingEvents
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingRequest
import com.ixrora.domain.usecase.winninglosing.model.WinningStatus
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEvent
import com.ixrora.ui.livestream.eventlist.model.LiveStreamStateEventType
import com.ixrora.ui.livestream.tjk.BraneRexPresenter
import com.ixrora.ui.pools.PoolsFragment
import com.ixrora.ui.pools.coupons.CouponPresenter
import com.ixrora.ui.pools.coupons.model.ButtonType
import com.ixrora.ui.pools.model.PublishType
import com.ixrora.ui.pools.model.event.OddEvent
import com.ixrora.ui.pools.model.event.PublishEvent
import com.ixrora.ui.pools.play.PlayPresenter
import com.ixrora.ui.pools.play.odds.OddPresenter
import com.ixrora.ui.popular.PopularPresenter
import com.ixrora.ui.raffle.detail.RaffleDetailPresenter
import com.ixrora.ui.support.contactus.ContactUsPresenter
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.base.BaseTribuneFragment
import com.ixrora.ui.tribune.base.BaseTribunePresenter
import com.ixrora.ui.tribune.base.RefreshRunnable
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.follower.TribuneFollowerPresenter
import com.ixrora.ui.tribune.follower.adapter.TribuneFollowerAdapter
import com.ixrora.ui.tribune.follower.model.TribuneUserListView
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardContract
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.TribuneLeaderBoardPagePresenter
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.model.LeaderBoardGroupState
import com.ixrora.ui.tribune.model.ProfileFeedState
import com.ixrora.ui.tribune.model.UserBlockSubject
import com.ixrora.ui.tribune.profile.base.BaseTribuneProfileContract
import com.ixrora.ui.tribune.profile.user.UserProfilePresenter
import com.ixrora.ui.tribune.search.TribuneSearchFragment
import com.ixrora.ui.tribune.search.adapter.TribuneSearchPagerAdapter
import com.ixrora.ui.tribune.search.feed.TribuneSearchFeedFragment
import com.ixrora.ui.tribune.search.model.SearchType
import com.ixrora.ui.tribune.search.user.TribuneSearchUserFragment
import com.ixrora.ui.tribune.spacecoupons.TribuneSpaceCouponsPresenter
import com.ixrora.ui.user.profile.email.EmailUpdatePresenter
import com.ixrora.ui.user.profile.gift.GiftInfoPresenter
import com.ixrora.ui.user.profile.gsm.GsmUpdatePresenter
import com.ixrora.ui.user.profile.menu.ProfileMenuContract
import com.ixrora.ui.user.profile.tribune.TribuneUsernamePresenter
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.keyboard.SoftKeyboardState
import com.ixrora.widget.MultiplierKeyboard
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.Calendar
import java.util.TimeZone

/**
 * Both target and branch are fixed when the instance is created, so one instance always handles
 * its values the same way. Each branch needs its own instance.
 */
class MultiEventConsumer(val target: Any, val branch: Int) : Consumer<Any> {

    /**
     * The casts use unchecked `as`, so a target or value of the wrong type throws
     * ClassCastException and nothing else for that emission runs. Branches 0 through 23 are
     * listed; every other branch number goes to the final else.
     */
    override fun accept(value: Any) {
        when (branch) {
            0 -> {
                // Forwards the filter bar's search text to its callback
                val filterBar = target as LiveStreamFilterBar
                val searchText = value as String
                // With no filterToolbarCallback set, the safe call makes this emission do nothing.
                filterBar.filterToolbarCallback?.onSearchQuery(searchText)
            }
            1 -> {
                // Updates the stream state on stop or play events
                val presenter = target as BraneRexPresenter
                val event = value as LiveStreamStateEvent
                // Only STOP_STREAM and PLAY_STREAM change the view. The playing flag is read from
                // liveStreamManager rather than from the event, so the view shows the manager's
                // current state.
                when (event.liveStreamStateChangeType) {
                    LiveStreamStateEventType.STOP_STREAM,
                    LiveStreamStateEventType.PLAY_STREAM -> presenter.view?.setStreamPlaying(
                        presenter.liveStreamManager.playing
                    )
                    else -> {}
                }
            }
            2 -> {
                // Switches between the multiplier keyboard and the play box
                val fragment = target as PoolsFragment
                val state = value as SoftKeyboardState?
                if (state == SoftKeyboardState.SHOW) {
                    // On SHOW, the play box is hidden, the custom multiplier keyboard is shown and
                    // the multiplier text is reset. The return skips the hide path below.
                    ViewUtil.setVisibleOrGone(fragment.view?.findViewById<ConstraintLayout>(R.id.constrainLayoutPlayPoolsBox), false)
                    ViewUtil.setVisibleOrGone(fragment.view?.findViewById<MultiplierKeyboard>(R.id.multiplierKeyboard), true)
                    fragment.view?.findViewById<AppCompatEditText>(R.id.editTextMultiplier)?.setText(Utility.emptyString(String))
                    return
                }

                // Every state other than SHOW, including HIDE, restores the play box and hides the
                // multiplier keyboard.
                ViewUtil.setVisibleOrGone(fragment.view?.findViewById<MultiplierKeyboard>(R.id.multiplierKeyboard), false)
                ViewUtil.setVisibleOrGone(fragment.view?.findViewById<ConstraintLayout>(R.id.constrainLayoutPlayPoolsBox), true)
                // The presenter is told whether the multiplier field is empty. A missing view or
                // missing text counts as empty (true).
                fragment.presenter.onSlipSheetToggled(
                    fragment.view?.findViewById<AppCompatEditText>(R.id.editTextMultiplier)?.text?.isEmpty() ?: true
                )
                // Focus is cleared after the presenter call, so the field no longer holds focus
                // once the keyboard closes.
                fragment.view?.findViewById<AppCompatEditText>(R.id.editTextMultiplier)?.clearFocus()
            }
            3 -> {
                // Coupon details need a logged in user
                val presenter = target as CouponPresenter
                val sessionManager = value as SessionManager
                // A logged-out session gets a LOGIN action button with the coupon auth error text.
                // A logged-in session only hides the progress indicator.
                if (!sessionManager.isLoggedIn) {
                    presenter.view?.showActionButton(
                        presenter.resourceRepository.getString("pools_coupon_details_auth_error"),
                        ButtonType.LOGIN,
                        Utility.emptyString(String)
                    )
                } else {
                    presenter.view?.hideProgress()
                }
            }
            4 -> {
                // Refreshes the copy button on odd changes
                val presenter = target as PlayPresenter
                val oddEvent = value as OddEvent
                // The view is touched only while it is attached. The enabled state comes from
                // poolsManager.hasSelectedColumns(), not from the OddEvent's contents.
                if (presenter.isViewAttached()) {
                    presenter.view?.setCopyButtonEnabled(presenter.poolsManager.hasSelectedColumns())
                }
            }
            5 -> {
                // OddPresenter publish events
                val presenter = target as OddPresenter
                val publishEvent = value as PublishEvent
                // With no view, the publish event is dropped entirely, including the odds refresh.
                if (presenter.view != null) {
                    // The !! expects poolsManager to return odd items for this presenter's column.
                    // If it returns null, a NullPointerException is thrown before any publish
                    // handling.
                    if (publishEvent.publishType == PublishType.PLAY_RATIO) {
                        presenter.view?.showOdds(
                            presenter.poolsManager.getOddItems(presenter.column)!!
                        )
                    }
                    // COPY and PLAY_AGAIN are handled by every presenter, and so is DELETE_ALL.
                    // Other types are handled only by the presenter whose column is focused.
                    // Example: with focusedColumn 2, a PLAY_RATIO event reshows odds in columns 0
                    // and 2, but only column 2 calls handlePublishEvent.
                    if (publishEvent.publishType == PublishType.COPY) {
                        presenter.handlePublishEvent(publishEvent)
                    } else if (publishEvent.publishType == PublishType.PLAY_AGAIN) {
                        presenter.handlePublishEvent(publishEvent)
                    } else if (publishEvent.publishType == PublishType.DELETE_ALL
                        || presenter.poolsManager.focusedColumn == presenter.column
                    ) {
                        presenter.handlePublishEvent(publishEvent)
                    }
                }
            }
            6 -> {
                // PopularPresenter session events
                val presenter = target as PopularPresenter
                val sessionManager = value as SessionManager
                // Every session emission refreshes the balance, whatever the login state.
                presenter.view?.updateBalance()
            }
            7 -> {
                // RaffleDetailPresenter session events
                val presenter = target as RaffleDetailPresenter
                val sessionManager = value as SessionManager
                // Any session emission puts the raffle detail view into its loading state.
                presenter.view?.showLoading()
            }
            8 -> {
                // ContactUsPresenter session events
                val presenter = target as ContactUsPresenter
                val sessionManager = value as SessionManager
                // The ticket dialog is filled from the emitted session: phone number, the negated
                // login flag, surname and first name.
                presenter.view?.showTicketDialog(
                    sessionManager.phoneNumber,
                    !sessionManager.isLoggedIn,
                    Utility.orEmpty(sessionManager.userDetail?.surname),
                    sessionManager.firstName
                )
                // The listener is assigned before execute is called, so this run reports through
                // the presenter's useCaseListener.
                presenter.ticketCategoriesUseCase.listener = presenter.useCaseListener
                // Ticket categories are requested with the view's input validity, or false when no
                // view is attached.
                presenter.ticketCategoriesUseCase.execute(
                    presenter.TicketCategoriesApiCallback(),
                    GetTicketCategories.Params(presenter.view?.isInputValid() ?: false)
                )
                // The email verification check runs only when canSubmit is true. It takes the
                // first name from the presenter's own sessionManager, not from the emitted one.
                if (presenter.canSubmit()) {
                    presenter.isUserEmailVerifiedUseCase.execute(
                        presenter.IsUserEmailVerifiedSubscriber(),
                        presenter.sessionManager.firstName
                    )
                }
                // The Kvkk use case runs on every emission, with Unit as its parameter and a
                // KvkkSubscriber built with false.
                presenter.createTicketKvkkUseCase.execute(
                    presenter.KvkkSubscriber(false),
                    Unit
                )
            }
            9 -> {
                // Clears the tribune state after logout
                val manager = target as TribuneManager
                val sessionManager = value as SessionManager
                // Only a logged-out session clears anything. The user response, feed paging
                // counters and group states are all reset together. Logged-in emissions leave the
                // manager untouched.
                if (!sessionManager.isLoggedIn) {
                    manager.userResponse = null
                    manager.feedPage = 0
                    manager.totalCount = 0
                    manager.feedGroupStates.clear()
                }
            }
            10 -> {
                // Soft keyboard state changes
                val fragment = target as BaseTribuneFragment<*>
                val state = value as SoftKeyboardState?
                if (state == SoftKeyboardState.SHOW) {
                    // When the keyboard shows, the fragment's main callback state is set to false.
                    fragment.updateMainCallbackState(false)
                } else {
                    // On any other state, a RefreshRunnable with argument 1 runs on the main
                    // thread 50 ms later. A new Handler is created for each emission.
                    Handler(Looper.getMainLooper()).postDelayed(
                        RefreshRunnable(fragment, 1),
                        50
                    )
                }
            }
            11 -> {
                // Requests winning/losing states for finished feed selections
                val presenter = target as BaseTribunePresenter<*>
                // The emitted time only triggers the work. The request is built entirely from the
                // view's current feed list, and only while the presenter is visible.
                val timeMillis = value as Long?
                if (presenter.visible) {
                    // Collects distinct market selections that may still need a win or loss
                    // result.
                    val allMarketList = ArrayList<WinningLosingMarket>()
                    presenter.view?.getFeedList()?.let {
                        for (item in it) {
                            // The rowType check guards the cast, since only FEED_EVENT rows are
                            // treated as TribuneFeedItem.FeedEvent.
                            if (item.rowType == RowType.FEED_EVENT) {
                                val feedCoupon = item as TribuneFeedItem.FeedEvent
                                val selection = feedCoupon.selection
                                // A selection with no winningStatus at all is skipped. Its date,
                                // sport and duplicates are never checked.
                                if (selection.winningStatus != null) {
                                    // The date check passes only when the current time in millis
                                    // is later than the selection's eventDate.
                                    val isDateValid =
                                        Calendar.getInstance(TimeZone.getTimeZone("GMT+03")).timeInMillis > selection.eventDate
                                    // Only these five sport types qualify. A selection of any
                                    // other sport type is left out of the request.
                                    val isSportValid = listOf(
                                        SportType.FOOTBALL.type,
                                        SportType.BASKETBALL.type,
                                        SportType.TENNIS.type,
                                        SportType.VOLLEYBALL.type,
                                        SportType.ICE_HOCKEY.type
                                    ).contains(selection.sportType)
                                    // Selections already marked LOST or WON are excluded, so only
                                    // other statuses are requested.
                                    val isWinningStatusValid =
                                        !listOf(WinningStatus.LOST, WinningStatus.WON)
                                            .contains(selection.winningStatus)
                                    // A linear scan removes duplicates by the triple of marketId,
                                    // outcomeNo and eventId. Example: two feed rows both with
                                    // eventId 10, marketId 5 and outcome 1 produce a single entry.
                                    var marketExist = false
                                    for (marketItem in allMarketList) {
                                        if (marketItem.marketId == selection.marketId && marketItem.outcomeNo == selection.marketOutcomeNo && marketItem.eventId == selection.eventId) {
                                            marketExist = true
                                            break
                                        }
                                    }
                                    // All four conditions must hold for a selection to be added.
                                    if (!marketExist && isDateValid && isSportValid && isWinningStatusValid
                                    ) {
                                        allMarketList.add(
                                            WinningLosingMarket(
                                                selection.marketId,
                                                selection.marketOutcomeNo,
                                                selection.eventId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // When nothing qualifies, no request is sent.
                    if (allMarketList.isNotEmpty()) {
                        // Markets are flattened into indexed keys. Example: two markets give six
                        // entries, marketList[0].eventId, marketList[0].marketId,
                        // marketList[0].outcomeNo, then the same three keys for index 1.
                        val params = HashMap<String, Int>()
                        var index = 0
                        for (item in allMarketList) {
                            params["marketList[" + index + "].eventId"] = item.eventId.toInt()
                            params["marketList[" + index + "].marketId"] = item.marketId
                            params["marketList[" + index + "].outcomeNo"] = item.outcomeNo
                            index++
                        }
                        // The WinningLosingRequest object is only logged. The use case receives
                        // the params map.
                        val request = WinningLosingRequest(allMarketList)
                        Timber.i("request = " + request)
                        // Results are delivered to a new WinningLosingSubscriber of the presenter.
                        presenter.getWinningLosingEvents.execute(
                            presenter.WinningLosingSubscriber(),
                            GetWinningLosingEvents.Params(params)
                        )
                    }
                }
            }
            12 -> {
                // TribuneFollowerPresenter user block events
                val presenter = target as TribuneFollowerPresenter
                val userBlockSubject = value as UserBlockSubject
                // Every block event switches the follower view to its empty state.
                presenter.view?.showEmptyState()
            }
            13 -> {
                // Updates follow state and follower count of the matching user
                val adapter = target as TribuneFollowerAdapter
                val followUserSubject = value as FollowUserSubject
                // The loop does not stop at the first match, so every row with the emitted userId
                // is updated in place and redrawn on its own.
                for ((index, item) in adapter.items.withIndex()) {
                    if (item.tribuneFeedUser.userId == followUserSubject.userId) {
                        val tribuneUserListView: TribuneUserListView =
                            adapter.items[index]
                        tribuneUserListView.tribuneFeedUser.isFollowing = followUserSubject.following
                        // When a user has no stats, only the follow flag changes and the follower
                        // count stays as it was.
                        val userStats: TribuneUserStats? = tribuneUserListView.tribuneFeedUser.stats
                        if (userStats != null) {
                            userStats.followerCount = followUserSubject.followerCount
                        }
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            14 -> {
                // Leader board group state changes
                val view = target as TribuneLeaderBoardContract.View
                // The generic argument is erased at runtime, so the cast checks only that the
                // value is a LeaderBoardGroupNotifier.
                val notifier = value as TribuneManager.LeaderBoardGroupNotifier<LeaderBoardGroupState>
                view.onGroupStateChanged(notifier)
            }
            15 -> {
                // Leader board page group state changes
                val presenter = target as TribuneLeaderBoardPagePresenter
                val notifier = value as TribuneManager.LeaderBoardGroupNotifier<LeaderBoardGroupState>
                // The page presenter reloads using the group state carried in notifier.value.
                presenter.loadGroup(notifier.value)
            }
            16 -> {
                // Coupon filter type changes
                val view = target as BaseTribuneProfileContract.View
                // This cast, like the leader board one, checks only the notifier class and not its
                // type argument.
                val notifier = value as TribuneManager.CouponFilterTypeNotifier<ProfileFeedState>
                view.registerCouponFilterNotifier(notifier)
            }
            17 -> {
                // UserProfilePresenter real time events
                val presenter = target as UserProfilePresenter
                val event = value as ScoreSocketEvent
                // The socket event travels as the Message's obj, so liveHandler processes it on
                // its own looper, not on the emitting thread.
                val message = Message()
                message.obj = event
                presenter.liveHandler.sendMessage(message)
            }
            18 -> {
                // Runs the search on the current tab when the text changes
                val fragment = target as TribuneSearchFragment
                val text = value as String
                val searchPagerAdapter: TribuneSearchPagerAdapter =
                    fragment.tribuneSearchPagerAdapter
                // requireView throws IllegalStateException when the fragment has no view. The
                // pager's current position indexes searchTypes to choose the search kind.
                val currentItem = fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem
                val searchType = searchPagerAdapter.searchTypes[currentItem]
                // A search runs only for text of at least two characters that differs from the
                // last searchEvent name. Example: "a" is ignored, "ab" searches, and sending "ab"
                // again is ignored. With no searchEvent yet, the comparison passes.
                if (fragment.searchEvent?.eventName != text && text.length >= 2) {
                    when (searchType) {
                        // The casts assume the current page fragment matches its search type.
                        SearchType.USER ->
                            (fragment.getCurrentFragment() as TribuneSearchUserFragment).presenter.searchUsers(text)
                        // A feed search resets the feed and its filter and sort labels before the
                        // fragment's presenter starts the new search.
                        SearchType.FEED -> {
                            (fragment.getCurrentFragment() as TribuneSearchFeedFragment).resetFeed()
                            fragment.updateFilterSortLabels()
                            fragment.presenter.search(text)
                        }
                        else -> {}
                    }
                }
            }
            19 -> {
                // TribuneSpaceCouponsPresenter session events
                val presenter = target as TribuneSpaceCouponsPresenter
                val sessionManager = value as SessionManager
                val tribuneManager = presenter.tribuneManager
                // The tab selection refreshes when either manager flag is true. The emitted
                // session's own fields are not consulted.
                if (tribuneManager.isSessionValid || tribuneManager.isTribuneEnabled) {
                    presenter.view?.refreshTabSelection()
                }
            }
            20 -> {
                // EmailUpdatePresenter user info
                val presenter = target as EmailUpdatePresenter
                val response = value as UserInformationResponse
                // The view shows the email from each user information emission as it arrives.
                presenter.view?.showEmail(response.email)
            }
            21 -> {
                // GiftInfoPresenter loads user settings after teams and cities
                val presenter = target as GiftInfoPresenter
                val citiesResponse = value as TeamsAndCitiesResponse
                // The listener is set before execute, and the settings use case receives null as
                // its parameter.
                presenter.getUserSettings.listener = presenter.listener
                presenter.getUserSettings.execute(presenter.UserSettingsSubscriber(), null)
            }
            22 -> {
                // GsmUpdatePresenter user info
                val presenter = target as GsmUpdatePresenter
                val response = value as UserInformationResponse
                // A null phone number leaves whatever number the view already shows.
                if (response.phoneNumber != null) {
                    presenter.view?.setPhoneNumber(response.phoneNumber)
                }
            }
            23 -> {
                // Gift section visibility on the profile menu
                val view = target as BaseView
                val sessionManager = value as SessionManager
                var menuView: ProfileMenuContract.View? = null
                // Only views that implement ProfileMenuContract.View are updated. Any other
                // BaseView ignores the emission.
                if (view is ProfileMenuContract.View) {
                    menuView = view
                }
                // The gift section is visible exactly when the account is verified.
                menuView?.setGiftSectionVisible(sessionManager.isAccountVerified)
            }
            else -> {
                // TribuneUsernamePresenter user info
                val presenter = target as TribuneUsernamePresenter
                val response = value as UserInformationResponse
                // Every branch outside 0 to 23, such as 24 or -1, lands in this else and expects a
                // TribuneUsernamePresenter target.
                presenter.view?.setUsername(response.nickname)
            }
        }
    }
}
