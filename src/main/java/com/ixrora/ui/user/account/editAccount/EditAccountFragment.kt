/*
 * Lets the user change the IBAN and default flag of one bank account passed in through the
 * fragment arguments. The presenter starts loading once the view is ready and calls back into the
 * view methods to fill in details and toggle progress. IbanFormatter groups the IBAN as it is
 * typed and re-checks it on each change to enable submit. Submit rebuilds a BankAccount from the
 * typed IBAN plus the stored id, name and type.
 */
package com.ixrora.ui.user.account.editAccount

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.BankAccount
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.ui.user.account.BaseAccountFragment
import com.ixrora.ui.user.account.addaccount.viewholder.TurkishInputFilter
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.toDisplayText
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.util.extensions.visibleOrInvisible
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_edit_account.*

class EditAccountFragment : BaseAccountFragment<EditAccountContract.Presenter>(), EditAccountContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    companion object {}

    // Stays null when no "account" argument was given; then submit and showAccountDetails do
    // nothing.
    override var account: Account? = null

    override fun getLayoutId(): Int = R.layout.fragment_edit_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        account = arguments?.getSerializable("account") as Account?
    }

    override fun setupView(rootView: android.view.View) {
        // Adds upper-casing and the Turkish filter to the field's existing filters instead of
        // replacing them.
        editTextIban.filters = editTextIban.filters.plusElement(InputFilter.AllCaps()).plus(arrayOf(TurkishInputFilter(1)))
        editTextIban.addTextChangedListener(IbanFormatter())
        buttonSubmit.text = resourceRepository.getLocalizedString("button_add_new_account_save")
        activity?.title = resourceRepository.getLocalizedString("title_update_account")
        buttonSubmit.setOnClickListener {
            account?.let {
                // The field prefix and text are joined and their spaces removed, so prefix "TR"
                // with text "12 3456 7" gives "TR1234567".
                presenter.updateAccount(BankAccount((editTextIban.prefix + editTextIban.text).replace(" ", ""), it.bankAccount.id,
                    checkBoxDefaultAccount.isChecked, false, it.bankAccount.name, it.bankAccount.accountType))
            }
        }
        checkBoxDefaultAccount.text = resourceRepository.getLocalizedString("description_set_default_account")
        // Any change to the checkbox enables submit, whatever the state of the IBAN.
        checkBoxDefaultAccount.setOnCheckedChangeListener { _, _ ->
            buttonSubmit.isEnabled = true
        }
        focusIbanInput()
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun showAccountDetails() {
        account?.let { acc ->
            Glide.with(imageViewBankAvatar).load(acc.bank?.avatar).into(imageViewBankAvatar)
            checkBoxDefaultAccount.isChecked = acc.bankAccount.isDefault
            // Only one input is shown, either for IBAN or for ININAL; any other type hides both.
            inputLayoutIban.visibleOrGone(acc.bankAccount.accountType == BankAccountType.IBAN)
            inputLayoutTC.visibleOrGone(acc.bankAccount.accountType == BankAccountType.ININAL)
            when (acc.bankAccount.accountType) {
                BankAccountType.IBAN -> {
                    inputLayoutIban.setHintText(resourceRepository.getLocalizedString("description_belong_iban_number"))
                    editTextIban.prefix = "TR"
                    // Every "TR" is removed from the stored IBAN so the field's text does not
                    // repeat its prefix. Setting the text also runs IbanFormatter.
                    editTextIban.setText(acc.bankAccount.iban.replace("TR", ""))
                    // Puts the caret after the last character so the user can keep typing.
                    editTextIban.setSelection(editTextIban.text.toString().length)
                }
                BankAccountType.ININAL -> {
                    inputLayoutTC.setHintText(resourceRepository.getLocalizedString("description_id_number"))
                    editTextTC.setText(acc.bankAccount.id.toDisplayText())
                }
                else -> {}
            }
        }
    }

    override fun updateDefaultAccountState(status: Int) {
        // A default-account lock applies only once an account is loaded.
        if ((account != null) && status == 1) {
            setDefaultAccountEnabled(false)
            checkBoxDefaultAccount.isChecked = true
        } else {
            setDefaultAccountEnabled(true)
        }
    }

    override fun focusIbanInput() {
        if (account?.bankAccount?.accountType?.type == BankAccountType.IBAN.type) {
            editTextIban.requestFocus()
            KeyboardUtil.showKeyboard(editTextIban)
        }
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun setDefaultAccountEnabled(enabled: Boolean) {
        checkBoxDefaultAccount.isEnabled = enabled
        // Half opacity marks the disabled checkbox row.
        checkboxDefaultAccountLayout.alpha = if (enabled) 1f else 0.5f
    }

    override fun showBankAvatar(avatarUrl: String, progress: Boolean) {
        // Invisible rather than gone, so the avatar keeps its space in the layout.
        imageViewBankAvatar.visibleOrInvisible(progress)
        Glide.with(imageViewBankAvatar).load(avatarUrl).into(imageViewBankAvatar)
    }

    override fun onViewReady() {
        super.onViewReady()
        presenter.loadAccount()
    }

    // The editable holds only the text after the "TR" prefix. So the first two digits complete the
    // first group of four, "TR12", and the rest is split every four characters.
    inner class IbanFormatter : SimpleTextWatcher {

        /**
         * Each insert or delete below fires afterTextChanged again; this flag makes those nested
         * calls return right after validating.
         */
        var isFormatting = false

        override fun afterTextChanged(editable: Editable) {
            val iban = editTextIban.prefix + editable
            // This runs before the guard, so nested calls also validate. The last call then
            // reflects the final formatted text.
            buttonSubmit.isEnabled = presenter.validateIban(iban, account?.bankAccount?.iban.orEmpty())

            if (isFormatting) return
            isFormatting = true

            //limit total length of editable to 30 chars, max IBAN length
            if (editable.length > 30) editable.delete(editable.length - 1, editable.length)

            //separate first two digits from rest
            if (editable.length >= 3 && editable[2] != ' ') editable.insert(2, " ")

            //add a space after every 4 chars
            var i = 7
            // The first group of four starts at index 3 after "12 ", so the next space belongs at
            // index 7 and then every 5 characters. For example, "12 3456789" becomes "12 3456
            // 789".
            while (i < editable.length) {
                if (editable[i] != ' ') editable.insert(i, " ")
                i += 5
            }
            isFormatting = false
        }

        override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
