/*
 * Binds TransactionsContract.Presenter to TransactionsPresenter, so injecting the contract type
 * gives the TransactionsPresenter that Dagger builds.
 */
package com.ixrora.ui.user.account.transactions

import dagger.Module
import dagger.Provides

@Module
abstract class TransactionsFragmentModule {
    @Module
    companion object {
        @JvmStatic
        @Provides
        fun providePresenter(transactionsPresenter: TransactionsPresenter): TransactionsContract.Presenter =
            transactionsPresenter
    }
}
