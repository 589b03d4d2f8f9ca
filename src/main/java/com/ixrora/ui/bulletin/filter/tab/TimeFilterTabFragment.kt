package com.ixrora.ui.bulletin.filter.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import com.ixrora.app.R
import com.ixrora.ui.bulletin.filter.factory.BaseFilterTabFragment
import com.ixrora.ui.bulletin.filter.model.FilterItem
import com.ixrora.widget.viewpager.SwipeViewPager
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import swipe.FilterTabSwipeListener

/**
 * The "Saat" page of the bulletin filter: a start and an end hour, chosen from the group's options,
 * handed to [timeFilterListener] as the time range
 */
@FragmentWithArgs
class TimeFilterTabFragment : BaseFilterTabFragment() {

    @Arg
    lateinit var filter: FilterItem

    @Arg
    @JvmField
    var index: Int = 0

    override val swipeListener: SwipeViewPager.SwipeListener
        get() = FilterTabSwipeListener()

    private val hours: List<String>
        get() = filter.data.filterOptions.orEmpty().map { it.value }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bulletin_filter_time_page, null)
    }

    override fun onStart() {
        super.onStart()
        tabLifecycleListener?.onTabShown(this, index)
    }

    override fun onStop() {
        tabLifecycleListener?.onTabHidden(index)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listOf(R.id.spinnerStartTime, R.id.spinnerEndTime).forEach { id ->
            view.findViewById<AppCompatSpinner>(id).adapter =
                ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, hours)
        }
        refreshContent()
        val selectionListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                val start = view.findViewById<AppCompatSpinner>(R.id.spinnerStartTime).selectedItem as String?
                val end = view.findViewById<AppCompatSpinner>(R.id.spinnerEndTime).selectedItem as String?
                if (start != null && end != null &&
                    (start != timeFilterListener?.startTime || end != timeFilterListener?.endTime)
                ) {
                    timeFilterListener?.setTimeRange(start, end)
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        }
        view.findViewById<AppCompatSpinner>(R.id.spinnerStartTime).onItemSelectedListener = selectionListener
        view.findViewById<AppCompatSpinner>(R.id.spinnerEndTime).onItemSelectedListener = selectionListener
    }

    override fun refreshContent() {
        val root = view ?: return
        val hours = hours
        root.findViewById<AppCompatSpinner>(R.id.spinnerStartTime)
            .setSelection(hours.indexOf(timeFilterListener?.startTime).coerceAtLeast(0))
        root.findViewById<AppCompatSpinner>(R.id.spinnerEndTime)
            .setSelection(hours.indexOf(timeFilterListener?.endTime).takeIf { it >= 0 } ?: (hours.size - 1).coerceAtLeast(0))
    }
}
