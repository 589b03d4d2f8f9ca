/*
 * Wraps a no-argument callback as a view click listener; every type value runs that same callback.
 */
package com.ixrora.dialogs

import android.view.View

class FunctionClickListener(private val type: Int, private val callback: () -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> callback()
            else -> callback()
        }
    }
}
