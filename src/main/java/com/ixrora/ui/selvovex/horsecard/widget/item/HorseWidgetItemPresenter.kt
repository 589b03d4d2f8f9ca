/*
 * Assembles one tab's URL from the configured base, the tab path and the query parameters date,
 * hippodrome, run and horse-number, then hands it to the view.
 */
package com.ixrora.ui.selvovex.horsecard.widget.item

import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import javax.inject.Inject

class HorseWidgetItemPresenter @Inject constructor(private val resourceRepository: ResourceRepository) :
  BaseAbstractPresenter<HorseWidgetItemContract.View>(),
  HorseWidgetItemContract.Presenter {

  override fun loadHorseUrl(item: HorseWidgetItem) {
    val url = buildString {
      append(resourceRepository.getConfigData()?.tjkWidgetUrl.orEmpty())
      append("${item.path}/")
      append("?")
      item.hippodrome.run {
        append("date=$raceDate")
        append("&hippodrome=$key")
      }
      append("&run=${item.leg.legNo}")
      // An index past the end of the horses list gives null, so the text null goes into the query.
      append("&horse-number=${item.leg.horses.getOrNull(item.index)?.horseNo}")
    }
    view?.loadUrl(url)
  }
}
