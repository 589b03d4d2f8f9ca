/*
 * Defines the MVP contract for the wheel screen. The presenter loads a campaign's prizes and
 * records a spin, and the view responds by showing the wheel, the won prize, an error or a loading
 * state.
 */
package com.ixrora.ui.fendadex

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.fendadex.model.AvailablePrize
import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

internal interface FendaDexContract {
  interface View : BaseView {
    fun showPrize(prize: AvailablePrize)
    fun showWheel(response: FendaDexResponse)
    fun showError(error: ApiError)
    fun showLoading(visible: Boolean)
  }

  interface Presenter : BasePresenter<View> {
    fun fetchPrizes(campaignId: Long)
    fun spinPrize(fortuneId: Long, wonPrize: AvailablePrize)
  }
}
