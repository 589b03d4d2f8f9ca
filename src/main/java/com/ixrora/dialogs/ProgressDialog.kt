/*
 * Shows a full-screen, non-cancellable progress dialog with a title. Both show and dismiss are
 * skipped when the activity is finishing.
 */
package com.ixrora.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixrora.app.R

class ProgressDialog(
    val activity: AppCompatActivity,
    val titleResId: Int? = null,
    val title: String? = null
) : Dialog(activity, R.style.RefreshDialog) {

    /**
     * dismiss only goes through if the dialog is showing and the activity is not finishing;
     * otherwise the call is ignored.
     */
    override fun dismiss() {
        if (isShowing && !activity.isFinishing) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_progress)
        // titleResId wins over title. If both are null, the title text is set to null.
        if (titleResId == null) {
            findViewById<TextView>(R.id.textViewTitle).text = title
        } else {
            findViewById<TextView>(R.id.textViewTitle).setText(titleResId)
        }
        // Neither back nor an outside touch can close it, so it ends only through dismiss().
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        }
    }
}
