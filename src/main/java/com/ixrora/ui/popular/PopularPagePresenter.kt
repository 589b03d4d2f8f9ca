/*
 * Builds the second-level event tabs for one popular category and hands them to the attached view.
 * PERSONAL and TREND get a live tab and an oncoming tab, both titled from resource strings.
 * POPULAR gets football, basketball and tennis tabs, titled by their SportType.
 */
package com.ixrora.ui.popular

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository

import javax.inject.Inject

class PopularPagePresenter @Inject constructor(
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<PopularPageContract.View>(), PopularPageContract.Presenter {

    override fun loadEventTabs(categoryType: PopularCategoryType) {
        val items = ArrayList<PopularEventTabItem>()
        // Any other category falls through to the empty branch, so the view receives an empty
        // list.
        when (categoryType) {
            PopularCategoryType.PERSONAL,
            PopularCategoryType.TREND -> {
                items.add(PopularEventTabItem(categoryType, PopularEventType.LIVE_ALL, resourceRepository.getString("title_populer_bets_live")))
                items.add(PopularEventTabItem(categoryType, PopularEventType.ONCOMING, resourceRepository.getString("title_populer_bets_pre")))
            }
            PopularCategoryType.POPULAR -> {
                items.add(PopularEventTabItem(categoryType, PopularEventType.FOOTBALL, SportType.FOOTBALL.title))
                items.add(PopularEventTabItem(categoryType, PopularEventType.BASKETBALL, SportType.BASKETBALL.title))
                items.add(PopularEventTabItem(categoryType, PopularEventType.TENNIS, SportType.TENNIS.title))
            }
            else -> {
            }
        }

        // With no view attached, the built list is simply dropped.
        view?.showEventTabs(items)
    }

    override fun attachView(view: BaseView) {
        super.attachView(view)
    }
}
