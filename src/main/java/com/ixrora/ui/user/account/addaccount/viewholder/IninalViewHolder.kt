/*
 * Binds the İninal row: the title and hint, the TC number only when there is one, and the logo
 * only when a URL is set. Taps on the help icon go to a MultiActionClickListener built with this
 * holder and 4, and a tap on the row reports the İninal item to the callback, which may be null.
 */
package com.ixrora.ui.user.account.addaccount.viewholder

import android.view.ViewGroup
import app.user.click.MultiActionClickListener
import com.ixrora.app.R
import com.ixrora.ui.user.account.addaccount.adapter.AddAccountAdapter
import com.ixrora.ui.user.account.addaccount.model.AddAccountItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_add_account_ininal.view.*

/** The İninal card row of the add-account list: a tap selects the row, the help icon asks for the İninal help sheet. */
class IninalViewHolder(
    parent: ViewGroup,
    val callback: AddAccountAdapter.AddAccountItemCallback?
) : BaseViewHolder<AddAccountItem>(parent, R.layout.recycler_item_add_account_ininal) {

    override fun bind(item: AddAccountItem) {
        val ininal = item as AddAccountItem.Ininal
        itemView.textViewAccountTitle.text = ininal.title
        itemView.textViewIninalHint.text = ininal.hintText
        itemView.textViewTcNo.text = ininal.tcNo.orEmpty()
        // An empty or null TC number hides the view instead of leaving a blank line.
        itemView.textViewTcNo.setVisibleOrGone(!ininal.tcNo.isNullOrEmpty())
        if (ininal.logoUrl.isNotEmpty()) {
            Glide.with(itemView).load(ininal.logoUrl).into(itemView.imageViewIninalLogo)
        }
        itemView.imageViewHelp.setOnClickListener(MultiActionClickListener(this, 4))
        itemView.setOnClickListener { callback?.onItemSelected(ininal) }
    }
}
