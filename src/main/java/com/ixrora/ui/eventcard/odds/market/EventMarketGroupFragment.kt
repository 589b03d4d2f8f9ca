/*
 * Shows one group of betting markets for an event inside a parent EventOddsFragment. The fragment
 * switches between a market list and three alternative panels: personalization consent, login
 * prompt and empty state. onCreate reads the EventMarketGroup argument and builds an empty
 * placeholder adapter, and setupView fills the panels' texts and click handlers. onResume runs
 * updatePersonalizationState, which picks the visible panel and reports the selected tab to the
 * presenter. The presenter answers through showMarketItems, which replaces the adapter, and
 * through showOutcomeHistory, which opens the odd-changes dialog; every view lookup goes through
 * findCachedView, whose cache is emptied when the view is destroyed.
 */
package com.ixrora.ui.eventcard.odds.market

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.eventchanges.model.EventOutcomeHistory
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.odds.EventOddsFragment
import com.ixrora.ui.eventcard.odds.model.EventMarketGroup
import com.ixrora.ui.eventcard.odds.model.EventMarketItem
import com.ixrora.ui.eventcard.odds.model.VirtualOddGroup
import com.ixrora.ui.eventchanges.EventChangesDialogFragmentBuilder
import com.ixrora.ui.eventchanges.EventOddChangesDialogFragment
import com.ixrora.ui.eventchanges.EventOddChangesDialogFragmentBuilder
import com.ixrora.ui.eventchanges.model.EventOddBoxedModel
import com.ixrora.ui.eventchanges.model.EventOutcomeHistoryModel
import com.ixrora.ui.eventchanges.model.OddIdNameFirstLast
import com.ixrora.ui.eventchanges.model.toEventOutcomeHistoryModel
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.navigation.Navigator
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * Acts as the view of its presenter and also as the adapter's click listener, a bet-selection
 * listener of BetManager and, for one kind of group only, the parent's search listener.
 */
class EventMarketGroupFragment : BaseMvpFragment<EventMarketGroupContract.Presenter>(), EventMarketGroupContract.View, EventOddsAdapter.EventOddsClickListener, BetSelectedChangeListener, EventOddsFragment.SearchListener {
    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var customDialogFactory: CustomDialogFactory
    @Inject
    lateinit var betManager: BetManager
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Maps a view id to the view found in the current hierarchy; it must be emptied in
     * onDestroyView, or a recreated view would get views from the old hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Resource key for the empty-state button's current purpose, set in setupView and
     * showMarketItems.
     */
    var buttonTextKey = ""
    /**
     * Assigned in onCreate from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventMarketGroup: EventMarketGroup
    /**
     * Starts as the empty placeholder from initAdapter, so setRefreshing, showLoading and
     * updatePersonalizationState can use it before any items arrive; showMarketItems replaces it
     * each time.
     */
    lateinit var eventOddsAdapter: EventOddsAdapter

    //region base
    override fun getLayoutId() = R.layout.fragment_event_market_group

    override fun setupView(rootView: View) {
        // Paired with the removal in onDestroyView, so there is one registration per view
        // lifecycle.
        betManager.addSelectedChangeListener(this)

        findCachedView<AppCompatTextView>(R.id.appCompatTextViewTitle)!!.text = resourceRepository.getStringByKey("title_personalization_access_permission")
        // The second string replaces the %@ placeholder in the first and is also passed as the
        // part to mark, together with a closure over this fragment.
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewDescription)!!.text =
                SpannableStringUtil.createSpannable(resourceRepository.getStringByKey("description_personalization_access_permission").replace("%@", resourceRepository.getStringByKey("description_personalization_access_permission2")),
                        resourceRepository.getStringByKey("description_personalization_access_permission2"),
                        EventMarketGroupFragmentGetDescriptionTextClosure(this))
        // LinkMovementMethod is what lets clickable spans in a TextView react to taps.
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewDescription)!!.movementMethod = LinkMovementMethod.getInstance()
        findCachedView<AppCompatButton>(R.id.appCompatTextViewPositive)!!.text = resourceRepository.getStringByKey("button_personalization_access_permission_allow")
        // Each control gets its own EventMarketClickListener with a distinct index from 0 to 4, so
        // the listener instances differ only by that number.
        findCachedView<AppCompatButton>(R.id.appCompatTextViewPositive)!!.setOnClickListener(EventMarketClickListener(this, 0))
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewNegative)!!.text = resourceRepository.getStringByKey("button_personalization_access_permission_remind_later")
        // OR-ing the flag keeps the existing paint flags and adds the underline.
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewNegative)!!.paintFlags = findCachedView<AppCompatTextView>(R.id.appCompatTextViewNegative)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewNegative)!!.setOnClickListener(EventMarketClickListener(this, 1))
        // The string is parsed as HTML so that markup in the resource shows as styled text.
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewLoginDesc)!!.text = Html.fromHtml(resourceRepository.getStringByKey("description_populer_bets_login"))
        findCachedView<AppCompatButton>(R.id.appCompatTextViewLogin)!!.text = resourceRepository.getStringByKey("button_login")
        findCachedView<AppCompatButton>(R.id.appCompatTextViewLogin)!!.setOnClickListener(EventMarketClickListener(this, 2))
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewRegisterDesc)!!.text = resourceRepository.getString(R.string.login_sign_up_message)
        findCachedView<AppCompatTextView>(R.id.textViewSignUp)!!.setOnClickListener(EventMarketClickListener(this, 3))
        findCachedView<AppCompatTextView>(R.id.appCompatTextViewEmpty)!!.text = resourceRepository.getStringByKey("description_match_card_empty_state")
        findCachedView<AppCompatButton>(R.id.buttonGoToBulletin)!!.text = resourceRepository.getStringByKey("button_populer_bets_empty_state")
        // Matches the text set on the button just above.
        buttonTextKey = "button_populer_bets_empty_state"
        findCachedView<AppCompatButton>(R.id.buttonGoToBulletin)!!.setOnClickListener(EventMarketClickListener(this, 4))

        // Only the group with tabId 1 and virtualId 0 becomes the parent's search listener; for
        // example, tabId 1 with virtualId 2 returns here. searchListener holds a single listener,
        // so the last qualifying fragment to run this wins.
        if(!(eventMarketGroup.tabId == 1L && eventMarketGroup.virtualId == 0)){
            return
        }

        val parentFragment = parentFragment
        if(parentFragment is EventOddsFragment) {
            parentFragment.searchListener = this
        }
    }

    /**
     * Hides the consent, login and empty panels and shows the list; for an empty list it then
     * shows the empty panel instead. The adapter is rebuilt even when the list is empty.
     */
    override fun showMarketItems(items: ArrayList<EventMarketItem>) {
        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationConfirm), false)
        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationLogin), false)
        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutEmpty), false)
        ViewUtil.setVisibleOrGone(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups), true)

        if(items.isEmpty()){
            val parentFragment = parentFragment
            if(parentFragment is EventOddsFragment) {
                // The cast assumes the parent's view holds a TabLayout under this id. The
                // empty-state texts switch only when the parent has no tabs at all.
                if((parentFragment.findCachedViewById(R.id.tabLayoutMarketGroups) as TabLayout).tabCount == 0) {
                    findCachedView<AppCompatTextView>(R.id.appCompatTextViewEmpty)!!.text = resourceRepository.getStringByKey("description_populer_bets_empty_state")
                    findCachedView<AppCompatButton>(R.id.buttonGoToBulletin)!!.text = resourceRepository.getStringByKey("button_go_bulletin")
                    // For a live event the key becomes "button_go_live_bulletin", while the text
                    // set above still comes from "button_go_bulletin".
                    buttonTextKey = if(eventMarketGroup.isLiveEvent) "button_go_live_bulletin" else "button_go_bulletin"
                }
            }
            ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutEmpty), true)
            ViewUtil.setVisibleOrGone(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups), false)
        }

        // The recycler view serves as the anchor for hiding the keyboard; the !! throws if it is
        // not in the hierarchy.
        KeyboardUtil.hideKeyboard(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups)!!)
        createAndSetupAdapter(items)
        if(eventMarketGroup.tabId.toInt() == 2) {
            // Assigning a new list with one extra marker item (showPopularBetsAvailable = true)
            // makes tab 2 end with that row after the real items.
            eventOddsAdapter.visibleItems = eventOddsAdapter.visibleItems + EventMarketItem(showPopularBetsAvailable = true)
        }
    }

    override fun onSearchChanged(query: String) {
        // Does nothing if there is no view, no adapter, or the adapter is not an EventOddsAdapter.
        findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups)?.let { recyclerView ->
            recyclerView.adapter?.let { adapter ->
                (adapter as? EventOddsAdapter)?.searchFilter?.filter(query)
            }
        }
    }

    override fun onShowAllOddsClicked() {
        // A hard cast that throws ClassCastException if the parent is not an EventOddsFragment;
        // selecting tab 0 switches the parent to its first tab.
        val eventOddsFragment = parentFragment as EventOddsFragment
        (eventOddsFragment.findCachedViewById(R.id.tabLayoutMarketGroups) as TabLayout).getTabAt(0)?.select()
    }

    override fun onOddBoxClicked(item: OddBoxItem) {
        // Only these four box types reach the presenter; taps on any other type are ignored.
        when(item.odd.oddBoxType){
            OddBoxType.SPECIAL,
            OddBoxType.SPECIAL_TWIN,
            OddBoxType.SPECIAL_SINGLE,
            OddBoxType.STANDART -> presenter.onOddSelected(item)
            else -> {}
        }
    }

    override fun onMarketInfoClicked(item: EventMarketItem) {
        presenter.onMarketItemClicked(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun showLoading() {
        // Only redraws the current adapter's rows.
        eventOddsAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds the placeholder before eventMarketGroup is read, and it uses resourceRepository,
        // so injection must be complete by this point.
        initAdapter()
        // requireArguments throws if no arguments were set, the !! throws if the key is missing,
        // and the cast throws if the value is not an EventMarketGroup.
        eventMarketGroup = requireArguments().getParcelable<Parcelable>("event.market.group")!! as EventMarketGroup
    }

    override fun onDestroyView() {
        // clearCache runs after super so that views of the destroyed hierarchy are dropped from
        // the cache.
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
        clearCache()
    }
    //endregion

    private fun initAdapter() {
        // eventType is fixed at 1 here, unlike createAndSetupAdapter, which uses the group's
        // tabId.
        eventOddsAdapter = EventOddsAdapter(clickListener = this,
                                            resourceRepository = resourceRepository,
                                            eventType = 1L,
                                            allItems = ArrayList(),
                                            onSearchHasResults = null,
                                            onSearchEmpty = null)
    }

    private fun createAndSetupAdapter(items: ArrayList<EventMarketItem>) {
        // A new adapter per call. Its search callbacks post SearchEmptyStateRunnable to the main
        // looper, with 0 for "has results" and 1 for "empty", so that work runs in a later
        // main-thread message rather than inside the filter callback.
        eventOddsAdapter = EventOddsAdapter(clickListener = this,
                                            resourceRepository = resourceRepository,
                                            eventType = eventMarketGroup.tabId,
                                            allItems = items,
                                            onSearchHasResults = {
                                                Handler(Looper.getMainLooper()).post(SearchEmptyStateRunnable(this, 0)) },
                                            onSearchEmpty = {
                                                Handler(Looper.getMainLooper()).post(SearchEmptyStateRunnable(this, 1)) })

        val recyclerView = findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups)!!
        recyclerView.rootView.context
        recyclerView.layoutManager = EventMarketGroupFragmentShowMarketsClosure3x1(recyclerView.context)
        // After attaching, turning off change animations stops the default cross-fade when a row
        // is rebound after a change; the cast throws if the item animator is null or not a
        // SimpleItemAnimator.
        recyclerView.adapter = eventOddsAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    //region View
    override fun getMarketGroup(): EventMarketGroup = eventMarketGroup

    override fun onAnnouncementClicked(item: EventMarketItem) {
        // No dialog opens when the item has no eventId.
        item.eventId?.let {
            customDialogFactory.addDialogWithTag(EventChangesDialogFragmentBuilder(presenter.getEventChanges(it, item.eventBetType)).build(), "EVENT_CHANGES_DIALOG")
        }
    }

    override fun onBetRemoved(eventInstanceID: Long) {
        // A removed bet triggers a market reload for that event instance.
        presenter.loadMarkets(eventInstanceID)
    }

    override fun onOddSelected(eventInstanceId: Int, marketBetTypeId: Int, oddId: Long, selectionState: Boolean) {
        presenter.updateOdd(eventInstanceId, marketBetTypeId, oddId, selectionState)
    }

    override fun onOddChangesClicked(eventId: Long, oddBoxedMarketIdOutcomeNoItems: List<String>, eventMarketEventOddBoxModel: EventOddBoxedModel) {
        // The ids are copied into a new ArrayList before being handed to the presenter.
        presenter.updateOddHistory(eventId, ArrayList(oddBoxedMarketIdOutcomeNoItems), eventMarketEventOddBoxModel)
    }

    override fun showOutcomeHistory(list: List<EventOutcomeHistory>?, eventOddBoxedModel: EventOddBoxedModel?) {
        val dialogFactory = customDialogFactory
        // Flattens the markets of every history entry into one list; a null list or an entry with
        // null markets adds nothing.
        val oddChanges = list?.flatMap { it.toEventOutcomeHistoryModel().markets ?: emptyList() } ?: emptyList()
        val marketName = Utility.emptyIfNull(eventOddBoxedModel?.marketName)
        val outcomes = eventOddBoxedModel?.outcomes ?: emptyList()
        val repository = resourceRepository

        // pairs every odd change with the outcome of the same market and outcome number
        val oddIdNames = ArrayList<OddIdNameFirstLast>()
        // The loop is nested, so each change is checked against every outcome. For example, a
        // change with marketId 5 and outcomeNo 2 yields one entry per outcome with marketId 5 and
        // oddOutcomeNo 2, and none if no outcome matches.
        for (change in oddChanges) {
            for (outcome in outcomes) {
                if (outcome.marketId == change.marketId && outcome.oddOutcomeNo == change.outcomeNo) {
                    oddIdNames.add(OddIdNameFirstLast(marketId = outcome.marketId,
                            marketName = marketName,
                            oddOutcomeNo = change.outcomeNo,
                            oddName = outcome.oddName,
                            firstOddCms = repository.getStringByKey("title_odd_history_opening_rate"),
                            firstOdd = change.firstOdd,
                            latestOddCms = repository.getStringByKey("title_odd_history_current_rate"),
                            latestOdd = change.latestOdd))
                }
            }
        }

        // Only the first history entry supplies eventId, latestUpdate and markets for the dialog,
        // while the matching above used every entry.
        val historyModel = list?.firstOrNull()?.toEventOutcomeHistoryModel()
        // With history the text becomes "<title> - <latestUpdate>"; with a null or empty list only
        // the title is used.
        val timeInfo = if (!list.isNullOrEmpty()) {
            "${repository.getStringByKey("title_odd_history_time_info")} - ${historyModel?.latestUpdate}"
        } else {
            repository.getStringByKey("title_odd_history_time_info")
        }
        val errorMessage = repository.getStringByKey("description_odd_history_error")
        val tryAgainMessage = repository.getStringByKey("description_odd_history_error_try_again")

        // Nothing is shown when the boxed model is null, even if history arrived.
        if (eventOddBoxedModel != null) {
            val outcomeHistoryModel = if (historyModel != null) {
                EventOutcomeHistoryModel(historyModel.eventId, timeInfo, errorMessage, tryAgainMessage, historyModel.markets)
            } else {
                // Without history only the text fields are set, and the remaining fields keep
                // their defaults.
                EventOutcomeHistoryModel(latestUpdate = timeInfo, errorFirst = errorMessage, errorSecond = tryAgainMessage)
            }
            val boxedModel = EventOddBoxedModel(eventOddBoxedModel.homeTeamName,
                    eventOddBoxedModel.awayTeamName,
                    eventOddBoxedModel.marketName,
                    eventOddBoxedModel.outcomes,
                    outcomeHistoryModel,
                    oddIdNames)
            // The dialog takes its arguments from the builder's bundle and is added under the tag
            // "EVENT_ODDS_CHANGES_DIALOG".
            dialogFactory.addDialogWithTag(EventOddChangesDialogFragment().apply { arguments = EventOddChangesDialogFragmentBuilder(boxedModel).mArguments }, "EVENT_ODDS_CHANGES_DIALOG")
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // The refreshing flag drives expandAllOdds, and the list is redrawn only on a change;
        // calling with true while it is already true does nothing.
        if(eventOddsAdapter.expandAllOdds != refreshing) {
            eventOddsAdapter.expandAllOdds = refreshing
            eventOddsAdapter.notifyDataSetChanged()
        }
    }

    fun clearCache() {
        viewCache.clear()
    }
    //endregion

    override fun onResume() {
        super.onResume()
        updatePersonalizationState()
    }

    fun updatePersonalizationState() {
        // Picks the visible panel from the group kind, the login state and personalization
        // consent. The presenter hears about the tab only in the branches that show the list.
        when{
            eventMarketGroup.virtualId == VirtualOddGroup.PERSONAL_MARKETS.type -> {
                when {
                    // Logged-out users see only the login panel.
                    !sessionManager.isLoggedIn -> {
                        ViewUtil.setVisibleOrGone(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups), false)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationConfirm), false)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationLogin), true)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutEmpty), false) }
                    sessionManager.userDetail?.isAcceptedPersonalization == true -> {
                        // The list shows only if the adapter already has items, so with the empty
                        // placeholder from onCreate it stays hidden until showMarketItems runs.
                        ViewUtil.setVisibleOrGone(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups), eventOddsAdapter.visibleItems.isNotEmpty())
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationLogin), false)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationConfirm), false)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutEmpty), false)
                        presenter.onMarketTabSelected(eventMarketGroup.virtualId)
                    }
                    else -> {
                        ViewUtil.setVisibleOrGone(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups), false)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationLogin), false)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationConfirm), true)
                        ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutEmpty), false)
                    }
                }
            }
            // This group needs neither login nor consent and behaves like the accepted branch
            // above.
            eventMarketGroup.virtualId == VirtualOddGroup.PERSONAL_POPULAR_MARKETS.type -> {
                ViewUtil.setVisibleOrGone(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups), eventOddsAdapter.visibleItems.isNotEmpty())
                ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationLogin), false)
                ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationConfirm), false)
                ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutEmpty), false)
                presenter.onMarketTabSelected(eventMarketGroup.virtualId)
            }
            else -> {
                // Every other group shows the list unconditionally.
                ViewUtil.setVisibleOrGone(findCachedView<RecyclerView>(R.id.recyclerViewMarketGroups), true)
                ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationLogin), false)
                ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutPersonalizationConfirm), false)
                ViewUtil.setVisibleOrGone(findCachedView<LinearLayout>(R.id.linearLayoutEmpty), false)
                // Reports 0 instead of the group's own virtualId.
                presenter.onMarketTabSelected(0)
            }
        }
    }

    /**
     * Looks up the view once and then serves it from viewCache. The return null inside the inlined
     * getOrPut leaves this method without storing anything, so a missing view is looked up again
     * next time. The unchecked cast means a wrong type parameter fails only at the call site.
     */
    fun <T : View> findCachedView(resId: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(resId) {
            when(val v = view?.findViewById<T>(resId)) {
                null -> return null
                else -> v
            }
        } as T
    }

    companion object
}
