package com.ixrora.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

     companion object {
        private const val KEY_PRIORITY = "priority"
        private const val KEY_TAG = "tag"
        private const val KEY_MESSAGE = "message"
    }
    override fun g(priority: Int, tag: String?, message: String, ex: Throwable?) {
        when (priority) {
            2 -> Unit
            3 -> Unit
            4 -> {
                return
            }
            else -> {
                val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.a()
                crashlytics.a.h(KEY_PRIORITY, Integer.toString(priority))
                crashlytics.a.h(KEY_TAG, tag ?: "")
                crashlytics.a.h(KEY_MESSAGE, message)
                if (ex == null) {
                    crashlytics.c(java.lang.Exception(message))
                } else {
                    crashlytics.c(ex)
                }
            }
        }
    }


}
