/*
 * Adapter for the bank account bottom sheet: each row shows the bank name, an account number text,
 * a selected or unselected marker and the bank avatar. selectItem keeps a single-selection state
 * in the Account items' own selected flags and redraws the whole list, and the view holder reads
 * that flag when binding each row.
 */
package com.ixrora.dialogs.bottomsheet.bankaccount

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.Account
import com.ixrora.domain.usecase.user.model.BankAccountType
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

class BankItemAdapter : BaseRecyclerViewAdapter<Account>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return BankItemViewHolder(parent)
    }

    /**
     * Clears every flag, then sets one; with 3 items, selectItem(1) leaves only item 1 selected,
     * while selectItem(3) leaves none selected.
     */
    fun selectItem(position: Int) {
        items.forEach { it.selected = false }

        if (items.size > position) {
            items[position].selected = true
        }

        notifyDataSetChanged()
    }


    inner class BankItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<Account>(parent, R.layout.recycler_item_bank_account) {
        override fun bind(item: Account) {
            val textViewName = itemView.findViewById<TextView>(R.id.textViewBankName)
            textViewName.text =
                item.bank?.name ?: Utility.orEmpty(item.bankAccount.name)
            itemView.findViewById<AppCompatTextView>(R.id.textViewIban).text =
                item.bankAccount.iban

            if (item.selected) {
                itemView.findViewById<AppCompatImageView>(R.id.imageViewArrow)
                        .setImageResource(R.drawable.ic_rounded_selected_account_on)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.imageViewArrow)
                        .setImageResource(R.drawable.ic_rounded_selected_account_off)
            }

            // This text replaces the one set above: IBAN and any other type show the IBAN, while
            // ININAL formats the account id into the ininal_tckn string.
            itemView.findViewById<AppCompatTextView>(R.id.textViewIban).text = when (item.bankAccount.accountType) {
                BankAccountType.IBAN -> item.bankAccount.iban
                BankAccountType.ININAL -> itemView.context.getString(R.string.ininal_tckn,
                        item.bankAccount.id)
                else -> item.bankAccount.iban
            }

            Glide.with(itemView.findViewById<AppCompatImageView>(R.id.imageViewBankAvatar))
                    .load(item.bank?.avatar)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.imageViewBankAvatar))
        }
    }
}
