/*
 * Hands Dagger a ThrowbackCouponService: on each get(), the ApiClient provider is queried and its
 * result goes to RemoteModule's provideThrowbackCouponService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.throwbackcoupon.remote.ThrowbackCouponService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideThrowbackCouponServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<ThrowbackCouponService> {

  override fun get(): ThrowbackCouponService {
    val apiClient = apiClientProvider.get()
    // Rejects a null return from provideThrowbackCouponService with an exception, and repeats the
    // whole call on every get() because this factory keeps no instance.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideThrowbackCouponService(apiClient))
  }
}
