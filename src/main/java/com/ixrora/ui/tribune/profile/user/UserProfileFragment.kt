/*
 * Builds the user profile screen on top of the shared profile fragment. It wires the notification
 * and settings buttons to the presenter, turns feed, follower and toggle events into presenter
 * calls and analytics events, and applies presenter output to the feed adapter. Sharing the
 * profile goes through a system chooser, whose chosen-app callback is logged with the user name by
 * selectedAppReceiver. That receiver is registered in setupView and unregistered in onDestroyView.
 * Screenshot detection runs between onStart and onStop and shares a profile link whenever a
 * screenshot is taken.
 */
package com.ixrora.ui.tribune.profile.user

import android.app.PendingIntent
import com.ixrora.util.extensions.Utility
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.receiver.ApplicationSelectorListener
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.model.ProfileViewState
import com.ixrora.ui.tribune.profile.base.BaseTribuneProfileFragment
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import com.ixrora.widget.badge.BadgeView
import com.ixrora.widget.button.ToolbarButton
import javax.inject.Inject

class UserProfileFragment : BaseTribuneProfileFragment<UserProfileContract.Presenter>(), UserProfileContract.View {

    /**
     * Injected by the framework; showMiniLeaderBoard reads it, and lateinit throws if it is read
     * before injection.
     */
    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    override fun getHashtagPrefix(): String = "Tribün-User Profile"

    override fun setupView(rootView: View) {
        super.setupView(rootView)

        // Registered through LocalBroadcastManager, so only in-process broadcasts with this action
        // reach it; onDestroyView unregisters it, pairing each registration with one view
        // lifetime.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(selectedAppReceiver, IntentFilter("selected.app.receiver"))

        requireView().findViewById<RelativeLayout>(R.id.layoutNotification).setVisibleOrGone(true)
        // Click type 0 makes the listener open notifications; type 1 below opens settings.
        requireView().findViewById<AppCompatImageButton>(R.id.buttonNotification).setOnClickListener(UserProfileClickListener(this, 0))
        // The sorter stays hidden on this screen, although renderViewState still updates its
        // selected state.
        requireView().findViewById<ToolbarButton>(R.id.buttonSorter).setVisibility(View.GONE)
        requireView().findViewById<AppCompatImageButton>(R.id.buttonSettings).run {
            setVisibleOrGone(true)
            setOnClickListener(UserProfileClickListener(this@UserProfileFragment, 1))
        }
    }

    override fun onFeedItemClick(view: View, position: Int, feed: TribuneFeed) {
        clearCommentFocus()

        super.onFeedItemClick(view, position, feed)

        // The profile loads only when the adapter reports an expanded parent among the user
        // positions found for this feed; the feedId is what gets passed to loadUserProfile.
        val positions = feedsAdapter.findFeedUserPositions(position, feed.feedId)
        if (feedsAdapter.hasExpandedParent(positions)) {
            presenter.loadUserProfile(feed.feedId)
        }
    }

    override fun onFollowersClick(userId: Long) {
        // Without a valid session the click only refreshes the feed: nothing is logged and no
        // follow list opens. onFollowingsClick follows the same rule.
        if (!tribuneManager.isSessionValid()) {
            presenter.refreshFeed()
        } else {
            analyticsManager.logEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Takip Edenler"))
            presenter.loadFollowList(FollowerType.FOLLOWERS)
        }
    }

    override fun onFollowingsClick(userId: Long) {
        if (!tribuneManager.isSessionValid()) {
            presenter.refreshFeed()
        } else {
            analyticsManager.logEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Takip Edilenler"))
            presenter.loadFollowList(FollowerType.FOLLOWINGS)
        }
    }

    override fun onFeedUserIdClick(userId: Long?) {
        // Null ids are ignored.
        if (userId != null) {
            presenter.removeComment(userId)
        }
    }

    override fun showMessage(feedId: String) {
        // Collapsing first means the user position is looked up, and scrolled to, in the collapsed
        // list.
        feedsAdapter.collapseAll()

        val userPosition = feedsAdapter.findFeedUserPosition(feedId)
        requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileFeed).scrollToPosition(userPosition)
    }

    override fun showWarning(feedId: String) {
        presenter.deleteComment(feedId)
    }

    override fun showNotificationBadge(newNotificationsSize: Int) {
        // Wraps the notification button in a new BadgeView on each call and sets the count on it.
        BadgeView(context, requireView().findViewById<AppCompatImageButton>(R.id.buttonNotification)).setBadgeValue(newNotificationsSize)
    }

    override fun onShowAllToggled(isChecked: Boolean) {
        analyticsManager.logEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Gönderileri Gizle/Göster"))
        // post defers the change to the adapter's expandable flag until a later main-thread pass,
        // so the scroll-listener reset and the presenter call below run before it.
        requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileFeed).post { setFilterEnabled(isChecked) }
        loadMoreScrollListener.reset()
        presenter.setFeedsHidden(isChecked)
    }

    override fun renderViewState(viewState: ProfileViewState) {
        // Any tab other than index 0 marks the sorter selected, e.g. tab 1 selects it and tab 0
        // clears it.
        requireView().findViewById<ToolbarButton>(R.id.buttonSorter).setSelected(viewState.tabIndex != 0)
    }

    override fun showMiniLeaderBoard(description: String, date: String, list: ArrayList<*>) {
        // Results that arrive after the view is gone, e.g. after onDestroyView, are dropped
        // instead of opening a dialog.
        if (view != null) {
            // Because of type erasure this cast never checks element types; a non-leaderboard
            // element would fail only where it is read as TribuneLeaderBoardItem.
            @Suppress("UNCHECKED_CAST")
            customDialogFactory.showMiniLeaderboardDialog(list as ArrayList<TribuneLeaderBoardItem>, description, date, MiniLeaderBoardReturnListener(this))
        }
    }

    override fun showRetry() {
        alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
    }

    override fun hideRefresh() {
        alertDialogFactory.showTribuneRequestErrorDialog()
    }

    override fun showFollowStatus(feedId: String) {
        presenter.reportFeed(feedId)
    }

    override fun setLoading(showLoading: Boolean) {
        feedsAdapter.loadMoreVisible = showLoading
    }

    override fun setFilterEnabled(isEnabled: Boolean) {
        feedsAdapter.expandable = isEnabled
    }

    override fun clearFeed() {
        val adapter = feedsAdapter
        // Items are cleared in place, which the adapter cannot observe, so notifyDataSetChanged is
        // what makes the list redraw empty.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun updateScore(selectionId: Long, score: Score) {
        feedsAdapter.updateSelectionScore(selectionId, score)
    }

    override fun getSelection(selectionId: Long): Selection? {
        return feedsAdapter.findSelectionById(selectionId)
    }

    override fun onReportClick() {
        analyticsManager.logEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Bildirimler"))
        presenter.openNotificationsPage()
    }

    // One's own coupons are not reported
    override fun onFeedShare(tribuneFeedItem: TribuneFeed) = Unit

    override fun onStart() {
        super.onStart()
        // Detection runs only while the fragment is started; onStop stops it.
        screenshotDetectionManager.start()
        screenshotDetectionManager.addListener(screenshotDetectionListener)
    }

    override fun onProfileClick(userId: Long) {

        // The link is the configured profile-share prefix followed directly by the id, e.g. id 42
        // makes the link end in 42.
        val externalUrl = "${resourceRepository.getString("link_tribune_profile_shared")}$userId"
        // Share text and link are joined by one space, the same layout the screenshot listener
        // uses.
        val shareMessage = "${Utility.orEmpty(resourceRepository.getString("share_my_tribune_profile"))} ${Utility.orEmpty(externalUrl)}"
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        shareIntent.type = "text/plain"

        // The chooser reports the picked app to this receiver
        val resultIntent = Intent(context, ApplicationSelectorListener::class.java)

        // The user name travels on the result intent under the same key that selectedAppReceiver
        // reads back.
        val extras = Bundle()
        extras.putString("tribune.user.name", Utility.orEmpty(tribuneManager.getUser()?.username))
        resultIntent.putExtras(extras)

        // From Android 12 a PendingIntent must declare its mutability; it is made mutable so the
        // chooser can add the chosen component to it when it fires.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares,
        // replacing its extras with the latest user name.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, resultIntent, permission)

        // The IntentSender overload of createChooser exists only from API 22; older devices share
        // without a chosen-app callback.
        val chooser = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent.createChooser(shareIntent, null, pendingIntent.intentSender)
        } else {
            Intent.createChooser(shareIntent, null)
        }

        // Starting the chooser only when it resolves avoids ActivityNotFoundException when no
        // activity can handle it.
        if (requireActivity().packageManager.resolveActivity(chooser, 0) != null) {
            startActivity(chooser)
        }
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stop()
    }

    /**
     * Shares the captured screenshot with the profile link text and the user name extra, built the
     * same way as in onProfileClick.
     */
    val screenshotDetectionListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(filePath: Uri) {
            val link = resourceRepository.getString("link_tribune_profile_shared") + userId
            val sharedText = resourceRepository.getString("share_my_tribune_profile")
            val extras = Bundle()
            extras.putString("tribune.user.name", Utility.orEmpty(tribuneManager.getUser()?.username))
            screenshotDetectionManager.share(filePath, extras, "$sharedText $link")
        }
    }

    /**
     * Created along with the fragment, so the object exists before setupView registers it; it logs
     * the chosen app and the user name as a share event.
     */
    override val selectedAppReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val selectedApp = Utility.orEmpty(intent?.extras?.getString(SELECTED_APP))
            val userName = Utility.orEmpty(intent?.extras?.getString("tribune.user.name"))
            analyticsManager.logEvent(AnalyticEvents.ShareMyTribuneProfile(selectedApp, userName))
        }
    }

    override fun onDestroyView() {
        // Undoes the registration made in setupView for this view.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectedAppReceiver)
        super.onDestroyView()
    }

    override fun onBackClick() {
        presenter.onProfileRefresh()
    }

    companion object {
        /**
         * Extra key from which the receiver reads the selected app.
         */
        private const val SELECTED_APP = "selected.app"
    }
}
