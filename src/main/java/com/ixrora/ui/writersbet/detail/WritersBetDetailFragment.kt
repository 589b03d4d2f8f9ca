/*
 * Shows a writer's (or, in profile mode, a profile's) detail screen: a profile card, a paged
 * RecyclerView of bet items and a row of recent win/loss icons, acting as the presenter's View.
 * onViewCreated parses a numeric writer id from the arguments and asks the presenter to load. The
 * presenter pushes results back through showDetail, showItems/showItemsAt, showFilterOptions and
 * the loading and error methods. Adapter callbacks, bet-manager changes and load-more scrolling
 * are forwarded to the presenter. The bet-manager listener lives from setupView to onDestroyView
 * and screenshot detection from onStart to onStop, while the "isProf" argument switches which
 * views are shown.
 */
package com.ixrora.ui.writersbet.detail

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.livescore.model.content.MatchStatusType
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.writersbet.detail.adapter.WriterBetEventAdapter
import com.ixrora.ui.writersbet.detail.adapter.WriterBetEventAdapter.WriterItemCallback
import com.ixrora.ui.writersbet.detail.model.WriterBetItem
import com.ixrora.ui.writersbet.detail.model.WriterBetItem.Event
import com.ixrora.ui.writersbet.detail.model.WriterBetItem.Profile
import com.ixrora.ui.writersbet.detail.popups.WriterInfoDialogFragment
import com.ixrora.ui.writersbet.detail.popups.WriterInfoDialogFragmentBuilder
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.dpToPx
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.visible
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.util.navigation.Navigator
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import com.ixrora.widget.textview.ExpandableTextView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_writers_bet_detail.*
import javax.inject.Inject

class WritersBetDetailFragment : BaseMainFragment<WritersBetDetailContract.Presenter>(),
    WritersBetDetailContract.View, BetSelectedChangeListener, WriterItemCallback,
    OnLoadMoreListener {

    /**
     * Assigned in setupView; setSelectedTab, getItems or score updates called before that throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var writerItemAdapter: WriterBetEventAdapter
    /**
     * Both are filled by showDetail and read by the read-more handler, so read-more only opens the
     * dialog after a detail has arrived.
     */
    private var writerName = ""
    private var writerInfo = ""
    /**
     * Null only until onViewCreated; afterwards it holds the parsed id or 0, and is used by the
     * bell toggle and the screenshot URL.
     */
    private var writerId: Int? = null
    /**
     * Builds the share URL from whatever writerId holds when the screenshot happens and hands it
     * to the manager with an empty Bundle; registered in onStart.
     */
    private val screenshotDetectionListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(uri: Uri) {
            val url = "https://www.betting.example/yazarlar/yazar-detay/$writerId"
            screenshotDetectionManager.handleScreenshot(uri, Bundle(), url)
        }
    }

    @Inject
    lateinit var betManager: BetManager

    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var screenshotDetectionManager: ScreenshotDetectionManager

    @Inject
    lateinit var resourceRepository: ResourceRepository

    override fun getLayoutId(): Int = R.layout.fragment_writers_bet_detail

    override val themeRes: Int get() = R.color.theme_main_green

    override val isDrawerEnabled: Boolean get() = true

    /**
     * Reads the "tabType" argument and falls back to an empty string when it or the arguments are
     * missing.
     */
    override fun getWriterName(): String = arguments?.getString("tabType") ?: ""

    /**
     * Following state is the bell button's selected flag, which setRefreshing writes.
     */
    override fun isFollowing(): Boolean = buttonNotification.isSelected

    override fun setupView(rootView: View) {
        // The fragment is passed as the item callback, so row actions come back through
        // onOddSelected, onEventBetChanged and onProfileClicked.
        writerItemAdapter = WriterBetEventAdapter(this, resourceRepository)

        // Paired with the removal in onDestroyView so the manager doesn't call into a destroyed
        // view.
        betManager.addSelectedChangeListener(this)

        with(recyclerViewComment) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = writerItemAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0
            setHasFixedSize(true)
            // Its load-more trigger is routed to onLoadMore.
            addOnScrollListener(
                LoadMoreScrollListener(
                    layoutManager as LinearLayoutManager
                ).apply {
                    loadMoreListener = this@WritersBetDetailFragment
                })
        }

        // Requests the opposite of the current bell state, e.g. selected → false; nothing happens
        // while writerId is null.
        buttonNotification.setOnClickListener(DelayedClickListener(DELAY_FILTER) {
            writerId?.let {
                presenter.onTabSelected(it, !buttonNotification.isSelected)
            }
        })

        textViewWriterHeader.text = resourceRepository.getLocalizedString("authors_title")

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // With no arguments isProfile is null and these visibilities stay as in the layout;
        // profile mode shows the disclaimer and hides the last-comment status and bell.
        isProfile?.let { isProfile ->
            discalmierMessage.visibleOrGone(isProfile)
            textViewProfileLastCommentStatus.visibleOrGone(!isProfile)
            buttonNotification.visibleOrGone(!isProfile)
        }

        if (isProfile == true) {
            textViewProfInfo.text = Html.fromHtml(resourceRepository.getLocalizedString("prof_bahista_lite_disclamer_message"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the part before the first "-", e.g. "123-name" → 123; a non-numeric start such as
        // "abc-1" or a missing argument gives 0, so writerId is never null after this.
        writerId = arguments?.getString("writerId")?.split("-")?.firstOrNull()?.toIntOrNull() ?: 0
        // isProfile!! throws if the fragment has no arguments.
        presenter.onFilterChanged(writerId ?: 0, isProfile!!)
    }

    override fun showDetail(response: WriterBetDetailResponse) {
        cardViewProfile.visible()
        textViewUserName.text = response.name.orEmpty()
        // Converts the profile HTML to plain text and drops newlines; the same string is kept as
        // writerInfo for the dialog.
        val html: String = HtmlUtil.fromHtml(response.profile.orEmpty())
            .toString().replace("\n", "")
        textViewDetail.setOriginalText(SpannedString.valueOf(html))
        // Keeps the info dialog from opening again until the shown one is dismissed
        var dialogShown = false
        textViewDetail.setExpandableTextViewListener(object : ExpandableTextView.ExpandableTextActionListener {
            override fun onReadMoreClicked() {
                if (writerInfo.isNotNullOrEmpty()) {
                    if (!dialogShown) {
                        val writerInfoDialogFragmentBuilder = WriterInfoDialogFragmentBuilder(
                                writerInfo, writerName)
                        val dialogFragment = WriterInfoDialogFragment().apply {
                            arguments = writerInfoDialogFragmentBuilder.arguments
                            onDismissButtonClick = {
                                dialogShown = false
                            }
                        }
                        customDialogFactory.addDialogWithDefaultTag(dialogFragment)
                    }
                    // Set even when a dialog is already open; only the dialog's dismiss button
                    // clears it.
                    dialogShown = true
                }
            }

        })
        writerName = response.name.orEmpty()
        writerInfo = html
        Glide.with(requireContext())
            .load(response.avatar.orEmpty())
            .circleCrop()
            .into(imageViewAvatar)
        Glide.with(requireContext())
            .load(response.avatar.orEmpty())
            .circleCrop()
            .into(imageViewAvatarProf)
        textViewUserNameProf.text = resourceRepository.getLocalizedString("prof_bahista_lite_comment_header")
        // The writer frame is shown and the profile frame hidden in both modes.
        flProf.visibleOrGone(false)
        flWriter.visibleOrGone(true)
    }

    override fun setSelectedTab(position: Int) {
        writerItemAdapter.notifyItemChanged(position)
    }

    override fun clearItems() {
        // The bell is shown only when the localized flag is exactly "true"; profile mode leaves it
        // alone, and a missing isProfile throws.
        val bellEnabled = resourceRepository.getLocalizedString("authors_bell_enabled") == "true"
        if (!isProfile!!) {
            buttonNotification?.visibleOrGone(bellEnabled)
        }
    }

    override fun showItems(writers: ArrayList<WriterBetItem>) {
        writerItemAdapter.addItems(writers)
        // A one-shot listener: it removes itself on the first layout after the append and only
        // then makes the list visible; each call adds a new one.
        recyclerViewComment.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                recyclerViewComment.visible()
            }
        })
    }

    override fun showItemsAt(writers: ArrayList<WriterBetItem>, position: Int) {
        // Hiding before replacing keeps the old rows from showing until the new ones are laid out.
        recyclerViewComment.gone()
        writerItemAdapter.replaceItems(writers)
        recyclerViewComment.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                recyclerViewComment.visible()
            }
        })
        if (isProfile == true) {
            // Logged only in profile mode, with the position the presenter passed.
            analyticsManager.logEvent(AnalyticEvents.ViewProfBahistaDetail(position))
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Drives the bell's selected look, which isFollowing reads back.
        buttonNotification.isSelected = refreshing
    }

    override fun getItems(): ArrayList<WriterBetItem> = writerItemAdapter.items

    override fun showLoading() {
        progressView.visible()
    }

    override fun hideLoading() {
        progressView.gone()
    }

    /**
     * A non-empty message wins; otherwise a non-null, nonzero messageId is used; if neither
     * applies the error view shows its previous text.
     */
    override fun showErrorMessage(messageId: Int?, message: String?) {
        recyclerViewComment.gone()
        cardViewProfile.gone()
        textViewErrorWriter.visible()
        when {
            !message.isNullOrEmpty() -> textViewErrorWriter.text = message
            messageId != null && messageId != 0 -> textViewErrorWriter.setText(messageId)
        }
    }

    override fun showFilterOptions(filterList: ArrayList<String>) {
        // Icons are rebuilt from scratch on each call.
        linearLayoutLastStats.removeAllViews()

        for (item in filterList) {
            AppCompatImageView(linearLayoutLastStats.context).apply {
                layoutParams = ViewGroup.LayoutParams(18.dpToPx(), 18.dpToPx())
                setPadding(5.dpToPx(), 0, 0, 0)

                // Values other than "WON" and "LOST" return from apply before addView, so
                // ["WON","DRAW","LOST"] yields two icons.
                when (item) {
                    "WON" -> setImageResource(R.drawable.ic_writers_last_won)
                    "LOST" -> setImageResource(R.drawable.ic_writers_last_lost)
                    else -> return@apply
                }
                linearLayoutLastStats.addView(this)
            }
        }
    }

    override fun hideErrorView() {
        cardViewProfile.visible()
        recyclerViewComment.visible()
        textViewErrorWriter.gone()
    }

    override fun onBetRemoved(eventId: Long) {
        // Removing a bet asks the presenter to reload that event's score.
        presenter.loadEventScore(eventId)
    }

    override fun onOddSelected(eventId: Int, marketId: Int, outcomeId: Long, isMbs: Boolean) {
        presenter.loadItems(eventId, marketId, outcomeId, isMbs)
    }

    override fun onEventBetChanged(eventBet: Event, isMbs: Boolean) {
        presenter.onEventClicked(eventBet, isMbs)
    }

    override fun onProfileClicked(profile: Profile) {
        presenter.onProfileClicked(profile)
    }

    /**
     * Compares each Event's eventId with the sportId argument; a matching row gets its score set
     * on the existing scoreResponse, or a new PLAYING response is created, and then that row is
     * rebound.
     */
    override fun onScoreChanged(sportId: Long, score: Score): Unit? {
        // Update Score
        val resultList = writerItemAdapter.items
        resultList.forEachIndexed { i, it ->
            if (it is Event) {
                if (it.eventId == sportId) {
                    with(it.betSelection) {
                        this.scoreResponse?.let { it.currentScore = score } ?: run {
                            this.scoreResponse = ScoreResponse(
                                    matchStatus = MatchStatusType.PLAYING,
                                    currentScore = score,
                                    sbsEventId = sportId)
                        }
                        writerItemAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
        // The Unit? return type requires an explicit value.
        return Unit
    }

    override fun onCallbackAction() {
        // Shows the postponed-match dialog; its action opens HELP_URL through the navigator.
        alertDialogFactory.showMarketInfoDialog(getString(R.string.coupon_detail_postpone_title),
                resourceRepository.getString(R.string.coupons_match_postponed_status),
                resourceRepository.getString(R.string.coupon_detail_postpone_click)
            ) {
                navigator.createViewUrlNavigation(HELP_URL).start()
            }
    }

    override fun onLoadMore() {
        // Repeats the initial load call with the same id and mode; the fragment passes no page
        // number.
        presenter.onFilterChanged(writerId ?: 0, isProfile!!)
    }

    override fun onDestroyView() {
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Detection starts before the listener is set; onStop stops detection but leaves the
        // listener in place.
        screenshotDetectionManager.startScreenshotDetection()
        screenshotDetectionManager.setScreenshotDetectionListener(screenshotDetectionListener)
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stopScreenshotDetection()
    }

    private val isProfile: Boolean?
        get() = arguments?.getBoolean("isProf")

    companion object {

        // Delay passed to DelayedClickListener for the bell button.
        private const val DELAY_FILTER = 600L

        private const val HELP_URL = "https://www.betting.example/yardim-konulari"

    }
}
