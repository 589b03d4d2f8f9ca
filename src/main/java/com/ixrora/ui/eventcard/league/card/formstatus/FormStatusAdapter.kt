/*
 * Maps each standings form item to a row for a RecyclerView. The item's ViewType enum ordinal is
 * used as the integer view type, and createItemViewHolder turns that integer back into one of six
 * view holders. Item storage and binding come from the base adapter.
 */
package com.ixrora.ui.eventcard.league.card.formstatus

import android.view.ViewGroup
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.ui.eventcard.league.card.formstatus.model.ViewType
import com.ixrora.ui.eventcard.league.card.formstatus.viewholder.ConferenceFormViewHolder
import com.ixrora.ui.eventcard.league.card.formstatus.viewholder.DescriptionViewHolder
import com.ixrora.ui.eventcard.league.card.formstatus.viewholder.FormStatusViewHolder
import com.ixrora.ui.eventcard.league.card.formstatus.viewholder.FormTitleViewHolder
import com.ixrora.ui.eventcard.league.card.formstatus.viewholder.NbaFormStatusViewHolder
import com.ixrora.ui.eventcard.league.card.formstatus.viewholder.StandingsHeaderViewHolder
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class FormStatusAdapter : BaseRecyclerViewAdapter<StandingsFormItem>() {

    override fun getItemViewType(position: Int): Int {
        // Both methods read the ordinal at runtime, so they stay in step even if the ViewType
        // constants are reordered.
        return items[position].viewType.ordinal
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            ViewType.HEADER.ordinal -> {
                StandingsHeaderViewHolder(parent)
            }
            ViewType.TITLE.ordinal -> {
                return FormTitleViewHolder(parent)
            }
            ViewType.CONFERENCE.ordinal -> {
                return ConferenceFormViewHolder(parent)
            }
            ViewType.DESCRIPTION.ordinal -> {
                return DescriptionViewHolder(parent)
            }
            ViewType.NBA_FORM_STATUS.ordinal -> {
                return NbaFormStatusViewHolder(parent)
            }
            else -> {
                // Any unmatched view type falls back to the generic form status holder. This
                // includes any ViewType constant without its own branch.
                return FormStatusViewHolder(parent)
            }
        }
    }
}
