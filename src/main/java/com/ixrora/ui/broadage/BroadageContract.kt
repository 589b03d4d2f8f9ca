/*
 * MVP contract for the broadage screen. The presenter loads items from a nullable id, a tab type,
 * a sport type and a type name, and hands the result back to the view through showBroadages.
 */
package com.ixrora.ui.broadage

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.eventcard.model.BroadageItem
import com.ixrora.ui.eventcard.model.BroadageTypeName

class BroadageContract {
    interface View : BaseView {
        fun showBroadages(broadageItems: ArrayList<BroadageItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadBroadages(broadageId: Int?, tabType: String, sportType: SportType, broadageTypeName: BroadageTypeName)
    }
}
