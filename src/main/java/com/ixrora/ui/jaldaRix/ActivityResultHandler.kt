/*
 * Routes the result of a launched activity back to the screen that started it. On RESULT_OK the
 * fragment branch reads gameType and isPageDetail from the returned extras and passes them to its
 * play helper's permission check, along with two closures over the fragment; the activity branch
 * opens the external game. RESULT_CANCELED sends either screen back, and any other code is
 * ignored.
 */
package com.ixrora.ui.jaldaRix

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ixrora.util.extensions.booleanOrFalse

// kind 0 handles a BaseJaldaRixFragment's login result, any other kind a JaldaRixActivity's.
class ActivityResultHandler (
    val target: Any,
    val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind == 0) {
            // The cast throws if target is not this fragment type, so kind must match the object
            // passed in.
            val fragment = target as BaseJaldaRixFragment<*>
            val activityResult = result
            val resultCode = activityResult.resultCode
            if (resultCode == Activity.RESULT_OK) {
                val data = activityResult.data
                val gameType = data?.extras?.getString("gameType")
                val isPageDetail = data?.extras?.getBoolean("isPageDetail")
                val pageDetail = isPageDetail.booleanOrFalse()
                // A missing or empty gameType does nothing at all: it neither checks permission
                // nor goes back.
                if (!gameType.isNullOrEmpty()) {
                    fragment.jaldaRixPlayHelper.checkPermission(
                        gameType,
                        BaseJaldaRixFragmentStartForLoginResultClosure1x1(fragment),
                        BaseJaldaRixFragmentStartForLoginResultClosure1x2(pageDetail, fragment)
                    )
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                fragment.handleBackPress()
            }
        } else {
            val activity = target as JaldaRixActivity
            val activityResult = result
            val resultCode = activityResult.resultCode
            if (resultCode == Activity.RESULT_OK) {
                activity.openExternalGame()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                activity.onBackPressed()
            }
        }
    }
}
