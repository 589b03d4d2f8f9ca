/*
 * Supplies HomePageService, a type that lives outside any remote subpackage, by having the
 * injected ApiClient's Retrofit implement it with that client's shared setup.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.home.HomePageService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideHomePageServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<HomePageService> {
  /**
   * Every call creates a fresh proxy, and a null result fails with NullPointerException before
   * injection.
   */
  override fun get(): HomePageService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(HomePageService::class.java))
   
  }
}
