/*
 * Hands one Rx emission to an ApiUseCase. Kind 0 treats the value as a result, and any other kind
 * treats it as an error. Both paths clear an enabled use case afterwards.
 */
package app.tasks

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiUseCase
import io.reactivex.functions.Consumer

/** Delivers a result (kind 0) or an error (any other kind) to the use case. */
class ApiResultConsumer(
    val useCase: ApiUseCase<Any?, *>,
    val callback: ApiCallback<Any?>,
    val kind: Int,
) : Any(), Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> try {
                useCase.handleResult(callback, value)
            } catch (e: Exception) {
                useCase.handleException(e, callback)
            } finally {
                // Runs whether handling succeeded or threw, so an enabled use case is cleared
                // after every delivery.
                if (useCase.enabled) {
                    useCase.clear()
                }
            }

            else -> {
                // Non-zero kinds require a Throwable, and any other value fails this cast.
                val exception = value as Throwable
                try {
                    useCase.handleException(exception, callback)
                } catch (e: Exception) {
                    useCase.handleException(exception, callback)
                } finally {
                    if (useCase.enabled) {
                        useCase.clear()
                    }
                }
            }
        }
    }
}
