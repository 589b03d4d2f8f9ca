/*
 * Supplies transparent placeholder pages for a master ViewPager, one per MarketGroup in items, or
 * a single page when items is empty. Each page is inflated fresh, given a random UUID tag and a
 * ConsumeTouchListener(1), and added to the container. isViewFromObject matches pages by that tag,
 * and destroyItem removes the view.
 */
package com.ixrora.widget.masterpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ixrora.app.R
import com.ixrora.dialogs.ConsumeTouchListener
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.ixrora.util.extensions.emptyString
import java.util.UUID

class MasterPagerAdapter(context: Context): androidx.viewpager.widget.PagerAdapter() {

    var items: List<MarketGroup> = mutableListOf()

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return if(any is View) view.tag == any.tag else view == any
    }

    // Always reports at least one page
    override fun getCount(): Int {
        return if(items.isEmpty()) 1 else items.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles come from the group name; out-of-range positions, including the lone page shown
        // for an empty list, get String.emptyString().
        return if(position > -1 && position < items.size) items[position].name else String.emptyString() }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.pager_item_transparent, container, false)
        view.setOnTouchListener(ConsumeTouchListener(1))
        val id = UUID.randomUUID().toString()
        view.tag = id
        container.addView(view)

        return view
    }
}
