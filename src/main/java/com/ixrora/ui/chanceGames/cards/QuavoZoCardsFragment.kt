/*
 * Shows the user's scratch cards in a list split into three tabs (played, won, lost) and hands all
 * loading to a presenter, which answers through the View callbacks below. setupView builds the
 * adapter and a load-more scroll listener and wires the tab labels to selectTab. selectTab posts a
 * tab change and then calls loadCards. The presenter replies with showCardsPlayedItems (replace
 * list) or showCardsWonLostItems (append page), or with showLoading when the tab is empty. Views
 * are looked up once through getCachedView and forgotten in onDestroyView, and each child screen
 * opened here gets a callback that can switch this fragment to tab 0, 1 or 2.
 */
package com.ixrora.ui.chanceGames.cards

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoMakeType
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoStatus
import com.ixrora.domain.usecase.quavoZo.model.Coupon
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.domain.usecase.quavoZo.model.Draw
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchBody
import com.ixrora.domain.usecase.quavoZo.model.Price
import com.ixrora.session.SessionManager
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.QuavoZoListAdapter
import com.ixrora.ui.chanceGames.RowType
import com.ixrora.ui.chanceGames.home.QuavoZoHomeFragment
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchFragment
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener

import javax.inject.Inject
import com.ixrora.util.ResourceRepository

/**
 * [QuavoZoCardsContract.View] interface'ini implement eder.
 *
 * @see QuavoZoCardsContract.View
 * @see BaseJaldaRixFragment
 */
class QuavoZoCardsFragment : BaseJaldaRixFragment<QuavoZoCardsContract.Presenter>(),
    QuavoZoCardsContract.View,
    QuavoZoListAdapter.QuavoZoListListener,
    OnLoadMoreListener,
    QuavoZoHomeFragment.CardsStateListener {

    /**
     * Gives the CMS text for every label, dialog and button here, and the dropdown size in
     * onSpinnerClicked; it must be injected before setupView, which passes it to the adapter.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Created in setupView; hideLoading, hideEmptyState and the other list callbacks touch it, so
     * calling them before setupView throws because the property is not yet initialized.
     */
    lateinit var raffleListAdapter: QuavoZoListAdapter

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    /**
     * Null until setupView runs; showEmptyState resets it so paging starts again from the first
     * page after the list is cleared.
     */
    var loadMoreScrollListener: LoadMoreScrollListener? = null

    /**
     * Holds one of the PLAYED, WON or LOST constants once a tab is chosen; it is only changed
     * inside selectTab's posted blocks, and showLoading, getScratchCardCount and onDetailClicked
     * all branch on it.
     */
    var selectedTab = 0

    /**
     * Maps a view id to the view found for it in the current view hierarchy; filled lazily by
     * getCachedView.
     */
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * [clearCache] view'iarin cachinin temizleyen funtion.
     */
    fun clearCache() {
        // Needed because the fragment can outlive its view; without this, lookups after the view
        // is recreated would return views from the destroyed hierarchy.
        viewCache.clear()
    }

    /**
     * [getCachedView] view'ları cachleyen function.
     */
    fun getCachedView(id: Int): View? {
        // Returns the cached view when present; on a miss it searches the root view and stores
        // only non-null results, so a lookup made before the view exists returns null and is
        // retried next time.
        var view = viewCache[id]
        if (view == null) {
            // The fragment's view is null before it is created or after it is destroyed, and in
            // that case null is returned without caching anything.
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * [getBackgroundRes] sayfanin arka plan rengini döndürür.
     */
    override fun getBackgroundRes(): Int {
        return R.color.black_four
    }

    /**
     * [getLayoutId] fragment layout'unu tanimlar.
     *
     * @return layout_id
     */
    override fun getLayoutId(): Int = R.layout.fragment_chance_game_cards

    /**
     * [onCardsStateChanged] [QuavoZoHomeFragment]'den gelen cards state degisikligine gore
     * seçilen tab degerini degisterir.
     *
     * @see QuavoZoHomeFragment
     */
    override fun onCardsStateChanged(cardsState: Int?) {
        // Passes the state on unchanged; null or any value that is not one of the three tab
        // constants makes selectTab do nothing.
        selectTab(cardsState)
    }

    /**
     * [setupView] liste, adapter ve tab'lari hazirlar.
     */
    override fun setupView(rootView: View) {
        (parentFragment as? QuavoZoHomeFragment)?.cardsStateListener = this

        // The fragment is passed as the list listener, so row actions come back to
        // onSpinnerClicked, onWonCouponClick, onDetailClicked and the other callbacks here.
        raffleListAdapter = QuavoZoListAdapter(resourceRepository, this)
        // The cast throws if recyclerViewList is not in the layout, since getCachedView would
        // return null.
        with(getCachedView(R.id.recyclerViewList) as RecyclerView) {
            layoutManager =
                LinearLayoutManager(context)
            adapter = raffleListAdapter
            // The scroll listener is built on the same LinearLayoutManager the list uses,
            // registered on the list and pointed at this fragment, so reaching the end of the list
            // triggers onLoadMore.
            loadMoreScrollListener =
                LoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
                    this@with.addOnScrollListener(this)
                    loadMoreListener = this@QuavoZoCardsFragment
                }
        }

        (getCachedView(R.id.textViewPlayed) as TextView).text = resourceRepository.getCmsString("title_scratch_tab_cards_tab_scraping")
        (getCachedView(R.id.textViewWon) as TextView).text = resourceRepository.getCmsString("title_scratch_tab_cards_tab_winning")
        (getCachedView(R.id.textViewLost) as TextView).text = resourceRepository.getCmsString("title_scratch_tab_cards_tab_losing")

        (getCachedView(R.id.textViewPlayed) as TextView).setOnClickListener {
            // All three tab labels go through selectTab, so a click and a state change from the
            // parent take the same posted reload path.
            this@QuavoZoCardsFragment.selectTab(QuavoZoCardsPresenter.PLAYED)
        }
        (getCachedView(R.id.textViewWon) as TextView).setOnClickListener {
            this@QuavoZoCardsFragment.selectTab(QuavoZoCardsPresenter.WON)
        }
        (getCachedView(R.id.textViewLost) as TextView).setOnClickListener {
            this@QuavoZoCardsFragment.selectTab(QuavoZoCardsPresenter.LOST)
        }
    }

    /**
     * [onResume] activity onResume oldugu zaman cagrilir.
     *
     * @see Fragment.onResume
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        // With scratch cards available the list and tab switch are shown and cards reload;
        // otherwise the error panel is reused as a login prompt, with the second text hidden, a
        // login button, and a button that returns to the scratch home.
        if (presenter.hasScratchCards()) {
            loadCards()

            ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutError), false)
            ViewUtil.setVisibleOrGone(getCachedView(R.id.recyclerViewList), true)
            ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutSwitch), true)
        } else {
            ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutError), true)
            ViewUtil.setVisibleOrGone(getCachedView(R.id.recyclerViewList), false)
            ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutSwitch), false)
            (getCachedView(R.id.appCompatTextViewErrorText1) as AppCompatTextView).text = resourceRepository.getCmsString("description_scratch_login")
            ViewUtil.setVisibleOrGone(getCachedView(R.id.appCompatTextViewErrorText2), false)
            (getCachedView(R.id.appCompatButtonErrorButton2) as AppCompatButton).text = resourceRepository.getCmsString("button_scratch_login")
            ViewUtil.setVisibleOrGone(getCachedView(R.id.appCompatButtonErrorButton2), true)
            (getCachedView(R.id.appCompatButtonErrorButton) as AppCompatButton).text = resourceRepository.getCmsString("button_scratch_generic_error_message")

            (getCachedView(R.id.appCompatButtonErrorButton2) as AppCompatButton).setOnClickListener {
                // Opens login for the scratch game type; the second argument is passed as false.
                this@QuavoZoCardsFragment.openLogin(DigitalGameType.SCRATCH.gameType, false)
            }
            (getCachedView(R.id.appCompatButtonErrorButton) as AppCompatButton).setOnClickListener {
                this@QuavoZoCardsFragment.jaldaRixNavigationController.openScratchHome(null)
            }
        }

        // Runs only when the view exists, so requireView inside this block has a view to return;
        // it hides the keyboard and clears focus.
        this.view?.run {
            KeyboardUtil.hideKeyboard(this)
            KeyboardUtil.clearFocus(requireView())
        }

        // Only for a logged-in user with scratch enabled, onScratchStarted and then
        // onScratchFinished are called back to back, in that order.
        if (sessionManager.isLoggedIn && presenter.isScratchEnabled()) {
            presenter.onScratchStarted()
            presenter.onScratchFinished()
        }
    }

    /**
     * [onDestroyView] view'ın Destroy edilmesiyle cagirilir.
     *
     * @see Fragment.onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the cache after the view is gone so no destroyed view is handed out later.
        clearCache()
    }

    /**
     * [onPause] activity onPause oldugu zaman cagrilir.
     *
     * @see Fragment.onPause
     */
    override fun onPause() {
        // Hides the error panel and the list before pausing; onResume sets their visibility again
        // according to its branch.
        ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutError), false)
        ViewUtil.setVisibleOrGone(getCachedView(R.id.recyclerViewList), false)
        super.onPause()
    }

    /**
     * [loadCards] kartlarin yuklenmesini saglar.
     */
    fun loadCards() {
        // The presenter gets the current tab through getScratchCardCount, which returns
        // selectedTab.
        presenter.loadCards()
    }

    /**
     * [onLoadMore] sonraki sayfanin yuklenmesini ister.
     */
    override fun onLoadMore() {
        // A load-more request from the scroll listener is forwarded to presenter.onCardsLoaded.
        presenter.onCardsLoaded()
    }

    /**
     * [showLoading] secili tab'a gore bos liste mesajini gosterir.
     */
    override fun showLoading() {
        // Hides the list and shows the error panel with the empty-state text for the current tab.
        ViewUtil.setVisibleOrGone(getCachedView(R.id.recyclerViewList), false)
        ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutError), true)

        // For example, selectedTab equal to WON picks the winning empty-state key; any value
        // outside the three constants falls back to the played text.
        val textToSet = when (selectedTab) {
            QuavoZoCardsPresenter.PLAYED -> "description_scratch_tab_scraping_empty_state"
            QuavoZoCardsPresenter.WON -> "description_scratch_tab_winning_empty_state"
            QuavoZoCardsPresenter.LOST -> "description_scratch_tab_losing_empty_state"
            else -> "description_scratch_tab_scraping_empty_state"
        }

        (getCachedView(R.id.appCompatTextViewErrorText1) as AppCompatTextView).text = resourceRepository.getCmsString(textToSet)
        (getCachedView(R.id.appCompatTextViewErrorText2) as AppCompatTextView).text = ""
        // The second text is blanked and hidden so nothing left over from the login prompt in
        // onResume remains.
        ViewUtil.setVisibleOrGone(getCachedView(R.id.appCompatTextViewErrorText2), false)

        (getCachedView(R.id.appCompatButtonErrorButton) as AppCompatButton).text = resourceRepository.getCmsString("button_scratch_buying_cards")
        (getCachedView(R.id.appCompatButtonErrorButton) as AppCompatButton).setOnClickListener {
            this@QuavoZoCardsFragment.jaldaRixNavigationController.openScratchHome(null)
        }

        // Only the buy-cards button, which opens the scratch home, stays visible in this empty
        // state.
        ViewUtil.setVisibleOrGone(getCachedView(R.id.appCompatButtonErrorButton2), false)
    }

    /**
     * [hideLoading] listeyi son elemana kaydirir.
     */
    override fun hideLoading() {
        (getCachedView(R.id.recyclerViewList) as RecyclerView).scrollToPosition(
            raffleListAdapter.itemCount
        )
    }

    /**
     * [getScratchCardCount] secilmis switch item'a göre hangi sekme acik ise ilgili sekmeyi döndürür.
     */
    override fun getScratchCardCount(): Int = selectedTab

    /**
     * [hideEmptyState] listedeki loading item'larini kaldirir.
     */
    override fun hideEmptyState() {
        // Indexes of loading rows are gathered first so the item list is not changed while it is
        // being iterated.
        val loadingIndexes = arrayListOf<Int>()
        raffleListAdapter.items.forEachIndexed { index, kItem ->
            if (kItem is QuavoZoItem.CardsLoadingItem) {
                loadingIndexes.add(index)
            }
        }
        loadingIndexes.forEach { index ->
            raffleListAdapter.items.removeAt(index)
            // Each removal is reported on its own, so the adapter updates just that row instead of
            // redrawing the whole list.
            raffleListAdapter.notifyItemRemoved(index)
        }
    }

    /**
     * [showAllMakeScratch] kazima sonucuna gore sonuc ya da kazima sayfasini acar.
     */
    override fun showScratchCard(body: MakeQuavoZoScratchBody?, coupon: Coupon?) {
        // hasAnyWon is nullable: true opens the results screen with the total prize and coupons,
        // false opens the scratch page, and null or a null body does nothing.
        if (body != null && body.hasAnyWon == true) {
            jaldaRixNavigationController.openQuavoZoResults(
                body.totalPrizeAsDecimal,
                body.coupons
            ) {
                when (it) {
                    // The child screen reports a tab index; only 0, 1 and 2 switch tabs here, and
                    // any other value is ignored.
                    0 -> selectTab(0)
                    1 -> selectTab(1)
                    2 -> selectTab(2)
                }
            }
        } else if (body != null && body.hasAnyWon == false) {
            // Takes the first coupon of the response, or null when the coupon list is null or
            // empty.
            val scratchCoupon = body.coupons?.firstOrNull()
            val controller = jaldaRixNavigationController
            // The navigation state is marked as having an opened page before the scratch fragment
            // is pushed.
            controller.navigationState.hasOpenedPage = true
            val fragment = QuavoZoScratchFragment()
            fragment.scratchCoupon = scratchCoupon
            fragment.coupon = coupon
            fragment.onTabSelected = {
                when (it) {
                    0 -> selectTab(0)
                    1 -> selectTab(1)
                    2 -> selectTab(2)
                }
            }
            // The second argument is passed as true when the scratch fragment is opened.
            controller.openFragment(fragment, true)
        }
    }

    /**
     * [showEmptyState] listeyi ve sayfalamayi sifirlar.
     */
    override fun showEmptyState() {
        // Paging is reset before the items are cleared, so the next load starts from the beginning
        // and is not treated as a further page.
        loadMoreScrollListener?.reset()
        raffleListAdapter.clearItems()
    }

    /**
     * [selectTab] verilen tab'i secip kartlari yeniden yukler.
     */
    fun selectTab(int: Int?) {
        // Null or unknown values match no branch and are ignored.
        when (int) {
            QuavoZoCardsPresenter.PLAYED -> {
                // The update and reload are posted to the tab view's message queue, so they run on
                // a later pass of the main thread; if the view is not found, the tab does not
                // change.
                getCachedView(R.id.textViewPlayed)?.post {
                    selectedTab = QuavoZoCardsPresenter.PLAYED
                    loadCards()
                }
            }
            QuavoZoCardsPresenter.WON -> {
                getCachedView(R.id.textViewWon)?.post {
                    selectedTab = QuavoZoCardsPresenter.WON

                    loadCards()
                }
            }
            QuavoZoCardsPresenter.LOST -> {
                getCachedView(R.id.textViewLost)?.post {
                    selectedTab = QuavoZoCardsPresenter.LOST
                    loadCards()
                }
            }
        }
    }

    /**
     * [showScratchResult] progress view'i gizler.
     */
    override fun showScratchResult() {
        // Hides progressView.
        ViewUtil.setVisibleOrGone(getCachedView(R.id.progressView), false)
    }

    /**
     * [showProgress] progress view'i gosterir.
     */
    override fun hideProgress() {
        // Makes progressView visible.
        ViewUtil.setVisibleOrGone(getCachedView(R.id.progressView), true)
    }

    /**
     * [onPricesLoaded] bonuslar listesi eklenip sort_id degerlerini ekleyerek bonus popupi gosterilir.
     */
    override fun onPricesLoaded(prices: ArrayList<Price>?) {
        // Gives each price a 1-based sort value in list order: the first gets 1 and the third gets
        // 3. A null list is passed to the dialog as is.
        prices?.forEachIndexed { index, price ->
            price.sort = index + 1
        }

        customDialogFactory.showBonusInfoDialog(prices)
    }

    /**
     * [onAllScratchOffClicked] tumunu otomatik kazi onay popup'ini gosterir.
     */
    override fun onAllScratchOffClicked(coupon: Coupon?) {
        // The confirm action does nothing unless both the coupon and its drawId are non-null;
        // otherwise it asks the presenter to scratch the whole draw with the DRAW make type.
        alertDialogFactory.showTwoButtonDialog(
            title = resourceRepository.getCmsString("title_scratch_auto_scrape_popup"),
            message = resourceRepository.getCmsString("description_scratch_auto_scrape_popup"),
            positiveButtonText = resourceRepository.getCmsString("button_scratch_confirm"),
            negativeButtonText = resourceRepository.getCmsString("button_scratch_cancel"),
            positiveCallback = {
                if (coupon != null) {
                    coupon.drawId?.let { drawId ->
                        this@QuavoZoCardsFragment.presenter.makeScratchCard(
                            drawId,
                            QuavoZoMakeType.DRAW,
                            coupon
                        )
                        // Logged only after the scratch request, inside the drawId block, so no
                        // event is sent when drawId is null.
                        analyticsManager.logEvent(
                            AnalyticEvents.QuavoZo.ScrapeCard(
                                "Tümünü Otomatik Kazı"
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * [onErrorMessage] otomatik kazinacak bekleyen kartlar popup'ini gösterir.
     */
    override fun onErrorMessage(cmsErrorMessage: String) {
        // Every "%@" in the CMS template is replaced with the given message before the
        // waiting-cards dialog is shown.
        customDialogFactory.showQuavoZoWaitingInfoDialog(
            buttonText = resourceRepository.getCmsString("button_scratch_okay"),
            infoText = resourceRepository.getCmsString("description_scratch_waiting_cards_automatic_scrape")
                .replace("%@", cmsErrorMessage),
            title = resourceRepository.getCmsString("title_scratch_waiting_cards_popup")
        )
    }

    /**
     * [showErrorPreviouslyScracthed] server'dan gelen hata mesajini gosterir, popup kapaninca kartlar yeniden yuklenir.
     */
    override fun showMessage(cmsErrorMessage: String) {
        // Both pressing the button and dismissing the dialog trigger loadCards.
        alertDialogFactory.showQuavoZoErrorDialog(
            message = cmsErrorMessage,
            buttonText = resourceRepository.getCmsString("button_scratch_okay"),
            positiveCallback = { this@QuavoZoCardsFragment.loadCards() },
            dismissCallback = { this.loadCards() }
        )
    }

    /**
     * [showCardsPlayedItems] listeyi gosterip gelen kartlari adapter'a verir.
     */
    override fun showCardsPlayedItems(cardItems: ArrayList<QuavoZoItem>) {
        ViewUtil.setVisibleOrGone(getCachedView(R.id.recyclerViewList), true)
        ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutError), false)

        // The played tab replaces the whole list with the new items.
        raffleListAdapter.replaceItems(cardItems)
    }

    /**
     * [showCardsWonLostItems] listeyi gosterip gelen kartlari adapter'a ekler.
     */
    override fun showCardsWonLostItems(cardItems: ArrayList<QuavoZoItem>) {
        ViewUtil.setVisibleOrGone(getCachedView(R.id.recyclerViewList), true)
        ViewUtil.setVisibleOrGone(getCachedView(R.id.linearLayoutError), false)
        // The won and lost tabs append each page to the items already shown, which is how
        // load-more paging adds to the list.
        raffleListAdapter.addItems(cardItems)
    }

    /**
     * [onGroupClick] bekleyen kartlar popup'ini gösterir.
     */
    override fun onGroupClick(waitingCardCount: Int) {
        // The count is inserted as text; for example, 3 waiting cards replaces "%@" with "3".
        customDialogFactory.showQuavoZoWaitingInfoDialog(
            buttonText = resourceRepository.getCmsString("button_scratch_okay"),
            infoText = resourceRepository.getCmsString("description_scratch_waiting_cards_info")
                .replace("%@", waitingCardCount.toString()),
            title = resourceRepository.getCmsString("title_scratch_waiting_cards_popup")
        )
    }

    /**
     * [onScratchOffClicked] kazima sayfasini acar.
     */
    override fun onScratchOffClicked(id: String?) {
        // Same flow as the scratch branch of showScratchCard, but the scratch page receives only a
        // coupon id.
        val controller = jaldaRixNavigationController
        controller.navigationState.hasOpenedPage = true
        val fragment = QuavoZoScratchFragment()
        fragment.couponId = id
        fragment.onTabSelected = {
            when (it) {
                0 -> selectTab(0)
                1 -> selectTab(1)
                2 -> selectTab(2)
            }
        }
        controller.openFragment(fragment, true)
    }

    /**
     * Fixed answers to the base class: play is off, while history, favorites and page visibility
     * are on.
     */
    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isHistoryEnabled(): Boolean {
        return true
    }

    override fun isFavoriteEnabled(): Boolean {
        return true
    }

    override fun isPageVisible(): Boolean {
        return true
    }

    /**
     * Only DRAW_ITEM rows are cast to DrawItem, and the one whose draw id matches gets the new
     * spin count; then the whole list is redrawn.
     */
    override fun onWonCouponClick(spinCount: Int, id: String) {
        raffleListAdapter.items?.forEach {
            when (it.rowType) {
                RowType.DRAW_ITEM -> {
                    (it as QuavoZoItem.DrawItem).run {
                        if (draw.id == id) {
                            this.spinCount = spinCount
                        }
                    }
                }
                else -> {}
            }
        }
        raffleListAdapter.notifyDataSetChanged()
    }

    override fun onDrawClick(position: Int, draw: Draw) {
    }

    /**
     * [onSpinnerClicked] kart adedi secim dialog'unu acar.
     */
    override fun onSpinnerClicked(spinCount: Int, id: String) {
        // Builds the choices 1..N, where N comes from a CMS string; toInt throws if that string is
        // not a number, and N below 1 gives an empty list.
        val list = arrayListOf<Int>()
        val tempCount = resourceRepository.getCmsString("scratch_tickets_dropdown_count").toInt()
        (1..tempCount).forEach {
            list.add(it)
        }

        // initialPosition turns the 1-based count into a list index, so a spinCount of 3
        // preselects position 2, which holds the value 3.
        SelectionBottomSheetDialog(
            context = (getCachedView(R.id.recyclerViewList) as RecyclerView).context,
            title = resourceRepository.getCmsString("title_scratch_award_information_count"),
            selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK,
            initialPosition = spinCount - 1,
            listener = QuavoZoCardsFragmentOnSpinnerClickedSelectionBottomSheetDialogClosure(this@QuavoZoCardsFragment, list, id)
        ).apply {
            setItems(list)
        }.show()
    }

    /**
     * [onDetailClicked] secili tab'a gore kart detay sayfasini acar.
     */
    override fun onDetailClicked(id: String?) {
        // The won and lost tabs pass their status to the detail page and the played tab passes
        // null; the raw tab value is passed as well, and the returned index 0 to 2 switches tabs.
        jaldaRixNavigationController.openQuavoZoDetail(
            id,
            when (selectedTab) {
                QuavoZoCardsPresenter.WON -> QuavoZoStatus.WON
                QuavoZoCardsPresenter.LOST -> QuavoZoStatus.LOST
                else -> null
            },
            selectedTab
        ) {
            when (it) {
                0 -> selectTab(0)
                1 -> selectTab(1)
                2 -> selectTab(2)
            }
        }
    }

    companion object
}
