/*
 * Banner-event callback: success passes the response with the banners, and an error shows the same
 * banners with a null response instead.
 */
package com.ixrora.ui.home

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.model.Banner
import com.ixrora.domain.usecase.home.model.BannerEventResponse

class HomePresenterHandleBannerResponseClosure3(
    val presenter: HomePresenter,
    val banners: List<Banner>
) : ApiCallback<BannerEventResponse> {

    override fun onError(apiError: ApiError) {
        presenter.showBanners(banners, null)
    }

    override fun onSuccess(response: BannerEventResponse) {
        presenter.showBanners(banners, response)
    }
}
