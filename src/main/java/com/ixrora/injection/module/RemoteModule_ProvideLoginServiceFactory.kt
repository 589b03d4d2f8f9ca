/*
 * Gives Dagger a LoginService generated by the injected ApiClient's Retrofit, so login calls share
 * that client's network configuration.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.remote.api.internal.BaseApiClient
import com.ixrora.data.repository.login.remote.LoginService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
class RemoteModule_ProvideLoginServiceFactory(
  val apiClientProvider: Provider<ApiClient>
) : Factory<LoginService> {
  /**
   * Each call yields a fresh proxy, and a null from create throws NullPointerException before
   * reaching callers.
   */
  override fun get(): LoginService {
    val apiClient: BaseApiClient = apiClientProvider.get()
    RemoteModule.Companion.javaClass
    return Preconditions.checkNotNullFromProvides(apiClient.retrofit.create(LoginService::class.java))
   
  }
}
