/*
 * Turns each AddAccountItem into a row view by its row type: getItemViewType returns the item's
 * RowType ordinal, and createItemViewHolder maps that ordinal back to a view holder class. Both
 * view holders get the same callback.
 */
package com.ixrora.ui.user.account.addaccount.adapter

import android.view.ViewGroup
import com.ixrora.ui.user.account.addaccount.model.AddAccountItem
import com.ixrora.ui.user.account.addaccount.model.RowType
import com.ixrora.ui.user.account.addaccount.viewholder.BankAccountViewHolder
import com.ixrora.ui.user.account.addaccount.viewholder.IninalViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class AddAccountAdapter(itemListener: AddAccountItemCallback) : BaseRecyclerViewAdapter<AddAccountItem>() {

  private val itemCallback = itemListener

  override fun getItemViewType(position: Int): Int {
    return items[position].rowType.ordinal
  }

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    // Any view type other than the BANK_ACCOUNT ordinal falls through to IninalViewHolder, so a
    // new RowType would need its own branch here.
    return if (viewType == RowType.BANK_ACCOUNT.ordinal)
      BankAccountViewHolder(parent, itemCallback)
    else IninalViewHolder(parent, itemCallback)
  }

  interface AddAccountItemCallback {
    fun onIbanEntered(iBan: String)
    fun onItemSelected(item: AddAccountItem)
    fun onHelpRequested()
  }
}
