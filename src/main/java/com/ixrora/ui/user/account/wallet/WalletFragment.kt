/*
 * Shows a paged wallet transaction history with cash and bonus balances, filtered by a period and
 * a transaction type chosen from two bottom-sheet selectors. Each selector stores its chosen id in
 * the tag of its edit text. fetchHistory reads both tags and asks the presenter for data only when
 * both are present. A scroll listener asks for the next page while hasNextPage is set, and
 * showWalletResponse then appends or replaces rows and recomputes that flag. Item clicks are
 * routed by transaction type either to a presenter action or to an info popup, and the show*
 * overrides build the popups for the view contract.
 */
package com.ixrora.ui.user.account.wallet

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.ixrora.domain.usecase.user.request.WithDrawInfoItem
import com.ixrora.domain.usecase.user.response.WalletResponse
import com.ixrora.ui.user.account.BaseAccountFragment
import com.ixrora.ui.user.account.wallet.adapter.WalletAdapter
import com.ixrora.ui.user.account.wallet.interfaces.WalletItemClickListener
import com.ixrora.ui.user.account.wallet.model.PeriodItem
import com.ixrora.ui.user.account.wallet.model.WalletTransactionType
import com.ixrora.ui.user.account.wallet.model.WalletTransactions
import com.ixrora.ui.user.account.wallet.model.WithDrawType
import com.ixrora.ui.user.profile.setupTextInputLayout
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.RecyclerBackgroundFactory
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.EnumSet
import javax.inject.Inject

class WalletFragment : BaseAccountFragment<WalletContract.Presenter>(), WalletContract.View {
    @Inject internal lateinit var resourceRepository: ResourceRepository
    @Inject lateinit var alertDialogFactory: AlertDialogFactory

    /**
     * Set only by showWalletResponse when a page holds exactly 20 histories. The scroll listener
     * clears it before requesting more, so later scroll events send no duplicate requests until
     * the next response arrives.
     */
    private var hasNextPage = false
    private val adapter = WalletAdapter()

    companion object {
        // Builds the request from view state alone: the period id and transaction type come from
        // the tags that the selectors' onSingleSelected set. If either tag is unset, for example
        // before that selector's first choice, no request is made.
        private fun fetchHistory(fragment: WalletFragment, isLoadMore: Boolean) {
            // toLongOrNull turns a missing or non-numeric tag into null, which skips the request
            // instead of throwing.
            val periodId = fragment.requireView().findViewById<TextInputEditText>(R.id.editTextPeriod).tag?.toString()?.toLongOrNull()
            val transactionType = fragment.requireView().findViewById<TextInputEditText>(R.id.editTextTransaction).tag?.toString()
            if (periodId != null && transactionType != null) {
                fragment.presenter.requestWithdraw(periodId, transactionType, isLoadMore)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_wallet

    override fun setupView(rootView: View) {
        activity?.setTitle(R.string.wallet_menu_item_text)

        requireView().findViewById<RecyclerView>(R.id.recyclerWallet).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            adapter = this@WalletFragment.adapter
            addItemDecoration(RecyclerBackgroundFactory.Companion.DividerItemDecoration(context))
            // Infinite scroll: with 20 rows loaded, reaching last completely visible position 19
            // equals itemCount - 1 (19), so the next page is fetched with isLoadMore = true.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (hasNextPage) {
                        val layoutManager = this@apply.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                        val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                        if (lastCompletelyVisibleItemPosition == this@WalletFragment.adapter.itemCount - 1) {
                            // Cleared before fetching, because onScrolled fires many times while
                            // the last row stays visible.
                            hasNextPage = false
                            fetchHistory(this@WalletFragment, true)
                        }
                    }
                }
            })
        }

        requireView().findViewById<AppCompatTextView>(R.id.textViewInfo).text = resourceRepository.getStringByKey("cah_history_info")
        // Set before any data arrives, so the adapter has its message ready if the first page is
        // empty.
        adapter.emptyMessage = resourceRepository.getStringByKey("cah_empty_state_message")

        // Period Spinner
        val periodItems = EnumSet.allOf(PeriodItem::class.java).toList().map { Item(it.getValue().toString(), it.period) }
        val periodBottomSheet = SelectionBottomSheetDialog(
            context = requireContext(),
            title = getString(R.string.wallet_transaction_period),
            items = ArrayList(periodItems),
            selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK,
            listener = object : SelectionBottomSheetListener {
                // A new period replaces the list: isLoadMore = false makes showWalletResponse
                // clear the old rows.
                override fun onSingleSelected(selectedIndex: Int) {
                    requireView().findViewById<TextInputEditText>(R.id.editTextPeriod).apply {
                        tag = periodItems[selectedIndex].id
                        setText(periodItems[selectedIndex].value)
                    }
                    fetchHistory(this@WalletFragment, isLoadMore = false)
                }
                override fun onMultipleSelected(selectedIndices: List<Int>) {}
            }
        ).apply {
            onSingleSelected(0)
        }

        // Tapping the field opens the sheet. The text listener is empty because the text is only
        // set from onSingleSelected.
        requireView().findViewById<TextInputLayout>(R.id.customSpinnerPeriod).setupTextInputLayout(
            onClick = { periodBottomSheet.show() }, textListener = { })

        // Transaction Type Spinner
        val transactionTypeItems = EnumSet.allOf(WalletTransactionType::class.java).toList()
            .map { Item(it.value, it.type) }
        val transactionTypeBottomSheet = SelectionBottomSheetDialog(
            context = requireContext(),
            title = getString(R.string.wallet_transaction_type),
            items = ArrayList(transactionTypeItems),
            selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK,
            listener = object : SelectionBottomSheetListener {
                override fun onSingleSelected(selectedIndex: Int) {
                    requireView().findViewById<TextInputEditText>(R.id.editTextTransaction).apply {
                        tag = transactionTypeItems[selectedIndex].id
                        setText(transactionTypeItems[selectedIndex].value)
                    }
                    fetchHistory(this@WalletFragment, isLoadMore = false)
                }
                override fun onMultipleSelected(selectedIndices: List<Int>) {}
            }
        ).apply {
            onSingleSelected(0)
        }

        requireView().findViewById<TextInputLayout>(R.id.customSpinnerTransaction).setupTextInputLayout(
            onClick = { transactionTypeBottomSheet.show() }, textListener = { })

        // Routes a tapped history row by its transaction type. Types not listed in the when ignore
        // the tap.
        adapter.clickListener =
            object : WalletItemClickListener {
                override fun onTransactionClick(type: WalletTransactions, item: WalletHistoryItem) {
                    when (type) {
                        // Both withdraw kinds go to the same presenter call.
                        WalletTransactions.ONLINE_WITHDRAW,
                        WalletTransactions.WITHDRAW -> presenter.onHistoryItemDelete(item)

                        // The rollback, ATM and refund branches only show static text from
                        // resourceRepository, with no member number attached.
                        WalletTransactions.ONLINE_WITHDRAW_ROLLBACK -> {
                            alertDialogFactory.showWalletPopup(
                                title = getString(R.string.wallet_popup_bank_sww_title),
                                message = resourceRepository.getStringByKey("cah_failed_bank_process"),
                                memberNo = null
                            )
                        }

                        WalletTransactions.BANK_DEPOSIT_ATM_CARDLESS,
                        WalletTransactions.BANK_GATEWAY_DEPOSIT_ATM_CARDLESS -> {
                            alertDialogFactory.showWalletPopup(
                                title = getString(R.string.wallet_popup_atm_title),
                                message = resourceRepository.getStringByKey("cah_atm_deposit_info"),
                                memberNo = null
                            )
                        }

                        WalletTransactions.WITHDRAW_REFUND -> {
                            alertDialogFactory.showWalletPopup(
                                title = getString(R.string.wallet_popup_bank_sww_title),
                                message = resourceRepository.getStringByKey("cah_workday_failed_bank_process"),
                                memberNo = null
                            )
                        }

                        // Each winning type goes to a different presenter method; the popups for
                        // these wins are shown by showTitle, showMessage and showSportotoWonPopup.
                        WalletTransactions.IDDAA_WON -> presenter.onHistoryItemShare(item)

                        WalletTransactions.TJK_WON -> presenter.onHistoryItemClick(item)

                        WalletTransactions.SPORTOTO_WON -> presenter.onHistoryItemDetail(item)

                        else -> {
                        }
                    }
                }
            }
    }

    /**
     * If the response or its histories list is null, the rows and hasNextPage stay as they were.
     * The recycler is still shown, and both balances fall back to 0 through orZero.
     */
    override fun showWalletResponse(walletResponse: WalletResponse?, isLoadMore: Boolean) {
        walletResponse?.histories?.let { list ->
            if (isLoadMore) {
                // Load-more appends to the rows already shown; a fresh filter request replaces
                // them in the else branch.
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                adapter.items.apply { clear(); addAll(list) }
                adapter.notifyDataSetChanged()
            }
            // A full page of 20 means more history may follow
            hasNextPage = list.size == 20
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerWallet).setVisible()
        // The title row is hidden while the list has no rows, including after an empty first page.
        requireView().findViewById<LinearLayout>(R.id.layoutTitle).setVisibleOrGone(adapter.items.size > 0)

        // The cash balance is formatted with the TL suffix and forced decimals; the bonus balance
        // below uses the BP suffix instead.
        requireView().findViewById<AppCompatTextView>(R.id.textViewTlBalanceValue).text =
            Money.MoneyFormatBuilder(Money.fromDouble(walletResponse?.moneyBalance.orZero())).apply {
                tlSuffix = true
                alwaysDecimals = true
            }.toString()
        requireView().findViewById<AppCompatTextView>(R.id.textViewBpBalanceValue).text =
            Money.MoneyFormatBuilder(Money.fromDouble(walletResponse?.bonusBalance.orZero())).apply {
                bpSuffix = true
                alwaysDecimals = true
            }.toString()
    }

    /**
     * The shared wallet_iddaa_won_message format is filled with the Sportoto earnings text and the
     * ticket id. The ticket id is also passed as memberNo.
     */
    override fun showSportotoWonPopup(ticketId: String) {
        val description = getString(R.string.wallet_iddaa_won_message, resourceRepository.getStringByKey("cah_sportoto_coupon_earnings"), ticketId)
        alertDialogFactory.showWalletPopup(
            title = getString(R.string.wallet_popup_toto_won_title),
            message = description,
            memberNo = ticketId
        )
    }

    /**
     * Same format as the Sportoto popup, but with the coupon-details earnings text and the TJK
     * title.
     */
    override fun showMessage(ticketId: String) {
        val description = getString(R.string.wallet_iddaa_won_message, resourceRepository.getStringByKey("description_coupon_details_earnings"), ticketId)
        alertDialogFactory.showWalletPopup(
            title = getString(R.string.wallet_popup_tjk_won_title),
            message = description,
            memberNo = ticketId
        )
    }

    override fun getScreenName(): String = getString(R.string.wallet_menu_item_text)

    /**
     * valueOf throws for names that are not enum constants, so an unknown status or type becomes
     * null instead of crashing.
     */
    override fun showWithDrawInfo(withDrawInfoItem: WithDrawInfoItem) {
        val type = try {
            WithDrawType.valueOf(withDrawInfoItem.getStatus())
        } catch (e: Exception) {
            null // Handle potential unknown status
        }
        val transactionType = try {
            com.ixrora.ui.user.account.wallet.model.WalletTransactions.valueOf(withDrawInfoItem.getType())
        } catch (e: Exception) {
            null // Handle potential unknown type
        }

        // The title is the item's own description. With a known status, the message key comes from
        // the status combined with the transaction type, which may be null. With an unknown
        // status, the key is the orEmpty fallback.
        alertDialogFactory.showWalletPopup(
            title = withDrawInfoItem.getDescription().orEmpty(),
            message = resourceRepository.getStringByKey(type?.getDescriptionResourceKey(transactionType).orEmpty()),
            memberNo = null
        )
    }

    /**
     * The Iddaa win popup uses the same message format as the other win popups, with the Iddaa
     * earnings text.
     */
    override fun showTitle(ticketId: String) {
        val message = getString(R.string.wallet_iddaa_won_message, resourceRepository.getStringByKey("cah_iddaa_coupon_earnings"), ticketId)
        alertDialogFactory.showWalletPopup(
            title = getString(R.string.wallet_popup_iddaa_won_title),
            message = message,
            memberNo = ticketId
        )
    }
}
