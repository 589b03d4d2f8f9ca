/*
 * Shows the writer items for one event in a list, or hides the list and shows an error text
 * instead. refreshContent asks the presenter to load data for the tab's event id. The presenter
 * answers through showWriters and notifyItemChanged. Row clicks from the adapter and odd changes
 * from the bet manager go back to the presenter unchanged. Views are cached by id per view
 * hierarchy, so the cache and the bet-manager listener are set up with the view and released in
 * onDestroyView.
 */
package com.ixrora.ui.eventcard.writer

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrora.app.R
import com.ixrora.ui.betslip.BetManager
import com.ixrora.ui.betslip.BetSelectedChangeListener
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.ui.eventcard.writer.model.WriterItem
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.setVisible
import javax.inject.Inject

class WriterFragment : EventPageFragment<WriterContract.Presenter>(), WriterContract.View,
    BetSelectedChangeListener,
    WriterItemAdapter.WriterItemCallback {

    /**
     * Created once per fragment, so it survives view recreation and is attached again to each new
     * RecyclerView in setupView.
     */
    val adapter = WriterItemAdapter(this)

    @Inject
    lateinit var betManager: BetManager

    /** Views already looked up by id. */
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * Forgets every cached view, so the next lookup searches the current root view again.
     */
    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Checks the map first. On a miss it looks the id up in the current root view and stores the
     * hit. If there is no root view or no match, it returns null and caches nothing, so a later
     * call tries again.
     */
    fun getCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun refresh() {
        (getCachedView(R.id.recyclerViewComment) as RecyclerView).setVisible()
        (getCachedView(R.id.textViewErrorWriter) as AppCompatTextView).gone()
    }

    /**
     * Swaps the list for the error text.
     */
    override fun showMessage(
        message: Int?, messageText: String?
    ) {
        (getCachedView(R.id.recyclerViewComment) as RecyclerView).gone()
        (getCachedView(R.id.textViewErrorWriter) as AppCompatTextView).setVisible()
        // A non-empty messageText wins over the resource id. With null or empty text and a null or
        // 0 id, the error view keeps whatever text it showed before.
        if (!messageText.isNullOrEmpty()) {
            (getCachedView(R.id.textViewErrorWriter) as AppCompatTextView).text = messageText
        } else if (message != null && message != 0) {
            (getCachedView(R.id.textViewErrorWriter) as AppCompatTextView).setText(message)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_writer

    /**
     * Registers with the bet manager here; onDestroyView removes the same listener, so these two
     * calls must stay paired.
     */
    override fun setupView(rootView: View) {
        betManager.addSelectedChangeListener(this)
        getCachedView(R.id.recyclerViewComment).let {
            it as RecyclerView
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = this.adapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // With change animations off and zero duration, a presenter-driven notifyItemChanged
            // redraws the row in place without a cross-fade.
            it.itemAnimator?.changeDuration = 0L
        }
    }

    override fun showWriters(writers: ArrayList<WriterItem>) {
        adapter.replaceItems(writers)
    }

    override fun refreshContent() {
        // Reloads using the event id of this tab's item.
        presenter.loadData(tabItem.eventId)
    }

    override fun isAllowed(): Boolean = tabItem.selected ?: false

    override fun getEventId(): Long = tabItem.eventId

    override fun notifyItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun onEventClick(event: WriterItem.Event, eventId: String?) {
        presenter.onEventClick(event, eventId)
    }

    override fun onProfileClick(profile: WriterItem.Profile) {
        presenter.onProfileClick(profile.id)
    }

    /**
     * Unregisters before tearing down the view, so bet changes stop reaching the presenter through
     * this fragment. The cache is cleared afterwards, so a recreated view never gets views from
     * the destroyed hierarchy.
     */
    override fun onDestroyView() {
        betManager.removeSelectedChangeListener(this)
        super.onDestroyView()
        clearCache()
    }

    override fun onBetRemoved(eventId: Long) {
        // Passes the removed bet's event id on to the presenter's onWriterIdClick.
        presenter.onWriterIdClick(eventId)
    }

    override fun onOddSelected(
        sbMarketId: Int, sbMarketOddId: Int, matchId: Long, isRemove: Boolean
    ) {
        // Passes all four arguments through unchanged.
        presenter.onOddChanged(sbMarketId, sbMarketOddId, matchId, isRemove)
    }
}
