/*
 * A Timber tree that drops verbose, debug and info logs (priorities 2 to 4) and sends every other
 * priority to Firebase Crashlytics as a non-fatal exception, with priority, tag and message
 * attached as custom keys.
 */
package com.ixrora.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

     companion object {
        private const val KEY_PRIORITY = "priority"
        private const val KEY_TAG = "tag"
        private const val KEY_MESSAGE = "message"
    }
    override fun log(priority: Int, tag: String?, message: String, ex: Throwable?) {
        when (priority) {
            2 -> Unit
            3 -> Unit
            4 -> {
                return
            }
            else -> {
                val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCustomKey(KEY_PRIORITY, Integer.toString(priority))
                // A null tag is stored as an empty string.
                crashlytics.setCustomKey(KEY_TAG, tag ?: "")
                crashlytics.setCustomKey(KEY_MESSAGE, message)
                // Without a throwable, a new Exception carrying the message is recorded, so the
                // entry still appears with its message as the exception text.
                if (ex == null) {
                    crashlytics.recordException(java.lang.Exception(message))
                } else {
                    crashlytics.recordException(ex)
                }
            }
        }
    }


}
