/*
 * Shows another user's Tribune profile and feed as the View side of AnotherProfileContract,
 * forwarding clicks to the presenter. setUserInfo stores the loaded user in feedUser, which the
 * screenshot listener reads, and sets up the report button. Both share paths put the user name
 * under the key "tribune.user.name", the same key the local receiver reads before logging the
 * share event. Lifecycle calls come in pairs: the receiver is registered in setupView and removed
 * in onDestroyView, screenshot detection runs from onStart to onStop, and the bet manager is
 * visible from onResume until onDestroyView.
 */
package com.ixrora.ui.tribune.profile.another

import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.receiver.ApplicationSelectorListener
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.tribune.follower.model.FollowerType
import com.ixrora.ui.tribune.model.ProfileViewState
import com.ixrora.ui.tribune.profile.base.BaseTribuneProfileFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import com.ixrora.widget.ProgressView
import com.ixrora.widget.button.ToolbarButton
import javax.inject.Inject

class AnotherProfileFragment : BaseTribuneProfileFragment<AnotherProfileContract.Presenter>(),
    AnotherProfileContract.View {

    /**
     * Null until setUserInfo runs; while it is null, detected screenshots are not shared.
     */
    var feedUser: TribuneFeedUser? = null

    @Inject
    override lateinit var betManager: BetManager

    override fun getScreenName() = "Tribün/Başkasının Profili"
    override fun getHashtagPrefix() = "Tribün-Another User Profile"

    /**
     * Reads the chosen app and the shared user name from the extras, using empty strings when the
     * intent or its extras are missing, and logs both as a share event.
     */
    override val selectedAppReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val selectedApp = intent?.extras?.getString("selected.app").orEmpty()
            val sharedUserName = intent?.extras?.getString("tribune.user.name").orEmpty()

            analyticsManager.sendEvent(AnalyticEvents.ShareAnotherUserTribuneProfile(selectedApp, sharedUserName))
        }
    }

    /**
     * The share text is the formatted message followed by the profile link, which is the
     * configured base string with the user id appended; for user id 42 the base simply ends in
     * "42".
     */
    val screenshotDetectionListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(uri: Uri) {
            feedUser?.let { feedUser ->
                val url = resourceRepository.getString("link_tribune_profile_shared") + feedUser.userId
                val text = resourceRepository.getFormattedString("share_other_tribune_profile", feedUser.username)
                val bundle = Bundle()
                bundle.putString("tribune.user.name", feedUser.username)
                // The bundle carries the user name under the key that selectedAppReceiver reads.
                screenshotDetectionManager.shareScreenshot(
                    uri,
                    bundle,
                    "$text $url")
            }
        }
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        // Paired with the unregister call in onDestroyView, so the receiver lives only as long as
        // the view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            selectedAppReceiver,
            IntentFilter("selected.app.receiver")
        )
        view?.findViewById<AppCompatImageButton>(R.id.buttonSettings).setVisibleOrGone(false)
    }

    override fun onFeedItemClick(view: View, position: Int, feed: TribuneFeed) {
        clearCommentFocus()
        super.onFeedItemClick(view, position, feed)
        // Finds the rows of the clicked feed's user, and the profile is reloaded only when one of
        // them has an expanded parent.
        val userPositions = feedsAdapter.findFeedUserPositions(position, feed.feedId)
        if (feedsAdapter.hasExpandedParent(userPositions)) {
            presenter.loadUserProfile(feed.feedId)
        }
    }

    override fun showLoading(isLoading: Boolean) {
        view?.findViewById<ProgressView>(R.id.progressView).setVisibleOrGone(isLoading)
    }

    override fun renderViewState(profileViewState: ProfileViewState) {
        // The sorter button is shown as selected for any tab other than the first one (index 0).
        requireView().findViewById<ToolbarButton>(R.id.buttonSorter).isSelected =
            profileViewState.tabIndex != 0
    }

    override fun setUserInfo(tribuneFeedUser: TribuneFeedUser) {
        view?.findViewById<AppCompatImageButton>(R.id.buttonUserReport).setVisibleOrGone(true)
        this.feedUser = tribuneFeedUser
        // Although made visible on the line above, the button is then hidden, keeping its space,
        // when there is no valid session.
        requireView().findViewById<AppCompatImageButton>(R.id.buttonUserReport).setVisibleOrInvisible(tribuneManager.isSessionValid())
        // The listener captures this user, and the closure rebuilds the list from the same three
        // flags so the picked position maps back to the same item.
        requireView().findViewById<AppCompatImageButton>(R.id.buttonUserReport).setOnClickListener {
            val items = tribuneComplaintFactory.buildUserItems(
                tribuneFeedUser.hasCustomProfilePhoto,
                tribuneFeedUser.blockedByUser,
                tribuneFeedUser.isFollowing
            )
            SelectionBottomSheetDialog(
                requireContext(),
                title = resourceRepository.getString("complaint_user_description"),
                items = items,
                selectionType = ItemAdapter.Selection.NONE,
                listener = AnotherProfileFragmentShowUserOptionsSheetActionSheetDialogClosure(this, tribuneFeedUser)
            ).show()
        }
    }

    override fun shareProfile(tribuneFeedUser: TribuneFeedUser) {
        // Uses the same text and link format as the screenshot share.
        val url = resourceRepository.getString("link_tribune_profile_shared") + tribuneFeedUser.userId
        val text = resourceRepository.getFormattedString("share_other_tribune_profile", tribuneFeedUser.username)
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TEXT, "$text ${url.orEmpty()}")
            type = "text/plain"
        }

        val receiver = Intent(context, ApplicationSelectorListener::class.java)
        val bundle = Bundle()
        bundle.putString("tribune.user.name", tribuneFeedUser.username)
        receiver.putExtras(bundle)
        // On Android 12 and later the pending intent must be mutable so the system can add the
        // chosen component to it; FLAG_UPDATE_CURRENT replaces the extras of an earlier pending
        // intent with request code 0.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            receiver,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The chooser overload that takes an IntentSender exists only from API 22; older devices
        // get a plain chooser with no callback.
        val shareIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent.createChooser(sendIntent, null, pendingIntent.intentSender)
        } else {
            Intent.createChooser(sendIntent, null)
        }
        // Starts the chooser only when some activity resolves it, so startActivity cannot throw
        // ActivityNotFoundException.
        if (requireActivity().packageManager.resolveActivity(shareIntent, 0) != null) {
            startActivity(shareIntent)
        }
    }

    override fun updateScore(scoreId: Long, score: Score) {
        // The feed adapter holds the coupon selections, so both score lookups and updates go
        // through it.
        feedsAdapter.updateSelectionScore(scoreId, score)
    }

    override fun getSelection(scoreId: Long): Selection? = feedsAdapter.findSelectionById(scoreId)

    override fun showProfileImageFeedBackDialog(tribuneFeedUser: TribuneFeedUser) {
        // Confirming the dialog sends profile feedback for this same user.
        alertDialogFactory.showTribuneFeedbackInfoDialog(
            getString(
                R.string.tribune_profile_feedback_info_message,
                tribuneFeedUser.username
            )
        ) { presenter.sendProfileFeedback(tribuneFeedUser) }
    }

    override fun showComplaintDialog() {
        alertDialogFactory.showComplaintSuccessDialog()
    }

    override fun clearFeed() {
        val adapter = feedsAdapter
        // Empties the adapter's backing list in place and then redraws every row, because a full
        // clear has no finer-grained change to report.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        // Hides the keyboard and marks the bet manager visible before resuming; onDestroyView sets
        // the visibility back to false.
        view?.let { KeyboardUtil.hideKeyboard(it) }
        provideBetManager().publishVisibility(true)
        super.onResume()
    }

    override fun showRetry() {
        alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
    }

    override fun showErrorDialog() {
        alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
    }

    override fun hideDialog() {
        alertDialogFactory.showTribuneRequestFailedDialog()
    }

    override fun hideRefresh() {
        alertDialogFactory.showTribuneRequestErrorDialog()
    }

    override fun setLoading(loading: Boolean) {
        feedUser?.blockedByUser = loading
    }

    override fun showMessage(feedId: String) {
        // Collapses every expanded row first, so the position found next belongs to the collapsed
        // list, and then scrolls to it.
        feedsAdapter.collapseAll()
        val position = feedsAdapter.findFeedUserPosition(feedId)
        requireView().findViewById<RecyclerView>(R.id.recyclerTribuneProfileFeed).scrollToPosition(position)
    }

    override fun onProfileClick(userId: Long) {
       //noop
    }

    override fun onFollowClick(userId: Long, userName: String, isFollowing: Boolean) {
        analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Takip Et"))
        // The "another_user" label marks a follow coming from the profile header, as opposed to
        // the "feed" label used for a follow from a feed item.
        presenter.submitFeed(userId, true, isFollowing, "another_user", userName)
    }

    override fun onFollowersClick(userId: Long) {
        // Follower lists open only with a valid session; otherwise the presenter refreshes the
        // feed instead.
        if (!tribuneManager.isSessionValid()) {
            presenter.refreshFeed()
        } else {
            analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Takip Edenler"))
            presenter.loadFollowList(FollowerType.FOLLOWERS, userId)
        }
    }

    override fun onFollowingsClick(userId: Long) {
        if (!tribuneManager.isSessionValid()) {
            presenter.refreshFeed()
        } else {
            analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Takip Edilenler"))
            presenter.loadFollowList(FollowerType.FOLLOWINGS, userId)
        }
    }

    override fun onFeedCouponLikeClick(userId: Long, isFollowedByUser: Boolean, feedItem: TribuneFeed) {
        analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_PROFILE, "Takip Et"))
        // Takes the user name from the feed item itself rather than from feedUser.
        presenter.submitFeed(userId, true, isFollowedByUser, "feed", feedItem.user.username)
    }

    override fun onFeedUserIdClick(userId: Long?) {
        if (userId != null) {
            presenter.removeComment(userId)
        }
    }

    override fun onFeedShare(tribuneFeedItem: TribuneFeed) {
        analyticsManager.sendEvent(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Kupon Şikayet"))
        // Confirming the dialog sends coupon feedback for the clicked item's feed id.
        alertDialogFactory.showCouponNameFeedbackDialog(
            getString(
                R.string.tribune_coupon_name_feedback_info_message,
                tribuneFeedItem.user.username
            )) {
            presenter.sendCouponFeedback(tribuneFeedItem.feedId)
        }
    }

    /**
     * Used by onResume and onDestroyView to toggle the bet manager's visibility.
     */
    fun provideBetManager(): BetManager = betManager

    override fun onStart() {
        super.onStart()
        screenshotDetectionManager.startDetection()
        // The listener is set again on every start, after detection has begun.
        screenshotDetectionManager.setListener(screenshotDetectionListener)
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stopDetection()
    }

    override fun onDestroyView() {
        provideBetManager().publishVisibility(false)
        // Removes the receiver registered in setupView before the base class tears the view down.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(selectedAppReceiver)
        super.onDestroyView()
    }

    companion object
}
