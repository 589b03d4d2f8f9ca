/*
 * Builds a ThrowbackCouponViewModel on each get() call from three providers. The first supplies a
 * GetThrowbackCouponUseCase, the second a GetTodayThrowbackCouponUseCase and the third a
 * ThrowbackCouponMapper. The last two arrive as their generated factory types, and each call to
 * ThrowbackCouponMapper_Factory returns a new mapper, so every view model gets its own mapper.
 * Only the first provider is a plain Provider whose scope is set elsewhere.
 */
package com.ixrora.ui.throwbackcoupon;

import com.ixrora.domain.usecase.throwbackcoupon.GetThrowbackCouponUseCase;
import com.ixrora.domain.usecase.throwbackcoupon.GetTodayThrowbackCouponUseCase;
import com.ixrora.domain.usecase.throwbackcoupon.GetTodayThrowbackCouponUseCase_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThrowbackCouponViewModel_Factory implements Factory<ThrowbackCouponViewModel> {
  public final Provider<GetThrowbackCouponUseCase> getThrowbackCouponUseCaseProvider;

  public final Provider<GetTodayThrowbackCouponUseCase> getTodayThrowbackCouponUseCaseProvider;

  public final Provider<ThrowbackCouponMapper> throwbackCouponMapperProvider;

  public ThrowbackCouponViewModel_Factory(
      Provider<GetThrowbackCouponUseCase> getThrowbackCouponUseCaseProvider,
      GetTodayThrowbackCouponUseCase_Factory getTodayThrowbackCouponUseCaseProvider,
      ThrowbackCouponMapper_Factory throwbackCouponMapperProvider) {
    this.getThrowbackCouponUseCaseProvider = getThrowbackCouponUseCaseProvider;
    this.getTodayThrowbackCouponUseCaseProvider = getTodayThrowbackCouponUseCaseProvider;
    this.throwbackCouponMapperProvider = throwbackCouponMapperProvider;
  }

  @Override
  public ThrowbackCouponViewModel get() {
    // Providers are called left to right, in the order the ThrowbackCouponViewModel constructor
    // takes them; changing that constructor's parameter order requires the same change here.
    return new ThrowbackCouponViewModel(getThrowbackCouponUseCaseProvider.get(), getTodayThrowbackCouponUseCaseProvider.get(), throwbackCouponMapperProvider.get());
  }
}
