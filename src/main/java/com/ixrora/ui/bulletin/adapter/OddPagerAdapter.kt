/*
 * Builds each pager page as a horizontal row of BetButtons for one list of odd boxes, optionally
 * split into visual groups by the event's grouping array. instantiateItem inflates a container,
 * fills it with buttons, appends a hidden trailing button and adds the row to the pager;
 * destroyItem removes that same view. A pending socket payload on an odd box is consumed while its
 * button is bound: odd values are written back and animated, then the payload is cleared, so each
 * update animates once. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every page.
 */
package com.ixrora.ui.bulletin.adapter

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.getBetButtonStyle
import com.ixrora.widget.odds.BetButton

/**
 * Adapter for a pager whose pages show an event's odd boxes as bet buttons.
 */
class OddPagerAdapter(
    private val context: Context,
    val item: EventBoxItem,
    private val oddBoxList: ArrayList<ArrayList<OddBoxItem>>,
    val eventItemClickListener: EventItemClickListener,
    private val isLive: Boolean,
    private val initialPosition: Int
) : PagerAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val itemLayoutRes: Int = R.layout.pager_item_odd_box_container

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = layoutInflater.inflate(itemLayoutRes, container, false) as LinearLayout

        val oddBoxItems = oddBoxList[position]
        // Box counts per group for this page; null when groupingArray is null or empty.
        val grouping = item.groupingArray?.takeIf {
            it.isNotEmpty()
        }?.let {
            it[position]
        }

        layout.removeAllViews()

        // Pages with more than four boxes give each button weight 1 so they share the row width;
        // four or fewer keep their natural width. The same params object is used for every button
        // on the page.
        val layoutParams: LinearLayout.LayoutParams =
            if (oddBoxItems.size > 4) {
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
            } else {
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        layoutParams.marginEnd = ViewUtil.dpToPx(3)

        // Index in oddBoxItems of the first box of the current group; with grouping [2, 3], the
        // first group uses indices 0 and 1 and the second 2 to 4.
        var append = 0

        if (Utility.hasItems(item.groupingArray)) {
            grouping?.forEachIndexed { index, boxCount ->
                for (i in 0 until boxCount) {
                    val oddBoxIndex = append + i

                    // When the counts ask for more boxes than the page has, the group stops early,
                    // and every later group stops at its first box too, since append only grows.
                    if (oddBoxItems.size <= oddBoxIndex) {
                        break
                    }

                    val oddBoxItem = oddBoxItems[oddBoxIndex]
                    val betButton = BetButton(ContextThemeWrapper(context, Utility.getBetButtonStyle(oddBoxItem)), null)
                    betButton.bind(oddBoxItem, isLive)
                    betButton.setOnClickListener {
                        eventItemClickListener.onOddClicked(item, oddBoxItem)
                    }
                    layoutParams.marginEnd = ViewUtil.dpToPx(3)
                    betButton.layoutParams = layoutParams
                    layout.addView(betButton)

                    // invisible spacer after the last box of a group
                    if (i == boxCount - 1 && index + 1 != grouping.size) {
                        val lParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        lParams.width = ViewUtil.dpToPx(14)
                        val v = View(layout.context)
                        v.visibility = View.INVISIBLE
                        layout.addView(v, lParams)
                    }

                    // A non-null payload is a pending live update; only a non-OTHER_BOX odd with
                    // an ODD_VALUE update gets its value replaced, using zero when the text does
                    // not parse, and animated.
                    if (oddBoxItem.payload != null) {
                        val oddItem = oddBoxItem.odd
                        if (oddItem.oddBoxType != OddBoxType.OTHER_BOX
                            && oddBoxItem.payload!!.socketProperty == SocketProperty.ODD_VALUE
                        ) {
                            oddItem.value =
                                Utility.parseDoubleOrZero(oddBoxItem.payload!!.nValueOrEmpty)
                            betButton.animateValueChange(oddBoxItem.payload!!)
                        }
                        // Clearing the payload keeps a later rebuild of this page from replaying
                        // the same animation.
                        oddBoxItem.payload = (null)
                    }
                }
                append += boxCount
            }
        } else {
            oddBoxItems.forEach {
                val betButton = BetButton(ContextThemeWrapper(context, Utility.getBetButtonStyle(it)), null)
                betButton.bind(it, isLive)
                betButton.setOnClickListener { _ ->
                    eventItemClickListener.onOddClicked(item, it)
                }
                layout.addView(betButton, layoutParams)

                if (it.payload != null) {
                    val oddItem = it.odd

                    if (oddItem.oddBoxType != OddBoxType.OTHER_BOX
                        && it.payload!!.socketProperty == SocketProperty.ODD_VALUE
                    ) {
                        oddItem.value =
                            Utility.parseDoubleOrZero(it.payload!!.nValueOrEmpty)
                        betButton.animateValueChange(it.payload!!)
                    }
                    it.payload = null
                }
            }
        }
        // A hidden 40dp button closes every page, grouped or not, adding fixed empty space at the
        // row's end.
        val betButton = BetButton(ContextThemeWrapper(context, R.style.BetButton_Empty), null)
        betButton.visibility = View.INVISIBLE
        val paramsButton = LinearLayout.LayoutParams(ViewUtil.dpToPx(40), ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(betButton, paramsButton)

        container.addView(layout)

        // When the page at initialPosition is built, the pager jumps to it without animation.
        if (container is ViewPager && position == initialPosition) {
            container.setCurrentItem(initialPosition, false)
        }
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view === `object`
    }

    override fun getCount() = oddBoxList.size

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
