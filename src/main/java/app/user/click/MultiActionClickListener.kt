/*
 * Dispatches clicks for many unrelated screens, view holders, dialogs and an adapter through one
 * listener class. The integer action picks a branch, and that branch casts the untyped target to
 * the type it expects and then calls into it. The caller must pair each action with the matching
 * target type, because a mismatched pair makes the cast throw ClassCastException only when the
 * click happens. Most form branches read their inputs from the target's view by id at click time
 * and pass them to the target's presenter, so the fragment's view must exist, since requireView
 * throws otherwise. Codes 0 to 28 have their own branches, and any other value is treated as an
 * alert click.
 */
package app.user.click

import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.SwitchCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.BankAccount
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.ui.tribune.tribuneWebView.TribuneWebViewFragment
import com.ixrora.ui.tribune.tribunefilter.TribuneItemViewHolder
import com.ixrora.ui.tribune.tribunefilter.TribuneSelectionDialog
import com.ixrora.ui.user.account.addaccount.AddAccountFragment
import com.ixrora.ui.user.account.addaccount.model.AddAccountItem
import com.ixrora.ui.user.account.addaccount.viewholder.IninalViewHolder
import com.ixrora.ui.user.account.editAccount.EditAccountFragment
import com.ixrora.ui.user.password.PasswordActivity
import com.ixrora.ui.user.password.forget.check.ForgetPasswordCheckDialogFragment
import com.ixrora.ui.user.profile.ProfileActivity
import com.ixrora.ui.user.profile.email.EmailUpdateFragment
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragment
import com.ixrora.ui.user.settings.SettingsActivity
import com.ixrora.ui.user.settings.notification.NotificationPrefsFragment
import com.ixrora.ui.user.settings.notification.viewholder.NotificationViewHolder
import com.ixrora.ui.user.settings.password.ChangePasswordFragment
import com.ixrora.ui.user.settings.personalization.PersonalizationPermissionFragment
import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragment
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment
import com.ixrora.ui.webview.WebViewActivity
import com.ixrora.ui.webview.eurocup.EuroCupWebViewFragment
import com.ixrora.ui.fendadex.FendaDexFragment
import com.ixrora.ui.writersbet.WritersBetFragment
import com.ixrora.ui.writersbet.detail.WritersBetDetailFragment
import com.ixrora.ui.writersbet.detail.adapter.WriterBetEventAdapter
import com.ixrora.ui.writersbet.writerslist.WritersListFragment
import com.ixrora.ui.writersbet.writerslist.viewholder.WriterClearFilterViewHolder
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.NumberPickerDialogFragment
import com.ixrora.widget.alerter.Alert
import com.ixrora.widget.alerter.OnAlertClickListener
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.google.android.material.textfield.TextInputEditText

/**
 * target is typed Any so one class can serve every branch; each "target as X" statement
 * smart-casts the val, so the rest of that branch calls X's members directly.
 */
class MultiActionClickListener(val target: Any,
                               val action: Int) : View.OnClickListener {


    /**
     * view is used only by branches 10 and 18, which hide the keyboard from the clicked view.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Back navigation is handed to the hosting activity, as it is in branches 22 and
                // 23.
                target as TribuneWebViewFragment
                target.requireActivity().onBackPressed()
            }
            1 -> {
                with(target as TribuneItemViewHolder) {

                    // adapterPosition is read when the click happens, not captured when the
                    // listener is built.
                    onItemSelectedListener.onItemSelected(adapterPosition)

                }
            }
            2 -> {
                target as TribuneSelectionDialog
                // The dialog is passed both as the receiver and as the argument.
                target.confirmSelection(target)
            }

            3->{
                target as AddAccountFragment
                // The scroll runs before any account is built, so it happens even when nothing
                // ends up submitted.
                target.scrollToEnd()
                // Only the first item with singleItem set is used; if none is set, or it is
                // neither a bank account nor an Ininal item, bankAccount is null and no request is
                // sent.
                val bankAccount =
                        target.addAccountAdapter.items.find { it.singleItem }?.let { addAccountItem ->
                            when (addAccountItem) {
                                is AddAccountItem.BankAccount -> {
                                    // Spaces are stripped from the entered IBAN, so "AB12 3456"
                                    // becomes "AB123456". The id comes from an existing account
                                    // when the item holds one and is empty otherwise, and
                                    // isDefault is read from the checkbox in the fragment's view.
                                    BankAccount(iban = addAccountItem.iban.replace(" ", ""),
                                            id = (addAccountItem.account?.bankAccount)?.id
                                                    ?: "",
                                            isDefault = target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxDefaultAccount).isChecked,
                                            isSigned = false,
                                            name = Utility.orEmpty((addAccountItem.account?.bankAccount)?.name),
                                            accountType = BankAccountType.IBAN)
                                }
                                is AddAccountItem.Ininal -> {
                                    // An Ininal account carries no IBAN and no id; only the
                                    // default flag and any existing name are sent.
                                    BankAccount(iban = "",
                                            id = "",
                                            isDefault = target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxDefaultAccount).isChecked,
                                            isSigned = false,
                                            name = Utility.orEmpty((addAccountItem.account?.bankAccount)?.name),
                                            accountType = BankAccountType.ININAL)
                                }
                                else -> {
                                    null
                                }
                            }

                        }
                // addAccount is reached only with a non-null account.
                bankAccount?.let {
                    target.presenter.addAccount(it)
                }

            }
            4->{
                with(target as IninalViewHolder) {
                    callback?.onHelpRequested()
                }
            }
            5->{
                target as EditAccountFragment
                // Nothing happens when the fragment has no account loaded.
                target.account?.let {
                    val bankAccount =
                            when (it.bankAccount.accountType) {
                                BankAccountType.IBAN -> {
                                    // The IBAN is the field's prefix joined to its text with
                                    // spaces removed, so prefix "AB" plus "12 3456" gives
                                    // "AB123456". The id re-reads target.account and falls back to
                                    // empty, and the bank's name is used before the stored account
                                    // name.
                                    BankAccount(iban = "${target.requireView().findViewById<IxroraInputEditText>(R.id.editTextIban).prefix}${
                                        target.requireView().findViewById<IxroraInputEditText>(R.id.editTextIban).text.toString().replace(" ", "")}",
                                            id = target.account?.bankAccount?.id ?: "",
                                            isDefault = target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxDefaultAccount).isChecked,
                                            isSigned = false,
                                            name = it.bank?.name ?: Utility.orEmpty(it.bankAccount.name),
                                            accountType = BankAccountType.IBAN)
                                }

                                BankAccountType.ININAL -> {
                                    // Unlike the IBAN path, the id is taken directly from the
                                    // captured account.
                                    BankAccount(iban = "",
                                            id = it.bankAccount.id,
                                            isDefault = target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxDefaultAccount).isChecked,
                                            isSigned = false,
                                            name = it.bank?.name ?: Utility.orEmpty(it.bankAccount.name),
                                            accountType = BankAccountType.ININAL)
                                }

                                else -> {
                                    null
                                }
                            }
                    bankAccount?.let {
                        target.presenter.updateAccount(it)
                    }
                }

            }

            6->{
                target as PasswordActivity
                target.onBackPressed()
            }
            7 -> {
                target as ForgetPasswordCheckDialogFragment
                // A channel counts as chosen only when its checkbox is both visible and checked,
                // so a hidden but checked box reports false; with no listener nothing is reported.
                target.listener?.onSelectionChanged(
                    emailChecked = target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail).visibility == View.VISIBLE && target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail).isChecked,
                    smsChecked = target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms).visibility == View.VISIBLE && target.requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms).isChecked)
            }
            8 -> {
                target as ProfileActivity
                target.onBackPressed()
            }
            9 -> {
                target as EmailUpdateFragment
                // The keyboard is hidden only while the input method reports it is accepting text,
                // and always before the address is submitted.
                if (KeyboardUtil.getInputMethodManager(target.requireContext()).isAcceptingText) KeyboardUtil.hideKeyboardSafe(target.requireView().findViewById<IxroraInputEditText>(R.id.editTextEmailUpdate))
                // The field text is passed exactly as typed, without trimming.
                target.presenter.submitEmail(target.requireView().findViewById<IxroraInputEditText>(R.id.editTextEmailUpdate).text.toString())
            }
            10 -> {
                target as GsmUpdateFragment
                // The OTP request starts before the keyboard is hidden, and the keyboard is hidden
                // through the clicked button rather than an input field.
                target.presenter.requestOtp()
                KeyboardUtil.hideKeyboard(view)
            }
            11 -> {
                target as TribuneUsernameFragment
                target.presenter.submitUsername(target.requireView().findViewById<IxroraInputEditText>(R.id.editTextTribuneUsername).text.toString())
            }

            12 -> {
                target as SettingsActivity
                target.onBackPressed()
            }
            13 -> {
                target as NotificationPrefsFragment
                // Flattens every header's settings into one map keyed by the setting id as a
                // string. When two items share an id the later one wins, so id 5 set to false and
                // then to true keeps true.
                val settings = hashMapOf<String, Boolean>().apply {
                    target.adapter.items.forEach { notificationHeaderItem ->
                        notificationHeaderItem.settings.forEach { notificationItem ->
                            put(notificationItem.id.toString(), notificationItem.value)
                        }
                    }
                }
                // Every setting is sent, changed or not, and an empty adapter sends an empty map.
                target.presenter.saveSettings(settings)

            }
            14 -> {
                with(target as NotificationViewHolder) {
                    itemClickListener.openTribunProfile()
                }
            }
            15-> {
                target as ChangePasswordFragment
                // All three fields are passed as raw text in the order old, new, repeat; this
                // branch does not compare the new and repeated values.
                target.presenter.submitPasswordChange(target.requireView().findViewById<IxroraInputEditText>(R.id.editTextOldPassword).text.toString(),
                        target.requireView().findViewById<IxroraInputEditText>(R.id.editTextNewPassword).text.toString(),
                        target.requireView().findViewById<IxroraInputEditText>(R.id.editTextRepeatPassword).text.toString())
            }

            16 -> {
                target as PersonalizationPermissionFragment
                // Only the switch state at the moment of the click is saved.
                target.presenter.savePersonalization(target.requireView().findViewById<SwitchCompat>(R.id.switchCommunicationPersonalization).isChecked)
            }

            17 -> {
                target as EmailVerifyDialogFragment
                // Same conditional keyboard hide as branch 9, done before the activation link is
                // requested.
                if (KeyboardUtil.getInputMethodManager(target.requireContext()).isAcceptingText) KeyboardUtil.hideKeyboardSafe(target.requireView().findViewById<TextInputEditText>(R.id.editTextEmail))
                target.presenter.sendActivationLink(target.requireView().findViewById<TextInputEditText>(R.id.editTextEmail).text.toString())
            }

            18->{
                target as PhoneVerifyDialogFragment
                // This request uses values the dialog already holds instead of reading its view.
                target.presenter.requestOtp(target.secondaryText, target.twoStepMode)
                KeyboardUtil.hideKeyboard(view)
            }

            19 -> {
                target as WebViewActivity
                // The activity is finished directly instead of going through back handling.
                target.finish()
            }
            20 -> {
                target as EuroCupWebViewFragment
                target.openNavigation()
            }
            21 -> {
                target as FendaDexFragment
                target.dismiss()
            }
            22 -> {
                target as WritersBetFragment
                target.requireActivity().onBackPressed()
            }
            23 -> {
                target as WritersBetDetailFragment
                target.requireActivity().onBackPressed()
            }
            24 -> {
                target as WriterBetEventAdapter
                // Here the target is an adapter; the callback takes no argument, so the clicked
                // row is not identified.
                target.itemCallback.onCallbackAction()
            }
            25 -> {
                target as WritersListFragment
                // Branch 25 calls the list fragment itself, while branch 26 reaches a clear-filter
                // action through a row holder's callback.
                target.onClearFilterClick()
            }
            26 -> {
                target as WriterClearFilterViewHolder
                target.callback.onClearFilterClick()
            }
            27 -> {
                target as NumberPickerDialogFragment
                // With no listener set the picker is still dismissed, because dismiss sits outside
                // the let.
                target.pickerSelectedListener2?.let { listener ->
                    // the picked value is read, but the listener takes no argument
                    target.requireView().findViewById<NumberPicker>(R.id.numberPicker).value
                    listener.onSelected()
                }
                target.dismiss()
            }
            28 -> {
                target as Alert
                // Nothing is dismissed when the alert has no dialog.
                target.dialog?.dismiss()
            }
            else -> {
                // Every action without its own branch, including negative ones, lands here, so its
                // target must implement OnAlertClickListener.
                target as OnAlertClickListener
                target.onAlertClick()
            }
        }
    }
}
