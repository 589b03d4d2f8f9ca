/*
 * Binds the IBAN row. bind fills the title, hint and optional bank logo, shows the stored IBAN,
 * and attaches a watcher that groups the typed characters and writes the full IBAN back to the
 * item and the callback. The holder keeps its current watcher so that a recycled row can drop the
 * previous item's watcher before it listens again.
 */
package com.ixrora.ui.user.account.addaccount.viewholder

import android.text.Editable
import android.text.InputFilter
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.user.account.addaccount.adapter.AddAccountAdapter
import com.ixrora.ui.user.account.addaccount.model.AddAccountItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_add_account_bank.view.*

/** The IBAN row of the add-account list: the typed IBAN goes to the callback, a tap selects the row. */
class BankAccountViewHolder(
    parent: ViewGroup,
    val callback: AddAccountAdapter.AddAccountItemCallback?
) : BaseViewHolder<AddAccountItem>(parent, LAYOUT_ID) {

    private var ibanWatcher: SimpleTextWatcher? = null

    override fun bind(item: AddAccountItem) {
        val bankAccount = item as AddAccountItem.BankAccount
        itemView.textViewAccountTitle.text = bankAccount.title
        itemView.inputLayoutIban.setHintText(bankAccount.hintText)
        itemView.imageViewBankAvatar.setVisibleOrGone(bankAccount.bankAvatarVisible)
        if (bankAccount.bankAvatarVisible && bankAccount.logoUrl.isNotEmpty()) {
            Glide.with(itemView).load(bankAccount.logoUrl).into(itemView.imageViewBankAvatar)
        }
        // Removing the old watcher before setText and before adding the new one stops a recycled
        // row from writing into the previous item, and keeps the setText below from reaching the
        // callback.
        ibanWatcher?.let { itemView.editTextIban.removeTextChangedListener(it) }
        itemView.editTextIban.filters = arrayOf<InputFilter>(TurkishInputFilter(0))
        itemView.editTextIban.prefix = "TR"
        // The text is reset only when the prefix plus the shown text differs from the stored IBAN,
        // so a rebind with the same value leaves the field and its cursor alone.
        if (itemView.editTextIban.prefix + itemView.editTextIban.text.toString() != bankAccount.iban) {
            itemView.editTextIban.setText(bankAccount.iban)
        }
        val watcher = object : SimpleTextWatcher {
            override fun afterTextChanged(s: Editable) {
                // grouped as EditAccountFragment's IbanFormatter does ("TR" + 30 characters): two digits, then fours
                val plain = s.toString().replace(" ", "").take(24)
                // Example: typed "123456789" becomes "12 3456 789"; at most 24 characters are
                // kept, so the longest grouping is 2, 4, 4, 4, 4, 4, 2.
                val grouped = (listOf(plain.take(2)) + plain.drop(2).chunked(4)).filter { it.isNotEmpty() }.joinToString(" ")
                if (grouped != s.toString()) {
                    // Replacing the text calls this method again with the grouped text, which then
                    // passes the check and reports; returning here keeps the ungrouped value from
                    // being reported.
                    s.replace(0, s.length, grouped)   // heard again, grouped
                    return
                }
                // The stored IBAN keeps the group spaces, e.g. "TR12 3456 789".
                bankAccount.iban = itemView.editTextIban.prefix + s
                callback?.onIbanEntered(bankAccount.iban)
            }
        }
        ibanWatcher = watcher
        itemView.editTextIban.addTextChangedListener(watcher)
        itemView.setOnClickListener { callback?.onItemSelected(bankAccount) }
    }

    companion object {
        @JvmField
        val LAYOUT_ID = R.layout.recycler_item_add_account_bank
    }
}
