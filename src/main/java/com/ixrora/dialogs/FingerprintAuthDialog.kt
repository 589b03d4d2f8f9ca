/*
 * Builds a title-less Dialog for fingerprint authentication with a transparent background and
 * heavy dim. Its cancel label closes the dialog and then notifies buttonClickListener.
 */
package com.ixrora.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R

class FingerprintAuthDialog(context: Context) :
    Dialog(context, R.style.Ixrora_Dialog_FingerprintAuth) {

    /**
     * title and cancelText are read only in onCreate, so they must be set before the dialog is
     * first created. Null keeps the layout's text.
     */
    var title: String? = null
    var cancelText: String? = null
    var buttonClickListener: OnButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The feature request has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        this@FingerprintAuthDialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        setContentView(R.layout.layout_dialog_fingerprint_auth)
        window?.setBackgroundDrawable(transparentBackground)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes?.dimAmount = 0.9f
        window?.attributes?.windowAnimations = R.style.Ixrora_Dialog_FingerprintAuth

        if (title != null) {
            findViewById<AppCompatTextView>(R.id.textViewTitle).text = title
        }

        if (cancelText != null) {
            findViewById<AppCompatTextView>(R.id.textViewCancel).text = cancelText
        }

        findViewById<AppCompatTextView>(R.id.textViewCancel).setOnClickListener {
            // dismiss runs before the callback, so the listener is notified after the dialog has
            // been asked to close.
            dismiss()
            buttonClickListener?.onCancelClick()
        }
    }

    companion object {
        val transparentBackground = ColorDrawable(Color.TRANSPARENT)
    }

    interface OnButtonClickListener {
        fun onCancelClick()
    }
}
