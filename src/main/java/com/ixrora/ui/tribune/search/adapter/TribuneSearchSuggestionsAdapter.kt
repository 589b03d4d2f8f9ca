/*
 * Binds search suggestions into a load-more list, creating every row as a
 * TribuneSearchSuggestionViewHolder whatever the viewType, and giving each row the same click
 * listener passed to the adapter.
 */
package com.ixrora.ui.tribune.search.adapter

import android.view.ViewGroup
import com.ixrora.ui.tribune.search.SuggestionItemClickListener
import com.ixrora.ui.tribune.search.model.SuggestionItem
import com.ixrora.ui.tribune.search.viewholder.TribuneSearchSuggestionViewHolder
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreRecyclerViewAdapter

class TribuneSearchSuggestionsAdapter(private val suggestionItemClickListener: SuggestionItemClickListener) :
    LoadMoreRecyclerViewAdapter<SuggestionItem>() {

  override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
    return TribuneSearchSuggestionViewHolder(parent, suggestionItemClickListener)
  }
}
