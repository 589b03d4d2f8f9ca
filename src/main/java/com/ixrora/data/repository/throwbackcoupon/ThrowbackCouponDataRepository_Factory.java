/*
 * Supplies ThrowbackCouponDataRepository objects built over a ThrowbackCouponDataSource.
 */
package com.ixrora.data.repository.throwbackcoupon;

import com.ixrora.data.repository.throwbackcoupon.remote.ThrowbackCouponDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThrowbackCouponDataRepository_Factory implements Factory<ThrowbackCouponDataRepository> {
  /**
   * The field is typed to the data-source abstraction, so the binding behind this provider decides
   * which concrete source each repository receives.
   */
  public final Provider<ThrowbackCouponDataSource> sourceProvider;

  public ThrowbackCouponDataRepository_Factory(
      Provider<ThrowbackCouponDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ThrowbackCouponDataRepository get() {
    return new ThrowbackCouponDataRepository(sourceProvider.get());
  }
}
