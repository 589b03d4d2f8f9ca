/*
 * Links one tab's web page to a presenter that turns the tab item into a URL.
 */
package com.ixrora.ui.selvovex.horsecard.widget.item

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetItem

interface HorseWidgetItemContract {
  interface View : BaseView {

    fun loadUrl(url: String)
  }

  interface Presenter : BasePresenter<View> {
    fun loadHorseUrl(widget: HorseWidgetItem)
  }
}
