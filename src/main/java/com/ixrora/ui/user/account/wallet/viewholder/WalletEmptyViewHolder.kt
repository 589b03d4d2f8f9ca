/*
 * Row holder that shows one message string in the empty-wallet layout's message text view, set
 * again on every bind.
 */
package com.ixrora.ui.user.account.wallet.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class WalletEmptyViewHolder(parent: ViewGroup) : BaseViewHolder<String>(parent, R.layout.recycler_item_wallet_empty) {

    override fun bind(item: String) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewEmptyMessage).text = item
    }
}
