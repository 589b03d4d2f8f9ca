/*
 * Dagger module binding InAppBottomSheetPresenter as the sheet's Presenter implementation.
 */
package com.ixrora.ui.inapp

import dagger.Binds
import dagger.Module

@Module
abstract class InAppBottomSheetDialogModule {

    @Binds
    abstract fun bindPresenter(presenter: InAppBottomSheetPresenter): InAppBottomSheetContract.Presenter
}
