/*
 * Supplies the wallet screen's WalletContract.Presenter by binding the injected WalletPresenter to
 * that interface.
 */
package com.ixrora.ui.user.account.wallet

import dagger.Module
import dagger.Provides

@Module
abstract class WalletFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        internal fun providePresenter(walletPresenter: WalletPresenter): WalletContract.Presenter {
            return walletPresenter
        }
    }
}
