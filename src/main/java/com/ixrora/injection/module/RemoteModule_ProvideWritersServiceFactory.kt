/*
 * Provides WritersBetService by reading an ApiClient from the provider and calling RemoteModule's
 * provideWritersService, whose name differs from the returned type.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ApiClient
import com.ixrora.data.repository.writersbet.remote.WritersBetService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@DaggerGenerated
public class RemoteModule_ProvideWritersServiceFactory(
  @JvmField public val apiClientProvider: Provider<ApiClient>
) : Factory<WritersBetService> {

  override fun get(): WritersBetService {
    val apiClient = apiClientProvider.get()
    // checkNotNullFromProvides throws on a null result, and each get() makes a new
    // provideWritersService call since this factory caches nothing.
    return Preconditions.checkNotNullFromProvides(RemoteModule.Companion.provideWritersService(apiClient))
  }
}
