/*
 * Binds one FilterOption row: it sets the text, installs a click handler that reports the option
 * with its group id and type, then colours the row by its selection state. bind must run before a
 * click or updateColors, since both read the lateinit filterOption. Views are looked up through a
 * per-holder cache, so each id is searched in the item view once.
 */
package com.ixrora.ui.bulletin.filter.adapter

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.ui.bulletin.filter.interfaces.DefaultFilterStateChangeListener
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class FilterOptionViewHolder(parentView: ViewGroup, val filterGroupId: String,
                             val filterGroupType: String,
                             val filterStateListener: DefaultFilterStateChangeListener?)
    : BaseViewHolder<FilterOption>(parentView, R.layout.recycler_item_bulletin_filter_page) {

    /**
     * Reads filterOption at click time, so after recycling it reports the option most recently
     * bound.
     */
    private val itemClickListener = View.OnClickListener {
        filterStateListener?.addOption(filterGroupId, filterGroupType, filterOption)
    }
    lateinit var filterOption: FilterOption

    /**
     * Maps view ids to views already found; an id with no view is not cached, and each lookup for
     * it returns null.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    override fun bind(item: FilterOption) {
        this.filterOption = item

        itemView.setOnClickListener(itemClickListener)

        findViewCached<AppCompatTextView>(R.id.textViewItemText)!!.text = item.value

        updateColors()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> findViewCached(@IdRes id: Int): T? {
        return viewCache.getOrPut(id) {
            // The non-local return leaves findViewCached with null and skips the insert, so a
            // missing view never enters the cache.
            itemView.findViewById(id) ?: return null
        } as T?
    }

    fun updateColors() {
        val defaultTextColor = R.color.jungle_green

        // With no listener nothing can be selected, so the row shows green text, a dark divider
        // and no check mark.
        if (filterStateListener == null) {
            ViewUtil.setTextColorRes(findViewCached<AppCompatTextView>(R.id.textViewItemText)!!, defaultTextColor)
            findViewCached<View>(R.id.viewDivider)!!.setBackgroundResource(R.color.black_four)
            ViewUtil.setVisibleOrInvisible(findViewCached<AppCompatImageView>(R.id.imageViewCheck)!!, false)
        } else {
            // Virtual options are shown as selected when allowed, other options when selected;
            // selected rows get green text and divider with a check mark, the rest dimmed text and
            // divider without it.
            val selected = if (filterOption.isVirtualOption) {
                filterStateListener.isOptionAllowed(filterOption)
            } else {
                filterStateListener.isOptionSelected(filterOption)
            }

            if (selected) {
                ViewUtil.setTextColorRes(findViewCached<AppCompatTextView>(R.id.textViewItemText)!!, defaultTextColor)
                findViewCached<View>(R.id.viewDivider)!!.setBackgroundResource(R.color.jungle_green)
                ViewUtil.setVisibleOrInvisible(findViewCached<AppCompatImageView>(R.id.imageViewCheck)!!, true)
            } else {
                ViewUtil.setTextColorRes(findViewCached<AppCompatTextView>(R.id.textViewItemText)!!,
                        R.color.black_two_50)
                findViewCached<View>(R.id.viewDivider)!!.setBackgroundResource(R.color.black_two_50)
                ViewUtil.setVisibleOrInvisible(findViewCached<AppCompatImageView>(R.id.imageViewCheck)!!, false)
            }
        }
    }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
