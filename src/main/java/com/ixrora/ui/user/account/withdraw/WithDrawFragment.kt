/*
 * Drives the withdrawal screen: the presenter pushes bank accounts, balances, progress and the
 * empty state through the View methods, and the fragment sends the amount text and chosen account
 * back on submit. setBankAccounts copies the list and selects the default account. selectedIndex
 * then indexes that copy for the selection dialog, onItemClick and submit, so accounts must be set
 * before those run. Views are found once through getViewById and cached until the view is
 * destroyed. Typing in the amount field strips leading zeros and enables submit only when the
 * presenter accepts the text.
 */
package com.ixrora.ui.user.account.withdraw

import android.os.Build
import android.text.Editable
import android.text.Html
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.bankaccount.BankAccountSelectionDialog
import com.ixrora.dialogs.bottomsheet.bankaccount.BankItemClickListener
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.ui.user.account.BaseAccountFragment
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.ProgressView
import com.ixrora.widget.textview.AutoSizeTextView
import com.bumptech.glide.Glide
import javax.inject.Inject

class WithDrawFragment : BaseAccountFragment<WithDrawContract.Presenter>(), WithDrawContract.View, BankItemClickListener {

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    /**
     * Index into bankAccounts of the account that is shown and submitted; it is only meaningful
     * after setBankAccounts has filled the list.
     */
    var selectedIndex = DEFAULT_POSITION
    val bankAccounts = arrayListOf<Account>()
    /**
     * Cache of looked-up views keyed by id, cleared in onDestroyView so that a recreated view
     * hierarchy is searched again.
     */
    private val views = mutableMapOf<Int, View?>()

    override fun getLayoutId() = R.layout.fragment_with_draw

    override fun setupView(rootView: View) {
        activity?.setTitle(R.string.with_draw_title)

        analyticsManager.trackEvent(
                AnalyticEvents.WisPageVisit(
                        requireActivity(),
                        "withdraw_mainpage"
                )
        )

        // Pan mode keeps the focused amount field visible above the keyboard without resizing the
        // layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        getViewById<AppCompatTextView>(R.id.textViewErrorMessage).text = resourceRepo.getString("account_you_have_not_any_account")
        getViewById<AppCompatImageView>(R.id.imageViewExpand).setOnClickListener { showBankSelection() }

        getViewById<AppCompatEditText>(R.id.editTextWithDraw).addTextChangedListener(object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Strips a leading zero; the edit fires this watcher again, so 007 becomes 07 and
                // then 7 before the validity check runs.
                if (editable.isNotEmpty() && editable[DEFAULT_POSITION] == '0') {
                    editable.delete(DEFAULT_POSITION, 1)
                }
                getViewById<AppCompatButton>(R.id.buttonSubmit).isEnabled = presenter.isAmountValid(editable.toString())
            }
        })
        getViewById<AppCompatButton>(R.id.buttonSubmit).text = resourceRepo.getString("button_draw_cash")
        // Sends the whole and penny parts as raw text together with the account at selectedIndex;
        // parsing and checks are left to the presenter.
        getViewById<AppCompatButton>(R.id.buttonSubmit).setOnClickListener {
            presenter.submitWithdraw(
                    getViewById<AppCompatEditText>(R.id.editTextWithDraw).text.toString(),
                    getViewById<AppCompatEditText>(R.id.editTextPenny).text.toString(),
                    bankAccounts[selectedIndex]
            )
        }
        getViewById<AppCompatButton>(R.id.buttonAddNewAccount).setOnClickListener { accountListener?.onNewAccount() }

        // The fromHtml overload that takes flags exists only from API 24, so older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getViewById<AppCompatTextView>(R.id.withdrawInfo).text = Html.fromHtml(resourceRepo.getString("withdraw_money_info"), Html.FROM_HTML_MODE_LEGACY)
        } else {
            getViewById<AppCompatTextView>(R.id.withdrawInfo).text = Html.fromHtml(resourceRepo.getString("withdraw_money_info"))
        }

        getViewById<AppCompatTextView>(R.id.textViewWithDrawInfo).text = resourceRepo.getString("description_withdraw_min_value")
        getViewById<AppCompatTextView>(R.id.appCompatTextViewNoDr).text = resourceRepo.getString("title_withdraw_nonwithdrawable_amount")
        getViewById<FrameLayout>(R.id.frameLayoutNotDr).setOnClickListener(WithDrawClickListener(this, 3))
    }

    override fun onViewReady() {
        super.onViewReady()
        accountListener?.setAddAccountVisible(true)
    }

    // Looks views up in the fragment's root view and caches them by id
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getViewById(id: Int): T {
        // getOrPut stores the lookup result on first access, so later calls return the same
        // instance without searching the hierarchy.
        return views.getOrPut(id) {
            view?.findViewById(id)
        } as T
    }

    private fun selectBankAccount(index: Int) {
        selectedIndex = index

        val accounts = bankAccounts
        val account = accounts[index]

        // The expand arrow that opens the selection dialog appears only when there is more than
        // one account to choose from.
        getViewById<AppCompatImageView>(R.id.imageViewExpand).setVisibleOrGone(accounts.size > 1)

        Glide.with(getViewById<AppCompatImageView>(R.id.imageViewBankAvatar)).load(account.bank?.avatar).into(getViewById<AppCompatImageView>(R.id.imageViewBankAvatar))
        // Falls back to the account's own name when no bank is attached.
        getViewById<AppCompatTextView>(R.id.textViewBankName).text = account.bank?.name ?: account.bankAccount.name.orEmpty()
        // ININAL accounts show their id through a formatted string instead of an IBAN.
        getViewById<AutoSizeTextView>(R.id.textViewIban).text = when (account.bankAccount.accountType) {
            BankAccountType.ININAL -> getString(R.string.ininal_tckn, account.bankAccount.id)
            else -> account.bankAccount.iban
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    override fun getScreenName(): String = "Para Çekme"

    override fun onItemClick(selectedIndex: Int) {
        selectBankAccount(selectedIndex)
    }

    //region : WithDraw.View
    override fun setBankAccounts(accounts: ArrayList<Account>) {
        bankAccounts.clear()
        bankAccounts.addAll(accounts)
        // Picks the first account flagged as default; indexOfFirst returns -1 when none is, and
        // that maps to position 0.
        val position = accounts.indexOfFirst { it.bankAccount.isDefault }.takeIf { it != -1 } ?: 0
        selectBankAccount(position)
    }

    override fun showProgress(show: Boolean) {
        getViewById<ProgressView>(R.id.progressViewWithDraw).setVisibleOrGone(show)
    }

    override fun showEmptyState(show: Boolean) {
        getViewById<LinearLayout>(R.id.layoutContainerEmptyState).setVisibleOrGone(show)
        // The empty state and the withdraw form are always shown inversely.
        getViewById<LinearLayout>(R.id.layoutContainerWithdraw).setVisibleOrGone(show.not())
    }

    override fun setNotDrawableMoney(value: Double) {
        // Formats with decimals and appends BP; setDrawableMoney does the same with TL.
        getViewById<AppCompatTextView>(R.id.notDrawableMoneyTextView).text = "${Money.fromDouble(value).formatBuilder().apply { decimalsWhenFractional = true; alwaysDecimals = true }} BP"
    }

    /**
     * The dialog receives the current list and selection, and a tap comes back through
     * onItemClick, which reselects the account.
     */
    override fun showBankSelection() {
        BankAccountSelectionDialog(requireContext(), this).apply {
            adapter.replaceItems(bankAccounts)
            adapter.selectItem(selectedIndex)
            show()
        }
    }

    override fun setDrawableMoney(value: Double) {
        getViewById<AppCompatTextView>(R.id.drawableMoneyTextView).text = "${Money.fromDouble(value).formatBuilder().apply { decimalsWhenFractional = true; alwaysDecimals = true }} TL"
    }

    override fun clearInputs() {
        getViewById<AppCompatEditText>(R.id.editTextWithDraw).text?.clear()
        getViewById<AppCompatEditText>(R.id.editTextPenny).text?.clear()
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
    //endregion
}
