/*
 * Pairs an MVP view and presenter for this screen, adding no methods of their own.
 */
package com.ixrora.ui.selvovex.predictionsagf

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PredictionsAgfContract {
    interface View : BaseView
    interface Presenter : BasePresenter<View>
}
