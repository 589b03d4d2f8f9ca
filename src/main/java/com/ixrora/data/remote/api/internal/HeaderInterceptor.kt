/*
 * Adds client headers, a request id and the stored access token to each request before passing it
 * on. It registers new ids with a count of 0 in the map it shares with OAuthInterceptor and
 * removes them once the final response is not a 401.
 */
package com.ixrora.data.remote.api.internal

import com.ixrora.data.remote.auth.Token
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.util.UUID

class HeaderInterceptor(
    private val token: Token,
    private val userAgent: UserAgent,
    private val requestIds: HashMap<String, Int>
    ) :
    Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val requestIdValue = UUID.randomUUID().toString()

    val original = chain.request().newBuilder()
    original.addHeader("Content-Type", "application/json")
    original.addHeader("User-Agent", UserAgents.buildUserAgent(userAgent.getAppVersion()))
    original.addHeader("X-DEVICE-ID", userAgent.getDeviceId())
    original.addHeader("X-CLIENT-CHANNEL", userAgent.getChannel())
    original.addHeader("X-CLIENT-OS-VERSION", userAgent.getOsVersion())
    original.addHeader("X-CLIENT-APP-VERSION", userAgent.getAppVersion())
    original.addHeader("channel", "2")

    // A caller-supplied X-REQUEST_ID is kept; only requests without one get the generated id and a
    // map entry.
    var needAddRequestId = chain.request().header("X-REQUEST_ID") == null
    if (needAddRequestId) {
      original.addHeader("X-REQUEST_ID", requestIdValue)
      Timber.i("Added new requestId =$requestIdValue")
      requestIds[requestIdValue] = 0
    } else {
      Timber.i("RequestId has already added $requestIdValue")
    }

    val authToken = token.accessToken
    if (!authToken.isNullOrEmpty()) {
      original.addHeader("X-Auth-Token", authToken)
    } else
      Timber.i("Acces token is invalid or not found")

    val response = chain.proceed(original.build())

    // As an application interceptor, this sees the response after any authenticator retries, so
    // the id read here comes from the last request sent; a final 401 leaves the id in the map.
    if (response.code != 401) {

      val requestId = response.request.header("X-REQUEST_ID")
      requestId?.let {
        if (requestIds.containsKey(requestId)) {
          Timber.i( "Removed requestId =$requestId")
          requestIds.remove(requestId)
        }
      }
    }
    Timber.i( "requestIds size = " + requestIds.size)
    return response
  }
}
