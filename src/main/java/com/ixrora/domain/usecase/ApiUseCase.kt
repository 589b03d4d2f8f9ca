/*
 * Runs a use case's blocking run(params) on the io scheduler and delivers the outcome to an
 * ApiCallback on the PostExecutionThread scheduler. execute calls listener.onStart, then sends a
 * value through handleResult, sends a thrown exception through handleException, and passes an
 * empty result straight to the callback.
 */
package com.ixrora.domain.usecase

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.rxcallback.ApiCallback
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.IOException

abstract class ApiUseCase<T, in Params> protected constructor(
    postExecutionThread: PostExecutionThread,
    var enabled: Boolean
) : BaseUseCase<T, Params>(postExecutionThread) {
    private val postExecutionThread: PostExecutionThread = postExecutionThread

    fun execute(callback: ApiCallback<T>, params: Params) {
        // Maybe.fromCallable completes without a value when run returns null, and that completion
        // reaches the Action below.
        val observable: Maybe<T> = Maybe.fromCallable {
            run(params)
        }.subscribeOn(scheduler)
            .observeOn(postExecutionThread.scheduler)
        listener?.onStart()
        val disposable: Disposable = observable.subscribe(Consumer<T> { t -> handleResult(callback, t) },
            Consumer { throwable -> handleException(throwable, callback) },
            Action {
                // An empty result is reported as a success without a value
                listener?.onFinish()
                @Suppress("UNCHECKED_CAST")
                callback.onSuccess(null as T)
            })
        // The disposable is kept so that BaseUseCase.clear can dispose it.
        if (!disposable.isDisposed) {
            disposables.add(disposable)
        }
    }

    @Throws(IOException::class)
    abstract fun run(params: Params): T
}
