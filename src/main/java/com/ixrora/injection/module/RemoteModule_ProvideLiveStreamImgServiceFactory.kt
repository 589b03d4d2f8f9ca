/*
 * Supplies LiveStreamIMGService through its own Retrofit instance, which is built on every get()
 * rather than taken from the shared ApiClient. The instance uses an OkHttp client with logging set
 * to NONE and 20-second connect and read timeouts, plus Gson with a fixed date pattern. It also
 * replaces the process-wide RxJava error handler twice while building.
 */
package com.ixrora.injection.module

import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.data.remote.api.ThirdPartyApiClient
import com.ixrora.data.remote.api.ThirdPartyApiClient_Factory
import com.ixrora.data.remote.api.internal.EmptyBodyConverterFactory
import com.ixrora.data.remote.api.internal.SimpleTypeCallAdapterFactory
import com.ixrora.data.repository.livestream.remote.LiveStreamIMGService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@DaggerGenerated
class RemoteModule_ProvideLiveStreamImgServiceFactory(
  thirdPartyApiClientFactory: ThirdPartyApiClient_Factory
) : Factory<LiveStreamIMGService> {
  /**
   * Views the injected factory as a Provider, and get() pulls one client from it per call.
   */
  val thirdPartyApiClientProvider: Provider<ThirdPartyApiClient> = thirdPartyApiClientFactory

  override fun get(): LiveStreamIMGService {
    val thirdPartyApiClient: ThirdPartyApiClient = thirdPartyApiClientProvider.get()
    RemoteModule.Companion.javaClass
    // Sets the global RxJava error handler. The later call in this method overrides this one, and
    // the handler left in place is whichever factory's get() ran last.
    RxJavaPlugins.setErrorHandler(ErrorConsumer(4))
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
   .apply { level = HttpLoggingInterceptor.Level.NONE }
    val builder: GsonBuilder = GsonBuilder()
   .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    val gson: Gson = builder.create()
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
   .addInterceptor(loggingInterceptor)
   .connectTimeout(20L, TimeUnit.SECONDS)
   .readTimeout(20L, TimeUnit.SECONDS)
   .build()
    RxJavaPlugins.setErrorHandler(ErrorConsumer(5))
    // Retrofit tries call adapters and converters in the order they were added.
    // SimpleTypeCallAdapterFactory and EmptyBodyConverterFactory therefore get the first chance,
    // and Gson, which accepts any type, must stay last.
    return Preconditions.checkNotNullFromProvides(Retrofit.Builder()
   .client(okHttpClient)
   .baseUrl("https://www.google.com/")
   .addCallAdapterFactory(SimpleTypeCallAdapterFactory())
   .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
   .addConverterFactory(EmptyBodyConverterFactory)
   .addConverterFactory(GsonConverterFactory.create(gson))
   .build().create(LiveStreamIMGService::class.java))
   
  }
}
