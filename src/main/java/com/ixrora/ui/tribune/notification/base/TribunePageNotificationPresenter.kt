/*
 * Loads the tribune notification list page by page and pushes it to the attached view. Attaching
 * the view starts a first-page load, and scrolling or pull-to-refresh call the other load methods,
 * all on one shared GetNotifications use case. The atomic flags and the cursor are shared by the
 * load methods, the two listeners and NotificationsSubscriber. The listeners set the flags when a
 * request starts and finishes, and the subscriber fills or appends the list, moves the cursor and
 * decides when paging stops. Clicks on notifications are routed to a user profile or a coupon
 * detail screen.
 */
package com.ixrora.ui.tribune.notification.base

import com.ixrora.data.serialization.GsonProvider
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.tribune.GetNotifications
import com.ixrora.domain.usecase.tribune.model.NotificationEventType
import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.TribuneManager
import com.ixrora.ui.tribune.coupon.model.CouponDetailArgument
import com.ixrora.ui.tribune.navigation.TribuneNavigationController
import com.ixrora.ui.tribune.notification.mapper.TribuneNotificationMapper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.date
import com.ixrora.util.extensions.formatDateTime
import com.ixrora.util.extensions.orEmpty
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TribunePageNotificationPresenter @Inject constructor(
    private val getNotifications: GetNotifications,
    private val notificationMapper: TribuneNotificationMapper,
    private val resourceRepository: ResourceRepository,
    private val tribuneManager: TribuneManager,
    private val tribuneNavigationController: TribuneNavigationController,
    private val alertDialogFactory: AlertDialogFactory
) : BaseAbstractPresenter<TribunePageNotificationContract.View>(), TribunePageNotificationContract.Presenter {
    companion object {
        /**
         * Used only to detect the end of paging: a page with fewer than 20 items marks the list as
         * finished.
         */
        private const val PAGE_SIZE = 20
        private val defaultPage = 0
    }

    @Inject
    lateinit var gsonProvider: GsonProvider

    /**
     * Holds the notificationId of the last item received, which is sent as the offset of the next
     * request; null means start from the first page.
     */
    private val cursor = AtomicReference<String?>()
    private val isLoading = AtomicBoolean()
    private val isLoadingMore = AtomicBoolean()
    private val isRefreshing = AtomicBoolean()
    private val isLastPage = AtomicBoolean()

    override fun handleNotificationIdClick(userId: Long) {
        tribuneNavigationController.openUserProfile(userId = userId, isFromDeepLink = true)
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        loadNotifications()
    }

    fun loadNotifications() {
        // isLoading is only set in getNotificationsListener.onStart, so this guard blocks a second
        // first-page load only once the first has actually started.
        if (isLoading.get()) return
        cursor.set(null)
        // The listener is swapped on the shared use case before each execute, so the flags that
        // change are those of the most recently started kind of request.
        getNotifications.listener = getNotificationsListener
        // Without a view no request is sent, but the cursor has already been cleared.
        view?.let {
            getNotifications.execute(NotificationsSubscriber(false),
                GetNotifications.Params(offset = cursor.get().orEmpty(), followings = it.isFollowingNotification()))
        }
    }

    override fun loadMoreNotifications() {
        // Stops paging while a page request runs or after a short page has set isLastPage.
        if (isLoadingMore.get() || isLastPage.get()) return
        getNotifications.listener = loadMoreNotificationsListener
        view?.let {
            getNotifications.execute(NotificationsSubscriber(true),
                GetNotifications.Params(offset = cursor.get().orEmpty(), followings = it.isFollowingNotification()))
        }
    }

    override fun refreshNotifications() {
        // isRefreshing must be set before loading so that getNotificationsListener.onFinish hides
        // the refresh spinner; if a load is already running, this refresh only waits for that
        // load's onFinish.
        isRefreshing.set(true)
        cursor.set(null)
        isLastPage.set(false)
        view?.showRefreshing(true)
        loadNotifications()
    }

    /**
     * With exactly one actor and no others this goes straight to that user's profile; any other
     * actor count falls through to openNotification, and a null actor list does nothing.
     */
    override fun removeNotification(notification: TribuneNotification) {
        val lastThreeActors = notification.lastThreeActors
        if (lastThreeActors != null) {
            if (lastThreeActors.size == 1 && notification.otherActors == 0) {
                tribuneNavigationController.openUserProfile(
                    userId = lastThreeActors[0].userId,
                    isFromDeepLink = true
                )
            } else {
                openNotification(notification)
            }
        }
    }
    override fun openNotification(notification: TribuneNotification) {
        // COMMENT opens the coupon on its comment page, the other coupon events open the plain
        // coupon detail, and any remaining type only navigates when it has a single actor.
        when (notification.eventType) {
            NotificationEventType.COMMENT -> tribuneNavigationController.showCouponDetail(
                CouponDetailArgument(tribuneFeedId = notification.target.feedId, isCommentPage = true)
            )
            NotificationEventType.LIKE,
            NotificationEventType.PLAY,
            NotificationEventType.WON,
            NotificationEventType.SHARE,
            NotificationEventType.PLAY_AND_SHARE,
            NotificationEventType.MENTION ->
                tribuneNavigationController.showCouponDetail(CouponDetailArgument(tribuneFeedId = notification.target.feedId))
            else -> {
                val lastThreeActors = notification.lastThreeActors
                if (lastThreeActors != null && lastThreeActors.size == 1 && notification.otherActors == 0) {
                    tribuneNavigationController.openUserProfile(userId = lastThreeActors[0].userId,
                        isFromDeepLink = true)
                }
            }
        }
    }

    private val loadMoreNotificationsListener = object : UseCaseListener {
        override fun onStart() {
            isLoadingMore.set(true)
            view?.showLoadMoreProgress(true)
        }

        override fun onFinish() {
            isLoadingMore.set(false)
            view?.showLoadMoreProgress(false)
        }
    }

    private val getNotificationsListener = object : UseCaseListener {
        override fun onStart() {
            isLoading.set(true)
        }

        override fun onFinish() {
            isLoading.set(false)
            if (isRefreshing.get()) {
                view?.showRefreshing(false)
                isRefreshing.set(false)
            }
        }
    }

    /**
     * isLoadMore decides whether the result replaces or appends to the list, and which background
     * mode the mapper applies.
     */
    internal inner class NotificationsSubscriber(private val isLoadMore: Boolean) :
        ApiCallback<TribuneNotificationResponse> {
        override fun onSuccess(response: TribuneNotificationResponse) {
            // An empty first page shows the empty state and returns before the cursor and
            // isLastPage are updated, so both keep the values set by loadNotifications or
            // refreshNotifications.
            if (!isLoadMore) {
                if (response.notifications.isNullOrEmpty()) {
                    view?.showEmptyState(true)
                    tribuneManager.totalCount = 0
                    tribuneManager.feedPage = defaultPage
                    return
                } else {
                    view?.showEmptyState(false)
                }
            }

            // On an empty load-more response this becomes null, so a later load-more would start
            // again from the first page if isLastPage were not also set.
            cursor.set(response.notifications?.lastOrNull()?.notificationId)
            // For example, 20 items leave paging open, while 7 items or an empty list mark the
            // last page.
            isLastPage.set(response.notifications.isNullOrEmpty() || ((response.notifications?.size ?: 0) < PAGE_SIZE))
            if (isLoadMore) {
                view?.let {
                    val notifications = response.notifications
                    TribuneNotificationMapper.applyNotificationBackgrounds(notifications, true)
                    it.appendNotifications(notifications)
                }
            } else {
                view?.let {
                    val notifications = response.notifications
                    TribuneNotificationMapper.applyNotificationBackgrounds(notifications, false)
                    it.showNotifications(notifications)
                }
            }
            // Reached on every successful load, first page or not, so the manager's count and page
            // are reset to 0 just as in the empty case.
            tribuneManager.totalCount = 0
            tribuneManager.feedPage = defaultPage
        }

        /**
         * Only code 4013 is handled here; any other error leaves the list unchanged.
         */
        override fun onError(error: ApiError) {
            // 4013: the user is blocked; the error extras carry the "until" date
            if (error.code == 4013) {
                // The extras are converted to a JSON object and read back as a map so the "until"
                // value can be picked out by key.
                val type: Type = object : TypeToken<HashMap<String, Any>>() {}.type
                val blockedUntil = gsonProvider.gson.fromJson<HashMap<String, Any>>(
                    gsonProvider.gson.toJsonTree(error.extras).asJsonObject, type)["until"]
                (blockedUntil as? String)?.let { date ->
                    date.date()?.let { until ->
                        alertDialogFactory.showTribuneUserBlockedDialog(
                            resourceRepository.getStringByKey("tribun_popup_title_kickoff"),
                            resourceRepository.getFormattedStringByKey("tribun_blocked_popup", until.formatDateTime()),
                            positiveCallback = { tribuneNavigationController.openSantraTab() },
                            dismissCallback = { tribuneNavigationController.openSantraTab() }
                        )
                    }
                }
            }
        }
    }
}
