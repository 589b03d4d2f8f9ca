/*
 * RecyclerView adapter that lists wallet history items and shows one empty-state row carrying
 * emptyMessage when items is empty. getItemViewType, getItemCount and onCreateViewHolder all
 * branch on whether items is empty, so the row count and the holder types always agree. Callers
 * edit items directly. clickListener is handed to each WalletViewHolder when it is created, so it
 * must be set before rows are built.
 */
package com.ixrora.ui.user.account.wallet.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.ixrora.ui.user.account.wallet.interfaces.WalletItemClickListener
import com.ixrora.ui.user.account.wallet.viewholder.WalletEmptyViewHolder
import com.ixrora.ui.user.account.wallet.viewholder.WalletViewHolder
import com.ixrora.util.extensions.orEmpty
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class WalletAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<WalletHistoryItem> = ArrayList()

    var clickListener: WalletItemClickListener? = null

    var emptyMessage: String? = null

    /**
     * Every position gets the same type: all wallet rows, or the single empty row.
     */
    override fun getItemViewType(position: Int): Int = if (items.size > 0) ITEM_WALLET else ITEM_EMPTY_VIEW

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<*>).let {
            // The empty holder receives an empty string when emptyMessage is null.
            when (it) {
                is WalletViewHolder -> it.bind(items[it.adapterPosition])
                is WalletEmptyViewHolder -> it.bind(emptyMessage.orEmpty())
            }
        }
    }

    // An empty list still shows a single placeholder row
    override fun getItemCount(): Int = if (items.size > 0) items.size else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM_WALLET) WalletViewHolder(parent, clickListener)
        else WalletEmptyViewHolder(parent)

    companion object {
        const val ITEM_WALLET = 0
        const val ITEM_EMPTY_VIEW = 1
    }

}
