package com.ixrora.util

import com.ixrora.ui.main.ErrorLoggingConsumer

class CrashlyticsUtil {
    companion object {

        @JvmField
        val defaultAction: ErrorLoggingConsumer = ErrorLoggingConsumer(14)
    }
}
