/*
 * Builds the ordered tab list for a horse card and sends it to the view. The first and last tabs
 * are always added. The four in between appear only when raceLocationType is false, giving six
 * tabs, or two when it is true. Every item copies the widget's index, leg and hippodrome.
 */
package com.ixrora.ui.selvovex.horsecard.widget

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.horsecard.HorseWidget
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class HorseWidgetPresenter @Inject constructor(resourceRepository: ResourceRepository) :
  BaseAbstractPresenter<HorseWidgetContract.View>(),
  HorseWidgetContract.Presenter {

  override fun loadItems(widget: HorseWidget, raceLocationType: Boolean) {
    val items = arrayListOf<HorseWidgetItem>()
    items.add(HorseWidgetItem(widget.index, "Yarışları", "race-running", widget.leg, widget.hippodrome))
    if (!raceLocationType) {
      items.add(HorseWidgetItem(widget.index, "İdman", "race-training", widget.leg, widget.hippodrome))
      items.add(HorseWidgetItem(widget.index, "Rakipleri", "race-competitor", widget.leg, widget.hippodrome))
      items.add(HorseWidgetItem(widget.index, "Kazanç", "race-earning", widget.leg, widget.hippodrome))
      items.add(HorseWidgetItem(widget.index, "Jokey", "race-horse-jockey", widget.leg, widget.hippodrome))
    }
    items.add(HorseWidgetItem(widget.index, "Künye", "race-horse-summary", widget.leg, widget.hippodrome))
    // If no view is attached, the list is dropped.
    view?.showItems(items)
  }
}
