/*
 * Shows a tree of support categories in a RecyclerView and filters it by a search query.
 * replaceItems keeps a full copy in allItems so that filter can rebuild the visible items list
 * from it at any time. With a query, filterCategory walks each top-level category recursively,
 * appends matching categories and needed ancestors in display order, and sets their expanded
 * flags; with no query, the full list returns collapsed. The row holders indent each row by its
 * level and rotate the expand button according to the expanded flag.
 */
package com.ixrora.ui.support.contactus

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.support.contactus.model.RowType
import com.ixrora.ui.support.contactus.model.SupportItem
import com.ixrora.util.extensions.getDimenPixelSize
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_support_category.*
import java.text.Normalizer
import java.util.Locale

class SupportItemAdapter(val callback: SupportItemCallback) : BaseRecyclerViewAdapter<SupportItem>() {
    /**
     * Unfiltered copy of the last replaceItems list. Every entry is cast to SupportItem.Category
     * during filtering, so it must contain only categories.
     */
    private val allItems = ArrayList<SupportItem>()

    /**
     * The view type is the ordinal of the row type; createItemViewHolder maps EMPTY to the empty
     * layout and every other type to a category row.
     */
    override fun getItemViewType(position: Int): Int = items[position].rowType.ordinal

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            RowType.EMPTY.ordinal -> {
                EmptyItemViewHolder(
                    parent = parent
                )
            }
            else -> {
                SupportItemViewHolder(
                    parent = parent
                )
            }
        }
    }

    /**
     * allItems is filled before the base replace so that a later filter starts from the new data.
     */
    override fun replaceItems(list: List<SupportItem>) {
        allItems.clear()
        allItems.addAll(list)
        super.replaceItems(list)
    }

    /**
     * With a null or empty query, top-level categories are collapsed and the full list is
     * restored. Otherwise items is rebuilt from scratch, and a single Empty row stands in when
     * nothing matches.
     */
    fun filter(query: String?) {
        if (query.isNullOrEmpty()) {
            allItems.forEach { (it as SupportItem.Category).expanded = false }
            items.clear()
            items.addAll(allItems)
        } else {
            items.clear()
            allItems.forEach {
                it as SupportItem.Category
                filterCategory(it, it.childItems, query)
            }
            if (items.isEmpty()) {
                items.add(SupportItem.Empty())
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Appends to items in depth-first order. For a top-level Payments with children Card and
     * Refund and the query card, Payments does not match but a child does, so it is added
     * expanded; the recursion then adds Card, and Refund adds nothing.
     */
    fun filterCategory(
        category: SupportItem.Category,
        childItems: List<SupportItem>?,
        query: String?
    ) {
        // A null query matches every non-null name, because it normalizes to an empty string.
        val isMatched = category.ticket.name.matchesQuery(query)
        when {
            isMatched -> {
                items.add(category)
                // Children that have children of their own, used to find matching grandchildren
                // two levels down.
                val tvChildren =
                    childItems?.filter { (it as SupportItem.Category).childItems.hasItems() }
                val tvGrandChildren = tvChildren?.flatMap {
                    (it as SupportItem.Category).childItems ?: emptyList()
                }?.filter {
                    it as SupportItem.Category
                    it.ticket.name.matchesQuery(query)
                }
                val childrenMatches = childItems?.filter {
                    it as SupportItem.Category
                    it.ticket.name.matchesQuery(query)
                }
                // Expanded only if a direct child matches, though the leaf branch below can still
                // force it open.
                val shouldExpand = childrenMatches.hasItems()
                category.expanded = shouldExpand
                // When a grandchild matches, each child is filtered recursively, so only the
                // matching paths are added. Otherwise all children are added unfiltered; with the
                // query pay, a matching Payments shows both Card and Refund.
                if (!tvGrandChildren.isNullOrEmpty()) {
                    childItems?.forEach {
                        it as SupportItem.Category
                        filterCategory(it, it.childItems, query)
                    }
                } else if (!childItems.isNullOrEmpty()) {
                    category.expanded = true
                    items.addAll(childItems!!)
                }
            }
            else -> {
                // Same lookahead as the matched branch, used to decide whether this non-matching
                // category must appear as an ancestor.
                val tvChildren =
                    childItems?.filter { (it as SupportItem.Category).childItems.hasItems() }
                val tvGrandChildren = tvChildren?.flatMap {
                    (it as SupportItem.Category).childItems ?: emptyList()
                }?.filter {
                    it as SupportItem.Category
                    it.ticket.name.matchesQuery(query)
                }
                val childrenMatches = childItems?.filter {
                    it as SupportItem.Category
                    it.ticket.name.matchesQuery(query)
                }
                // A non-matching category is shown only when a child or grandchild matches, and it
                // is expanded so the match is visible; matches deeper than two levels do not add
                // it here.
                if (childrenMatches.hasItems() || tvGrandChildren.hasItems()) {
                    category.expanded = true
                    items.add(category)
                }
                // The recursion runs whether or not this category was added, so deeper matches are
                // still appended.
                childItems?.forEach {
                    it as SupportItem.Category
                    filterCategory(it, it.childItems, query)
                }
            }
        }
    }

    companion object {

        // Case-folds and strips diacritics so that accented names match plain queries
        private fun normalize(input: String?): String {
            // Upper-casing then lower-casing in English also folds the dotless ı to i, so Çağrı
            // becomes cagri.
            return Normalizer.normalize(
                input.orEmpty().uppercase(Locale.ENGLISH)
                    .lowercase(Locale.ENGLISH),
                Normalizer.Form.NFD
            ).replace((Regex("\\p{InCombiningDiacriticalMarks}+")), "")
        }

        const val defaultLevel = 0

        const val EXPANDED_ROTATION = 0f
        const val COLLAPSED_ROTATION = -90f

        /**
         * The second test compares the raw name with the normalized query, ignoring case, so a
         * name matches if either form contains the query.
         */
        fun String?.matchesQuery(query: String?): Boolean {
            val normalizedQuery = normalize(query)
            if (this == null) {
                return false
            }
            return normalize(this).contains(normalizedQuery, ignoreCase = true)
                    || contains(normalizedQuery, ignoreCase = true)
        }
    }

    interface SupportItemCallback {
        fun onExpandToggled(position: Int, category: SupportItem.Category)
        fun onCategoryClick(category: SupportItem.Category)
    }

    inner class EmptyItemViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(
        parentView = parent,
        itemLayoutResId = R.layout.recycler_item_support_category_empty
    ) {

        override fun bind(item: Any?) {
            item as SupportItem.Empty
        }
    }

    inner class SupportItemViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(
        parentView = parent,
        itemLayoutResId = R.layout.recycler_item_support_category
    ) {

        override fun bind(item: Any?) {
            bindSupportItem(item as SupportItem.Category)
        }

        /**
         * The expand button and the whole row each get a click listener built from the same item,
         * adapter and holder.
         */
        private fun bindSupportItem(viewItem: SupportItem.Category) {
            with(itemView) {
                textViewCategory.text = viewItem.ticket.name
                buttonExpand.setVisibleOrGone(viewItem.childItems.hasItems())
                buttonExpand.setOnClickListener(
                    SupportItemClickListener(
                        this@SupportItemAdapter,
                        this@SupportItemViewHolder,
                        viewItem
                    )
                )
                itemView.setOnClickListener(
                    SupportItemClickListener(
                        viewItem,
                        this@SupportItemAdapter,
                        this@SupportItemViewHolder
                    )
                )
                // Padding is level times the support_item_padding dimension. A top-level category
                // without children is indented as level 1, the same as a child row; a level 2 row
                // gets twice the padding.
                supportItemLayout?.let { layout ->
                    val itemLevel =
                        if (viewItem.level == defaultLevel && !viewItem.childItems.hasItems()) {
                            1
                        } else {
                            viewItem.level
                        }

                    layout.setPadding(
                        itemLevel * layout.getDimenPixelSize(R.dimen.support_item_padding),
                        0,
                        0,
                        0
                    )
                }

                // 0 degrees when expanded and -90 when collapsed, so a collapsed arrow is turned a
                // quarter turn.
                buttonExpand.rotation =
                    if (viewItem.expanded)
                        EXPANDED_ROTATION
                    else
                        COLLAPSED_ROTATION
            }
        }
    }
}
