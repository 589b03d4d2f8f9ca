/*
 * Declares the race page's MVP view and presenter, which add nothing to the base contracts.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions.racepage

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PredictionRacePageContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
