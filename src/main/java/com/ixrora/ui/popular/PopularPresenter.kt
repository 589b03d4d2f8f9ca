/*
 * Builds the top-level category tabs and passes them to the view in the order PERSONAL, TREND,
 * POPULAR. TREND and POPULAR are always present, while PERSONAL appears only when the CMS config
 * turns it on. Once a view is attached, each session change rebuilds the list and sends it again.
 */
package com.ixrora.ui.popular

import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository

import javax.inject.Inject

class PopularPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<PopularContract.View>(), PopularContract.Presenter {

    override fun fetchPopularItems() {
        val items = ArrayList<PopularTabItem>()
        with(resourceRepository) {
            val isPersonalTitleNotEmpty =
                cmsConfig?.bulletinPersonalizationTitleVisible == true
            if (isPersonalTitleNotEmpty) {
                items.add(
                    PopularTabItem(
                        PopularCategoryType.PERSONAL,
                        getString("title_populer_bets_personal")
                    )
                )
            }
            items.add(
                PopularTabItem(
                    PopularCategoryType.TREND,
                    getString("title_populer_bets_trend")
                )
            )
            items.add(
                PopularTabItem(
                    PopularCategoryType.POPULAR,
                    getString("title_populer_bets_most_populer")
                )
            )
        }
        view?.setupTabs(items)
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The returned subscription is added to compositeDisposable, and each session-change
        // callback calls fetchPopularItems.
        compositeDisposable.addAll(sessionManager.subscribeSessionChanges { fetchPopularItems() })
    }
}
