/*
 * Called by the scroll listener when more items should be loaded.
 */
package com.ixrora.widget.recyclerview.base

interface OnLoadMoreListener {
    fun onLoadMore()
}
