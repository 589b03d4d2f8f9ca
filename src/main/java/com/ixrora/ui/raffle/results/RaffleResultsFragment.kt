/*
 * Shows the raffle results screen as the view side of RaffleResultsContract: setupView attaches an
 * AdapterRaffleResults to the list, and the presenter then calls either showResults or
 * showEmptyState. Those two calls toggle the list and the empty layer in opposite directions, so
 * only one is visible at a time. The injected resourceRepository must be set before setupView
 * runs, since the adapter takes it at construction.
 */
package com.ixrora.ui.raffle.results

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrora.app.R
import com.ixrora.domain.usecase.raffle.model.result.Result
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.extensions.setVisibleOrGone
import kotlinx.android.synthetic.main.fragment_raffle_results.*
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class RaffleResultsFragment : BaseJaldaRixFragment<RaffleResultsContract.Presenter>(),
    RaffleResultsContract.View {

  @Inject
  lateinit var resourceRepository: ResourceRepository

  /**
   * Assigned in setupView; a showResults call before that would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var adapterRaffleResults: AdapterRaffleResults

  override fun getLayoutId(): Int = R.layout.fragment_raffle_results

  override fun setupView(rootView: View) {
    adapterRaffleResults = AdapterRaffleResults(resourceRepository)
    recyclerViewRaffleResults.run {
      layoutManager = LinearLayoutManager(context)
      adapter = adapterRaffleResults
    }
  }

  override fun showResults(results: ArrayList<Result>) {
    raffle_result_empty_layer.setVisibleOrGone(false)
    recyclerViewRaffleResults.setVisibleOrGone(true)
    adapterRaffleResults.replaceItems(results)
  }

  override fun getBackgroundRes(): Int = R.color.black_four

  override fun isPlayEnabled(): Boolean = false

  override fun isPageVisible(): Boolean = true

  override fun isHistoryEnabled(): Boolean = true

  override fun isFavoriteEnabled(): Boolean = true

  override fun showEmptyState() {
    raffle_result_empty_layer.setVisibleOrGone(true)
    recyclerViewRaffleResults.setVisibleOrGone(false)
    raffle_result_no_result_text.text =
        resourceRepository.getString("description_raffle_results_empty_state")
    raffle_button_turn_back.text = resourceRepository.getString("button_turn_back_to_raffle")
    // Each call sets the listener again, replacing the previous one.
    raffle_button_turn_back.setOnClickListener {
      jaldaRixNavigationController.openRaffleHome(currentItem = 0)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
