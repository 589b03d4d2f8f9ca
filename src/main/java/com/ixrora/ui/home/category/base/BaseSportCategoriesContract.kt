/*
 * Declares the contract between a sport categories presenter and its view. The presenter loads
 * categories, with a refresh flag, and turns a URL into an Intent or null. The view shows the
 * title, the list, the refresh indicator, an empty message and progress.
 */
package com.ixrora.ui.home.category.base

import android.content.Intent

import com.ixrora.domain.usecase.home.model.CategorySummary
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface BaseSportCategoriesContract {
    interface Presenter<V : View> : BasePresenter<V> {
        fun loadCategories(refresh: Boolean)
        fun createDeepLinkIntent(url: String): Intent?
    }

    interface View : BaseView {
        fun setTitle(title: String)
        fun showCategories(items: MutableList<CategorySummary>)
        fun setRefreshing5(refreshing: Boolean)
        fun showEmptyMessage(message: String)
        fun showProgress(show: Boolean)
    }
}
