/*
 * Provides BulletinPresenter for the bulletin presenter contract from a companion object, so no
 * module instance is needed.
 */
package com.ixrora.ui.bulletin

import dagger.Module
import dagger.Provides

@Module
abstract class BulletinFragmentModule {

    @Module
    companion object {
        @Provides
        fun providePresenter(bulletinPresenter: BulletinPresenter): BulletinContract.Presenter = bulletinPresenter
    }
}
