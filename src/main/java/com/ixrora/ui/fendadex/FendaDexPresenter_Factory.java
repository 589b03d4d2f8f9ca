/*
 * Dagger factory that builds a FendaDexPresenter from two providers: one for the spin use case and
 * one for the prize-lookup use case. Each get() call asks both providers for a value and passes
 * them, spin first, into a new presenter.
 */
package com.ixrora.ui.fendadex;

import com.ixrora.domain.usecase.fendadex.GetFendaDexPrize;
import com.ixrora.domain.usecase.fendadex.GetFendaDexPrize_Factory;
import com.ixrora.domain.usecase.fendadex.SpinFendaDexPrize;
import com.ixrora.domain.usecase.fendadex.SpinFendaDexPrize_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FendaDexPresenter_Factory implements Factory {
  public final Provider<SpinFendaDexPrize> spinPrizeProvider;

  public final Provider<GetFendaDexPrize> getPrizeProvider;

  public FendaDexPresenter_Factory(SpinFendaDexPrize_Factory spinPrizeProvider,
      GetFendaDexPrize_Factory getPrizeProvider) {
    this.spinPrizeProvider = spinPrizeProvider;
    this.getPrizeProvider = getPrizeProvider;
  }

  @Override
  public final Object get() {
    return new FendaDexPresenter(spinPrizeProvider.get(), getPrizeProvider.get());
  }
}
