/*
 * Sport category presenter built on the shared category presenter, which supplies navigation,
 * resources, analytics and the result handling. It adds the sport title, set when a view attaches,
 * and loads the list through GetSportsCategories. Each load picks the progress listener for that
 * run, then starts the use case with a fresh callback.
 */
package com.ixrora.ui.home.category.sports

import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.home.GetSportsCategories
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.home.category.base.BaseSportCategoriesPresenter
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class SportCategoriesPresenter @Inject constructor(
    private val getSportsCategories: GetSportsCategories,
    deepLinkHandler: DeepLinkHandler,
    resourceRepository: ResourceRepository,
    analyticsManager: AnalyticsManager
) : BaseSportCategoriesPresenter<SportCategoriesContract.View>(
    deepLinkHandler,
    resourceRepository,
    analyticsManager
), SportCategoriesContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)

        // The title is set only if a view is attached after the super call.
        getView()?.setTitle(resourceRepository.getString(R.string.sport_categories))
    }

    override fun loadCategories(forceRefresh: Boolean) {
        // True selects refreshUseCaseListener and false selects progressUseCaseListener; it is
        // assigned before execute so this run reports through the chosen one.
        getSportsCategories.listener = if (forceRefresh) refreshUseCaseListener else progressUseCaseListener
        getSportsCategories.execute(CategoriesCallback(), Unit)
    }

}
