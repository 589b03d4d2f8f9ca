/*
 * Dagger module that binds the sport presenter contract to SportCategoriesPresenter, so the
 * fragment is injected with that @Inject-built class.
 */
package com.ixrora.ui.home.category.sports

import dagger.Module
import dagger.Provides

@Module
abstract class SportCategoriesDialogFragmentModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun providePresenter(sportCategoriesPresenter: SportCategoriesPresenter): SportCategoriesContract.Presenter =
            sportCategoriesPresenter
    }
}
