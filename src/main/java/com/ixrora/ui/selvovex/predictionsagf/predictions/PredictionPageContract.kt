/*
 * Defines the MVP contract for the predictions page. The presenter loads predictions by date and
 * card id, or by hippodrome, and supplies picker items. The view receives progress, empty state,
 * hippodrome list and prediction results.
 */
package com.ixrora.ui.selvovex.predictionsagf.predictions

import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.PredictionsResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface PredictionPageContract {

    interface View : BaseView {
        fun showEmptyState(empty: Boolean)
        fun showPredictions(response: PredictionsResponse)
        fun showHippodromes(selectedCard: Int, hippodromes: List<Hippodrome>)
        fun showProgress(isProgress: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun getHippodromeItems(): ArrayList<Any>
        fun loadHippodromePredictions(hippodromeId: Long)
        fun loadPredictions(lastSelectedDate: Long?,hippodromeCode: Long)
    }
}
