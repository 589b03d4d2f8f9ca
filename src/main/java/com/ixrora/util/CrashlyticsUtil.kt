package com.ixrora.util

import com.ixrora.ui.main.ErrorLoggingConsumer
import io.reactivex.exceptions.UndeliverableException

class CrashlyticsUtil {
    companion object {

        @JvmField
        val defaultAction: ErrorLoggingConsumer = ErrorLoggingConsumer(14)

        // Rethrows every error except those Rx could not deliver (ErrorConsumer's types 0 to 6 hold it inlined)
        @JvmStatic
        fun checkUndeliverableException(error: Throwable) {
            if (error !is UndeliverableException) {
                throw error
            }
        }
    }
}
