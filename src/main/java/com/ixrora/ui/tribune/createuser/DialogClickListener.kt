/*
 * Runs one of two actions chosen by the index given at construction, whatever button was pressed.
 * Index 0 casts the target to TribuneCreateUserFragment and opens the system app-details settings
 * screen for its package. Any other index casts the target to ResultListener and reports a null
 * result.
 */
package com.ixrora.ui.tribune.createuser

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.ixrora.util.imagepicker.listener.ResultListener

class DialogClickListener(val target: Any, val index: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (index) {
            0 -> {
                val fragment = target as TribuneCreateUserFragment
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                fragment.startActivity(intent)
            }

            else -> {
                (target as ResultListener<*>).onResult(null)
            }
        }
    }
}
