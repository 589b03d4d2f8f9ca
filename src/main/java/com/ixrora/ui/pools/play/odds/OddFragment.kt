/*
 * Hosts the odds list by wiring a RecyclerView to an OddAdapter, passing the column from its
 * arguments to the presenter and asking it for the odds. Each list the presenter returns replaces
 * the adapter's data. The fragment is also the adapter's listener and forwards row edits and event
 * taps to the presenter.
 */
package com.ixrora.ui.pools.play.odds

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrora.app.R
import com.ixrora.domain.usecase.pools.model.PoolsEvent
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.play.odds.model.OddItem

import kotlinx.android.synthetic.main.fragment_pools_odd.*

class OddFragment : BaseMvpFragment<OddContract.Presenter>(), OddContract.View, OddItemSelectedListener {

    companion object

    // Built at construction with this fragment as the row listener.
    private val adapter = OddAdapter(this)

    override fun getLayoutId() = R.layout.fragment_pools_odd

    override fun setupView(rootView: View) {

        recyclerViewSporToto.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(rootView.context)
            setHasFixedSize(true)
            adapter = this@OddFragment.adapter
        }
    }

    override fun onViewReady() {
        // Needs a serializable "column" argument, because casting a missing one to Column throws;
        // it must run before loadOdds, which reads the column.
        presenter.setColumn(arguments?.getSerializable("column") as Column)
        presenter.loadOdds()
    }

    override fun showOdds(items: ArrayList<OddItem>) {
        adapter.items = items
        // Redraws every row, since the whole list was swapped.
        adapter.notifyDataSetChanged()
    }

    override fun onEventSelected(poolsEvent: PoolsEvent) {

        presenter.openStatistics(poolsEvent)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onOddItemSelected(position: Int, item: OddItem) {

        presenter.updateOddItem(position, item)
    }
}
