/*
 * Shows the raffle list and drives ticket purchases from it. setupView builds a RaffleListAdapter
 * with this fragment as its listener, so row clicks arrive in the listener methods here, and most
 * of them forward to the presenter or the navigator. The presenter answers through the View
 * methods: showItems fills the adapter, updateTicketCounts patches rows in place, and the success
 * and error methods each open a dialog. Most dialog close paths call presenter.loadRaffles() to
 * refresh the list. The paths that leave for the main screen or the account screen do not.
 */
package com.ixrora.ui.raffle.rafflelist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.domain.usecase.raffle.model.playCoupon.Coupon
import com.ixrora.domain.usecase.raffle.model.playCoupon.RafflePlayCouponRequest
import com.ixrora.domain.usecase.raffle.model.ticketCount.RaffleUserTicketCountResponse
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_raffle_list.*
import com.ixrora.util.ResourceRepository
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController

class RaffleListFragment : BaseJaldaRixFragment<RaffleListContract.Presenter>(),
    RaffleListContract.View, RaffleListAdapter.RaffleListListener {

    @Inject
    lateinit var navigationController: JaldaRixNavigationController

    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var navigator: Navigator
    /**
     * Set only in setupView. showItems, updateTicketCounts and onResume read it, so they must not
     * run before setupView has run.
     */
    private lateinit var raffleListAdapter: RaffleListAdapter


    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory
    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    override fun getLayoutId(): Int = R.layout.fragment_raffle_list

    override fun setupView(rootView: View) {
        raffleListAdapter =
            RaffleListAdapter(resourceRepository = resourceRepository, raffleListListener = this)
        recyclerViewRaffleList.layoutManager = LinearLayoutManager(recyclerViewRaffleList.context)
        recyclerViewRaffleList.adapter = raffleListAdapter
    }

    override fun showItems(items: ArrayList<RaffleListResponseItem>) {
        raffleListAdapter.replaceItems(items)
    }

    /**
     * The positive button and dismissal both start main navigation on the SANTRA tab with
     * finishAfterStart set. Neither path reloads the list.
     */
    override fun showGeneralServerError() {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message =  resourceRepository.getString("description_raffle_ticket_purchase_generic_error"),
            title =  resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            positiveButtonText =  resourceRepository.getString("button_raffle_draws_main_page"),
            positiveCallback = {
                navigator.createMainNavigation(selectedTab = HomeTabType.SANTRA).apply { finishAfterStart = true }.start()
            },
            dismissCallback = {
                navigator.createMainNavigation(selectedTab = HomeTabType.SANTRA).apply { finishAfterStart = true }.start()
            }
        )
    }


    override fun isPlayEnabled(): Boolean = false

    /**
     * Fills the "%@" placeholder in each string. For example, couponCount 2 and ticketCount 1 turn
     * the success text's "%@" into "2" and the failure text's into "1". Done and cancel both
     * reload the raffles.
     */
    override fun showPartlyBuyCouponSuccess(couponCount: Int, ticketCount: Int) {
        val successMessage =
            resourceRepository.getString("description_raffle_ticket_purchase_partial_success")
                .replace("%@", couponCount.toString())
        val failureMessage =
            resourceRepository.getString("description_raffle_ticket_purchase_partial_unsuccess")
                .replace("%@", ticketCount.toString())
        val title =
            resourceRepository.getString("title_raffle_ticket_purchase_partial_success")

        customDialogFactory
            .showTurnBackToRaffleDialog(title,
                successMessage,
                failureMessage,
                onDone = {
                   presenter.loadRaffles()
                },
                onCancel = {
                    presenter.loadRaffles()

                })
    }


    /**
     * Forwards the row position and the raw ticket text to the presenter without parsing the text.
     */
    override fun onTicketCountChanged(position: Int, ticketCount: String) {
        presenter.updateTicketCount(position, ticketCount)
    }

    /**
     * The deeplink string goes to the navigator unchanged.
     */
    override fun onTextClicked(deeplink: String) {
        navigator.navigateToDeeplink(deeplink)
    }

    override fun onRaffleItemClicked(rowType: Int, drawId: String) {
        onTicketCountChanged(rowType, drawId)
    }

    override fun onTicketCountClicked(ticketCount: String, item: RaffleListResponseItem) {
        buyTicket(ticketCount, item)
    }

    /**
     * Opens the coupon detail for the draw through the injected navigation controller rather than
     * the navigator.
     */
    override fun onRaffleDrawClicked(drawId: String) {
        navigationController.openRaffleMyCouponDetail(drawId)
    }

    /**
     * Throws if the item's rowType or drawId is null, because of the !! operators.
     */
    override fun onPassiveRaffleClick(item: RaffleListResponseItem) {
        onRaffleItemClicked(item.rowType!!, item.drawId!!)
    }

    /**
     * Throws if drawId is null.
     */
    override fun onPassiveRaffleTicketsClick(item: RaffleListResponseItem) {
        onRaffleDrawClicked(item.drawId!!)
    }

    /**
     * A permission row click takes the same path as the clarification text, including its
     * analytics event.
     */
    override fun onPermissionsClick() {
        onClarificationClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Loading starts before super inflates the view. The results must therefore not reach
        // showItems before setupView has created raffleListAdapter.
        presenter.loadRaffles()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        // The adapter on recyclerViewRaffleList stays null until setupView attaches it. Once it is
        // attached, every row is rebound, so the holders show any changes made to item objects
        // while the screen was paused.
        if (recyclerViewRaffleList.adapter != null) {
            raffleListAdapter.notifyDataSetChanged()
        }
        super.onResume()
    }

    /**
     * The message comes from the caller. The positive button dismisses the dialog through the
     * factory's raffleCouponBuyDialog, which may be null, and then reloads. Each path logs which
     * control the user chose.
     */
    override fun showCouponCountError(message: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = message,
            title =  resourceRepository.getString("title_raffle_ticket_purchase_error"),
            positiveButtonText = resourceRepository.getString("button_turn_back_to_raffle"),
            positiveCallback = {
                analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewInsufficientTicketCountPopup("Çekilişleri Gör"))
                alertDialogFactory.raffleCouponBuyDialog?.dismiss()
                presenter.loadRaffles()
            },
            dismissCallback = {
                analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewInsufficientTicketCountPopup("X"))
                presenter.loadRaffles()
            }
        )
    }

    override fun updateTicketCounts(tickets: RaffleUserTicketCountResponse) {
        // Ticket counts are keyed by draw id
        tickets.body.ticketCounts?.forEach { entry ->
            val filterItems =  arrayListOf<RaffleListResponseItem>()
            // Every adapter row whose drawId equals the key gets the count as a string, so two
            // rows for the same draw both change. Rows whose draw is not in the map keep their old
            // count. For example, an entry mapping D1 to 4 sets userTicketCount to "4" on every D1
            // row.
            raffleListAdapter.items.filter {
                it.drawId == entry.key
            }.forEach {
                filterItems.add(it)
            }

            filterItems.forEach {
                it.userTicketCount = entry.value.toString()
            }
        }
        // Rebinds all rows, even when ticketCounts was null and nothing changed, because the items
        // were edited in place without any per-row notification.
        raffleListAdapter.notifyDataSetChanged()
    }

    /**
     * The positive button and dismissal both reload the raffles.
     */
    override fun showBuyCouponSuccess(ticketCount: Int) {
        alertDialogFactory.showRaffleCouponSuccessDialog(
            ticketCount.toString(),
            positiveCallBack = {
                presenter.loadRaffles()
            },
            dismissCallBack = {
                presenter.loadRaffles()
            }
        )
    }


    /**
     * No positive callback is passed, so the positive button does only what the factory does by
     * default. Only dismissal reloads the list.
     */
    override fun showBuyTicketError() {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message =  resourceRepository.getString("description_raffle_ticket_purchase_generic_error"),
            title = resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            positiveButtonText = resourceRepository.getString("button_turn_back_to_raffle"),
            dismissCallback = {
                presenter.loadRaffles()
            } )
    }

    /**
     * The positive button opens account navigation with true as its argument and does not reload.
     * Dismissing the dialog reloads instead.
     */
    override fun showBalanceError(message: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = message,
            title =  resourceRepository.getString("title_raffle_ticket_purchase_error"),
            positiveButtonText =   resourceRepository.getString("button_raffle_ticket_purchase_insufficient_wallet"),
            positiveCallback = {
                navigator.createAccountNavigation(true).start()
                analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewInsufficientBalancePopup("Para Yatır"))
            },
            dismissCallback = {
                analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewInsufficientBalancePopup("X"))
                presenter.loadRaffles()
            }        )
    }

    /**
     * The positive button leaves for the main screen on the SANTRA tab. Dismissing the dialog
     * stays on this screen and reloads.
     */
    override fun showGeneralError(message: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = message,
            title =   resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            positiveButtonText =  resourceRepository.getString("button_raffle_draws_main_page"),
            positiveCallback = {
                navigator.createMainNavigation(selectedTab = HomeTabType.SANTRA).apply { finishAfterStart = true }.start()
                              },
            dismissCallback = {
                presenter.loadRaffles()
                        }    )
    }

    /**
     * As with showBuyTicketError, only dismissal has a callback. It reloads the list and logs the
     * technical-problem popup event.
     */
    override fun showSomosError(message: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message = message,
            title =   resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            positiveButtonText =   resourceRepository.getString("button_turn_back_to_raffle"),
            dismissCallback = {
                presenter.loadRaffles()
                analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewTechnicalProblemPopup("X"))
            }    )
    }

    override fun getBackgroundRes(): Int = R.color.black_four

    override fun isPageVisible(): Boolean = true
    override fun isHistoryEnabled(): Boolean = true
    override fun isFavoriteEnabled(): Boolean = true

    override fun onClarificationClicked() {
        presenter.onClarificationClicked()
        analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ClickClarificationText)
    }

    /**
     * Unauthenticated users are sent to login for the raffle game type, and nothing is bought.
     * Otherwise a confirmation popup shows the total, and the coupon request is sent only from
     * that popup's positive button. Cancelling or dismissing the popup reloads the list.
     */
    override fun buyTicket(ticketCount: String, item: RaffleListResponseItem) {
        if (presenter.isAuthenticated()) {
            // ticketCount must be numeric, because toInt throws otherwise, and columnPrice must be
            // non-null. For example, "3" with a columnPrice of 10 gives a total of 30. That total
            // is formatted through Money with penny off and shown after the count and the amount
            // text, followed by TL.
            val totalPrice = ticketCount.toInt() * item.columnPrice!!
            val displayedMoney = Money.of(totalPrice).toFormatBuilder()
                .decimalsWhenFractional(true)
                .penny(false).toString()
            alertDialogFactory.showRaffleBuyTicketPopup(
                title = resourceRepository.getString("title_raffle_ticket_purchase_information"),
                message = item.title.toString(),
                raffleTicketAmount = ticketCount + " " + resourceRepository.getString("description_raffle_ticket_purchase_information_amount") + " " + displayedMoney + " TL",
                description = resourceRepository.getString("description_raffle_ticket_purchase_information_norefund"),
                positiveButtonText = resourceRepository.getString("button_raffle_ticket_purchase_information_buy"),
                negativeButtonText = resourceRepository.getString("button_raffle_ticket_purchase_information_abandon"),
                positiveCallBack = {
                    if (presenter.isAuthenticated()) {
                        // Authentication is checked again at confirm time, so no coupon is
                        // requested if the user is no longer authenticated then. The analytics
                        // events below fire in either case.
                        val list = listOf(
                            Coupon(
                                count = ticketCount,
                                drawId = item.drawId!!
                            )
                        )
                        // The request holds a single coupon: the chosen count, as text, for this
                        // row's drawId.
                        val rafflePlayCouponRequest = RafflePlayCouponRequest(list)
                        presenter.playCoupon(rafflePlayCouponRequest)
                    }
                    analyticsManager.trackEvent(
                        AnalyticEvents.RaffleEvents.CompletePlaceBet(
                            productName = item.title ?: "",
                            eventType = getString(R.string.raffle_title_dengage),
                            amount = totalPrice,
                            betCount = ticketCount.toIntOrNull() ?: 0,
                            betAmount = totalPrice.toString().parseDoubleOrZero()
                        )
                    )
                    analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewTicketPurchaseConfPopup("Satın Al"))
                },
                dismissCallback = {
                    presenter.loadRaffles()
                    analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewTicketPurchaseConfPopup("X"))
                },
                negativeCallback = {
                    presenter.loadRaffles()
                    analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewTicketPurchaseConfPopup("Vazgeç"))
                }
            )

            // This event fires as soon as the popup opens, before the user confirms or cancels.
            // The toInt call here has already succeeded once above.
            analyticsManager.trackEvent(
                AnalyticEvents.RaffleEvents.AddOdd(
                    betName = item.title ?: "",
                    amount = totalPrice.toString().parseDoubleOrZero(),
                    multiplier = ticketCount.toInt(),
                    drawDate = item.drawDate ?: "",
                    betProductName = "Çekilişler"
                )
            )
        } else {
            openLogin(gameType = DigitalGameType.RAFFLE.gameType, isPageDetail = false)
        }
    }

}
