/*
 * Keeps at most one progress dialog per activity scope. Each show call first dismisses the current
 * dialog, then builds and shows a new one titled from a string resource or from plain text. Any
 * exception from showing or dismissing is caught and logged to Crashlytics instead of propagating.
 */
package com.ixrora.dialogs.factory

import androidx.appcompat.app.AppCompatActivity
import com.ixrora.dialogs.ProgressDialog
import com.ixrora.injection.scopes.PerActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

@PerActivity
class ProgressDialogFactory @Inject constructor(
    private val activity: AppCompatActivity
) {

    private var progressDialog: ProgressDialog? = null

    fun showProgress(messageRes: Int) {
        try {
            // Dismissing before replacing the reference keeps an older dialog from staying on
            // screen with no way to reach it.
            progressDialog?.dismiss()
            progressDialog = ProgressDialog(activity = activity, titleResId = messageRes)
            progressDialog?.show()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("progress dialog show $e")
        }
    }

    fun showProgressWithMessage(message: String) {
        try {
            progressDialog?.dismiss()
            progressDialog = ProgressDialog(activity = activity, title = message)
            progressDialog?.show()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("progress dialog show $e")
        }
    }

    /**
     * The reference is kept after dismissal, so a later show call dismisses the same dialog again
     * before replacing it.
     */
    fun dismissProgress() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("progress dialog dismiss $e")
        }
    }
}
