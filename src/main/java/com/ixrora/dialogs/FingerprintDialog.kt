/*
 * Shows a title-less Dialog that asks whether to use the fingerprint. It is styled like the
 * authentication dialog but has its own layout and window animation. Each of its two choices is
 * handed to a FingerprintDialogClickListener that holds this dialog and a code.
 */
package com.ixrora.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R

class FingerprintDialog(context: Context) : Dialog(context, R.style.Ixrora_Dialog_FingerprintAuth) {

    /**
     * The interface's two callbacks correspond to the two views wired in onCreate, which carry
     * code 0 and code 1.
     */
    var buttonClickListener: OnButtonClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this@FingerprintDialog.requestWindowFeature(
            Window.FEATURE_NO_TITLE
        )
        setContentView(R.layout.layout_dialog_fingerprint)
        window?.setBackgroundDrawable(transparentBackground)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.attributes?.dimAmount = 0.9f
        window?.attributes?.windowAnimations = R.style.Ixrora_Dialog_Fingerprint

        // The use-fingerprint button gets code 0, and the do-not-use text gets code 1.
        findViewById<Button>(R.id.buttonUseFingerPrint).setOnClickListener(
            FingerprintDialogClickListener(this, 0)
        )

        findViewById<AppCompatTextView>(R.id.textViewDoNotUseFingerPrint).setOnClickListener(
            FingerprintDialogClickListener(this, 1)
        )
    }

    companion object {
        val transparentBackground = ColorDrawable(Color.TRANSPARENT)
    }

    interface OnButtonClickListener {
        fun onUseFingerprintClick()
        fun onDoNotUseFingerprintClick()
    }
}
