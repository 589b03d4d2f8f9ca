/*
 * Base for use cases: it holds the io scheduler, the disposables of running subscriptions and an
 * optional UseCaseListener, and maps results and exceptions to ApiCallback calls. Each handler
 * signals listener.onFinish before reporting. clear disposes all tracked subscriptions and leaves
 * the use case reusable.
 */
package com.ixrora.domain.usecase

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.remote.BaseResponseNew
import com.ixrora.domain.rxcallback.ApiCallback
import com.google.gson.GsonBuilder
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

abstract class BaseUseCase<T, in Params> internal constructor(private val postExecutionThread: PostExecutionThread) {
    protected val scheduler: Scheduler = Schedulers.io()
    protected var disposables: CompositeDisposable = CompositeDisposable()

    var listener: UseCaseListener? = null

    @Throws(IOException::class)
    fun handleResult(callback: ApiCallback<T>, result: T) {
        listener?.onFinish()
        // Old-format responses succeed on status 200 or, without a status, on an empty error list;
        // otherwise the resolved Status and errors become a ResponseError.
        if (result is BaseResponse) {
            if (result.isSuccess) {
                callback.onSuccess(result)
            } else {
                callback.onError(ApiError.ResponseError(result.resolveStatus(), result.errors))
            }
        } else if (result is BaseResponseNew) {
            if (result.isSuccess()) {
                callback.onSuccess(result)
            } else {
                callback.onError(result.toResponseError())
            }
        } else {
            // Any other type, including null, counts as success.
            callback.onSuccess(result)
        }
    }

    @Throws(IOException::class)
    fun handleException(exception: Throwable, callback: ApiCallback<T>) {
        listener?.onFinish()
        if (exception is HttpException) {
            // The error body can be read only once, so it is turned into a string here.
            val responseBody = exception.response()?.errorBody()
            val stringBody = responseBody?.string()

            try {
                val gson = GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                    .create()
                val error = gson.fromJson(stringBody, ApiError.ResponseErrorNew::class.java)
                callback.onError(error)
            } catch (e1: Exception) {
                callback.onError(ApiError.ServerError(e1))
            }

        } else if (exception is IOException || exception is TimeoutException) {
            callback.onError(ApiError.NetworkError(exception))
        } else {
            callback.onError(ApiError.ServerError(exception))
        }
    }

    fun clear() {
        // A disposed CompositeDisposable disposes anything added later, so a fresh one replaces
        // it.
        disposables.dispose()
        disposables = CompositeDisposable()
    }
}
