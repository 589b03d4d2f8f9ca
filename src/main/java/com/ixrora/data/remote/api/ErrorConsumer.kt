/*
 * Rx consumer whose behavior is chosen by the integer type given at construction. Some types
 * rethrow, some log through Log or Timber, some pass the throwable to CrashlyticsUtil, and some do
 * nothing. Most branches cast the value to Throwable, so a value of another kind makes them fail
 * with ClassCastException. Types 7, 9, 10, 12 to 15, 25 and the else branch never cast.
 */
package com.ixrora.data.remote.api

import android.util.Log
import com.ixrora.util.CrashlyticsUtil
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Shared Rx consumer; [type] selects which handler runs for the received value.
 */
class ErrorConsumer(val type: Int) : Consumer<Any> {

    override fun accept(t: Any) {
        when (type) {
            // Types 0 to 6 rethrow every error except those Rx could not deliver
            0 -> {
                val error = t as Throwable
                if (error !is UndeliverableException) {
                    // Throwing here sends the error out of accept to its caller, so only an
                    // UndeliverableException is swallowed.
                    throw error
                }
            }

            1 -> {
                val error = t as Throwable
                if (error !is UndeliverableException) {
                    throw error
                }
            }

            2 -> {
                val error = t as Throwable
                if (error !is UndeliverableException) {
                    throw error
                }
            }

            3 -> {
                val error = t as Throwable
                if (error !is UndeliverableException) {
                    throw error
                }
            }

            4 -> {
                val error = t as Throwable
                if (error !is UndeliverableException) {
                    throw error
                }
            }

            5,
            6 -> {
                val error = t as Throwable
                if (error !is UndeliverableException) {
                    throw error
                }
            }

            7 -> {
                // The received value is never read, so this type logs the same success line
                // whatever it gets.
                Log.d("BetSlipCache", "database clear : success")
            }

            8 -> {
                // A throwable with a null message logs the text null.
                Log.e("BetSlipCache", "database clear : error ${(t as Throwable).message}")
            }

            9 -> {
                // The value is used in its string form, so values that are not Throwables are
                // logged too.
                Timber.i("Notify add event to error=$t")
            }

            10 -> {
                // The value is discarded and only this fixed line is logged.
                Log.e("SessionManager", "Eating error")
            }

            11 -> {
                // Types 11, 19, 20, 22 and 23 behave the same way, each passing the throwable to
                // CrashlyticsUtil.checkUndeliverableException.
                CrashlyticsUtil.checkUndeliverableException(t as Throwable)
            }

            // Types 12 to 15 and 25 do nothing, so they accept any value without a cast or a log.
            12 -> {
            }
            13 -> {
            }
            14 -> {
            }
            15 -> {
            }

            16 -> {
                // Types 16 to 18, 24, 26 and 28 log the throwable at debug level, while 21 and 27
                // log it at error level.
                Timber.d(t as Throwable)
            }
            17 -> {
                Timber.d(t as Throwable)
            }
            18 -> {
                Timber.d(t as Throwable)
            }

            19 -> {
                CrashlyticsUtil.checkUndeliverableException(t as Throwable)
            }
            20 -> {
                CrashlyticsUtil.checkUndeliverableException(t as Throwable)
            }

            21 -> {
                Timber.e(t as Throwable)
            }

            22 -> {
                CrashlyticsUtil.checkUndeliverableException(t as Throwable)
            }
            23 -> {
                CrashlyticsUtil.checkUndeliverableException(t as Throwable)
            }

            24 -> {
                Timber.d(t as Throwable)
            }
            25 -> {
            }
            26 -> {
                Timber.d(t as Throwable)
            }
            27 -> {
                Timber.e(t as Throwable)
            }
            28 -> {
                Timber.d(t as Throwable)
            }
            else -> {
                // Any type not listed, including negative numbers or numbers above 28, ignores the
                // value and logs this fixed line.
                Log.d("LiveStreamFilterBar", "Live stream search subscribe error")
            }
        }
    }
}
