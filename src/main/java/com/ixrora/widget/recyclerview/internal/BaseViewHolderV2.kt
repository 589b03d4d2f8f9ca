/*
 * Base view holder that hands a view binding's root view to RecyclerView and leaves showing one
 * item of type T to each subclass.
 */
package com.ixrora.widget.recyclerview.internal

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolderV2<T>(
    binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: T)
}
