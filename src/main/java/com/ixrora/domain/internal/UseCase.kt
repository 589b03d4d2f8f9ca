/*
 * Runs a subclass's run() on a given dispatcher and reports the outcome either through callbacks
 * (execute) or as an ApiResult (invoke). execute toggles a loading callback, treats failed
 * BaseResponse and BaseResponseNew bodies as errors, and maps thrown exceptions to ApiError kinds.
 */
package com.ixrora.domain.internal

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.remote.BaseResponseNew
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.ApiError.NetworkError
import com.ixrora.domain.usecase.ApiError.ResponseError
import com.ixrora.domain.usecase.ApiError.ServerError
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Executes business logic synchronously or asynchronously using Coroutines.
 */
abstract class UseCase<in P, out R>(val dispatcher: CoroutineDispatcher) {

  companion object {}

  suspend fun execute( parameters: P,onSuccess: (R) -> Unit,
                       onError: ((ApiError) -> Unit)?,
                       onLoading: ((Boolean) -> Unit)? )  {
    try {
      onLoading?.invoke(true)
      withContext(dispatcher) {
        val response = run(parameters)
        // Loading is switched off before the result callbacks run, and on the dispatcher's thread,
        // so onSuccess and onError run there too.
        onLoading?.invoke(false)
        when(response) {
          is BaseResponse -> {
            // A null isSuccess counts as success.
            if(response.isSuccess?: true)
              onSuccess(response as R)
            else
              onError?.invoke(ResponseError(response.resolveStatus(), response.errors))
          }
          is BaseResponseNew -> {
            if (response.isSuccess())
              onSuccess(response as R)
            else
              onError?.invoke(response.toResponseError())
          }
          else -> onSuccess(response)
        }
      }
    } catch (e: Exception) {
      // Cancellation is rethrown so it still propagates, and no callback fires for it.
      if (e is CancellationException) throw e
      onLoading?.invoke(false)
      Timber.e(e)
      if(e is HttpException) {
        val errorBody = e.response()?.errorBody()?.string()
        // For example, a 503 becomes ServerError, while a 404 tries to parse its body as
        // ResponseErrorNew and falls back to ServerError if parsing yields null or throws.
        if(e.code() >= 500 ) {
          onError?.invoke(ServerError(e))
        } else {
          try {
            val responseError = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create().fromJson(errorBody, ApiError.ResponseErrorNew::class.java)
            onError?.invoke(responseError ?: ServerError(e))
          } catch (e: Exception) {
            onError?.invoke(ServerError(e))
          }
        }
      } else if(e is IOException || e is TimeoutException) {
        onError?.invoke(NetworkError(e))
      } else {
        onError?.invoke(ServerError(e))
      }
    }
  }

  /**
   * Any exception from run becomes ApiResult.Error without mapping, and this path never produces
   * Loading.
   */
  suspend operator fun invoke(parameters: P): ApiResult<R> {
    return try {
      withContext(dispatcher) {
        ApiResult.Success(run(parameters))
      }
    } catch (e: Exception) {
      Timber.e(e)
      ApiResult.Error(e)
    }
  }

  abstract suspend fun run(parameters: P): R
}
