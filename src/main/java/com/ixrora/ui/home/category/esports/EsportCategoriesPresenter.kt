/*
 * Esport category presenter built on the shared category presenter, which supplies navigation,
 * resources, analytics and the result handling. It adds the esport title, set when a view
 * attaches, and loads the list through GetEsportCategories. Each load picks the progress listener
 * for that run, then starts the use case with a fresh callback.
 */
package com.ixrora.ui.home.category.esports

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.home.GetEsportCategories
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.home.category.base.BaseSportCategoriesPresenter
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class EsportCategoriesPresenter @Inject constructor(
    private val getEsportCategories: GetEsportCategories,
    deepLinkHandler: DeepLinkHandler,
    resourceRepository: ResourceRepository,
    analyticsManager: AnalyticsManager
) : BaseSportCategoriesPresenter<EsportCategoriesContract.View>(
    deepLinkHandler,
    resourceRepository,
    analyticsManager
), EsportCategoriesContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // The title is set only if a view is attached after the super call.
        getView()?.setTitle(resourceRepository.getString(R.string.esport_categories))
    }

    override fun loadCategories(forceRefresh: Boolean) {
        // True selects refreshUseCaseListener and false selects progressUseCaseListener; it is
        // assigned before execute so this run reports through the chosen one.
        getEsportCategories.listener = if (forceRefresh) refreshUseCaseListener else progressUseCaseListener
        getEsportCategories.execute(CategoriesCallback(), Unit)
    }
}
