/*
 * Supplies UserService: get() obtains an ApiClient from the provider, then delegates construction
 * to RemoteModule's provideUserService.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.user.remote.UserService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideUserServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<UserService> {

  override fun get(): UserService {
    val apiClient = apiClientProvider.get()
    // The provides method runs afresh on each get(), and a null result is turned into an exception
    // here.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideUserService(apiClient))
  }
}
