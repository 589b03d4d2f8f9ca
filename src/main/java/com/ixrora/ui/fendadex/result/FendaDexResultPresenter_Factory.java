/*
 * Dagger factory that holds a Navigator provider. Each get() call fetches a Navigator from it and
 * returns a new FendaDexResultPresenter built around that navigator.
 */
package com.ixrora.ui.fendadex.result;

import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FendaDexResultPresenter_Factory implements Factory {
  public final Provider<Navigator> navigatorProvider;

  public FendaDexResultPresenter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final Object get() {
    return new FendaDexResultPresenter(navigatorProvider.get());
  }
}
