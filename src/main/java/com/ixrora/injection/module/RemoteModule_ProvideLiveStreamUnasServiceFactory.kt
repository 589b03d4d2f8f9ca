/*
 * Supplies LiveStreamUnasService through a dedicated Retrofit built on each get(). The Retrofit
 * reads response bodies as XML through Simple XML instead of JSON, and it uses an OkHttp client
 * with NONE-level logging and 20-second connect and read timeouts. Building it also swaps the
 * global RxJava error handler twice, with arguments 2 and 3.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.data.remote.api.ThirdPartyApiClient
import com.ixrora.data.remote.api.ThirdPartyApiClient_Factory
import com.ixrora.data.remote.api.internal.SimpleTypeCallAdapterFactory
import com.ixrora.data.repository.livestream.remote.LiveStreamUnasService
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

@DaggerGenerated
class RemoteModule_ProvideLiveStreamUnasServiceFactory(
  thirdPartyApiClientFactory: ThirdPartyApiClient_Factory
) : Factory<LiveStreamUnasService> {
  /**
   * Treats the generated factory as a Provider, and a client is read from it each time get() runs.
   */
  val thirdPartyApiClientProvider: Provider<ThirdPartyApiClient> = thirdPartyApiClientFactory

  override fun get(): LiveStreamUnasService {
    val thirdPartyApiClient: ThirdPartyApiClient = thirdPartyApiClientProvider.get()
    RemoteModule.Companion.javaClass
    // The RxJava error handler is global, so the call at the end of the client setup replaces this
    // one, and so does any other factory that sets a handler later.
    RxJavaPlugins.setErrorHandler(ErrorConsumer(2))
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
   .apply { level = HttpLoggingInterceptor.Level.NONE }
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
   .addInterceptor(loggingInterceptor)
   .connectTimeout(20L, TimeUnit.SECONDS)
   .readTimeout(20L, TimeUnit.SECONDS)
   .build()
    RxJavaPlugins.setErrorHandler(ErrorConsumer(3))
    // This Retrofit has no JSON or empty-body converter, so every body type must be mappable by
    // Simple XML.
    return Preconditions.checkNotNullFromProvides(Retrofit.Builder()
   .client(okHttpClient)
   .baseUrl("https://www.google.com/")
   .addCallAdapterFactory(SimpleTypeCallAdapterFactory())
   .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
   .addConverterFactory(SimpleXmlConverterFactory.createNonStrict(Persister(AnnotationStrategy())))
   .build().create(LiveStreamUnasService::class.java))
   
  }
}
