/*
 * Dagger factory that builds the race-section fragment presenter from a Navigator provider,
 * fetching the navigator and creating a new presenter on each get call.
 */
package com.ixrora.ui.selvovex.race;

import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexFragmentPresenter_Factory implements Factory<SelvoVexFragmentPresenter> {
  public final Provider<Navigator> navigatorProvider;

  public SelvoVexFragmentPresenter_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public final SelvoVexFragmentPresenter get() {
    return new SelvoVexFragmentPresenter(navigatorProvider.get());
  }
}
