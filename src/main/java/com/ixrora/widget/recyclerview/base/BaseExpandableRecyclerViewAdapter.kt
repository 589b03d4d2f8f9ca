/*
 * Keeps every parent and child in allItems as one flat list and derives the visible list items
 * from it. Each ParentItem owns the entries after it up to the next ParentItem, and those entries
 * are shown only while the parent is expanded. Adding, replacing, collapsing, expanding and
 * removing all change allItems or parent flags first and then call rebuildVisibleItems, which
 * refills items and calls notifyDataSetChanged. Position arguments are visible positions: they are
 * read through getItem and located in allItems by indexOf, so equal items resolve to the first
 * match.
 */
package com.ixrora.widget.recyclerview.base

import android.annotation.SuppressLint
import androidx.annotation.CallSuper

@Deprecated("Use added variants")
@Suppress("DEPRECATION")
@SuppressLint("NotifyDataSetChanged")
abstract class BaseExpandableRecyclerViewAdapter<T: Any, P: ParentItem>()
    : LoadMoreRecyclerViewAdapter<T>() {

    /**
     * Children always follow their parent here, and a child's group ends at the next ParentItem.
     */
    val allItems = arrayListOf<T>()
    @JvmField
    var expandable: Boolean = true

    companion object {
        @JvmStatic
        fun isParentItem(item: Any) = item is ParentItem
    }

    @CallSuper
    override fun addItems(items: MutableList<out T>) {
        allItems.addAll(items)
        rebuildVisibleItems()
    }

    @CallSuper
    override fun replaceItems(items: MutableList<out T>) {
        allItems.clear()
        allItems.addAll(items)
        rebuildVisibleItems()
    }

    /**
     * Copies the entries after index into items, stopping at the next parent or at the end of the
     * list.
     */
    private fun addChildrenOf(index: Int) {
        for (i in index + 1 until allItems.size) {
            val item = allItems[i]

            if (isParentItem(item)) {
                break
            }

            this.items.add(item)
        }
    }

    fun collapseAll() {
        for (i in allItems.indices) {
            val item = allItems[i]

            if (isParentItem(item)) {
                (item as P).setExpanded(false)
            }
        }

        rebuildVisibleItems()
    }

    /**
     * Non-parent entries reach items only through addChildrenOf, so entries placed before the
     * first parent never show. When expandable is false, parents whose isHidden is true are
     * skipped together with their children; when it is true, isHidden is ignored.
     */
    fun rebuildVisibleItems() {
        items.clear()

        for (i in allItems.indices) {
            val item = allItems[i]

            if (expandable) {
                if (isParentItem(item)) {
                    items.add(item)

                    if ((item as ParentItem).isExpanded()) {
                        addChildrenOf(i)
                    }
                }
            } else {
                if (isParentItem(item) && !(item as ParentItem).isHidden()) {
                    items.add(item)

                    if (item.isExpanded()) {
                        addChildrenOf(i)
                    }
                }
            }
        }
        notifyDataSetChanged()
    }

    fun expandItem(position: Int) {
        val item = findParentItem(position)

        if (item != null && item is ParentItem) {
            item.setExpanded(true)
            rebuildVisibleItems()
        }
    }

    /**
     * Returns the allItems entry equal to the visible item at position, or null if there is no
     * such entry.
     */
    fun findParentItem(position: Int): T? {
        val childItem = getItem(position)
        val parentIndex = allItems.indexOf(childItem)

        if (parentIndex < 0) {
            return null
        }

        return allItems[parentIndex]
    }

    fun isExpanded(position: Int): Boolean {
        val item = findParentItem(position)
        return item != null && item is ParentItem && item.isExpanded()
    }

    /**
     * Removes the resolved entry and then every non-parent that follows it. With [P1, c1, c2, P2],
     * removing P1 leaves [P2], and removing c1 leaves [P1, P2].
     */
    fun removeItem(position: Int) {
        var parentIndex = allItems.indexOf(getItem(position))
        allItems.removeAt(parentIndex)

        while (parentIndex < allItems.size && !isParentItem(allItems[parentIndex])) {
            allItems.removeAt(parentIndex)
        }

        rebuildVisibleItems()
    }

    /**
     * Positions that resolve to nothing are skipped; the result is true as soon as one position
     * resolves to an expanded ParentItem.
     */
    fun hasExpandedParent(positions: ArrayList<Int>): Boolean {
        for (position in positions) {
            val item = findParentItem(position) ?: continue
            if (item is ParentItem && item.isExpanded()) {
                return true
            }
        }

        return false
    }
}
