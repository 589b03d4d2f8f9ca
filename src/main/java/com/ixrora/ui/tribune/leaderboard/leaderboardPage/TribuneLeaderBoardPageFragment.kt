/*
 * Shows one leaderboard tab as a list and sends its events to the presenter. Pull-to-refresh calls
 * loadLeaderBoard, and scrolling that triggers the load-more listener calls loadMore. Taps on
 * users, from the adapter's holders or the mini leaderboard dialog, go to onUserSelected, and a
 * tap on the mini leaderboard row goes to openMiniLeaderBoard. The presenter sends results back
 * through the contract methods, which write into the adapter's item list. The tab index and tab
 * model come in through the arguments that newInstance builds and that onCreate reads.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.usecase.tribune.model.TribuneLeaderBoardType
import com.ixrora.helper.interfaces.TabLifecycleListener
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.tribune.leaderboard.TribuneLeaderBoardFragment
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.model.LeaderBoardTab
import com.ixrora.widget.recyclerview.base.LoadMoreScrollListener
import com.ixrora.widget.recyclerview.base.OnLoadMoreListener
import kotlinx.android.synthetic.main.fragment_tribune_leaderboard_page.*
import java.io.Serializable
import javax.inject.Inject

class TribuneLeaderBoardPageFragment : BaseMainFragment<TribuneLeaderBoardPageContract.Presenter>(), TribuneLeaderBoardPageContract.View,
    TribuneLeaderBoardAdapter.TribuneLeaderBoardItemClickListener
{
    @Inject lateinit var customDialogFactory: CustomDialogFactory
    // Position of this page among the parent's tabs, reported to tabLifecycleListener on start and
    // stop; it stays 0 if the argument is absent.
    private var tabIndex: Int = 0
    lateinit var leaderBoardTab: LeaderBoardTab
    // Set from outside the fragment; while it is null, tab shown and hidden events are not sent.
    var tabLifecycleListener: TabLifecycleListener<TribuneLeaderBoardPageFragment>? = null
    private lateinit var leaderBoardAdapter: TribuneLeaderBoardAdapter
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    override fun getItems(): ArrayList<TribuneLeaderBoardItem> {
        return leaderBoardAdapter.items
    }

    override fun scrollToTop() {
        loadMoreScrollListener.reset()
        recyclerViewLeaderBoard.layoutManager?.scrollToPosition(0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tribune_leaderboard_page
    }

    override fun setupView(rootView: android.view.View) {
        leaderBoardAdapter = TribuneLeaderBoardAdapter(this,resourceRepo)
        // Stable ids use the adapter's hashCode-based getItemId.
        leaderBoardAdapter.setHasStableIds(true)
        // The spinner offsets come from the list's bottom padding: with a paddingBottom of 40, the
        // indicator starts at 40 and ends at 80 pixels.
        swipeRefreshLayout.setProgressViewOffset(true, recyclerViewLeaderBoard.paddingBottom, recyclerViewLeaderBoard.paddingBottom * 2)

        swipeRefreshLayout.setOnRefreshListener {
            presenter.loadLeaderBoard()
        }
        recyclerViewLeaderBoard.run {
            layoutManager = LinearLayoutManager(rootView.context)
            setHasFixedSize(true)
            itemAnimator = null
            // When this listener calls loadMoreListener, the next page is requested from the
            // presenter.
            loadMoreScrollListener = LoadMoreScrollListener(layoutManager as LinearLayoutManager).apply {
                loadMoreListener = this@TribuneLeaderBoardPageFragment.loadMoreListener
            }.also {
                addOnScrollListener(it)
            }

            ((parentFragment as TribuneLeaderBoardFragment).slideUpScrollListener).also {
                addOnScrollListener(it)
            }

            adapter = leaderBoardAdapter
        }
    }

    override fun notifyDataChanged() {
        leaderBoardAdapter.notifyDataSetChanged()
    }

    override val themeRes: Int get() {
        return R.drawable.theme_tribune_background
    }

    override val isDrawerEnabled: Boolean get() {
        return true
    }

    override fun getLeaderBoardType(): TribuneLeaderBoardType {
        return leaderBoardTab.feedType
    }

    override fun showMiniLeaderBoardDialog(description: String, createdAt: String, items: ArrayList<TribuneLeaderBoardItem>) {
        // With no view, for example after the view has been destroyed, no dialog is shown.
        if (view == null)
            return

        customDialogFactory.showMiniLeaderboardDialog(items, description, createdAt, object : DialogReturnListener<Long> {

            // A non-null id from the dialog is handled the same way as a tap on a user in the
            // list.
            override fun onResult(something: Long?) {
                if (something != null){
                    val uid: Long? = something
                    if (uid != null) {
                        presenter.onUserSelected(uid)
                    }
                }
            }
        })
    }

    override fun onMiniLeaderBoardClicked() {
        presenter.openMiniLeaderBoard()
    }

    // Always hides the refresh indicator; the argument is not used.
    override fun setRefreshing8(refreshing: Boolean) {
        swipeRefreshLayout.isRefreshing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = arguments?.getInt(TAB_INDEX_KEY) ?: 0
        // The !! throws if the tab model is missing, so the fragment must be created with these
        // arguments, as newInstance does.
        leaderBoardTab = arguments?.getParcelable(TAB_MODEL_KEY)!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        tabLifecycleListener?.onTabShown(this, tabIndex)
    }

    override fun onStop() {
        // The hidden event is sent before super.onStop, whereas the shown event is sent after
        // super.onStart.
        tabLifecycleListener?.onTabHidden(tabIndex)
        super.onStop()
    }


    override fun showLeaderBoardItems(leaderBoardItems: List<TribuneLeaderBoardItem>) {
        leaderBoardAdapter.addItems(leaderBoardItems)
    }

    override fun appendItems(items: ArrayList<TribuneLeaderBoardItem>) {
        leaderBoardAdapter.replaceItems(items)
    }


    // Because it is a property initialised at construction, it already exists when setupView gives
    // it to the scroll listener.
    private val loadMoreListener = object : OnLoadMoreListener {
        override fun onLoadMore() {
            presenter.loadMore()
        }
    }

    override fun onUserClicked(uid: Long) {
        presenter.onUserSelected(uid)
    }

    companion object {

        const val TAB_INDEX_KEY = "tribuneTabIndex"

        const val TAB_MODEL_KEY = "tribuneTabModel"

        /**
         * Stores the index and tab under the same keys that onCreate reads back.
         */
        fun newInstance(tabIndex: Int, leaderBoardTab: LeaderBoardTab) = TribuneLeaderBoardPageFragment().apply {
            arguments = android.os.Bundle().apply {
                putInt(TAB_INDEX_KEY, tabIndex)
                putParcelable(TAB_MODEL_KEY, leaderBoardTab)
            }
        }
    }
}
