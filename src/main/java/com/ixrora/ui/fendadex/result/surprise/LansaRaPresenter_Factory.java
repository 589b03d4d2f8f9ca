/*
 * Dagger factory that returns a new LansaRaPresenter on every get() call, handing it whatever
 * Navigator the stored provider yields at that moment.
 */
package com.ixrora.ui.fendadex.result.surprise;

import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LansaRaPresenter_Factory implements Factory {
  public final Provider<Navigator> navigatorProvider;

  public LansaRaPresenter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final Object get() {
    return new LansaRaPresenter(navigatorProvider.get());
  }
}
