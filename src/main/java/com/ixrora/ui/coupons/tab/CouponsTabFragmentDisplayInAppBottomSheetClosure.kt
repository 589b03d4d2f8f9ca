/*
 * Listener for an in-app bottom sheet. When the sheet reports it was dismissed, the listener
 * closes the sheet and asks the coupons fragment's review manager for an in-app review flow.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.ui.inapp.InAppBottomSheetDialogFragment

class CouponsTabFragmentDisplayInAppBottomSheetClosure(
    private val sheet: InAppBottomSheetDialogFragment,
    private val couponsFragment: CouponsTabFragment
) : InAppBottomSheetDialogFragment.InAppBottomSheetDialogListener {

    override fun onSheetDismissed() {
        sheet.dismiss()
        val manager = couponsFragment.reviewManager
        val task = manager.requestReviewFlow()
        // The review flow is launched only if the request task succeeds; if it fails, nothing
        // happens.
        task.addOnCompleteListener {
            if (it.isSuccessful) {
                couponsFragment.reviewManager.launchReviewFlow(couponsFragment.requireActivity(), it.result)
            }
        }
    }
}
