/*
 * Dagger module that binds PopularCategoryContract.Presenter to the PopularCategoryPresenter
 * instance that Dagger injects.
 */
package com.ixrora.ui.popular.popularCategories

import dagger.Module
import dagger.Provides

@Module
class PopularCategoryFragmentModule() {

    // region PRESENTERS

    @Provides
    fun providePopularCategoryFragmentPresenter(popularCategoryPresenter: PopularCategoryPresenter): PopularCategoryContract.Presenter {
        return popularCategoryPresenter
    }

    // endregion

}
