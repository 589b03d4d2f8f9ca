/*
 * Shows one filter group's options in a RecyclerView, with its position, FilterItem and live
 * settings given as fragment arguments. Before it builds the adapter, it adds virtual options to
 * the group's data: a select-all entry for writer and live-stream groups, and a live-leagues entry
 * for a league group. The adapter reports option changes to defaultFilterListener, and onStart and
 * onStop tell tabLifecycleListener when this tab at its position is shown or hidden.
 */
package com.ixrora.ui.bulletin.filter.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.FilterOption
import com.ixrora.domain.usecase.bulletin.model.response.FilterGroupType
import com.ixrora.ui.bulletin.filter.adapter.FilterOptionPageRecyclerAdapter
import com.ixrora.ui.bulletin.filter.factory.BaseFilterTabFragment
import com.ixrora.ui.bulletin.filter.model.FilterItem
import com.ixrora.widget.viewpager.SwipeViewPager
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import swipe.FilterTabSwipeListener

@FragmentWithArgs
class DefaultFilterTabFragment : BaseFilterTabFragment() {
    companion object {
        val defaultTabIndex = 0
    }

    @Arg
    @JvmField
    var position: Int = 0
    @Arg
    lateinit var filter: FilterItem
    @Arg
    @JvmField
    var liveOnly: Boolean = false
    @Arg
    var liveTitle: String = "Canlıya Alınacak Maçlar"

    private var optionAdapter: FilterOptionPageRecyclerAdapter? = null

    /**
     * Rebinds every row; does nothing before the view exists or after it is destroyed.
     */
    override fun refreshContent() {
        view?.findViewById<RecyclerView>(R.id.recyclerViewFilterList)?.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_bulletin_filter_default_page, null)
    }

    override fun onStart() {
        super.onStart()
        tabLifecycleListener?.onTabShown(this, position)
    }

    override fun onStop() {
        tabLifecycleListener?.onTabHidden(position)
        super.onStop()
    }

    override val swipeListener: SwipeViewPager.SwipeListener
        get() = FilterTabSwipeListener()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (filter.data.type == FilterGroupType.WRITERS.type || filter.data.type == FilterGroupType.LIVE_STREAM.type) {
            // The select-all option gets WRITERS.type only when the group type equals
            // WRITERS.query; otherwise it gets LIVE_STREAM.type.
            val type = if (filter.data.type == FilterGroupType.WRITERS.query) FilterGroupType.WRITERS.type else FilterGroupType.LIVE_STREAM.type
            val allOption = com.ixrora.domain.usecase.bulletin.model.FilterOption.createVirtualOption(
                type = type,
                id = "${type}_Tümü",
                value = getString(R.string.bulletin_filter_select_all)
            )
            // The option goes into the argument's own data, which outlives the view, so a later
            // onViewCreated for the same FilterItem meets it already there.
            filter.data.addOptionIfAbsent(allOption)
        }

        // The live-leagues entry is offered only when the tab is not live-only and the group is
        // not already selected.
        if (!liveOnly && !filter.data.selected && filter.data.type == FilterGroupType.LEAGUE.type) {
            val optName = FilterOption.createVirtualOption(
                type = FilterGroupType.LEAGUE.type,
                id = "Canlıya Açılacak Ligler",
                value = liveTitle
            )
            filter.data.addOptionIfAbsent(optName)
        }

        // A null option list becomes an empty one, so the adapter always gets a list.
        optionAdapter = FilterOptionPageRecyclerAdapter(
            filter.data.filterOptions ?: ArrayList(),
            filterId = filter.data.filterId,
            type = filter.data.type,
            defaultFilterListener = this.defaultFilterListener
        )
        view.findViewById<RecyclerView>(R.id.recyclerViewFilterList).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = optionAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
