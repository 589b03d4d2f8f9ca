/*
 * Acts as the OkHttp authenticator for 401 responses. It counts retries per X-REQUEST_ID in the
 * shared map and gives up once a count passes three. Otherwise it refreshes the access token with
 * a PUT on its own OkHttp client, which follows the same logging and pinning rules. It then saves
 * the new token and returns the failed request with the new X-Auth-Token. Failures are reported
 * through token.authorizationErrors.
 */
package com.ixrora.data.remote.api.internal

import android.net.Uri
import android.util.Log
import com.ixrora.data.remote.auth.AuthorizationError
import com.ixrora.data.remote.auth.Token
import com.ixrora.data.remote.exception.AuthorizationException
import com.ixrora.data.serialization.GsonProvider
import com.ixrora.domain.usecase.login.model.RefreshTokenRequest
import com.ixrora.domain.usecase.login.model.RefreshTokenResponse
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

class OAuthInterceptor(
    private val token: Token,
    private val loggingEnabled: Boolean,
    private val baseUrl: String,
    private val gsonProvider: GsonProvider,
    private val userAgent: UserAgent,
    private val requestIds: HashMap<String, Int>
    ) : Authenticator {

  private val refreshEndpoint = "v2/oauth-manager/users/login/refresh"

  /**
   * These headers go both on the refresh call and on the retried request.
   */
  private fun addCommonHeaders(builder: Request.Builder): Request.Builder {
    return builder
        .addHeader("Content-Type", "application/json")
        .addHeader("X-DEVICE-ID", userAgent.getDeviceId())
        .addHeader("User-Agent", UserAgents.buildUserAgent(userAgent.getAppVersion()))
        .addHeader("X-CLIENT-CHANNEL", userAgent.getChannel())
        .addHeader("X-CLIENT-OS-VERSION", userAgent.getOsVersion())
        .addHeader("X-CLIENT-APP-VERSION", userAgent.getAppVersion())
  }

  @Throws(AuthorizationException::class)
  override fun authenticate(route: Route?, response: Response): Request? {
    // Returning null makes OkHttp stop retrying and hand the original response to the caller.
    if (response.code != 401) return null
        val requestId =response.request.headers["X-REQUEST_ID"]

    // Counts only grow for ids already in the map. For example, a stored 3 becomes 4, which
    // exceeds 3, so RetryAuthorized is emitted. The whole map is then cleared, which resets every
    // request's counter. An id missing from the map reads as 0 and goes on to a refresh.
    requestId?.let {
      val count = requestIds.get(requestId)
      if (count != null) {
        requestIds[requestId] = count + 1
      }
      if ((requestIds.get(requestId) ?: 0) > 3) {
        Log.w("OAuthInterceptor", "Retry completed requestId= " + requestId)
        token.authorizationErrors.onNext(AuthorizationError.RetryAuthorized())
        requestIds.clear()
        return null
      } else {
        Log.w("OAuthInterceptor", "Retry oauth count= " + requestIds[requestId])
      }
    }

    // Without a refresh token the 401 is passed through unchanged.
    val refreshToken = Token.refreshToken
    if (refreshToken.isNullOrEmpty()) {
      // Refresh token not available
      return null
    }

    val interceptor = HttpLoggingInterceptor()
    interceptor.level =
        if (loggingEnabled) {
          HttpLoggingInterceptor.Level.BODY
        } else {
          HttpLoggingInterceptor.Level.NONE
        }

    // This is a separate client with no authenticator, so a 401 from the refresh endpoint cannot
    // re-enter authenticate.
    val clientBuilder = OkHttpClient().newBuilder().addInterceptor(interceptor)
    if (!loggingEnabled) {
      Uri.parse(baseUrl).host?.let {
        clientBuilder.certificatePinner(CertificatePinner.Builder().add(it, BaseApiClient.CERTIFICATE_PIN).build())
      }
    }
    val client: OkHttpClient = clientBuilder.build()

    try {

      val requestBody = RefreshTokenRequest(refreshToken = token.refreshToken?:"",
              userid = token.localStorage.getString("user_id")
                      .toString()
              )

      val inputValues: RequestBody = RequestBody.create(
          "application/json; charset=utf-8".toMediaType(),
          gsonProvider.gson.toJson(requestBody))

      // Refresh token
      val tokenRequest = client
          .newCall(
              addCommonHeaders(Request.Builder().url(baseUrl + refreshEndpoint))
                  .put(inputValues)
                  .build()
          )
          .execute()

      // The token is saved before the retry is built, and removeHeader before addHeader leaves
      // exactly one X-Auth-Token on the retried request.
      if (tokenRequest.isSuccessful) {
        val refreshTokenResponse =
            gsonProvider.gson.fromJson(
                tokenRequest.body!!.charStream(),
                RefreshTokenResponse::class.java
            )
        token.saveAccessToken(refreshTokenResponse.accessToken)
        return addCommonHeaders(response.request.newBuilder())
            .removeHeader("X-Auth-Token")
            .addHeader(
                "X-Auth-Token",
                refreshTokenResponse.accessToken
            )
            .build()
      }

      // Only a 401 from the refresh call emits UnAuthorized; any other failing code returns null
      // silently.
      if (tokenRequest.code == 401) {
        token.authorizationErrors.onNext(AuthorizationError.UnAuthorized())
      }

      return null
    } catch (exception: Exception) {

      // Any exception, including I/O errors, a missing body or a parse failure, is replaced by
      // this AuthorizationException and thrown out of the call.
      throw AuthorizationException(
          "Auto refreshing token failed!"
      )
    }
  }
}
