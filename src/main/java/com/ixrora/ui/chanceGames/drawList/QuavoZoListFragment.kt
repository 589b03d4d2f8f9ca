/*
 * Shows a scrollable list of scratch-card draws and runs the buy flow from the user's picks
 * through confirmation and result dialogs. The presenter drives the screen by calling the view
 * methods here: coupons are reloaded on setup, on resume and after several dialogs close, and it
 * answers with a list, an empty state, counts or messages. Row callbacks from the adapter pass
 * through this class to the presenter, or open the login screen when scratch play is not enabled.
 * The one adapter instance is shared state, created in setupView and later changed in place by
 * count updates and resume refreshes. Success, partial-success and waiting dialogs can hand
 * control back to the parent home fragment, which scrolls to its first page.
 */
package com.ixrora.ui.chanceGames.drawList

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.quavoZo.model.Coupon
import com.ixrora.domain.usecase.quavoZo.model.Draw
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.Price
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.session.SessionManager
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.QuavoZoListAdapter
import com.ixrora.ui.chanceGames.RowType
import com.ixrora.ui.chanceGames.home.QuavoZoHomeFragment
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchFragment
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.navigation.Navigator
import kotlinx.android.synthetic.main.fragment_chance_game_draw_list.*
import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController

/**
 * Works as the presenter's view and as the list adapter's listener, so row taps and presenter
 * results both end up in this class.
 */
class QuavoZoListFragment : BaseJaldaRixFragment<QuavoZoListContract.Presenter>(),
    QuavoZoListContract.View, QuavoZoListAdapter.QuavoZoListListener {

    @Inject
    lateinit var navigationController: JaldaRixNavigationController

    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var customDialogFactory: CustomDialogFactory
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Created in setupView; onWonCouponClick, showQuavoZoItems and onResume read it, so none of
     * them may run before setupView has assigned it.
     */
    lateinit var raffleListAdapter: QuavoZoListAdapter
    override fun getBackgroundRes(): Int = R.color.black_four

    override fun getLayoutId(): Int {
        return R.layout.fragment_chance_game_draw_list
    }

    override fun isFavoriteEnabled(): Boolean {
        return true
    }

    override fun isHistoryEnabled(): Boolean {
        return true
    }

    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isPageVisible(): Boolean {
        return true
    }

    override fun onCouponSelected(coupon: Coupon?) {

    }

    /**
     * The sort label is set to its loading state and coupons are requested before the adapter is
     * built and attached with a vertical layout manager.
     */
    override fun setupView(rootView: View) {
        setLoading(true)
        presenter.reloadCoupons()

        raffleListAdapter = QuavoZoListAdapter(resourceRepository, this)

        val list = recyclerViewList
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = raffleListAdapter
        frameLayoutSort.setOnClickListener { }
    }

    /**
     * Builds the choices 1..maxCount from a resource string, so a value that is not an integer
     * makes toInt throw NumberFormatException, and a value below 1 gives an empty list. Example:
     * with a max of 5 and selectedCount 3, the sheet lists 1 to 5 and starts at position 2.
     */
    override fun onSpinnerClicked(selectedCount: Int, id: String) {
        val counts = ArrayList<Int>()
        val maxCount = resourceRepository.getStringByKey("scratch_tickets_dropdown_count").toInt()
        for (count in 1..maxCount) {
            counts.add(count)
        }
        val context = recyclerViewList.context
        val title = resourceRepository.getStringByKey("title_scratch_award_information_count")
        val selection = ItemAdapter.Selection.SINGLE_WITHOUT_OK
        // The listener gets the same counts list and the draw id, so it can map a picked position
        // back to a count for that draw.
        val listener = QuavoZoListFragmentOnSpinnerClickedSelectionBottomSheetDialogClosure(this, counts, id)
        // The dropdown is zero-based while the count starts at 1
        val selectionBottomSheetDialog = SelectionBottomSheetDialog(
            context,
            title,
            initialPosition = selectedCount - 1,
            selectionType = selection,
            listener = listener
        )
        selectionBottomSheetDialog.setItems(counts)
        selectionBottomSheetDialog.show()
    }

    /**
     * Sets the new count on every draw row whose id matches, then redraws the whole list; rows of
     * any other row type are skipped before the cast, so the cast only ever sees DRAW_ITEM rows.
     */
    override fun onWonCouponClick(count: Int, id: String) {
        raffleListAdapter.items?.forEach { item ->
            if (item.rowType == RowType.DRAW_ITEM) {
                val drawItem = item as QuavoZoItem.DrawItem
                if (drawItem.draw.id == id) {
                    drawItem.spinCount = count
                }
            }
        }
        raffleListAdapter.notifyDataSetChanged()
    }

    /**
     * The row position is passed on as the selection type, and isValid is true only on this tap
     * path.
     */
    override fun onDrawClick(position: Int, item: Draw) {
        if (presenter.isScratchEnabled()) {
            presenter.handleDrawSelection(
                isValid = true,
                type = position,
                draw = item
            )
        } else {
            openLogin(DigitalGameType.SCRATCH.gameType, isPageDetail = false)
        }
    }

    /**
     * Swaps the error panel out for the list and replaces all adapter rows with the new items.
     */
    override fun showQuavoZoItems(itemList: ArrayList<QuavoZoItem>) {
        recyclerViewList.setVisible(true)
        linearLayoutError.setVisible(false)
        raffleListAdapter.replaceItems(itemList)
    }

    /**
     * Hides the list and fills the error panel's two texts and button label from resource keys;
     * the button's click listener does nothing.
     */
    override fun showEmptyState() {
        recyclerViewList.setVisible(false)
        linearLayoutError.setVisible(true)
        appCompatTextViewErrorText1.text =
            resourceRepository.getStringByKey("description_scratch_home_page_empty_state")
        appCompatTextViewErrorText2.text =
            resourceRepository.getStringByKey("description_scratch_home_page_empty_state2")
        appCompatButtonErrorButton.text =
            resourceRepository.getStringByKey("button_scratch_go_on_notification_permission")
        appCompatButtonErrorButton.setOnClickListener { }
    }

    /**
     * A zero count gives an empty line instead of a message. Example: losing 2 and won 0 puts "2"
     * in place of "%@" in the waiting text and leaves the second line blank.
     */
    override fun updateCounts(losing: Int, won: Int) {
        val losingMessage = if (losing != 0) resourceRepository
            .getStringByKey("description_scratch_waiting_cards")
            .replace("%@", losing.toString()) else ""

        val wonMessage = if (won != 0) resourceRepository
            .getStringByKey("description_scratch_card_purchase_partial_unsuccess")
            .replace("%@", won.toString()) else ""

        // The dialog's button scrolls the parent home fragment to page 0; if the parent is some
        // other type, the safe cast makes it do nothing.
        customDialogFactory.showQuavoZoBuyInfoDialog(
            buttonText = resourceRepository.getStringByKey("button_scratch_go_on_cards"),
            infoTitle = losingMessage,
            infoPrice = wonMessage,
            title = resourceRepository.getStringByKey("title_scratch_waiting_cards_popup")
        ) {
            (parentFragment as? QuavoZoHomeFragment)?.scrollToPage(0)
        }
    }

    /**
     * Numbers the prices from 1 in list order before the dialog shows them, so three prices get
     * sort values 1, 2 and 3. A null list is passed to the dialog as it is.
     */
    override fun onPricesLoaded(price: ArrayList<Price>?) {
        price?.forEachIndexed { position, price -> price.sort = position + 1 }
        customDialogFactory.showBonusInfoDialog(price)
    }

    /**
     * Total cost is amount times the draw's column price, so a null columnPrice throws at the !!
     * here. Example: 3 cards at 2.5 gives 7.5, which is formatted with no pennies part.
     */
    override fun showDrawDetail(amount: Int, draw: Draw) {
        val totalPrice = amount.toDouble().times(draw.columnPrice!!.toDouble())
        val money = Money.of(totalPrice)
        val drawPrice = Money.MoneyFormatBuilder(money).apply {
            decimalsWhenFractional = true
            penny(false)
        }.toString()

        // The big prize is added in parentheses on a second line only when it is not empty.
        val message = if (draw.bigPrize.isNotEmpty()) "${draw.title.orEmpty()}\n(${draw.bigPrize})"
        else draw.title.orEmpty()

        // Scratch availability is checked again when the buy button is pressed, not only when the
        // popup opens. Each way of closing the popup logs its own event title, so analytics can
        // tell confirm, cancel and close apart.
        alertDialogFactory.showRaffleBuyTicketPopup(
            title = resourceRepository.getStringByKey("title_scratch_confirm_purchase"),
            message = message,
            positiveButtonText = resourceRepository.getStringByKey("button_scratch_buy"),
            negativeButtonText = resourceRepository.getStringByKey("button_scratch_cancel"),
            positiveCallBack = {
                if (presenter.isScratchEnabled()) {
                    presenter.playScratchGame(
                        request = PlayQuavoZoScratchRequest(
                            drawId = draw.id,
                            count = amount
                        ),
                        cost = totalPrice,
                        amountToBePlayed = draw.columnPrice ?: 0.0,
                        resultBarcode = draw.title
                    )
                } else {
                    openLogin(DigitalGameType.SCRATCH.gameType, isPageDetail = false)
                }
                analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseConfirmationPopup(
                    eventTitle = "Satın Al"))
            },
            negativeCallback = {
                analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseConfirmationPopup(
                    eventTitle = "Vazgeç"))
            },
            dismissCallback = {
                analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseConfirmationPopup(
                    eventTitle = "X"))
            },
            description = resourceRepository
                .getStringByKey("description_scratch_confirm_purchase"),
            raffleTicketAmount = "${amount} " + "${resourceRepository
                .getStringByKey("description_scratch_confirm_purchase_card_info")} " +
                "${drawPrice} TL"
        )

        // This event is logged as soon as the popup is shown, before and whether or not the user
        // confirms.
        analyticsManager.logEvent(
            AnalyticEvents.QuavoZo.AddOddScratch(
                oddHeader = draw.title ?: "",
                oddPrice = draw.columnPrice ?: 0.0,
                quantity = amount
            )
        )
    }

    /**
     * Shown when the balance is too low. The positive button opens the account navigation with
     * deposit set, and both choices log their own event title.
     */
    override fun showError2(error: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = error,
            title = resourceRepository.getStringByKey("title_scratch_insufficient_balance"),
            positiveButtonText = resourceRepository.getStringByKey("button_scratch_get_balance"),
            positiveCallback = {
                navigator.createAccountNavigation(isDeposit = true).start()
                analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseInsufficientPopup(
                    eventTitle = "Para Yatır"))
            },
            dismissCallback = {
                analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseInsufficientPopup(
                    eventTitle = "X"))
            }
        )
    }

    /**
     * Both buttons reload coupons. The positive one also closes the dialog through the factory's
     * kept reference before reloading.
     */
    override fun showMessage(message: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = message,
            title = resourceRepository.getStringByKey("title_scratch_insufficient_card"),
            positiveButtonText = resourceRepository.getStringByKey("button_scratch_buy_another_card"),
            positiveCallback = {
                analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseInsufficientCardCountPopup(
                    eventTitle = "Başka Kart Al"))
                alertDialogFactory.raffleCouponBuyDialog?.dismiss()
                presenter.reloadCoupons()
            },
            dismissCallback = {
                analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseInsufficientCardCountPopup(
                    eventTitle = "X"))
                presenter.reloadCoupons()
            }
        )
    }

    /**
     * Shows the generic error dialog. The positive button returns to the main screen on the given
     * home tab with the clear-top flag, and dismissing reloads coupons instead.
     */
    override fun hideLoading() {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = resourceRepository
                .getStringByKey("description_scratch_generic_error_message"),
            title = resourceRepository
                .getStringByKey("title_scratch_generic_error_message"),
            positiveButtonText = resourceRepository
                .getStringByKey("button_scratch_generic_error_message"),
            positiveCallback = {
                navigator.createMainNavigation(HomeTabType.SANTRA).apply {
                    setClearTopFlag()
                }.start()
            },
            dismissCallback = {
                presenter.reloadCoupons()
            }
        )
    }

    /**
     * Puts the won and lost counts into two separate resource templates for the partial-purchase
     * dialog; the first callback passed is a no-op.
     */
    override fun updateDrawStatus(won: Int, lost: Int) {
        val message = resourceRepository
            .getStringByKey("description_scratch_card_purchase_partial_success")
            .replace("%@", won.toString())
        val winningMessage = resourceRepository
            .getStringByKey("description_scratch_card_purchase_partial_unsuccess")
            .replace("%@", lost.toString())
        val title =
            resourceRepository.getStringByKey("title_scratch_card_purchase_partial_success")

        customDialogFactory.showRaffleTicketPartlyBoughtDialog(
            title,
            message,
            winningMessage,
            { },
            QuavoZoListFragmentShowPartlyBuyCouponSuccessClosure2(this)
        )
    }

    /**
     * The positive button sends the user to the parent's first page, and dismissing reloads
     * coupons.
     */
    override fun showWarning(errorMessage: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = errorMessage,
            title = resourceRepository.getStringByKey("title_scratch_insufficient_card"),
            positiveButtonText = resourceRepository.getStringByKey("button_scratch_cards"),
            positiveCallback = {
                (parentFragment as? QuavoZoHomeFragment)?.scrollToPage(0)
            },
            dismissCallback = {
                presenter.reloadCoupons()
            }
        )
    }

    /**
     * Each of the three dialog exits logs its own event title. Only the positive exit goes on to
     * open the scratch screen with the prize, and the negative exit scrolls the parent to page 0.
     */
    override fun showDrawMessage(amount: Int, prize: String?) {
        val showBuyCouponSuccess1: () -> Unit = {
            analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseSuccessPopup(
                eventTitle = "Hemen Kazı"))
            onTitleChanged(prize)
        }
        val showBuyCouponSuccess2: () -> Unit = {
            analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseSuccessPopup(
                eventTitle = "Kartlarıma Git"))
            (parentFragment as? QuavoZoHomeFragment)?.scrollToPage(0)
        }
        val showBuyCouponSuccess3: () -> Unit = {
            analyticsManager.logEvent(AnalyticEvents.QuavoZo.ViewCardPurchaseSuccessPopup(
                eventTitle = "X"))
        }

        // The amount replaces "%@" in the title, and the dialog uses the up-thumb icon tinted
        // green.
        alertDialogFactory.showRaffleBuyTicketPopup(
            title = resourceRepository.getStringByKey("title_scratch_success_popup")
                .replace("%@", amount.toString()),
            message = resourceRepository.getStringByKey("description_scratch_success_popup_info1"),
            positiveButtonText = resourceRepository
                .getStringByKey("button_scratch_scrape_instantly"),
            negativeButtonText = resourceRepository
                .getStringByKey("button_scratch_go_on_cards"),
            positiveCallBack = showBuyCouponSuccess1,
            negativeCallback = showBuyCouponSuccess2,
            description = resourceRepository
                .getStringByKey("description_scratch_success_popup_info2"),
            dismissCallback = showBuyCouponSuccess3,
            dialogIcon = DialogIcon(
                iconRes = R.drawable.ic_like_up,
                iconTintRes = R.color.jungle_green))
    }

    @JvmName("showErrorText") fun showError(error: String) {

    }

    fun updateCouponCount(count: Int) {

    }

    /**
     * A null message is ignored; any other value is opened as a deep link.
     */
    override fun onMessageClick(message: String?) {
        message?.let { navigator.navigateToDeeplink(it) }
    }

    /**
     * Only the sort icon and its label change here: true shows the descending arrow and text,
     * false the ascending ones.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            appCompatImageViewSort.setBackgroundResource(R.drawable.ic_arrow_descending)
            appCompatTextViewSort.text = resourceRepository
                .getStringByKey("title_scratch_card_price_decrease")
        } else {
            appCompatImageViewSort.setBackgroundResource(R.drawable.ic_arrow_ascending)
            appCompatTextViewSort.text = resourceRepository
                .getStringByKey("title_scratch_card_price_increase")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // The RecyclerView's adapter is non-null only after setupView attached it, so this check
        // keeps the lateinit adapter from being read before it is assigned. The list is redrawn
        // and scrolled to the top before super.onResume.
        if (recyclerViewList.adapter != null) {
            raffleListAdapter.notifyDataSetChanged()
            recyclerViewList.scrollToPosition(0)
        }
        super.onResume()

        // Refreshing is only tried for a logged-in user, and only when the scratch permission
        // check reports the game as playable.
        if (sessionManager.isLoggedIn) {
            jaldaRixPlayHelper.checkPermission(DigitalGameType.SCRATCH.gameType, null) { isPlayable ->
                if (isPlayable) {
                    if (presenter.isPartlyBuyAllowed()) {
                        // Null selection values mark this as a resume-time reset rather than a row
                        // tap, and the draws are refreshed right after.
                        presenter.handleDrawSelection(isValid = false, type = null,
                            draw = null)
                        presenter.refreshDraws()
                    }
                }
            }
        }
    }

    /**
     * The navigation state is marked as scratch-opened before the scratch fragment is added. That
     * fragment's callback scrolls the parent home fragment to the page it reports, or to page 0
     * when it reports null.
     */
    override fun onTitleChanged(prize: String?) {
        val controller = navigationController
        val onScratchOffClicked: (Int?) -> Unit = {
            (parentFragment as? QuavoZoHomeFragment)?.scrollToPage(it ?: 0)
        }
        controller.navigationState.isScratchOpened = true
        val fragment = QuavoZoScratchFragment()
        fragment.prize = prize
        fragment.onScratchOffClicked = onScratchOffClicked
        controller.addFragment(fragment, true)
    }

}
