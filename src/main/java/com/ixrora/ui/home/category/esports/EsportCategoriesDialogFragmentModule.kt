/*
 * Dagger module that binds the esport presenter contract to EsportCategoriesPresenter, so the
 * fragment is injected with that @Inject-built class.
 */
package com.ixrora.ui.home.category.esports

import dagger.Module
import dagger.Provides

@Module
abstract class EsportCategoriesDialogFragmentModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun providePresenter(esportCategoriesPresenter: EsportCategoriesPresenter): EsportCategoriesContract.Presenter =
            esportCategoriesPresenter
    }
}
