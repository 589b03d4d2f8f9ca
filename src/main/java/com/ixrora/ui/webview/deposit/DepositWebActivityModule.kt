/*
 * A Dagger binding makes DepositWebPresenter the object injected wherever
 * DepositWebContract.Presenter is requested.
 */
package com.ixrora.ui.webview.deposit

import dagger.Binds
import dagger.Module

@Module
abstract class DepositWebActivityModule {

  @Binds
  abstract fun depositWebPresenter(presenter: DepositWebPresenter): DepositWebContract.Presenter

}
