/*
 * Supplies the shared presenter logic for sport category screens. Attaching a view immediately
 * calls loadCategories(false), which is empty here, so loading happens only where a subclass
 * overrides it. Two UseCaseListener fields map a use case's start and finish to the view's
 * progress indicator and refresh indicator. CategoriesCallback turns the categories response
 * either into the shown list plus an analytics event, or into an error message in the empty view.
 */
package com.ixrora.ui.home.category.base

import android.content.Intent

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.home.model.CategorySummary
import com.ixrora.domain.usecase.home.model.SportCategoriesResponse
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository

abstract class BaseSportCategoriesPresenter<V : BaseSportCategoriesContract.View>(
    val deepLinkHandler: DeepLinkHandler,
    val resourceRepository: ResourceRepository,
    val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<V>(), BaseSportCategoriesContract.Presenter<V> {
    override fun loadCategories(refresh: Boolean) {}

    val progressUseCaseListener: UseCaseListener =
        object : UseCaseListener {
            override fun onStart() {
                this@BaseSportCategoriesPresenter.view?.showProgress(true)
            }

            override fun onFinish() {
                this@BaseSportCategoriesPresenter.view?.showProgress(false)
            }
        }

    val refreshUseCaseListener: UseCaseListener =
        object : UseCaseListener {
            override fun onStart() {
                this@BaseSportCategoriesPresenter.view?.setRefreshing5(true)
            }

            override fun onFinish() {
                this@BaseSportCategoriesPresenter.view?.setRefreshing5(false)
            }
        }

    /**
     * Loading starts only after super.attachView, since the listeners and the callback reach the
     * view through the nullable view property.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)
        loadCategories(false)
    }

    final override fun createDeepLinkIntent(url: String): Intent? =
        deepLinkHandler.buildIntent(url)

    inner class CategoriesCallback : ApiCallback<SportCategoriesResponse> {
        final override fun onError(error: ApiError) {
            // An error leaves the current list as it is and shows the repository's message for
            // that error in the empty view.
            view?.showEmptyMessage(resourceRepository.getErrorMessage(error))
        }


        final override fun onSuccess(response: SportCategoriesResponse) {
            // The analytics event is sent after the list is shown, and it lists every category's
            // sportTypeName in response order.
            view?.showCategories(response.all as MutableList<CategorySummary>)
            val sports = AnalyticEvents.Home.ClickMainPageAllSports(
                response.all.map { it.sportTypeName }
            )
            analyticsManager.trackEvent(sports)
        }
    }
}
