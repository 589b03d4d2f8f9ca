/*
 * Full-screen, non-cancelable dialog with the refresh layout, one instance per activity scope,
 * whose show and dismiss calls do nothing while the activity is finishing.
 */
package com.ixrora.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ixrora.app.R
import com.ixrora.injection.scopes.PerActivity
import javax.inject.Inject

@PerActivity
class RefreshDialog @Inject constructor(val activity: AppCompatActivity) : Dialog(activity, R.style.RefreshDialog) {

    override fun dismiss() {
        // Dismissal is skipped when the dialog is not showing or the activity is finishing, so
        // callers can dismiss unconditionally.
        if (this.isShowing && !activity.isFinishing) {
            super.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stretches the window to the full screen; the window exists from construction, so this
        // works before super.onCreate.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_refresh_dialog)
        // Neither back press nor an outside touch closes it, so only dismiss() does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        if (!activity.isFinishing) {
            super.show()
        }
    }

}
