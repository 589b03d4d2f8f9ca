/*
 * Adapts a list of transactions for a RecyclerView. Each row is a TransactionViewHolder that
 * receives the listener for withdraw clicks.
 */
package com.ixrora.ui.user.account.transactions

import android.view.ViewGroup
import com.ixrora.domain.usecase.user.model.Transaction
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TransactionsRecyclerAdapter(
    objectList: ArrayList<Transaction>,
    private val withdrawItemClickListener: WithdrawItemClickListener
) : BaseRecyclerViewAdapter<Transaction>(objectList) {

    interface WithdrawItemClickListener {
        fun onWithdrawClicked(transaction: Transaction)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored, so every row uses the same holder type and the same listener.
        return TransactionViewHolder(parent, withdrawItemClickListener)
    }

}
