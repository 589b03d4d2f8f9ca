/*
 * Recycler adapter for drawer menu entries that makes a MainDrawerViewHolder for every row,
 * whatever the view type.
 */
package com.ixrora.ui.main.drawer.adapter

import android.view.ViewGroup
import com.ixrora.ui.main.drawer.model.MainDrawerMenu
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter

class MainDrawerAdapter : BaseRecyclerViewAdapter<MainDrawerMenu>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = MainDrawerViewHolder(parent)

}
