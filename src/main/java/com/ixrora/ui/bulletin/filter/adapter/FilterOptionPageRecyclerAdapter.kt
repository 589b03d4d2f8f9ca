/*
 * Lists FilterOption rows, giving each FilterOptionViewHolder the filter group's id and type and
 * the shared listener, so that a tap on a row is reported for that group.
 */
package com.ixrora.ui.bulletin.filter.adapter

import android.view.ViewGroup
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.ui.bulletin.filter.interfaces.DefaultFilterStateChangeListener
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class FilterOptionPageRecyclerAdapter(list: ArrayList<FilterOption>, private val filterId: String,
                                      private val type: String,
                                      private val defaultFilterListener: DefaultFilterStateChangeListener?)
    : BaseRecyclerViewAdapter<FilterOption>(list) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FilterOption> {
        return FilterOptionViewHolder(parent, filterId, type, defaultFilterListener)
    }
}
