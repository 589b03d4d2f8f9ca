/*
 * Binds the bottom row of the raffle list. It builds the clarification sentence with its click
 * text styled through a ClickableSpan, sets the campaign details text, and forwards taps on the
 * sentence to the listener's onPermissionsClick.
 */
package com.ixrora.ui.raffle.rafflelist.holders

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.ui.raffle.model.RaffleListResponseItem
import com.ixrora.ui.raffle.rafflelist.RaffleListAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.layout_raffle_list_bottom.view.*

class RafflePermissionsViewHolder(
    parent: ViewGroup,
    private val resourceRepository: ResourceRepository,
    val listener: RaffleListAdapter.RaffleListListener
) : BaseViewHolder<Any>(parent, R.layout.layout_raffle_list_bottom) {

    override fun bind(item: Any) {
        item as RaffleListResponseItem

        val context = itemView.textViewRaffleHomeBottom.context

        // The click text is looked up twice: once to fill the %@ slot and once as the substring
        // createSpannable styles, so both must come from the same key.
        val htmlMessage = resourceRepository.getString("description_raffle_clarification_text")
                .replace(oldValue = "%@", newValue = resourceRepository.getString("description_raffle_clarification_click_text"))
        val clickingString = resourceRepository.getString("description_raffle_clarification_click_text")

        // Gives the click text regular font, theme_blue color and no underline; its onClick is
        // empty.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = ResourcesCompat.getFont(context, R.font.ubuntu_regular)
                ds.color = ContextCompat.getColor(context, R.color.theme_blue)
            }
        }

        itemView.textViewRaffleHomeBottom.text = SpannableStringUtil.createSpannable(htmlMessage, clickingString, clickableSpan)

        itemView.textViewRaffleHomeBottomDescription.text = resourceRepository.getString("description_raffle_campaign_details")

        // Taps are handled on the whole TextView rather than by the span, so a tap anywhere on the
        // sentence calls onPermissionsClick.
        itemView.textViewRaffleHomeBottom.setOnClickListener { listener.onPermissionsClick() }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
