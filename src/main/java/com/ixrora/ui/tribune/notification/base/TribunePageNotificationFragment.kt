/*
 * Shows one tab's list of tribune notifications, sends user actions to the presenter, and updates
 * the list when the presenter calls the View methods. setupView wires swipe-to-refresh, the
 * adapter and a load-more scroll listener, and picks the empty-state text. It must run before any
 * list View method, because the adapter is lateinit. The tab's NotificationType, read from the
 * "notificationType" argument, decides both the empty-state text and what dismissing a
 * notification does.
 */
package com.ixrora.ui.tribune.notification.base

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.tribune.notification.NotificationItemClickListener
import com.ixrora.ui.tribune.notification.adapter.TribuneNotificationAdapter
import com.ixrora.ui.tribune.notification.model.NotificationType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_tribune_base_notification.*
import javax.inject.Inject

class TribunePageNotificationFragment :
    BaseMvpFragment<TribunePageNotificationContract.Presenter>(), TribunePageNotificationContract.View,
    NotificationItemClickListener, OnLoadMoreListener {

    /**
     * This must be injected before setupView runs, because setupView reads it for the empty-state
     * text.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Stays null until setupView creates it and registers it on the list.
     */
    var loadMoreScrollListener: LoadMoreScrollListener? = null
    /**
     * Assigned in setupView; calling showNotifications, appendNotifications or
     * showLoadMoreProgress earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tribuneNotificationAdapter: TribuneNotificationAdapter
    override fun getLayoutId() = R.layout.fragment_tribune_base_notification

    override fun setupView(rootView: android.view.View) {
        swipeRefreshLayout
            .apply {
                setOnRefreshListener { presenter.refreshNotifications() }
                setColorSchemeColors(ContextCompat.getColor(context, R.color.jungle_green))
            }

        tribuneNotificationAdapter = TribuneNotificationAdapter(this@TribunePageNotificationFragment)
        val layoutManager = LinearLayoutManager(rootView.context)
        recyclerViewNotification.apply {
            setLayoutManager(layoutManager)
            setAdapter(tribuneNotificationAdapter)

            loadMoreScrollListener = LoadMoreScrollListener(layoutManager)
                .apply { loadMoreListener = this@TribunePageNotificationFragment }

            // The !! cannot fail here because the listener was assigned just above.
            addOnScrollListener(loadMoreScrollListener!!)
        }

        textViewEmptyState.text = run {
            // FOLLOWING_NOTIFICATION pages use the second key; any other type, or missing
            // arguments, gets the first key.
            if (!isFollowingNotification()) {
                resourceRepository.getStringByKey("tribün_banadair_no_notif")
            } else {
                resourceRepository.getStringByKey("tribune_notification_empty_state")
            }
        }
    }

    override fun onUserClicked(id: Long) {
        presenter.handleNotificationIdClick(id)
    }

    override fun isFollowingNotification(): Boolean {
        // Missing arguments give null, which does not equal FOLLOWING_NOTIFICATION, so the result
        // is false.
        return arguments?.getParcelable<NotificationType>("notificationType") == NotificationType.FOLLOWING_NOTIFICATION
    }

    override fun showNotifications(notifications: ArrayList<TribuneNotification>) {
        tribuneNotificationAdapter.replaceItems(notifications)
    }

    override fun onNotificationClicked(notification: TribuneNotification) {
        presenter.openNotification(notification)
    }

    override fun onLoadMore() {
        presenter.loadMoreNotifications()
    }

    override fun showEmptyState(show: Boolean) {
        // The list and the empty text get opposite flags, so showEmptyState(true) hides the list
        // and shows the text.
        ViewUtil.setVisibleOrGone(recyclerViewNotification, !show)
        ViewUtil.setVisibleOrGone(textViewEmptyState, show)
    }

    override fun showLoadMoreProgress(show: Boolean) {
        tribuneNotificationAdapter.loadMoreVisible = show
    }

    override fun showRefreshing(show: Boolean) {
        swipeRefreshLayout.isRefreshing = show
    }

    override fun onNotificationDismissed(notification: TribuneNotification) {
        // Only MY_NOTIFICATION pages remove a dismissed notification; on any other tab, dismissing
        // opens it instead.
        if (arguments?.getParcelable<NotificationType>("notificationType") == NotificationType.MY_NOTIFICATION) {
            presenter.removeNotification(notification)
        } else {
            presenter.openNotification(notification)
        }
    }

    override fun appendNotifications(notifications: ArrayList<TribuneNotification>) {
        // Before the new page is added, the current last item gets index set to
        // R.drawable.rectangle_white and read set to false, and that row is then redrawn. items
        // must be non-empty here, since last() throws on an empty list.
        tribuneNotificationAdapter.items.last().apply {
            index = R.drawable.rectangle_white
            read = false
            tribuneNotificationAdapter.notifyItemChanged(tribuneNotificationAdapter.itemCount - 1)
        }
        tribuneNotificationAdapter.addItems(notifications)
    }

    companion object
}
