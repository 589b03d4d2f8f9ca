/*
 * Links the horse card screen to a presenter that builds the tab items and returns them through
 * showItems.
 */
package com.ixrora.ui.selvovex.horsecard.widget

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.horsecard.HorseWidget

interface HorseWidgetContract {
  interface View : BaseView {

    fun showItems(items: List<HorseWidgetItem>)
  }

  interface Presenter : BasePresenter<View> {
    fun loadItems(widget: HorseWidget, raceLocationType: Boolean)
  }
}
