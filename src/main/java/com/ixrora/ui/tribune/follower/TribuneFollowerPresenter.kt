/*
 * Drives a paged user list for one of four tabs (followings, followers, watching, blocked), chosen
 * by the view's FollowerType, along with the follow, watch and block toggles on its rows.
 * reloadList fetches a first page and onStart fetches the next one. Both send the shared
 * lastUserId cursor and the userId filter, and the subscriber inner classes write the new cursor
 * and isLastPage back after each page. Two UseCaseListener objects set the isLoading,
 * isLoadingMore and isRefreshing flags that gate further requests. Toggle requests report back by
 * row position, and error 4013 from any request goes to checkTribuneSpecialErrors, which can open
 * a blocked-user dialog.
 */
package com.ixrora.ui.tribune.follower

import com.ixrora.app.R
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.tribune.BlockUser
import com.ixrora.domain.usecase.tribune.FollowNotification
import com.ixrora.domain.usecase.tribune.FollowUser
import com.ixrora.domain.usecase.tribune.GetBlockedUsers
import com.ixrora.domain.usecase.tribune.GetFollowers
import com.ixrora.domain.usecase.tribune.GetFollowings
import com.ixrora.domain.usecase.tribune.GetPushFollowings
import com.ixrora.domain.usecase.tribune.UnBlockUser
import com.ixrora.domain.usecase.tribune.UnFollowNotification
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneBlockUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowUserResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowerResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowingResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneWatchUnwatchUserResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.main.ErrorLoggingConsumer
import com.ixrora.ui.tribune.TribuneFragment
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.follower.model.TribuneUserListView
import com.ixrora.ui.tribune.model.FollowUserSubject
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.formatDateTime
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseUtcDate
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TribuneFollowerPresenter @Inject constructor(
    private val tribuneManager: TribuneManager,
    private val getFollowers: GetFollowers,
    private val getFollowings: GetFollowings,
    private val getPushFollowings: GetPushFollowings,
    private val getBlockedUsers: GetBlockedUsers,
    private val followUser: FollowUser,
    private val followNotification: FollowNotification,
    private val unFollowNotification: UnFollowNotification,
    private val blockUser: BlockUser,
    private val unBlockUser: UnBlockUser,
    val navigationController: TribuneNavigationController,
    private val homeNavigationController: HomeNavigationController,
    private val alerterHelper: AlerterHelper,
    private val resourceRepository: ResourceRepository,
    private val alertDialogFactory: AlertDialogFactory
) : BaseAbstractPresenter<TribuneFollowerContract.View>(), TribuneFollowerContract.Presenter {

    /**
     * Must be injected before any 4013 error reaches checkTribuneSpecialErrors, because reading an
     * uninitialised lateinit property throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var gsonProvider: GsonProvider

    /**
     * Stays null until onSearchQueryChanged sets it. It is sent as uid in every list request, for
     * first pages and later pages alike.
     */
    private var userId: Long? = null

    /**
     * Paging cursor: null asks for the first page; otherwise it holds the last received user's id
     * as a string. For example, a page ending with user 57 makes the next request send "57".
     */
    private val lastUserId = AtomicReference<String?>(null)
    /**
     * isLoading guards first-page loads and isLoadingMore guards next-page loads. Each is set only
     * by its own listener, so neither kind of request checks the other's flag.
     */
    private val isLoading = AtomicBoolean()
    private val isLoadingMore = AtomicBoolean()
    private val isRefreshing = AtomicBoolean()
    /**
     * Set from the size of the latest page. Once true, onStart stops asking for more until
     * reloadList clears it.
     */
    private val isLastPage = AtomicBoolean()

    /**
     * Attached to a use case only for first-page loads in reloadList. onStart assigns
     * loadMoreFollowerListener to the same use case, so its listener field holds whichever was
     * assigned last.
     */
    private val getFollowerListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            isLoading.set(true)
        }

        // Only loadFollowers sets isRefreshing, so a plain reloadList (for example from
        // attachView) finishes without touching list visibility. After a loadFollowers load, the
        // list is hidden again and the flag cleared.
        override fun onFinish() {
            isLoading.set(false)
            if (isRefreshing.get()) {
                view?.setListVisible(false)
                isRefreshing.set(false)
            }
        }
    }

    /**
     * Also shows the loading indicator for the length of a next-page request.
     */
    private val loadMoreFollowerListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            isLoadingMore.set(true)
            view?.setLoadingVisible(true)
        }

        override fun onFinish() {
            isLoadingMore.set(false)
            view?.setLoadingVisible(false)
        }
    }

    /**
     * Stores a user id, not text. The next list request uses it; nothing is reloaded here.
     */
    override fun onSearchQueryChanged(keyword: Long?) {
        this.userId = keyword
    }

    /**
     * Does not reload this list: it switches the shared tribune feed type to LEADERS and navigates
     * to a new TribuneFragment.
     */
    override fun refreshFollowers() {
        tribuneManager.feedType = TribuneFeedType.LEADERS
        val fragment = TribuneFragment()
        homeNavigationController.navigationController.showFragment(fragment, false)
    }

    /**
     * Marks the load as a refresh and shows the list, then hands off to reloadList. The cursor
     * reset here is repeated inside reloadList.
     */
    override fun loadFollowers() {
        isRefreshing.set(true)
        lastUserId.set(null)
        isLastPage.set(false)
        view?.setListVisible(true)
        reloadList()
    }

    /**
     * Starts a first-page request for the tab the view reports, using a null cursor. With no view
     * attached or an unmatched type, nothing happens.
     */
    fun reloadList() {
        lastUserId.set(null)
        isLastPage.set(false)

        // Each branch sets its use case's enabled to false. It then starts a request only when
        // isLoading is false (getFollowerListener.onStart sets it), so calls made during a load
        // are dropped rather than queued.
        when (view?.getFollowerType()) {
            FollowerType.FOLLOWINGS -> {
                getFollowings.enabled = false
                if (!isLoading.get()) {
                    getFollowings.listener = getFollowerListener
                    getFollowings.execute(FollowingSubscriber(), GetFollowings.Params(lastUserId.get(), uid = userId))
                }
            }
            FollowerType.FOLLOWERS -> {
                getFollowers.enabled = false
                if (!isLoading.get()) {
                    getFollowers.listener = getFollowerListener
                    getFollowers.execute(FollowerSubscriber(), GetFollowers.Params(lastUserId.get(), uid = userId))
                }
            }
            FollowerType.WATCHING -> {
                getPushFollowings.enabled = false
                if (!isLoading.get()) {
                    getPushFollowings.listener = getFollowerListener
                    getPushFollowings.execute(PushFollowingSubscriber(), GetPushFollowings.Params(lastUserId.get(), uid = userId))
                }
            }
            FollowerType.BLOCKED -> {
                getBlockedUsers.enabled = false
                if (!isLoading.get()) {
                    getBlockedUsers.listener = getFollowerListener
                    getBlockedUsers.execute(BlockedUsersSubscriber(), GetBlockedUsers.Params(lastUserId.get(), uid = userId))
                }
            }
            else -> {}
        }
    }

    override fun onFollowerSelected(userId: Long) {
        navigationController.openUserProfile(userId, true)
    }

    /**
     * Loads the next page rather than doing lifecycle work. It reuses the cursor left by the
     * previous page and skips the request while another next-page load runs or once the last page
     * was reached. It does not check isLoading, so a next-page request can start while a
     * first-page load is pending.
     */
    override fun onStart() {
        when (view?.getFollowerType()) {
            FollowerType.FOLLOWINGS ->
                if (!isLoadingMore.get() && !isLastPage.get()) {
                    getFollowings.listener = loadMoreFollowerListener
                    getFollowings.execute(LoadMoreFollowingSubscriber(), GetFollowings.Params(lastUserId.get(), uid = userId))
                }
            FollowerType.FOLLOWERS ->
                if (!isLoadingMore.get() && !isLastPage.get()) {
                    getFollowers.listener = loadMoreFollowerListener
                    getFollowers.execute(LoadMoreFollowerSubscriber(), GetFollowers.Params(lastUserId.get(), uid = userId))
                }
            FollowerType.WATCHING ->
                if (!isLoadingMore.get() && !isLastPage.get()) {
                    getPushFollowings.listener = loadMoreFollowerListener
                    getPushFollowings.execute(LoadMorePushFollowingSubscriber(), GetPushFollowings.Params(lastUserId.get(), uid = userId))
                }
            FollowerType.BLOCKED ->
                if (!isLoadingMore.get() && !isLastPage.get()) {
                    getBlockedUsers.listener = loadMoreFollowerListener
                    getBlockedUsers.execute(LoadMoreBlockedUsersSubscriber(), GetBlockedUsers.Params(lastUserId.get(), uid = userId))
                }
            else -> {}
        }
    }

    /**
     * Unfollowing from the first tab also sends an unwatch for that user, and the follow request
     * is sent in every case. The two requests are issued independently, so nothing here orders
     * their callbacks.
     */
    override fun updateFollower(userId: Long, userName: String, isFollowEvent: Boolean, isOnFirstTab: Boolean, position: Int) {
        if (!isFollowEvent && isOnFirstTab) {
            unFollowNotification.execute(WatchUserSubscriber(position, false), UnFollowNotification.Params(userId))
        }
        followUser.execute(FollowUserSubscriber(userId, userName, position, isFollowEvent), FollowUser.Params(userId, isFollowEvent))
    }

    /**
     * isBlocked is the row's current state: true sends an unblock and false a block. The same
     * pre-change value goes to UserBlockSubscriber.
     */
    override fun onFollowerFavoriteChanged(userId: Long, position: Int, isBlocked: Boolean) {
        if (isBlocked) {
            unBlockUser.execute(UserBlockSubscriber(position, isBlocked), UnBlockUser.Params(userId))
        } else {
            blockUser.execute(UserBlockSubscriber(position, isBlocked), BlockUser.Params(userId))
        }
    }

    /**
     * isFollowEvent picks watch or unwatch, and WatchUserSubscriber receives the requested state
     * to show.
     */
    override fun onFollowerNotifyChanged(userId: Long, position: Int, isFollowEvent: Boolean) {
        if (isFollowEvent) {
            followNotification.execute(WatchUserSubscriber(position, isFollowEvent), FollowNotification.Params(userId))
        } else {
            unFollowNotification.execute(WatchUserSubscriber(position, isFollowEvent), UnFollowNotification.Params(userId))
        }
    }

    /**
     * Subscribes to tribuneManager.userBlockSubject through compositeDisposable, then loads the
     * first page, so every attach refetches the list from its start.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.add(tribuneManager.userBlockSubject
            .subscribe(MultiEventConsumer(this, 12), ErrorLoggingConsumer(10)))
        reloadList()
    }

    /**
     * Clears the list, follow and notification use cases before the base class detaches the view.
     */
    override fun detachView() {
        getFollowers.clear()
        getFollowings.clear()
        getPushFollowings.clear()
        getBlockedUsers.clear()
        followNotification.clear()
        unFollowNotification.clear()
        followUser.clear()
        super.detachView()
    }

    /**
     * First-page handler for followings. An empty or null page ends with setRefreshing7(true), as
     * does a non-4013 error. A non-empty page saves the cursor and hands its rows to
     * showFollowers.
     */
    inner class FollowingSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowingResponse
            // Called first so every success path resets it; the empty branch below sets it back to
            // true.
            view?.setRefreshing7(false)

            val users = response.users
            if (users.isNullOrEmpty()) {
                view?.setRefreshing7(true)
            } else {
                val lastFollower = users.lastOrNull()
                lastUserId.set(lastFollower?.userId?.toString())
                // This branch runs only with at least one user, so isLastPage is left false here
                // and paging stays open after the first page.
                isLastPage.set(users.size < 1)
                val following = users.map {
                    TribuneUserListView(it, false, view?.getFollowerType())
                }
                view?.showFollowers(ArrayList(following))
            }
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else {
                view?.setRefreshing7(true)
            }
        }
    }

    /**
     * Next-page handler for followings. There is no empty check, so an empty page sets lastUserId
     * to null and isLastPage to true, which stops later onStart calls. Rows go to showFollowing.
     */
    inner class LoadMoreFollowingSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowingResponse
            view?.setRefreshing7(false)

            val users = response.users
            val lastFollower = users.lastOrNull()
            lastUserId.set(lastFollower?.userId?.toString())
            // For example, 20 users give false and keep paging, while 0 users give true.
            isLastPage.set(users.size < 1)
            val following = users.map {
                TribuneUserListView(
                    it,
                    false,
                    view?.getFollowerType()
                )
            }

            view?.showFollowing(ArrayList(following))
        }

        /**
         * Only 4013 is handled; other errors change nothing in the view from here.
         */
        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            }
        }
    }


    /**
     * Same flow as FollowingSubscriber, reading a TribuneFollowerResponse instead.
     */
    inner class FollowerSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowerResponse
            view?.setRefreshing7(false)

            val users = response.users
            if (users.isNullOrEmpty()) {
                view?.setRefreshing7(true)
            } else {
                val lastFollower = users.lastOrNull()
                lastUserId.set(lastFollower?.userId?.toString())
                isLastPage.set(users.size < 1)
                val following = users.map {
                    TribuneUserListView(
                        it,
                        false,
                        view?.getFollowerType()
                    )
                }
                view?.showFollowers(ArrayList(following))
            }
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else {
                view?.setRefreshing7(true)
            }
        }
    }

    /**
     * Next-page counterpart of FollowerSubscriber; it also hands its rows to showFollowing.
     */
    inner class LoadMoreFollowerSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowerResponse
            view?.setRefreshing7(false)

            val users = response.users
            val lastFollower = users.lastOrNull()
            lastUserId.set(lastFollower?.userId?.toString())
            isLastPage.set(users.size < 1)
            val following = users.map {
                TribuneUserListView(
                    it,
                    false,
                    view?.getFollowerType()
                )
            }

            view?.showFollowing(ArrayList(following))
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            }
        }
    }

    /**
     * First-page handler for the blocked tab. The response is read as TribuneFollowingResponse,
     * and each row is built with true as its second argument where the other tabs pass false.
     */
    inner class BlockedUsersSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowingResponse
            view?.setRefreshing7(false)

            val users = response.users
            if (users.isNullOrEmpty()) {
                view?.setRefreshing7(true)
            } else {
                val lastFollower = users.lastOrNull()
                lastUserId.set(lastFollower?.userId?.toString())
                isLastPage.set(users.size < 1)
                val following = users.map {
                    TribuneUserListView(it, true, view?.getFollowerType())
                }
                view?.showFollowers(ArrayList(following))
            }
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else {
                view?.setRefreshing7(true)
            }
        }
    }

    /**
     * Next-page counterpart of BlockedUsersSubscriber, with the same true flag on each row.
     */
    inner class LoadMoreBlockedUsersSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowingResponse
            view?.setRefreshing7(false)

            val users = response.users
            val lastFollower = users.lastOrNull()
            lastUserId.set(lastFollower?.userId?.toString())
            isLastPage.set(users.size < 1)
            val following = users.map {
                TribuneUserListView(it, true, view?.getFollowerType())
            }

            view?.showFollowing(ArrayList(following))
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            }
        }
    }

    /**
     * First-page handler for the watching tab, with the same flow as FollowingSubscriber.
     */
    inner class PushFollowingSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowingResponse
            view?.setRefreshing7(false)

            val users = response.users
            if (users.isNullOrEmpty()) {
                view?.setRefreshing7(true)
            } else {
                val lastFollower = users.lastOrNull()
                lastUserId.set(lastFollower?.userId?.toString())
                isLastPage.set(users.size < 1)
                val following = users.map {
                    TribuneUserListView(it, false, view?.getFollowerType())
                }
                view?.showFollowers(ArrayList(following))
            }
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else {
                view?.setRefreshing7(true)
            }
        }
    }

    /**
     * Next-page handler for the watching tab; an empty page ends paging as in the other next-page
     * handlers.
     */
    inner class LoadMorePushFollowingSubscriber : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowingResponse
            view?.setRefreshing7(false)

            val users = response.users
            val lastFollower = users.lastOrNull()
            lastUserId.set(lastFollower?.userId?.toString())
            isLastPage.set(users.size < 1)
            val following = users.map {
                TribuneUserListView(it, false, view?.getFollowerType())
            }

            view?.showFollowing(ArrayList(following))
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            }
        }
    }

    /**
     * Carries the context of one follow or unfollow request, so the result can be applied to the
     * right row position.
     */
    inner class FollowUserSubscriber(
        val userId: Long,
        val userName: String,
        val position: Int,
        val follow: Boolean
    ) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneFollowUserResponse

            // A false result is treated like a failure: the row is set to the opposite of the
            // requested state.
            if (response.result) {
                // Subscribers of publishFollowUserSubject receive the user id, the requested state
                // and the follower count from the response.
                tribuneManager.publishFollowUserSubject.onNext(FollowUserSubject(userId, follow, response.followerCount))

                // Only a follow calls showErrorMessage, passing the tab type's name ("" with no
                // view) and the user name. An unfollow shows nothing.
                if (follow) {
                    view?.showErrorMessage(view?.getFollowerType()?.name.orEmpty(), userName)
                }
            } else {
                // For example, a follow (follow = true) with a false result calls
                // showBlockedState(position, false).
                view?.showBlockedState(position, !follow)
            }
        }

        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else {
                view?.showBlockedState(position, !follow)
            }
        }
    }

    /**
     * isWatching is the requested state, not the previous one.
     */
    inner class WatchUserSubscriber(
        val position: Int,
        val isWatching: Boolean
    ) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneWatchUnwatchUserResponse

            // A false result changes nothing, while a non-4013 error below still applies the
            // requested state.
            if (response.result) {
                view?.showFollowingState(position, isWatching)
                view?.showFollowerState(position, isWatching)
            }
        }

        /**
         * Non-4013 errors pass isWatching to showFollowingState without inverting it, and do not
         * call showFollowerState.
         */
        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else {
                view?.showFollowingState(position, isWatching)
            }
        }
    }

    /**
     * favorite holds the block state from before the request, as passed by
     * onFollowerFavoriteChanged.
     */
    inner class UserBlockSubscriber(
        val position: Int,
        val favorite: Boolean
    ) : ApiCallback<Any> {
        override fun onSuccess(data: Any) {
            val response = data as TribuneBlockUserResponse

            // With a true result the row gets the pre-request value. For example, unblocking
            // (favorite = true) calls showFollowerBadge(position, true) and
            // showFollowerCount(position, true).
            if (response.result) {
                view?.showFollowerBadge(position, favorite)
                view?.showFollowerCount(position, favorite)
            }
        }

        /**
         * Non-4013 errors update only the count and show an alert built from the error message and
         * a close label. Its callback is empty, so closing the alert does nothing more.
         */
        override fun onError(error: ApiError) {
            if (error.code == 4013) {
                checkTribuneSpecialErrors(error)
            } else {
                view?.showFollowerCount(position, favorite)
                alerterHelper.showTribuneWatchAlertInfo(
                    resourceRepository.getErrorMessage(error),
                    resourceRepository.getString(R.string.tribune_dialog_close),
                    { }
                )
            }
        }
    }

    // Error 4013 carries an "until" date; when present, the blocked-user popup is shown.
    fun checkTribuneSpecialErrors(error: ApiError) {
        // Repeats the callers' check, so a direct call with any other code does nothing.
        if (error.code == 4013) {
            // Gson turns the extras into a JSON tree and then into a map. The extras must
            // serialise to a JSON object, since asJsonObject throws IllegalStateException
            // otherwise.
            val errorExtras = gsonProvider.gson.fromJson<HashMap<String, Any>>(
                gsonProvider.gson.toJsonTree(error.extras).asJsonObject,
                TribuneFollowerPresenterCheckTribuneSpecialErrorsTypeClosure().type
            ) as HashMap<*, *>
            // A missing key or a non-string value gives null, and then no dialog is shown.
            val until = errorExtras["until"] as? String
            if (until != null) {
                // A date that does not parse also leads to no dialog, through the null-safe let.
                val parsedDate = until.parseUtcDate()
                parsedDate?.let { date ->
                    val title = resourceRepository.getStringByKey("tribun_popup_title_kickoff")
                    val message = resourceRepository.getFormattedStringByKey(
                        "tribun_blocked_popup",
                        date.formatDateTime())
                    // Title and message are looked up by resource key, and the message is
                    // formatted with the parsed date. Both closures receive the presenter as their
                    // argument.
                    alertDialogFactory.showTribuneUserBlockedDialog(
                        title, message,
                        TribuneFollowerPresenterShowUserBlockedPopupClosure2(this),
                        TribuneFollowerPresenterShowUserBlockedPopupClosure3(this))

                }
            }
        }
    }

    companion object {
        private val INITIAL_STATE = 0
    }
}
