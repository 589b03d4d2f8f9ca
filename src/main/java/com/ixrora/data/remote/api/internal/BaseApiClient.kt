/*
 * Builds one Retrofit instance for a fixed base URL and leaves OkHttp client construction to
 * subclasses through buildClient, which init calls with logging off. newClientBuilder gives
 * subclasses a preconfigured builder: a token-refresh authenticator, a logging interceptor and a
 * header interceptor, all sharing the same requestIds map, plus certificate pinning for the base
 * host when logging is off. api then creates service proxies from that Retrofit.
 */
package com.ixrora.data.remote.api.internal

import android.net.Uri
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.serialization.GsonProvider
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class BaseApiClient(
    private val baseUrl: String,
    private val gsonProvider: GsonProvider,
    private val token: Token,
    private val userAgent: UserAgent) {

  /**
   * The same map instance goes to both OAuthInterceptor and HeaderInterceptor, so per-request
   * retry counts are shared between them.
   */
  private val requestIds = HashMap<String, Int>()

  val retrofit: Retrofit

  init {
    // A no-op global handler makes RxJava drop undeliverable errors instead of forwarding them to
    // the thread's uncaught-exception handler.
    RxJavaPlugins.setErrorHandler {}
    val clientBuilder = buildClient(false)
    // Retrofit consults factories in the order they are added, so SimpleTypeCallAdapterFactory is
    // tried before the RxJava adapter, and EmptyBodyConverterFactory sees responses before Gson
    // does.
    retrofit = Retrofit.Builder().baseUrl(baseUrl).client(clientBuilder)
        .addCallAdapterFactory(SimpleTypeCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
        .addConverterFactory(EmptyBodyConverterFactory)
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.gson))
        .build()
  }

  abstract fun buildClient(loggingEnabled: Boolean): OkHttpClient

  fun <T> api(service: Class<T>): T = retrofit.create(service)

   internal fun newClientBuilder(loggingEnabled: Boolean): OkHttpClient.Builder {

    val interceptor = HttpLoggingInterceptor()
    interceptor.level = if (loggingEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    // Application interceptors run in the order added, so the logging interceptor sees the request
    // before HeaderInterceptor adds to it; the authenticator runs only on auth challenges.
    val clientBuilder = OkHttpClient.Builder()
          .authenticator(OAuthInterceptor(token ,loggingEnabled,baseUrl, gsonProvider ,userAgent,requestIds))
          .addInterceptor(interceptor)
          .retryOnConnectionFailure(true)
          .addInterceptor(
                  HeaderInterceptor(token = token, userAgent = userAgent,requestIds = requestIds)
          )
          .connectTimeout(20, TimeUnit.SECONDS)
          .readTimeout(20, TimeUnit.SECONDS)

    if (!loggingEnabled) {
      // When the base URL has no host, no pin is added.
      Uri.parse(baseUrl).host?.let {
        clientBuilder.certificatePinner(
                CertificatePinner.Builder()
                        .add(
                                it,
                                CERTIFICATE_PIN
                        ).build()
        )
      }
    }
    return clientBuilder
  }

  companion object {
    private const val ZERO = 0
    internal const val CERTIFICATE_PIN = "sha256/iWf/N4yoFqFt70StFBm1rxUy5w/QWN6jWoUNN6S35ac="
  }

}
