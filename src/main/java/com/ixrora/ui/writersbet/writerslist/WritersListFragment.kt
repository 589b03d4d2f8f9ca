/*
 * Shows one tab of writers in a RecyclerView and passes user actions to the presenter and to
 * navigation. The tab item and tab index come from the arguments Bundle that newInstance builds.
 * The tab title labels analytics and detail navigation, and the index is reported to an optional
 * tab lifecycle listener on start and stop. setupView must run before showWriters or showError,
 * because both use the adapter it creates. The error views and the list are shown in turn in place
 * of each other, and both the reset button and the adapter's clear-filter callback ask the
 * presenter to clear filters.
 */
package com.ixrora.ui.writersbet.writerslist

import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.writersbet.WritersBetFragment
import com.ixrora.ui.writersbet.model.WriterTabItem
import com.ixrora.ui.writersbet.writerslist.adapter.WritersListAdapter
import com.ixrora.ui.writersbet.writerslist.model.WriterListItem
import com.ixrora.util.extensions.bindText
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.ProgressView
import com.ixrora.widget.button.ToolbarButton
import java.util.Locale
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class WritersListFragment : BaseMvpFragment<WritersListContract.Presenter>(), WritersListContract.View,
    WritersListAdapter.WriterItemCallback {

    @Inject
    lateinit var resourceRepository: ResourceRepository


    /**
     * Created in setupView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var writersListRecyclerAdapter: WritersListAdapter

    /**
     * Set from outside the fragment; while it is null, tab visibility is not reported.
     */
    var tabLifecycleListener: TabLifecycleListener<WritersListFragment>? = null

    @Inject
    lateinit var writersNavigationController: HomeNavigationController

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_writers_bet_list

    /**
     * Read from the arguments on every access; the !! throws unless the fragment was created
     * through newInstance or given the same argument key.
     */
    val tabItemArgument
        get() = arguments?.getParcelable<WriterTabItem>(BUNDLE_ARG_TAB_ITEM)!!

    /**
     * Builds the adapter with this fragment as its item callback, wires the reset button to
     * clearFilters, and logs a page visit each time the view is set up.
     */
    override fun setupView(rootView: View) {
        writersListRecyclerAdapter = WritersListAdapter(
            callback = this,
            resourceRepository = resourceRepository,
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWriters).apply {
            adapter = writersListRecyclerAdapter
        }
        requireView().findViewById<AppCompatButton>(R.id.buttonErrorReset).setOnClickListener {
            presenter.clearFilters()
        }

        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(),"writers_mainpage"))
    }

    /**
     * Shows the message and reset button and hides the list, then empties the adapter so old
     * writers do not reappear when the list is shown again.
     */
    override fun showError(message: String, button: String?) {
        requireView().findViewById<AppCompatTextView>(R.id.textViewErrorMessage).setVisibleOrGone(true)
        requireView().findViewById<AppCompatButton>(R.id.buttonErrorReset).setVisibleOrGone(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWriters).setVisibleOrGone(false)
        requireView().findViewById<AppCompatTextView>(R.id.textViewErrorMessage).bindText(message)
        requireView().findViewById<AppCompatButton>(R.id.buttonErrorReset).bindText(button)

        writersListRecyclerAdapter.clearItems()
    }

    override fun getWriterTabItem() = tabItemArgument

    /**
     * Only the error message is hidden here; the presenter calls showContent first, which also
     * hides the reset button. Analytics receives only the WriterInfo entries, and Locale.ROOT
     * keeps the lowercased tab name the same on every device locale.
     */
    override fun showWriters(writers: ArrayList<WriterListItem>) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWriters).setVisible()
        requireView().findViewById<AppCompatTextView>(R.id.textViewErrorMessage).setGone()
        writersListRecyclerAdapter.replaceItems(writers)
        analyticsManager.trackEvent(
            AnalyticEvents.WritersBet.ViewWriterList(
                writersMainPageItems = writers.filterIsInstance<WriterListItem.WriterInfo>(),
                tabName = tabItemArgument.title.lowercase(Locale.ROOT)
            )
        )
    }

    override fun hideProgress() {
        requireView().findViewById<ProgressView>(R.id.progressView).setGone()
    }

    /**
     * The tab title is used both as the tab type for the detail screen and, after the prefix, as
     * the analytics label.
     */
    override fun onWriterClick(writer: WriterListItem.WriterInfo) {
        writersNavigationController.openWritersBetDetail(
            writer = writer,
            tabType = tabItemArgument.title,
        )
        analyticsManager.trackEvent(
            AnalyticEvents.WritersBet.ClickWriterItem(
                "Yazarlar - " + tabItemArgument.title,
                writer.id,
                writer.name,
                writer.profession
            )
        )
    }

    override fun showProgress() {
        requireView().findViewById<ProgressView>(R.id.progressView).setVisible()
    }

    /**
     * Besides clearing filters, this deselects the parent's filter toolbar button and sets its
     * badge to 0, but only when the parent is a WritersBetFragment. The local val lets the type
     * check smart-cast.
     */
    override fun onClearFilterClick() {
        presenter.clearFilters()
        val parentFragment = parentFragment
        if (parentFragment is WritersBetFragment) {
            parentFragment.requireView().findViewById<ToolbarButton>(R.id.buttonFilterWriters).isSelected = false
            parentFragment.updateFilterBadge(0)
        }
    }

    override fun showContent() {
        requireView().findViewById<AppCompatTextView>(R.id.textViewErrorMessage).setVisibleOrGone(false)
        requireView().findViewById<AppCompatButton>(R.id.buttonErrorReset).setVisibleOrGone(false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewWriters).setVisibleOrGone(true)
    }

    override fun onStart() {
        super.onStart()
        // The tab index comes from the arguments set in newInstance; the !! throws if it is
        // missing.
        tabLifecycleListener?.onTabShown(this, arguments?.getInt(BUNDLE_ARG_TAB_INDEX)!!)
    }

    override fun onStop() {
        // Reports the tab as hidden before the superclass stops the fragment.
        tabLifecycleListener?.onTabHidden(arguments?.getInt(BUNDLE_ARG_TAB_INDEX)!!)
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val BUNDLE_ARG_TAB_ITEM = "writer_tab_type"
        const val BUNDLE_ARG_TAB_INDEX = "writer_tab_index"

        /**
         * Sets both argument keys that tabItemArgument, onStart and onStop read.
         */
        fun newInstance(position: Int, tabItem: WriterTabItem) = WritersListFragment().apply {
            arguments = android.os.Bundle().apply {
                putInt(BUNDLE_ARG_TAB_INDEX, position)
                putParcelable(BUNDLE_ARG_TAB_ITEM, tabItem)
            }
        }
    }
}
