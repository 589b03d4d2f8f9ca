/*
 * Dagger module that hands back the FormStatusPresenter Dagger supplies, unchanged.
 */
package com.ixrora.ui.eventcard.league.card.formstatus

import dagger.Module
import dagger.Provides

@Module
class FormStatusFragmentModule {

    @Provides
    fun providePresenter(formStatusPresenter: FormStatusPresenter): FormStatusPresenter {
        return formStatusPresenter
    }
}
