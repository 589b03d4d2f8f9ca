/*
 * Hosts a tab layout and pager for one horse's card. newInstance stores the arguments, and
 * onCreate reads them back. onViewCreated then asks the presenter for the tab list, which returns
 * through showItems to build the adapter and bind the tabs.
 */
package com.ixrora.ui.selvovex.horsecard.widget

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.horsecard.HorseWidget
import kotlinx.android.synthetic.main.fragment_horse_widget.*

class HorseWidgetFragment : BaseMvpFragment<HorseWidgetContract.Presenter>(), HorseWidgetContract.View {

  private lateinit var horseWidget: HorseWidget
  private var raceLocationType: Boolean = false

  companion object {

    fun newInstance(horseWidget: HorseWidget, raceLocationType: Boolean?): HorseWidgetFragment {
      return HorseWidgetFragment().apply {
        // A null raceLocationType is read back by getBoolean as false.
        arguments = bundleOf("horseWidget" to horseWidget, "raceLocationType" to raceLocationType)
      }
    }
  }

  private lateinit var horseCardWidgetItemAdapter: HorseCardWidgetItemAdapter

  override fun getLayoutId() = R.layout.fragment_horse_widget

  override fun setupView(rootView: android.view.View) {
    // Nothing to prepare here; the pager is filled in showItems.
  }

  override fun showItems(items: List<HorseWidgetItem>) {
    // The cast requires an ArrayList, which HorseWidgetPresenter always passes.
    horseCardWidgetItemAdapter = HorseCardWidgetItemAdapter(childFragmentManager, items as ArrayList<HorseWidgetItem>)
    // Keeping every page alive, for example all six tabs, stops each page's web content from
    // reloading when the user swipes away and back.
    horseWidgetItemViewPager.offscreenPageLimit = items.size
    horseWidgetTabLayout.setupWithViewPager(horseWidgetItemViewPager)
    horseWidgetItemViewPager.adapter = horseCardWidgetItemAdapter
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    horseWidget = arguments?.getSerializable("horseWidget") as HorseWidget
    raceLocationType = arguments?.getBoolean("raceLocationType") ?: false
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs after the view exists, so showItems can reach the pager and tabs.
    presenter.loadItems(horseWidget, raceLocationType)
  }
}
