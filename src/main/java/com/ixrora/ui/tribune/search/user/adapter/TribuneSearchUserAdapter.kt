/*
 * Supplies the load-more list of user search results, creating one TribuneSearchUserViewHolder per
 * row and handing each the same click listener so row taps reach the search screen.
 */
package com.ixrora.ui.tribune.search.user.adapter

import android.view.ViewGroup
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.search.user.SearchItemClickListener
import com.ixrora.ui.tribune.search.user.viewholder.TribuneSearchUserViewHolder
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreRecyclerViewAdapter

class TribuneSearchUserAdapter(
    val searchItemClickListener: SearchItemClickListener
) : LoadMoreRecyclerViewAdapter<TribuneFeedUser>() {
    /**
     * The type argument is ignored, so every row gets the same user layout.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        type: Int
    ): BaseViewHolder<*> {
        return TribuneSearchUserViewHolder(parent, searchItemClickListener)
    }
}
