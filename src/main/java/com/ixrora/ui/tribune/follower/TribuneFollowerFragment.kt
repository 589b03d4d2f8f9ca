/*
 * Fragment that shows one Tribune user list, picked by the parcelable "followerType" argument,
 * with a paged RecyclerView, swipe refresh, and a title and empty-state text for each list type.
 * It acts as a passive view for a presenter: setupView passes the optional "followerUserId" to the
 * presenter, and row clicks, scrolling to the end and the back-to-most-viewed button are each
 * forwarded to a presenter call, most of them after an analytics event. The presenter replies
 * through the View methods, which replace or append adapter rows, or change one row's flag by
 * position and rebind that row. Other View methods show alerts whose confirm action calls the
 * presenter again. setupView must run before showEmptyState, because it creates the scroll
 * listener that showEmptyState resets.
 */
package com.ixrora.ui.tribune.follower

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.ui.coupons.tab.TabRefreshListener
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.follower.adapter.TribuneFollowerAdapter
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.follower.model.FollowerType.BLOCKED
import com.ixrora.ui.tribune.follower.model.FollowerType.FOLLOWERS
import com.ixrora.ui.tribune.follower.model.FollowerType.FOLLOWINGS
import com.ixrora.ui.tribune.follower.model.FollowerType.WATCHING
import com.ixrora.ui.tribune.follower.model.TribuneUserListView
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_tribune_follower.*
import javax.inject.Inject

/**
 * Tribun takip listesi fragmenti.
 * Bu ekran takip-takipçi-güncel takipçiler-engellediklerim ekranlarına hizmet eder.
 */
class TribuneFollowerFragment : BaseMainFragment<TribuneFollowerContract.Presenter>(),
    TribuneFollowerContract.View, FollowerItemClickListener, OnLoadMoreListener {

    /**
     * TribuneFollowerFragmentModule has a provider that builds this adapter around TribuneManager;
     * setupView registers this fragment as its item click listener.
     */
    @Inject
    lateinit var tribuneFollowerAdapter: TribuneFollowerAdapter

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var alerterHelper: AlerterHelper

    /**
     * Assigned only in setupView; reading it earlier, as showEmptyState does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadMoreScrollListener: LoadMoreScrollListener

    /**
     * Analytics screen name for each list type; a missing argument gives a blank name.
     */
    override fun getScreenName() = when (followerTypeArgument) {
        FOLLOWINGS -> "Tribün/Takip Edenler"
        FOLLOWERS -> "Tribün/Takip Edilenler"
        WATCHING -> "Tribün/Bildirimlerini Açtığım Üyeler"
        BLOCKED -> "Tribün/Engellediğim Üyeler"
        else -> ""
    }

    /**
     * Reads the arguments bundle again on each access; it is null when there are no arguments or
     * no "followerType" entry.
     */
    val followerTypeArgument: FollowerType?
        get() = arguments?.getParcelable<FollowerType>("followerType")

    override fun getFollowerType(): FollowerType {
        // Throws if the fragment was created without a "followerType" argument, so callers must
        // always supply one.
        return followerTypeArgument!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune_follower
    }

    override val themeRes: Int get() {
        return R.drawable.theme_tribune_background
    }

    override val isDrawerEnabled: Boolean get() {
        return true
    }

    override fun setupView(rootView: View) {
        tribuneFollowerAdapter.followerItemClickListener = this
        // Pull-to-refresh is handled by TabRefreshListener, which gets this fragment.
        swipeRefreshLayout.setOnRefreshListener(TabRefreshListener(this, 10))
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                swipeRefreshLayout.context,
                R.color.jungle_green
            )
        )
        // A user id of 0 means no specific user, so null is passed instead
        arguments?.getLong("followerUserId").takeIf { it != 0L }?.let {
            arguments?.getLong("followerUserId")
        }.apply {
            // apply is called on the nullable result, not through ?., so the presenter is told
            // once during setup, with null when the id is absent or 0.
            presenter.onSearchQueryChanged(this)
        }
        // Logs the click, then asks the presenter to refresh the list.
        buttonBackMostViewers.setOnClickListener {
            analyticsManager.trackEvent(
                AnalyticEvents.Click(
                    AnalyticsActionCategory.TRIBUNE_FOLLOWER,
                    "En Çok Takıp Edilenlere Git"
                )
            )
            presenter.refreshFollowers()
        }
        with(recyclerTribuneFollower) {
            layoutManager = LinearLayoutManager(rootView.context)
            adapter = tribuneFollowerAdapter
            // The listener shares the list's LinearLayoutManager and reports to this fragment, so
            // reaching the end calls onLoadMore and the presenter fetches the next part.
            loadMoreScrollListener =
                LoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
                    loadMoreListener = this@TribuneFollowerFragment
                }
            addOnScrollListener(loadMoreScrollListener)
        }

        // The title follows the same type mapping as getScreenName; a missing type leaves it
        // blank.
        when (followerTypeArgument) {
            FOLLOWINGS -> {
                textViewTitle.text = getString(R.string.tribune_following_title)
            }
            FOLLOWERS -> {
                textViewTitle.text = getString(R.string.tribune_follower_title)
            }
            WATCHING -> {
                textViewTitle.text = getString(R.string.tribune_watching_title)
            }
            BLOCKED -> {
                textViewTitle.text = getString(R.string.tribune_blocked_title)
            }
            else -> {
                textViewTitle.text = ""
            }
        }

        // Tapping anywhere on the toolbar acts as a back press.
        toolbar.setOnClickListener { handleBackPress() }
    }

    /**
     * When bellActive is true, the alert has a close button and its action does nothing. Otherwise
     * it offers a back button whose action calls onFollowerFavoriteChanged with true for this row.
     */
    override fun showFollowerBadge(position: Int, bellActive: Boolean) {
        if (bellActive) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getText("tribun_user_comment_unblock"),
                resourceRepository.getString(R.string.tribune_dialog_close),
                onClick = {}
            )
        } else {
            // The user id is read when the alert is shown and captured by the click lambda; a
            // position with no item or user falls back to 0.
            val userId = tribuneFollowerAdapter.getItem(position)?.tribuneFeedUser?.userId ?: 0L
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.getText("tribun_user_comment_block"),
                resourceRepository.getString(R.string.tribune_dialog_back),
                onClick = {
                    presenter.onFollowerFavoriteChanged(
                        userId,
                        position,
                        true
                    )
                }
            )
        }
    }

    /**
     * Sets the row's isBlocked flag to value and rebinds only that row.
     */
    override fun showFollowerCount(position: Int, value: Boolean) {
        with(tribuneFollowerAdapter) {
            items[position].tribuneFeedUser.isBlocked = value
            notifyItemChanged(position)
        }
    }

    /**
     * The whole list goes to replaceItems, while showFollowing passes its list to addItems.
     */
    override fun showFollowers(list: ArrayList<TribuneUserListView>) {
        tribuneFollowerAdapter.replaceItems(list)
    }

    /**
     * Stores the watching flag on the row and rebinds that position.
     */
    override fun showFollowingState(position: Int, isWatching: Boolean) {
        with(tribuneFollowerAdapter) {
            items[position].tribuneFeedUser.isWatching = isWatching
            notifyItemChanged(position)
        }
    }

    /**
     * The type string is compared against enum constant names. FOLLOWERS and FOLLOWINGS each log a
     * follow event with their own page label; any other value logs nothing.
     */
    override fun showErrorMessage(type: String, userName: String) {
        if (type == FollowerType.FOLLOWERS.name) {
            analyticsManager.trackEvent(
                AnalyticEvents.TribuneFollowUser("Takipçi Liste Sayfası", userName)
            )
        } else if (type == FollowerType.FOLLOWINGS.name) {
            analyticsManager.trackEvent(AnalyticEvents.TribuneFollowUser("Takip Sayfası", userName))
        }
    }

    /**
     * The blocked argument is written into the row's isFollowing flag before that row is rebound.
     */
    override fun showBlockedState(position: Int, blocked: Boolean) {
        with(tribuneFollowerAdapter) {
            items[position].tribuneFeedUser.isFollowing = blocked
            notifyItemChanged(position)
        }
    }

    /**
     * The username is read once for both branches and sent as blank if the row or user is missing.
     * Both alert texts come from the CMS config and are blank when that config is null.
     */
    override fun showFollowerState(position: Int, isActive: Boolean) {
        val userName = tribuneFollowerAdapter.getItem(position)?.tribuneFeedUser?.username
        if (isActive) {
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.cmsConfig?.tribunBellIconActive.orEmpty(),
                resourceRepository.getString(R.string.tribune_dialog_close),
                onClick = {}
            )
            analyticsManager.trackEvent(
                AnalyticEvents.TribuneGetNotificationUser(
                    "Takipçi Liste Sayfası",
                    userName.orEmpty()
                )
            )
        } else {
            // As in showFollowerBadge, the id is captured now; confirming calls
            // onFollowerNotifyChanged with true for this position.
            val userId = tribuneFollowerAdapter.getItem(position)?.tribuneFeedUser?.userId ?: 0L
            alerterHelper.showTribuneWatchAlertInfo(
                resourceRepository.cmsConfig?.tribunBellIconDeactive.orEmpty(),
                resourceRepository.getString(R.string.tribune_dialog_back),
                onClick = {
                    presenter.onFollowerNotifyChanged(
                        userId,
                        position,
                        true
                    )
                }
            )
            analyticsManager.trackEvent(
                AnalyticEvents.TribuneDisableNotificationsFromUser(
                    "Takipçi Liste Sayfası",
                    userName.orEmpty()
                )
            )
        }
    }

    /**
     * The adapter's favorite toggle is logged as a "Bildirim" click and routed to
     * onFollowerNotifyChanged.
     */
    override fun onFollowerFavoriteToggle(userId: Long, position: Int, isFollower: Boolean) {
        analyticsManager.trackEvent(
            AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_FOLLOWER, "Bildirim")
        )
        presenter.onFollowerNotifyChanged(userId, position, isFollower)
    }

    /**
     * The notify toggle is routed to onFollowerFavoriteChanged, with no analytics event.
     */
    override fun onFollowerNotifyToggle(userId: Long, position: Int, isFollower: Boolean) {
        presenter.onFollowerFavoriteChanged(userId, position, isFollower)
    }

    override fun onFollowerClick(userId: Long) {
        analyticsManager.trackEvent(
            AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_FOLLOWER, "Profil")
        )
        // Opening a profile is left to the presenter after the click is logged.
        presenter.onFollowerSelected(userId)
    }

    override fun onFollowerUpdate(
        userId: Long,
        userName: String,
        isFollowing: Boolean,
        isFollower: Boolean,
        position: Int
    ) {
        analyticsManager.trackEvent(
            AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_FOLLOWER, "Takip Et")
        )
        // All arguments are passed to the presenter unchanged.
        presenter.updateFollower(userId, userName, isFollowing, isFollower, position)
    }

    override fun showFollowing(list: ArrayList<TribuneUserListView>) {
        tribuneFollowerAdapter.addItems(list)
    }

    /**
     * Scrolling to the end asks the presenter, through onStart, for more rows.
     */
    override fun onLoadMore() {
        presenter.onStart()
    }

    /**
     * The scroll listener is reset first, then the presenter reloads the list through
     * loadFollowers.
     */
    override fun showEmptyState() {
        loadMoreScrollListener.reset()
        presenter.loadFollowers()
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        // The flag is stored on the adapter, which controls the load-more row.
        tribuneFollowerAdapter.loadMoreVisible = isVisible
    }

    /**
     * Passing true shows the empty-state container, the back button and the message, and hides the
     * list; false does the reverse. The message text is set in both cases, and a missing type uses
     * the followers text.
     */
    override fun setRefreshing7(isRefreshing: Boolean) {
        constraintLayoutEmptyState.setVisibleOrGone(isRefreshing)
        buttonBackMostViewers.setVisibleOrGone(isRefreshing)
        recyclerTribuneFollower.setVisibleOrGone(!isRefreshing)
        textViewEmptyStateMessage.setVisibleOrGone(isRefreshing)
        when (followerTypeArgument) {
            FOLLOWINGS -> {
                textViewEmptyStateMessage.text = resourceRepository.getCmsText("tribun_takip")
            }
            FOLLOWERS -> {
                textViewEmptyStateMessage.text = resourceRepository.getCmsText("tribun_takipci")
            }
            WATCHING -> {
                textViewEmptyStateMessage.text =
                    resourceRepository.getCmsText("tribune_watching_list_empty")
            }
            BLOCKED -> {
                textViewEmptyStateMessage.text =
                    resourceRepository.getCmsText("tribune_blocked_list_empty")
            }
            else -> {
                textViewEmptyStateMessage.text = resourceRepository.getCmsText("tribun_takipci")
            }
        }
    }

    /**
     * This only drives the swipe-refresh spinner.
     */
    override fun setListVisible(isVisible: Boolean) {
        swipeRefreshLayout.isRefreshing = isVisible
    }

    /**
     * The injected adapter stays on the fragment after its view is destroyed, so it is emptied
     * here to make a recreated view start from no rows.
     */
    override fun onDestroyView() {
        tribuneFollowerAdapter.clearItems()
        super.onDestroyView()
    }

    companion object
}
