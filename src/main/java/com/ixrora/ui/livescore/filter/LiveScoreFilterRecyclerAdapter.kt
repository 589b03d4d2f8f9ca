/*
 * Supplies the competition rows for the filter list, using one holder type for every position.
 */
package com.ixrora.ui.livescore.filter

import android.view.ViewGroup
import com.ixrora.ui.livescore.model.CompetitionItem
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class LiveScoreFilterRecyclerAdapter : BaseRecyclerViewAdapter<CompetitionItem>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return LiveScoreFilterViewHolder(parent)
    }

    override fun getItem(position: Int): CompetitionItem {
        // Asserts that the base lookup is non-null, so a null item throws here rather than in
        // bind.
        return super.getItem(position)!!
    }
}
