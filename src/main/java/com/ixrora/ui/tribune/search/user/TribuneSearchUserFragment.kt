/*
 * Shows user search results in a RecyclerView and relays user actions to the presenter, which
 * drives the screen through the contract's View methods. setupView wires the list, a load-more
 * scroll listener whose callback reaches onLoadMore and thus the presenter's loadNextPage, and a
 * keyboard-hide listener. Query submission and search closing go to searchActionListener, assigned
 * from outside.
 */
package com.ixrora.ui.tribune.search.user

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.tribune.search.SearchActionListener
import com.ixrora.ui.tribune.search.user.adapter.TribuneSearchUserAdapter
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.ProgressView
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener

class TribuneSearchUserFragment :
        BaseMvpFragment<TribuneSearchUserContract.Presenter>(),
        TribuneSearchUserContract.View,
        SearchItemClickListener,
        OnLoadMoreListener {

    val adapter = TribuneSearchUserAdapter(this)
    private var loadMoreListener: LoadMoreScrollListener? = null
    /**
     * While null, submitQuery only clears the adapter and clearSearch does nothing.
     */
    var searchActionListener: SearchActionListener? = null

    override fun getLayoutId() = R.layout.fragment_tribune_search_user

    override fun setupView(rootView: View) {
        with(requireView().findViewById<RecyclerView>(R.id.recyclerViewUsers)) {
            layoutManager = LinearLayoutManager(rootView.context)
            adapter = this@TribuneSearchUserFragment.adapter
            val scrollListener =
                LoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
                    // Inside apply this name resolves to the scroll listener's own property,
                    // making this fragment its load-more callback.
                    loadMoreListener = this@TribuneSearchUserFragment
                }
            addOnScrollListener(scrollListener)
            // Here the name is the fragment's field, kept so appendUsers can reset the listener.
            loadMoreListener = scrollListener
            // On keyboard hide, focus leaves the parent fragment's search field; the null-checked
            // chain skips this when the parent, its view or the field is missing.
            KeyboardUtil.addHideListener(this, object : KeyboardUtil.KeyboardHideListener {
                override fun onKeyboardHidden() {
                    parentFragment?.view?.findViewById<AppCompatEditText>(R.id.editTextSearch)?.clearFocus()
                }
            })
        }
    }

    override fun showUsers(items: ArrayList<TribuneFeedUser>) {
        // Adds to the adapter without clearing existing items first.
        adapter.addItems(items)
    }

    override fun showProgress(visible: Boolean) {
        ViewUtil.setVisibleOrGone(requireView().findViewById<ProgressView>(R.id.progressView), visible)
    }

    override fun onLoadMore() {
        presenter.loadNextPage()
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        adapter.loadMoreVisible = enabled
    }

    /**
     * Tracks the click, opens the profile with profileType and userName, hides the keyboard, then
     * reports userId as selected.
     */
    override fun onUserItemClick(userId: Long, userName: String, profileType: Int?) {
        analyticsManager.track(AnalyticEvents.Click(AnalyticsActionCategory.TRIBUNE, "Arama Profil"))
        presenter.openProfile(profileType, userName)
        KeyboardUtil.hideKeyboard(requireView().findViewById<RecyclerView>(R.id.recyclerViewUsers))
        presenter.selectUser(userId)
    }

    override fun appendUsers(items: ArrayList<TribuneFeedUser>) {
        loadMoreListener?.reset()
        adapter.replaceItems(items)
    }
    override fun clearSearch() {
        searchActionListener?.onSearchClosed()
    }

    override fun submitQuery(query: String) {
        // Old results are cleared before the listener is told, so the list is empty when the new
        // query is handled.
        adapter.clearItems()
        searchActionListener?.onSearchSubmitted(query)
    }

    companion object
}
