/*
 * Handles a dialog being cancelled in one of two ways, chosen by type. With type 0 the target is
 * cast to HomeFragment and the current time, in whole seconds, is stored under "remember_time" in
 * its local storage preferences. With any other type the target is cast to ResultListener and
 * receives a null result.
 */
package com.ixrora.ui.home

import android.content.DialogInterface

import com.ixrora.data.cache.LocalStorage
import com.ixrora.util.extensions.Utility
import com.ixrora.util.imagepicker.listener.ResultListener

class DialogCancelListener(val target: Any, val type: Int) : DialogInterface.OnCancelListener {

    override fun onCancel(di: DialogInterface) {
        when (type) {
            0 -> {
                val fragment = target as HomeFragment
                val displayMetrics = Utility.displayMetrics
                // Time of cancellation in seconds
                val value: Long = System.currentTimeMillis() / 1000
                val sp = fragment.localStorage
                LocalStorage.setValue(
                    sp.preferences,
                    "remember_time",
                    value
                )
            }
            else -> {
                // A cast that does not match the target throws ClassCastException, so type and
                // target must be paired when the listener is built.
                val listener = target as ResultListener<Any?>
                listener.onResult(null)
            }
        }
    }
}
