/*
 * Shows a draw's result rows in a RecyclerView, with three row kinds: title, result and info. The
 * caller replaces resultItems from outside. The adapter then picks a view holder from each row's
 * viewType and binds the row to it.
 */
package com.ixrora.ui.pools.results

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.ui.pools.results.model.ResultItem
import com.ixrora.ui.pools.results.model.ViewType
import com.ixrora.ui.pools.results.viewholder.InfoViewHolder
import com.ixrora.ui.pools.results.viewholder.ResultViewHolder
import com.ixrora.ui.pools.results.viewholder.TitleViewHolder
import javax.inject.Inject

class ResultAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var resultItems = ArrayList<ResultItem>()

    override fun getItemCount() = resultItems.size

    // View type ids: 0 title, 1 result, 2 info
    override fun getItemViewType(position: Int) = when (resultItems[position].viewType) {
        ViewType.TITLE -> 0
        ViewType.RESULT -> 1
        ViewType.INFO -> 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = resultItems[position]
        // Each holder gets the whole row item, and a holder of any other type is left unbound.
        when (holder) {
            is ResultViewHolder -> holder.bind(item)
            is InfoViewHolder -> holder.bind(item)
            is TitleViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These ids must match getItemViewType, and any id other than 0 or 2 builds a result row.
        return when (viewType) {
            0 -> TitleViewHolder(parent)
            2 -> InfoViewHolder(parent)
            else -> ResultViewHolder(parent)
        }
    }

    companion object
}
