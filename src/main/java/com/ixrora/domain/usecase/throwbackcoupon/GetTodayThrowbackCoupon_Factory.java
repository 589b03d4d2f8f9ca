/*
 * Dagger Factory for GetTodayThrowbackCoupon with no fields and only the implicit no-argument
 * constructor.
 */
package com.ixrora.domain.usecase.throwbackcoupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetTodayThrowbackCoupon_Factory implements Factory<GetTodayThrowbackCoupon> {
  @Override
  public GetTodayThrowbackCoupon get() {
    throw null;
  }
}
