/*
 * Shows the add-account form as a RecyclerView of account-type rows, a default-account checkbox
 * and a submit button. Presenter callbacks fill the rows and update the checkbox and bank logo.
 * Adapter callbacks tell the fragment about row selection, help requests and IBAN input. The
 * submit button is enabled straight away for an ININAL row, but for other rows only after the
 * presenter accepts the entered IBAN.
 */
package com.ixrora.ui.user.account.addaccount

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.user.click.MultiActionClickListener
import com.ixrora.app.R
import com.ixrora.ui.user.account.BaseAccountFragment
import com.ixrora.ui.user.account.addaccount.adapter.AddAccountAdapter
import com.ixrora.ui.user.account.addaccount.ininalhelperdialog.IninalHelperDialogFragment
import com.ixrora.ui.user.account.addaccount.model.AddAccountItem
import com.ixrora.ui.user.account.addaccount.model.RowType
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.visible
import com.ixrora.util.extensions.visibleOrGone
import kotlinx.android.synthetic.main.fragment_add_account.*

class AddAccountFragment : BaseAccountFragment<AddAccountContract.Presenter>(),
    AddAccountContract.View, AddAccountAdapter.AddAccountItemCallback {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    // The adapter is created with the fragment itself as its callback. Rows arrive later through
    // setItems.
    val addAccountAdapter = AddAccountAdapter(this)

    override fun getLayoutId(): Int = R.layout.fragment_add_account

    override fun setupView(v: View) {
        recyclerViewAccounts.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewAccounts.adapter = addAccountAdapter
        recyclerViewAccounts.setHasFixedSize(true)
        (recyclerViewAccounts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerViewAccounts.itemAnimator?.changeDuration = 0

        buttonSubmit.apply {
            text = resourceRepository.getString("button_add_new_account_save")
            setOnClickListener(MultiActionClickListener(this@AddAccountFragment, 3))
        }

        // AccountActivity's setTitle override places this text in its toolbar.
        activity?.setTitle(resourceRepository.getString("title_add_new_account"))

        checkBoxDefaultAccount.text = resourceRepository.getString("description_set_default_account")

        textViewMaxAccountLimitLabel.text = resourceRepository.getString("description_account_count_limit")

    }

    override fun setItems(items: ArrayList<AddAccountItem>) {
        addAccountAdapter.replaceItems(items)
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun onSaveFinished() {
        //intentionally left blank
    }

    override fun closePage() {
        // Closing goes through the activity's back handling, which pops the navigation back stack
        // when there is one.
        activity?.onBackPressed()
    }

    override fun setDefaultAccountVisibility(accountCount: Int) {
        checkBoxDefaultAccount.visibleOrGone(accountCount >= 1)
        // Trace: a count of 0 leaves the box hidden, disabled and checked. A count of 2 leaves it
        // shown and enabled, with its checked state unchanged.
        if (accountCount == 0) {
            setDefaultAccountEnabled(false)
            checkBoxDefaultAccount.isChecked = true
        } else {
            setDefaultAccountEnabled(true)
        }
    }

    override fun setDefaultAccountEnabled(enabled: Boolean) {
        checkBoxDefaultAccount.isEnabled = enabled
        // A disabled box dims its whole layout to half opacity.
        checkboxDefaultAccountLayout.alpha = if (enabled) 1f else 0.5f
    }

    override fun onItemSelected(item: AddAccountItem) {
        // The flag lives on AddAccountItem itself, not on each item, so clearing it affects every
        // row and every instance.
        if (AddAccountItem.initialized) {
            AddAccountItem.initialized = false
        }

        val rowType = item.rowType
        // Every row with the same rowType as the tapped row gets singleItem set to true, and all
        // other rows get false.
        addAccountAdapter.items.forEach {
            it.singleItem = it.rowType == rowType
        }

        recyclerViewAccounts?.post(AddAccountFragmentRunnable(this, 0))

        // ININAL needs no IBAN, so submit is enabled at once. For other types it stays disabled
        // until onIbanEntered sees a valid IBAN.
        if (rowType == RowType.ININAL) {
            KeyboardUtil.hideKeyboard(requireView())
            buttonSubmit.isEnabled = true
        } else {
            buttonSubmit.isEnabled = false
        }

        // Shows the checkbox whatever setDefaultAccountVisibility decided before.
        checkBoxDefaultAccount.visible()

    }

    override fun onHelpRequested() {
        // A new dialog is created on every request and shown in the child fragment manager.
        IninalHelperDialogFragment().also {
            if (!it.isAdded)
                it.show(childFragmentManager, "IninalHelperDialog")
        }
    }

    // Each IBAN entry checks validity again, so submit can switch back off if the text becomes
    // invalid.
    override fun onIbanEntered(iban: String) {
        val isValid = presenter.isIbanValid(iban)
        buttonSubmit.isEnabled = isValid

    }

    override fun updateBankAccountStatus(logoUrl: String, isVisible: Boolean) {
        // Every BankAccount row gets the same logo and visibility, and each changed index is
        // notified on its own.
        addAccountAdapter.items.forEachIndexed { index, item ->
            if (item is AddAccountItem.BankAccount) {
                item.bankAvatarVisible = isVisible
                item.logoUrl = logoUrl
                addAccountAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun scrollToEnd() {
        // A 0 ms delay queues the runnable behind the messages already on the main thread's queue,
        // so it runs after them instead of immediately.
        Handler(Looper.getMainLooper()).postDelayed(AddAccountFragmentRunnable(this, 1), 0)
    }

    companion object

}
