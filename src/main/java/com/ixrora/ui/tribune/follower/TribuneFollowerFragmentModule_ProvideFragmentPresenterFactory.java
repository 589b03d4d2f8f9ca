/*
 * Dagger factory that supplies the contract Presenter. On each get it takes a
 * TribuneFollowerPresenter from the stored provider and passes it through the module's
 * provideFragmentPresenter. The module and the provider are fixed when the factory is constructed.
 */
package com.ixrora.ui.tribune.follower;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class TribuneFollowerFragmentModule_ProvideFragmentPresenterFactory implements Factory<TribuneFollowerContract.Presenter> {
  public final TribuneFollowerFragmentModule module;

  public final Provider<TribuneFollowerPresenter> presenterProvider;

  public TribuneFollowerFragmentModule_ProvideFragmentPresenterFactory(
      TribuneFollowerFragmentModule module,
      TribuneFollowerPresenter_Factory presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public final TribuneFollowerContract.Presenter get() {
    return module.provideFragmentPresenter(presenterProvider.get());
  }
}
