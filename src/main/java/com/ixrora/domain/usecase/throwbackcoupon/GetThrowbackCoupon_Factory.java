/*
 * Dagger Factory for GetThrowbackCoupon that holds no providers and takes no constructor
 * arguments.
 */
package com.ixrora.domain.usecase.throwbackcoupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetThrowbackCoupon_Factory implements Factory<GetThrowbackCoupon> {
  @Override
  public GetThrowbackCoupon get() {
    throw null;
  }
}
