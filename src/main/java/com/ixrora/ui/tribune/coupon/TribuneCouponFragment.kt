/*
 * Shows one tribune coupon feed and its comments in a RecyclerView, with a comment box that offers
 * @-mention autocomplete. onCreate reads the arguments, setupView wires the list, load-more
 * scrolling and the send button, and presenter callbacks then fill the adapter and set up the
 * input in showFeed. tribuneFeed is lateinit and only showFeed assigns it, so getComments, the
 * send button, onLoadMore, showLoading and setLoadMoreVisible need showFeed to have run first; the
 * screenshot listener checks isInitialized instead. afterTextChanged keeps previousLength so that
 * a deletion can be detected and a mention span removed whole.
 */
package com.ixrora.ui.tribune.coupon

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedComment
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.tribune.base.BaseTribuneFragment
import com.ixrora.ui.tribune.coupon.model.CouponDetailArgument
import com.ixrora.ui.tribune.coupon.model.RowType
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import com.ixrora.widget.button.SendCommentButton
import com.ixrora.widget.edittext.autocompleteEdittext.Autocomplete
import com.ixrora.widget.edittext.autocompleteEdittext.CharPolicy
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_tribune_coupon.*
import javax.inject.Inject

class TribuneCouponFragment : BaseTribuneFragment<TribuneCouponContract.Presenter>(), TribuneCouponContract.View, OnLoadMoreListener, TextWatcher, MentionUserProvider.SearchListener {

    /**
     * Backing store for the overridden betManager property below; its getter and setter only read
     * and write this field.
     */
    @Inject
    lateinit var betManager2: BetManager

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    /**
     * Set in onCreate from the argument, or orEmpty() when there is none; clearCommentInput passes
     * it to the presenter.
     */
    private lateinit var tribuneFeedId: String
    private var couponArgument: CouponDetailArgument? = null
    /**
     * From isCommentPage; setupView uses it to set the title, clearCommentInput passes it on, and
     * showCouponTitleDialog resets it when normalSellerCoupon is true.
     */
    private var showTitle: Boolean = false
    /**
     * One-shot flag: showFeed clears it after focusing the input, so later showFeed calls don't
     * reopen the keyboard; when comments are forbidden it stays set.
     */
    private var shouldFocusComment: Boolean = false
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    private lateinit var tribuneFeed: TribuneFeed
    /**
     * Receives mention search results in showMentionUsers; while it is null the results are
     * dropped.
     */
    internal var suggestionsListener: UpdateSuggestionsListener? = null
    /**
     * Text length seen by the previous afterTextChanged call; a smaller current length means
     * characters were deleted.
     */
    private var previousLength: Int = 0
    /**
     * Checked by the send button; the click is ignored unless it is true.
     */
    private var commentEnabled: Boolean = true
    /**
     * User to prefill as a mention, taken from the argument; showLoading applies it, and
     * showCouponTitleDialog clears it for normal seller coupons.
     */
    private var replyUser: TribuneFeedUser? = null

    /**
     * Notified with each new list of users matching the mention query.
     */
    interface UpdateSuggestionsListener {
        fun onSuggestionsUpdated(users: ArrayList<TribuneFeedUser>)
    }

    /**
     * Falls back to ALL when there is no argument or it has no feed type.
     */
    override fun getFeedType(): TribuneFeedType = couponArgument?.feedType ?: TribuneFeedType.ALL

    override var betManager: BetManager
        get() = betManager2
        set(value) {
            betManager2 = value
        }
    /**
     * Returns the argument's feedRank, or -1 when there is no argument or no rank.
     */
    override fun getCommentCount(): Int = couponArgument?.feedRank ?: -1

    override fun getLayoutId(): Int = R.layout.fragment_tribune_coupon

    /**
     * Ignores feedId and reloads using the stored feed's own id with the flag set to true.
     */
    override fun getComments(feedId: String) {
        view?.let {
            KeyboardUtil.hideKeyboard(it)
        }
        presenter.onFeedChanged(tribuneFeed.feedId, true)
    }

    // the coupon's rows start the page again (its comments follow them), also when it is loaded again after a comment
    override fun showCommentList(list: ArrayList<TribuneFeedItem>) {
        feedsAdapter.replaceItems(list)
    }

    /**
     * updateLastItemState runs before addItems, so it changes the row that is last before the new
     * comments arrive. Example: adapter [summary], comments [c1, c2] gives summary.isLastItem =
     * false, and c2 gets isLastItem = true and the bottom-rounded background. An empty list
     * instead marks the existing last row as last.
     */
    override fun showComments(comments: ArrayList<TribuneFeedItem.CouponComment>, feed: TribuneFeed) {
        if (comments.isEmpty()) {
            updateLastItemState(true)
        } else {
            val lastItem = comments.last()
            lastItem.background = R.drawable.box_white_bottom_radius6
            lastItem.isLastItem = true
            updateLastItemState(false)
        }
        feedsAdapter.addItems(comments)
    }

    /**
     * Shows an info dialog naming the comment's author; confirming it asks the presenter to load
     * comments for that comment id.
     */
    override fun showComment(comment: TribuneFeedComment) {
        alertDialogFactory.showTribuneFeedbackInfoDialog(getString(R.string.tribune_comment_feedback_info_message, comment.user.username)) {
            presenter.loadComments(comment.commentId)
        }
    }

    override fun showMessage(feedId: String) {

    }

    override fun showRetry() {
        alertDialogFactory.showTribuneCommentFeedbackSuccessDialog()
    }

    override fun hideRefresh() {
        alertDialogFactory.showTribuneRequestErrorDialog()
    }

    /**
     * progressView is visible only while refreshing is true.
     */
    override fun setRefreshing(refreshing: Boolean) {
        ViewUtil.setVisibleOrGone(progressView, refreshing)
    }

    override fun showFeed(feed: TribuneFeed) {
        // Feed type, rank and active coupon size are copied from the argument onto the feed and
        // become null when there is no argument.
        tribuneFeed = feed
        feed.feedType = couponArgument?.feedType
        feed.position = couponArgument?.feedRank
        feed.user.stats?.activeCouponSize = couponArgument?.activeCouponSize
        editTextComment.addTextChangedListener(this)
        // When comments are forbidden the input is disabled and shows the closed-coupon hint
        // instead of the normal one.
        editTextComment.isEnabled = !feed.isCommentForbidden
        if (feed.isCommentForbidden) {
            editTextComment.setHint(R.string.tribune_coupon_close_comment_text)
        } else {
            editTextComment.setHint(R.string.tribune_comment_hint)
        }
        // The char policy finds the mention query, the provider searches through this fragment
        // (onSearch), and the callback handles the chosen user.
        val charPolicy = CharPolicy()
        val callback = TribuneCouponFragmentSetupMentionsAutocompleteCallbackClosure(this)
        val provider = MentionUserProvider(requireContext(), this, this)

        Autocomplete.on<TribuneFeedUser>(editTextComment)
                .with(callback)
                .with(charPolicy)
                .with(provider)
                .with(12f)
                .with(ColorDrawable(Color.WHITE))
                .build()

        // Clears the input's focus whenever the keyboard hides.
        KeyboardUtil.setKeyboardHideListener(recyclerViewTribuneCoupon, object : KeyboardUtil.KeyboardHideListener {
            override fun onKeyboardHidden() {
                editTextComment.clearFocus()
            }
        })

        if (shouldFocusComment && !feed.isCommentForbidden) {
            editTextComment.requestFocus()
            KeyboardUtil.showKeyboard(editTextComment)
            shouldFocusComment = false
        }
    }

    fun scrollAtTribuneItem() {

    }

    /**
     * Scans the adapter for the first comment row with this commentId; the cast is only reached
     * once rowType says the row is a comment. The last row is then marked last again, even when no
     * row matched and nothing was removed.
     */
    override fun showError6(commentId: String) {
        var indexToRemove = -1
        for (i in 0 until feedsAdapter.items.size) {
            val item = feedsAdapter.items[i]
            if (item.rowType == RowType.COUPON_DETAIL_COMMENT_ITEM &&
                    (item as TribuneFeedItem.CouponComment).tribuneComment.commentId == commentId) {
                indexToRemove = i
                break
            }
        }
        if (indexToRemove != -1) {
            feedsAdapter.removeItem(indexToRemove)
        }
        updateLastItemState(true)
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)
        toolbar.setNavigationOnClickListener(TribuneCouponClickListener(this, 0))
        buttonBackMostViewers.setOnClickListener(TribuneCouponClickListener(this, 1))
        // loadMoreScrollListener is created here, so hideKeyboard, which resets it, must not run
        // before setupView.
        recyclerViewTribuneCoupon?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = feedsAdapter
            // With itemAnimator set to null, replaced, added and changed rows show up without
            // animation.
            itemAnimator = null
            // The cast holds because a LinearLayoutManager is assigned two lines above.
            loadMoreScrollListener = LoadMoreScrollListener(layoutManager as LinearLayoutManager)
            loadMoreScrollListener.loadMoreListener = this@TribuneCouponFragment
            addOnScrollListener(loadMoreScrollListener)
        }
        if (showTitle) {
            textViewTitle.setText(R.string.tribune_comment_title)
        }
        editTextComment.setOnEditorActionListener(TribuneCouponEditorActionListener())
        sendCommentButtonCoupon.setSendCommentListener(object : SendCommentButton.SendCommentClickedListener {
            override fun onSendClicked() {
                if (commentEnabled) {
                    // Sends the whole current input text together with the stored feed.
                    presenter.changeCouponTitle(tribuneFeed, editTextComment.text.toString())
                }
            }
        })
    }

    override fun showCouponTitleDialog(feedId: String, normalSellerCoupon: Boolean, couponClosed: Boolean, isElectronic: Boolean) {
        // The sample container is shown only for non-electronic coupons.
        ViewUtil.setVisibleOrGone(frameLayoutSampleContainer, !isElectronic)
        commentEnabled = true
        editTextComment.alpha = 1.0f
        editTextComment.isEnabled = true
        sendCommentButtonCoupon.alpha = 1.0f

        // For normal seller coupons the input, the title flag and any pending reply user are
        // reset.
        if (normalSellerCoupon) {
            editTextComment.setText("")
            showTitle = false
            replyUser = null
        }

        if (couponClosed) {
            editTextComment.setHint(R.string.tribune_coupon_close_comment_text)
        } else {
            editTextComment.setHint(R.string.tribune_comment_hint)
        }
        // This final value replaces the true set above, so a closed coupon ends up with the input
        // disabled.
        editTextComment.isEnabled = !couponClosed
    }

    /**
     * The loop does not break, so it finds the last FEED_SUMMARY row and scrolls four rows past
     * it; with a summary at index 0 the target is position 4. A pending replyUser is then
     * prefilled unless comments are forbidden, and it is not cleared, so later calls prefill it
     * again.
     */
    override fun showLoading() {
        var indexToScroll = -1
        for (i in 0 until feedsAdapter.items.count()) {
            if (feedsAdapter.items[i].rowType == RowType.FEED_SUMMARY) {
                indexToScroll = i
            }
        }
        if (indexToScroll != -1) {
            recyclerViewTribuneCoupon.smoothScrollToPosition(indexToScroll + 4)
        }
        replyUser?.let {
            if (!tribuneFeed.isCommentForbidden) {
                onFeedUserClicked(tribuneFeed, it)
            }
        }
    }

    override fun onCommentLikeClick(commentId: Long, item: TribuneFeed, screenName: String) {
        KeyboardUtil.hideKeyboard(requireView())
        analyticsManager.track(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Profil"))
        // Passes the comment id to the presenter's removeComment.
        presenter.removeComment(commentId)
    }

    override fun onCommentUserClicked(comment: TribuneFeedComment, feedUser: TribuneFeedUser) {
        // The sheet's items come from buildCommentItems with three flags, and onSingleSelected
        // rebuilds that list with the same flags to look up the picked position, so both calls
        // must stay built the same way for the index to match.
        val dialog = SelectionBottomSheetDialog(requireContext(), listener = object : SelectionBottomSheetListener {
            override fun onSingleSelected(position: Int) {
                presenter.reportComment(comment, tribuneComplaintFactory.buildCommentItems(
                        presenter.isUserBlocked(comment.user.userId),
                        !presenter.isUserBlocked(feedUser.userId),
                        comment.user.blockedByUser
                )[position])
            }

            override fun onMultipleSelected(list: List<Int>) {
            }
        }, selectionType = ItemAdapter.Selection.NONE,
                layoutId = R.layout.layout_bottom_sheet_2)
        dialog.setOkayText(getString(R.string.discard_tribune))
        dialog.setItems(tribuneComplaintFactory.buildCommentItems(
                presenter.isUserBlocked(comment.user.userId),
                !presenter.isUserBlocked(feedUser.userId),
                comment.user.blockedByUser
        ))
        dialog.show()
    }

    override fun onCommentDelete(couponId: Long) {
        KeyboardUtil.hideKeyboard(requireView())
        // Hides the keyboard and forwards the id to presenter.onSelectionChanged.
        presenter.onSelectionChanged(couponId)
    }

    override fun onFeedShare(tribuneFeedItem: TribuneFeed) {
        analyticsManager.track(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "Kupon Şikayet"))
        // Shows a feedback dialog naming the feed owner; the closure gets this fragment and the
        // feed.
        alertDialogFactory.showCouponNameFeedbackDialog(getString(R.string.tribune_coupon_name_feedback_info_message, tribuneFeedItem.user.username), TribuneCouponFragmentShowCouponNameFeedBackDialogClosure(this, tribuneFeedItem))
    }

    override fun showScore(eventId: Long, score: Score) {
        feedsAdapter.updateSelectionScore(eventId, score)
    }

    /**
     * Called by the scroll listener when more rows are needed; it passes the stored feed and its
     * userId to the presenter.
     */
    override fun onLoadMore() {
        presenter.sendComment(tribuneFeed, tribuneFeed.userId)
    }

    override fun setLoading(showLoading: Boolean) {
        feedsAdapter.loadMoreVisible = showLoading
    }

    override fun setLoadMoreVisible(isVisible: Boolean) {
        tribuneFeed.isHidden = isVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or one of another type gives null, so every value below falls back to
        // its default.
        couponArgument = arguments?.get("tribuneCoupon") as? CouponDetailArgument
        tribuneFeedId = couponArgument?.tribuneFeedId.orEmpty()
        showTitle = couponArgument?.isCommentPage.booleanOrFalse()
        replyUser = couponArgument?.mentionUser
        shouldFocusComment = couponArgument?.isRedirectMakeComment.booleanOrFalse()
        couponArgument?.activeCouponSize.intOrZero()
    }

    override fun showMentionUsers(list: ArrayList<TribuneFeedUser>) {
        if (suggestionsListener != null) {
            suggestionsListener?.onSuggestionsUpdated(list)
        }
    }

    override val isDrawerEnabled: Boolean
        get() = false

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * The send button is enabled only when the text has non-whitespace content.
     */
    override fun afterTextChanged(text: Editable?) {
        if (text.toString().isBlank()) {
            sendCommentButtonCoupon.setState(false)
        } else {
            sendCommentButtonCoupon.setState(true)
        }
        Log.d("MainActivityTag", text.toString())

        val length = text?.length ?: 0
        // After a deletion, a mention the cursor lands inside is removed as a whole
        if (text != null && previousLength > length) {
            val spannable = SpannableString.valueOf(text)
            val querySpans = text.getSpans(0, spannable.length, CharPolicy.QuerySpan::class.java)
            for (querySpan in querySpans) {
                val start = text.getSpanStart(querySpan)
                val end = text.getSpanEnd(querySpan)

                val selectionStart = editTextComment.selectionStart
                // A span is removed only when the cursor is strictly inside it, past its first
                // character. Example: after deleting 'l' from "@ali" the span covers [0,3) and the
                // cursor is at 2, and 1 ≤ 2 < 3, so "@ai" is deleted. Deleting from the Editable
                // fires this watcher again.
                if (selectionStart >= start + 1 && selectionStart < end) {
                    editTextComment.text?.delete(start, end)
                }
            }
        }
        previousLength = length
    }

    override fun clearCommentInput() {
        // Reloads the feed with the id and title flag from the arguments.
        presenter.onFeedChanged(tribuneFeedId, showTitle)
    }

    override fun onFeedUserClicked(tribuneFeed: TribuneFeed, user: TribuneFeedUser) {
        analyticsManager.track(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE_COUPON, "tribun_comment_answer"))
        editTextComment?.setText("@${user.username}")
        val typefaceSpan = StyleSpan(Typeface.BOLD)
        editTextComment.text?.setSpan(typefaceSpan, 0, editTextComment.text?.length
                ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editTextComment.setSelection(editTextComment.text?.length ?: 0)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.marine_blue))
        editTextComment.text?.setSpan(foregroundColorSpan, 0, editTextComment.text?.length
                ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editTextComment.text?.insert(editTextComment.selectionStart, " ")
        editTextComment.requestFocus()
        presenter.onMentionSelected(user)
        KeyboardUtil.showKeyboard(editTextComment)
    }

    override fun onSearch(query: String) {
        // Empty queries are not sent to the presenter.
        if (query.isNotEmpty()) {
            presenter.onCommentTextChanged(query)
        }
    }

    override fun setSubmitEnabled(enable: Boolean) {
        feedsAdapter.loadMoreVisible = enable
    }

    override fun onFeedUserIdClick(userId: Long?) {
        // A null id is ignored.
        userId?.let {
            presenter.removeComment(it)
        }
    }

    override fun showMessage3(emptyMessage: String) {
        // Shows the empty-state layout with the given message.
        ViewUtil.setVisibleOrGone(constraintLayoutEmptyState, true)
        textViewEmptyStateMessage.setText(emptyMessage)
    }

    override fun onProfileClick(userId: Long) {
    }

    override fun getSelection(couponId: Long): Selection? {
        return feedsAdapter.findSelectionById(couponId)
    }

    /**
     * Only resets the load-more scroll listener; the keyboard itself is not touched.
     */
    override fun hideKeyboard() {
        loadMoreScrollListener.reset()
    }

    /**
     * Needs at least one adapter row, because last() throws on an empty list. Only CouponComment
     * and FeedSummary rows take the flag, but the final row is redrawn either way.
     */
    fun updateLastItemState(isLastItem: Boolean) {
        val selectedItem = feedsAdapter.items.last()
        (selectedItem as? TribuneFeedItem.CouponComment)?.isLastItem = isLastItem
        (selectedItem as? TribuneFeedItem.FeedSummary)?.isLastItem = isLastItem
        feedsAdapter.notifyItemChanged(feedsAdapter.itemCount - 1)
    }

    override val themeRes: Int
        get() = R.drawable.theme_tribune_background

    override fun getHashtagPrefix(): String = "Tribün-Coupon Detail"

    /**
     * Publishes visibility before super.onResume; onDestroyView publishes the same value.
     */
    override fun onResume() {
        betManager.publishVisibility(true)
        super.onResume()
    }

    override fun onStart() {
        // Detection runs only between onStart and onStop, and the listener is added on every
        // onStart.
        super.onStart()
        screenshotDetectionManager.start()
        screenshotDetectionManager.addListener(screenshotDetectionListener)
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stop()
    }

    override fun onDestroyView() {
        betManager.publishVisibility(true)
        // Clears the typed comment before the view is torn down.
        editTextComment.text?.clear()
        super.onDestroyView()
    }

    companion object

    private val screenshotDetectionListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(uri: Uri) {
            // Screenshots taken before showFeed has stored a feed are ignored.
            if (!this@TribuneCouponFragment::tribuneFeed.isInitialized) return
            val feed = tribuneFeed
            // Message arguments in order: the number of selections as text, the total odd, and the
            // configured share URL with the feed id appended; the coupon id travels in the bundle.
            val messageArguments = arrayOf(
                    feed.coupon.selections?.size.toString(),
                    feed.coupon.totalOdd,
                    resourceRepository.getConfigValue("tribune_shared_url") + feed.feedId
            )
            val message = resourceRepository.getString(R.string.share_tribune_coupon_social_media_message, *messageArguments)
            val bundle = Bundle().apply { putString("coupon.id", feed.coupon.couponId) }
            screenshotDetectionManager.shareScreenshot(uri, bundle, message)
        }
    }
}
