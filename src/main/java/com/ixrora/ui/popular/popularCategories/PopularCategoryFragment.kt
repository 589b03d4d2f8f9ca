/*
 * Shows one tab of popular events as a list, with panels for loading, empty results, a login
 * prompt and a personalization consent prompt. The tab item is read from the arguments in
 * onCreate, and setupView wires the adapter, texts and click listeners. onViewReady then asks the
 * presenter for data, and the presenter answers through showEvents, showEmptyState, showEventCount
 * and the loading methods. Event and odd clicks are passed to the presenter, and bet-slip changes
 * arrive through the BetSelectedChangeListener callbacks. Each resume checks the login and consent
 * state again.
 */
package com.ixrora.ui.popular.popularCategories

import android.graphics.Paint
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.coupons.tab.TabRefreshListener
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.popular.PopularCategoryType
import com.ixrora.ui.popular.PopularEventTabItem
import com.ixrora.ui.popular.PopularEventType
import com.ixrora.session.SessionManager
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.button.FavoriteButton
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_popular_category.*

class PopularCategoryFragment() : BaseMvpFragment<PopularCategoryContract.Presenter>(), PopularCategoryContract.View, BetSelectedChangeListener {


    // The returned prefix is joined with " - " and the tab name to build the title given to
    // onEventCardOpened. Any category other than PERSONAL and TREND falls to the last branch.
    companion object {
        @JvmStatic
        fun resolveTabTitle(
            fragment: PopularCategoryFragment,
            tabItem: PopularEventTabItem
        ): String {
            return when (tabItem.categoryType) {
                PopularCategoryType.PERSONAL -> "Sana \u00d6zel"
                PopularCategoryType.TREND -> "Trend"
                else -> "En Pop\u00fcler"
            }
        }

    }

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var betManager: BetManager

    @Inject
    lateinit var navigator: Navigator

    // Set in onCreate. setupView, onViewReady and onResume all read it, so it must be assigned
    // before any of them runs.
    lateinit var tabItem: PopularEventTabItem
    // Created in setupView. showEvents, showEventCount and the other display methods assume it
    // already exists.
    lateinit var sportGroupAdapter: PopularCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, this cast to a non-null type throws instead of leaving
        // tabItem unset.
        tabItem = arguments?.get("arg_category_tabItem") as PopularEventTabItem
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the login and consent panels pick up changes made while the
        // fragment was away, such as a login.
        updatePersonalizationState()
    }

    override fun setupView(rootView: View) {
        sportGroupAdapter = PopularCategoryAdapter(object : EventItemClickListener {
            override fun onAllEventsToggled(isSelected: Boolean) {

            }

            override fun onEventToggled(item: EventBoxItem, activated: Boolean) {

            }

            override fun onEventClicked(item: EventBoxItem) {
                // If the item has no event, nothing is tracked and no card is opened.
                item.event?.let { it ->
                    analyticsManager.trackEvent(
                        AnalyticEvents.Click(
                            AnalyticsActionCategory.BULLETIN_POPULAR,
                            "Yazar Yorumlar\u0131"
                        )
                    )
                    // Opens the event card on its WRITER tab. For a TREND tab named X, the title
                    // becomes "Trend - X".
                    presenter.onEventCardOpened(
                        item.sportType,
                        it.eventId,
                        EventCardTabType.WRITER,
                        resolveTabTitle(this@PopularCategoryFragment, tabItem) + " - " + tabItem.name
                    )
                }
            }

            // A detail click uses the same title as a plain click but opens the card on its ODDS
            // tab.
            override fun onEventDetailClicked(item: EventBoxItem) {
                item.event?.let {
                    presenter.onEventCardOpened(
                        item.sportType,
                        it.eventId,
                        EventCardTabType.ODDS,
                        resolveTabTitle(this@PopularCategoryFragment, tabItem) + " - " + tabItem.name
                    )
                }
            }

            override fun onEventLongClicked(item: EventBoxItem) {

            }

            override fun onEventIndexClicked(item: EventBoxItem, index: Int) {

            }

            override fun onFavoriteToggled(
                item: EventBoxItem,
                favoriteButton: FavoriteButton,
                isSelected: Boolean
            ): Boolean {
                return false

            }

            override fun onTvEventClicked(item: EventBoxItem, imageView: ImageView) {

            }

            override fun onEventsLoaded(eventId: Long, selectedEvents: ArrayList<EventBoxItem>) {

            }

            override fun onOddClicked(item: EventBoxItem, oddItem: OddBoxItem) {

                // Dispatch by the ordinal of the odd box type
                when (oddItem.odd.oddBoxType.ordinal) {
                    // An odd with this ordinal opens the event card on the ODDS tab instead of
                    // selecting the odd.
                    3 -> {
                        item.event?.let {
                            presenter.onEventCardOpened(
                                item.sportType,
                                it.eventId,
                                EventCardTabType.ODDS,
                                resolveTabTitle(this@PopularCategoryFragment, tabItem) + " - " + tabItem.name
                            )
                        }
                    }
                    // Only these ordinals reach presenter.onOddClicked. Every other ordinal falls
                    // to the empty branch and does nothing.
                    9, 8, 7, 0 -> {
                        presenter.onOddClicked(item, oddItem)
                    }

                    else -> {

                    }

                }

            }

            override fun onRefreshRequested() {

            }

        }, resourceRepo, tabItem.categoryType)

        // Registering here makes the bet manager call onBetRemoved and onOddSelected on this
        // fragment.
        betManager.addSelectedChangeListener(this)

        appCompatTextViewTitle.text = resourceRepo.getString("title_personalization_access_permission")
        // The "%@" placeholder in the first string is replaced by the second string. That same
        // second string is then passed as the part to make clickable, so the link covers exactly
        // the inserted text and calls presenter.onRetry when tapped.
        appCompatTextViewDescription.text = SpannableStringUtil.createSpannableText(
            resourceRepo.getString("description_personalization_access_permission")
                .replace("%@", resourceRepo.getString("description_personalization_access_permission2")),
            resourceRepo.getString("description_personalization_access_permission2"),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.onRetry()
                }

                // Styles the link span as underlined black text rather than the default link
                // colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ContextCompat.getColor(requireContext(), R.color.black)
                }
            }
        )
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        appCompatTextViewDescription.movementMethod = LinkMovementMethod.getInstance()
        appCompatTextViewPositive.text = resourceRepo.getString("button_personalization_access_permission_allow")
        // Each button gets its own integer code, which the shared PopularButtonClickListener uses
        // to tell the buttons apart.
        appCompatTextViewPositive.setOnClickListener(PopularButtonClickListener(this, 0))
        appCompatTextViewNegative.text =
            resourceRepo.getString("button_personalization_access_permission_remind_later")
        appCompatTextViewNegative.setOnClickListener(PopularButtonClickListener(this, 1))
        appCompatTextViewNegative.setPaintFlags(appCompatTextViewNegative.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        recyclerViewPopular.run {
            adapter = sportGroupAdapter
            (itemAnimator as SimpleItemAnimator).apply {
                supportsChangeAnimations = false
            }
        }
        appCompatTextViewEmpty.text = resourceRepo.getString("description_populer_bets_empty_state")
        appCompatTextViewGoToBulletin.setOnClickListener(PopularButtonClickListener(this, 2))

        appCompatTextViewLogin.text = resourceRepo.getString("description_populer_bets_login")
        appCompatTextViewGoToLogin.setOnClickListener(PopularButtonClickListener(this, 3))
        // Pull-to-refresh is handled by TabRefreshListener, which receives this fragment and its
        // own integer code.
        swipeRefreshLayout.setOnRefreshListener(TabRefreshListener(this, 9))

    }

    // Shows the list and hides the empty panel before replacing the items. The adapter is then
    // fully redrawn.
    override fun showEvents(eventBoxItems: ArrayList<EventBoxItem>) {
        ViewUtil.setVisibleOrGone(recyclerViewPopular, true)
        ViewUtil.setVisibleOrGone(linearLayoutEmpty, false)
        sportGroupAdapter.replaceItems(eventBoxItems)
        sportGroupAdapter.notifyDataSetChanged()
    }

    // A non-null value is treated as an adapter position. For example, 4 rebinds only the row at
    // position 4, while null redraws every row.
    override fun showEventCount(selectedEventCount: Int?) {
        if (selectedEventCount != null) {
            sportGroupAdapter.notifyItemChanged(selectedEventCount)
        } else {
            sportGroupAdapter.notifyDataSetChanged()
        }
    }

    // When a bet leaves the slip, the event id is passed to the presenter so the matching row can
    // be updated.
    override fun onBetRemoved(eventId: Long) {
        presenter.onEventSelected(eventId)
    }

    override fun onOddSelected(
        event_position: Int,
        odd_position: Int,
        eventId: Long,
        isSelect: Boolean
    ) {
        // Forwards the positions and the selection flag unchanged to the presenter.
        presenter.onBetSelected(event_position, odd_position, eventId, isSelect)
    }

    override fun onViewReady() {
        // Data loading for this tab starts here, once the view has been set up.
        presenter.onTabSelected(tabItem)
    }

    // For a PERSONAL tab, the login panel shows only when the user is logged out. A logged-in user
    // whose consent is accepted gets the consent panel hidden and setLiveOnly(false). If consent
    // is not accepted, or the user detail is null, the panel is shown and setLiveOnly is not
    // called. A logged-out user on a PERSONAL tab triggers neither call. Every other category
    // calls setLiveOnly(false) directly.
    fun updatePersonalizationState() {
        val isLoggedIn = sessionManager.isLoggedIn
        if (tabItem.categoryType == PopularCategoryType.PERSONAL) {
            ViewUtil.setVisibleOrGone(linearLayoutLogin, isLoggedIn.not())
            if (isLoggedIn) {
                val isApproved =
                    sessionManager.userDetail?.isAcceptedPersonalization ?: false
                if (isApproved) {
                    ViewUtil.setGone(linearLayoutPersonalizationConfirm)
                    presenter.setLiveOnly(false)
                } else {
                    ViewUtil.setVisible(linearLayoutPersonalizationConfirm)
                }

            }
        } else {
            presenter.setLiveOnly(false)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_popular_category


    }

    override fun showEmptyState() {
        ViewUtil.setVisibleOrGone(linearLayoutEmpty, true)
        ViewUtil.setVisibleOrGone(recyclerViewPopular, false)

    }

    // The result depends only on the tab type, true just for LIVE_ALL, and not on how many items
    // the list holds.
    override fun hasEvents(): Boolean {
        return tabItem.type == PopularEventType.LIVE_ALL
    }

    override fun showLoading() {
        // If the pull-to-refresh spinner is already showing, the progress view stays hidden, so
        // two indicators never appear together.
        if (swipeRefreshLayout.isRefreshing) return
        ViewUtil.setVisibleOrGone(progressView, true)
    }

    override fun hideLoading() {
        ViewUtil.setVisibleOrGone(progressView, false)
    }

    // This sets the swipe layout's refreshing spinner on or off. It does not change whether the
    // swipe gesture is allowed.
    override fun setRefreshEnabled(isEnabled: Boolean) {
        swipeRefreshLayout.isRefreshing = isEnabled
    }

}
