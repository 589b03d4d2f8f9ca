/*
 * Shows a bank-account card and that account's transaction list, and lets the user pick the
 * account, a date range and rows to act on. The presenter pushes data in through showAccounts,
 * showTransactions, showNoTransactions and the visibility setters. The fragment sends user actions
 * back through loadTransactions, onRefresh, loadTransactionsBetween and onTransactionClicked.
 * bankAccounts, selectedIndex and the two date bounds are shared state: every card update reads
 * bankAccounts[selectedIndex], and each date pick re-queries with both bounds. setupView must run
 * before showTransactions, because it creates the adapter that showTransactions fills.
 */
package com.ixrora.ui.user.account.transactions

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.bankaccount.BankAccountSelectionDialog
import com.ixrora.dialogs.bottomsheet.bankaccount.BankItemClickListener
import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.domain.usecase.user.model.Transaction
import com.ixrora.ui.calendar.CalendarFragment
import com.ixrora.ui.calendar.CalendarFragmentBuilder
import com.ixrora.ui.user.account.BaseAccountFragment
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.SwipeToDeleteCancelWithdrawCallBack
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_transactions.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Besides acting as the contract view, it receives account picks from the selection dialog and
 * withdraw taps from adapter rows.
 */
class TransactionsFragment : BaseAccountFragment<TransactionsContract.Presenter>(),
    TransactionsContract.View, BankItemClickListener,
    TransactionsRecyclerAdapter.WithdrawItemClickListener {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    override fun getLayoutId(): Int = R.layout.fragment_transactions

    private lateinit var transactionsAdapter: TransactionsRecyclerAdapter
    /**
     * Index into bankAccounts of the account shown on the card; updateSelectedAccount only changes
     * it after a bounds check.
     */
    var selectedIndex = 0
    /**
     * Last list received from the presenter; kept so that setupView can refill a newly created
     * adapter.
     */
    private var transactions = arrayListOf<Transaction>()
    var bankAccounts = arrayListOf<Account>()
    /**
     * End bound of the query range, which defaults to the moment the fragment is constructed.
     */
    private var endDateMillis = Date().time
    private var startDateMillis: Long

    init {
        // The default range starts 181 days before today
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DATE, -181)
        startDateMillis = calendar.timeInMillis
    }

    override fun showTransactions(transactions: ArrayList<Transaction>) {
        this.transactions = transactions
        transactionsAdapter.replaceItems(transactions)
    }

    override fun setupView(rootView: View) {
        accountListener?.setAddAccountVisible(true)
        activity?.setTitle(R.string.account_transactions_title)
        textViewErrorMessage.text = resourceRepository.getString("account_you_have_not_any_account")
        textViewEdit.text = resourceRepository.getString("button_account_edit")
        textViewDelete.text = resourceRepository.getString("button_account_delete")
        // Each clickable view gets its own code from 0 to 5, together with this fragment, so one
        // listener class can handle all six.
        viewGroupEdit.setOnClickListener(TransactionsActionListener(this, 0))
        viewGroupDelete.setOnClickListener(TransactionsActionListener(this, 1))
        viewGroupStartDate.setOnClickListener(TransactionsActionListener(this, 2))
        viewGroupEndDate.setOnClickListener(TransactionsActionListener(this, 3))
        buttonAddNewAccount.setOnClickListener(TransactionsActionListener(this, 4))
        imageViewExpand.setOnClickListener(TransactionsActionListener(this, 5))
        transactionsAdapter = TransactionsRecyclerAdapter(arrayListOf(), this)
        // Refills the list from the kept transactions when the view is rebuilt.
        transactionsAdapter.replaceItems(transactions)
        recyclerViewTransactions.layoutManager = LinearLayoutManager(rootView.context)
        recyclerViewTransactions.adapter = transactionsAdapter
        ViewUtil.setupRecyclerView(recyclerViewTransactions, null)

        val swipeHandler = object : SwipeToDeleteCancelWithdrawCallBack(viewGroupEdit.context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val adapter = transactionsAdapter
                // The item can be null, so a swipe on such a row does nothing.
                val transaction = adapter.getItem(viewHolder.adapterPosition)
                if (transaction != null) {
                    // A swipe is routed the same way as onWithdrawClicked, so both reach the
                    // presenter through onTransactionClicked.
                    presenter.onTransactionClicked(transaction)
                }
            }
        }
        ItemTouchHelper(swipeHandler).attachToRecyclerView(recyclerViewTransactions)
    }

    /**
     * Exposes the live bankAccounts list rather than a copy, so later removals are visible through
     * it.
     */
    override val accounts: ArrayList<Account>
        get() = bankAccounts

    override fun onViewReady() {
        // The transaction load is requested before the refresh.
        presenter.loadTransactions()
        presenter.onRefresh()
    }

    override fun getScreenName(): String = "Banka İşlemlerim"

    override fun showAccounts(bankAccounts: ArrayList<Account>) {
        this.bankAccounts = bankAccounts
        // An empty list is stored but leaves the card and selection unchanged.
        if (!bankAccounts.isNotEmpty()) return
        val defaultAccountIndex =
            bankAccounts.indexOfFirst { account -> account.bankAccount.isDefault }
        // Picks the first default account, or else the first account. For example, with [A,
        // B(default), C(default)] the index is 1.
        selectedIndex = if (defaultAccountIndex != -1) defaultAccountIndex else 0
        updateSelectedAccount(selectedIndex)
    }

    override fun showNoTransactions() {
        // Drops the selected account and needs selectedIndex to be a valid index, or removeAt
        // throws. The empty state appears only when no accounts and no transactions remain. If
        // accounts remain, the first one is shown.
        bankAccounts.removeAt(selectedIndex)
        if (bankAccounts.isEmpty() && transactions.isEmpty()) {
            setEmptyVisible(true)
        } else if (bankAccounts.isEmpty()) {
            setLoadingVisible(false)
        }
        selectedIndex = 0
        // With an empty list, the bounds check in updateSelectedAccount skips this, so the card is
        // left as it was.
        updateSelectedAccount(selectedIndex)
        transactionsAdapter.notifyDataSetChanged()
    }

    override fun setEmptyVisible(visible: Boolean) {
        ViewUtil.setVisibleOrGone(layoutContainerEmptyState, visible)
        ViewUtil.setVisibleOrGone(layoutContainerTransactions, !visible)
    }

    override fun setProgressVisible(visible: Boolean) {
        ViewUtil.setVisibleOrGone(progressViewTransactions, visible)
    }

    override fun setErrorVisible(visible: Boolean) {
        ViewUtil.setVisibleOrGone(viewGroupEdit, visible)
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Hides the list while refreshing and shows it again when refreshing ends.
        ViewUtil.setVisibleOrGone(recyclerViewTransactions, !refreshing)
    }

    override fun onItemClick(index: Int) {
        updateSelectedAccount(index)
    }

    override fun onWithdrawClicked(transaction: Transaction) {
        presenter.onTransactionClicked(transaction)
    }

    private fun updateSelectedAccount(index: Int) {
        // Only the upper bound is checked; a too-large index leaves both selection and card
        // unchanged.
        if (bankAccounts.size > index) {
            selectedIndex = index
            val selectedAccount = bankAccounts[selectedIndex]
            // The expand arrow only appears when there is another account to switch to.
            ViewUtil.setVisibleOrGone(imageViewExpand, bankAccounts.size > 1)
            Glide.with(imageViewBankAvatar).load(selectedAccount.bank?.avatar)
                .into(imageViewBankAvatar)
            textViewBankName.text =
                selectedAccount.bank?.name ?: Utility.orEmpty(selectedAccount.bankAccount.name)
            ViewUtil.setVisibleOrInvisible(
                textViewDefaultAccount,
                selectedAccount.bankAccount.isDefault
            )
            textViewIban.text = when (selectedAccount.bankAccount.accountType) {
                BankAccountType.IBAN -> selectedAccount.bankAccount.iban
                // ININAL accounts show a formatted string built from the account id instead of an
                // IBAN. IBAN and every other type show the iban field.
                BankAccountType.ININAL -> getString(
                    R.string.ininal_tckn,
                    selectedAccount.bankAccount.id
                )
                else -> selectedAccount.bankAccount.iban
            }
        }
    }

    /**
     * A pickerType of 1 edits the start date; any other value edits the end date.
     */
    fun showDatePicker(pickerType: Int) {
        val builder = CalendarFragmentBuilder()
        val calendarFragment = CalendarFragment()
        calendarFragment.setArguments(builder.bundle)
        val maxCalendar = Calendar.getInstance()
        val minCalendar = Calendar.getInstance()
        when (pickerType) {
            1 -> {
                // The start date can be no later than the current end bound and no earlier than
                // 181 days before now. That lower limit is recalculated on each call.
                maxCalendar.time = Date(endDateMillis)
                val calendar3 = Calendar.getInstance()
                calendar3.time = Date()
                calendar3.add(Calendar.DATE, -181)
                minCalendar.time = calendar3.time
            }
            else -> {
                maxCalendar.time = Date()
                // The end date must fall between the current start bound and now.
                minCalendar.time = Date(startDateMillis)
            }
        }
        calendarFragment.maxDate = maxCalendar
        calendarFragment.minDate = minCalendar
        calendarFragment.dateSelectListener = object : CalendarFragment.OnCalendarDateSelectListener {
            override fun onCalendarDateSelected(date: Date) {
                val formattedDate = dateFormat.format(date)
                val color = R.color.jungle_green
                when (pickerType) {
                    1 -> {
                        textViewTransactionStartDate.text = formattedDate
                        textViewTransactionStartDate.typeface =
                            ResourcesCompat.getFont(context!!, R.font.ubuntu_medium)
                        ViewUtil.setTextColorRes(textViewTransactionStartDate, color)
                        ViewUtil.setTintRes(imageViewTransactionStartDate, color)
                        startDateMillis = date.time
                    }
                    else -> {
                        textViewTransactionEndDate.text = formattedDate
                        textViewTransactionEndDate.typeface =
                            ResourcesCompat.getFont(context!!, R.font.ubuntu_medium)
                        ViewUtil.setTextColorRes(textViewTransactionEndDate, color)
                        ViewUtil.setTintRes(imageViewTransactionEndDate, color)
                        // Sets the end bound 86,400,000 ms (24 hours) after the picked instant.
                        endDateMillis = date.time + 86400000L
                    }
                }
                // Both bounds are sent on every pick, so changing one keeps the other's last
                // value.
                presenter.loadTransactionsBetween(startDateMillis, endDateMillis)
            }
        }
        calendarFragment.show(childFragmentManager, CalendarFragment.TAG)
    }

    override fun setLoadingVisible(visible: Boolean) {
        ViewUtil.setVisibleOrGone(cardViewBankAccount, visible)
    }

    override fun hideAccounts() {
        // Opens the account picker with the current list and highlights the selected row; a pick
        // comes back through onItemClick.
        BankAccountSelectionDialog(context!!, this).run {
            adapter.run {
                replaceItems(bankAccounts)
                selectItem(selectedIndex)
            }
            show()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
    }
}
