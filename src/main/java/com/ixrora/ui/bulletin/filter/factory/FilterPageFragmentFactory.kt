/*
 * Builds one filter tab fragment for a pager position from a filter response. A response whose
 * type is exactly "Saat" becomes a time tab; every other type becomes a default tab. In both cases
 * a FilterItem wrapping the response is packed into the fragment's arguments by the generated
 * builder, and only the listener that matches the tab kind is attached.
 */
package com.ixrora.ui.bulletin.filter.factory

import com.ixrora.domain.usecase.bulletin.model.response.FilterResponse
import com.ixrora.ui.bulletin.filter.interfaces.DefaultFilterStateChangeListener
import com.ixrora.ui.bulletin.filter.interfaces.TimeFilterStateChangeListener
import com.ixrora.ui.bulletin.filter.model.FilterItem
import com.ixrora.ui.bulletin.filter.tab.DefaultFilterTabFragment
import com.ixrora.ui.bulletin.filter.tab.DefaultFilterTabFragmentBuilder
import com.ixrora.ui.bulletin.filter.tab.TimeFilterTabFragment
import com.ixrora.ui.bulletin.filter.tab.TimeFilterTabFragmentBuilder

import kotlin.jvm.JvmStatic

object FilterPageFragmentFactory {

    @JvmStatic
    fun createPageFragment(
        position: Int,
        response: FilterResponse,
        isLiveOnly: Boolean,
        defaultFilterListener: DefaultFilterStateChangeListener?,
        timeFilterListener: TimeFilterStateChangeListener?,
        liveMatchKey: String
    ): BaseFilterTabFragment {
        val fragment: BaseFilterTabFragment
        // The comparison is exact and case-sensitive, so any other spelling falls through to the
        // default tab.
        if (response.type == "Saat") {
            val model = FilterItem(response)
            val builder = TimeFilterTabFragmentBuilder(model, position)
            fragment = TimeFilterTabFragment()
            // These arguments are read back into fields by FragmentArgs.inject when the fragment
            // attaches.
            fragment.arguments = builder.bundle
            fragment.timeFilterListener = timeFilterListener
        } else {
            val model = FilterItem(response)
            // isLiveOnly and liveMatchKey reach only default tabs; time tabs ignore them.
            val builder = DefaultFilterTabFragmentBuilder(model, position, isLiveOnly, liveMatchKey)
            fragment = DefaultFilterTabFragment()
            fragment.arguments = builder.bundle
            fragment.defaultFilterListener = defaultFilterListener
        }
        return fragment
    }
}
