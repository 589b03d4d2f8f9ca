package app.tasks

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiUseCase
import io.reactivex.functions.Consumer

/** Delivers a result (kind 0) or an error (any other kind) to the use case. */
class ApiResultConsumer(
    val arg0: ApiUseCase<Any?, *>,
    val arg1: ApiCallback<Any?>,
    val kind: Int,
) : Any(), Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> try {
                arg0.handleResult(arg1, value)
            } catch (e: Exception) {
                arg0.handleException(e, arg1)
            } finally {
                if (arg0.enabled) {
                    arg0.clear()
                }
            }

            else -> {
                val exception = value as Throwable
                try {
                    arg0.handleException(exception, arg1)
                } catch (e: Exception) {
                    arg0.handleException(exception, arg1)
                } finally {
                    if (arg0.enabled) {
                        arg0.clear()
                    }
                }
            }
        }
    }
}
