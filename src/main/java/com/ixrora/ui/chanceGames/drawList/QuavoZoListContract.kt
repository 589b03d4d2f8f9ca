/*
 * Declares the contract between the draw-list view and its presenter. The Presenter extends
 * BasePresenter<View> and works against a View. It loads and refreshes draws, reloads coupons,
 * reports whether scratch play and partly buying are allowed, and plays a scratch game. The View
 * receives item lists, per-position status and message updates, counts, loading state, errors,
 * warnings, an empty state and draw details.
 */
package com.ixrora.ui.chanceGames.drawList

import com.ixrora.domain.usecase.quavoZo.model.Draw
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.chanceGames.QuavoZoItem

interface QuavoZoListContract {

    interface View : BaseView {

        fun showMessage(message: String)

        fun showQuavoZoItems(items: ArrayList<QuavoZoItem>)

        fun updateDrawStatus(position: Int, type: Int)

        fun setLoading(isLoading: Boolean)

        fun showDrawMessage(position: Int, message: String?)

        fun updateCounts(totalCount: Int, matchedCount: Int)

        fun showError2(error: String)

        fun showDrawDetail(type: Int, draw: Draw)

        fun showEmptyState()

        fun showWarning(message: String)

        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {

        fun loadDraws()

        fun isScratchEnabled(): Boolean

        fun isPartlyBuyAllowed(): Boolean

        /**
         * type and draw are nullable, so a selection can be reported together with an isValid flag
         * even when neither is present.
         */
        fun handleDrawSelection(isValid: Boolean, type: Int?, draw: Draw?)

        fun refreshDraws()

        fun reloadCoupons()

        fun playScratchGame(
            request: PlayQuavoZoScratchRequest,
            cost: Double,
            amountToBePlayed: Double,
            resultBarcode: String?
        )
    }
}
