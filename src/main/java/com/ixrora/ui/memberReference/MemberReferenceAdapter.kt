/*
 * Renders member reference items as two kinds of row: an empty-state row with a message, and event
 * rows with a date, a name, a styled point description and a status icon. getItemViewType reports
 * each item's rowType ordinal as its view type. createItemViewHolder inflates the empty layout
 * only when that ordinal is ROW_EMPTY's, so every other value gets an event row. Each holder binds
 * only its own MemberReferenceItem subtype.
 */
package com.ixrora.ui.memberReference

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import com.ixrora.app.R
import com.ixrora.domain.usecase.user.enums.ReferredFriendStatusType
import com.ixrora.databinding.ItemMemberReferenceBinding
import com.ixrora.databinding.ItemMemberReferenceEmptyBinding
import com.ixrora.ui.memberReference.model.MemberReferenceItem
import com.ixrora.ui.memberReference.model.RowType
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.widget.recyclerview.internal.BaseRecyclerViewAdapterV2
import com.ixrora.widget.recyclerview.internal.BaseViewHolderV2

class MemberReferenceAdapter : BaseRecyclerViewAdapterV2<MemberReferenceItem>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Every view type other than ROW_EMPTY's ordinal falls through to EventViewHolder.
        return if (viewType == RowType.ROW_EMPTY.ordinal) {
            EmptyViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_member_reference_empty,
                    parent,
                    false
                )
            )
        } else {
            EventViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_member_reference, parent, false)
            )
        }
    }

    inner class EventViewHolder(val binding: ItemMemberReferenceBinding) :
        BaseViewHolderV2<MemberReferenceItem.Event>(binding) {

        override fun bind(item: MemberReferenceItem.Event) {
            // Alternates backgrounds by adapter position, counting every row: positions 0 and 2
            // get theme_pale_grey, and positions 1 and 3 get white_four.
            if (bindingAdapterPosition % 2 == 0) {
                binding.rootLayout.setBackgroundColorRes(R.color.theme_pale_grey)
            } else {
                binding.rootLayout.setBackgroundColorRes(R.color.white_four)
            }

            binding.tvReferenceDate.text = item.date
            binding.tvReferenceName.text = item.name
            // Passes bpDescFull, bpPointDesc and a span wrapping the ubuntu_bold font to
            // SpannableStringUtil; the !! makes a null font throw NullPointerException.
            binding.tvReferencePointDesc.text = SpannableStringUtil.buildSpannableString(
                item.bpDescFull, item.bpPointDesc, CustomTypefaceSpan(
                    ResourcesCompat.getFont(
                        binding.tvReferencePointDesc.context, R.font.ubuntu_bold
                    )!!
                )
            )

            // Only WON and LOSE have their own icons; any other status shows the waiting icon.
            val statusDrawableRes = when (item.status) {
                ReferredFriendStatusType.WON -> R.drawable.ic_success
                ReferredFriendStatusType.LOSE -> R.drawable.ic_bet_card_closed
                else -> R.drawable.ic_waiting
            }

            binding.ivStatus.setImageResource(statusDrawableRes)
        }
    }

    inner class EmptyViewHolder(val binding: ItemMemberReferenceEmptyBinding) :
        BaseViewHolderV2<MemberReferenceItem.Empty>(binding) {

        override fun bind(item: MemberReferenceItem.Empty) {
            binding.tvEmptyMessage.text = item.desc
        }
    }

    /**
     * Uses the ordinal, which createItemViewHolder compares with ROW_EMPTY.ordinal, so reordering
     * RowType keeps both sides in step.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].rowType.ordinal
    }
}
