/*
 * On an API error, hides the bottom layout and scroll content and shows a warning dialog with the
 * error message.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.ApiError
import com.ixrora.util.extensions.ViewUtil
import kotlinx.coroutines.flow.FlowCollector

class ErrorWarningCollector(private val fragment: MemberReferenceFragment) : FlowCollector<ApiError> {

    override suspend fun emit(value: ApiError) {
        with(fragment) {
            ViewUtil.setVisibleOrGone(binding.layoutBottom, false)
            ViewUtil.setVisibleOrGone(binding.scrollViewContent, false)
            // The dialog callback leaves the screen through a back press; the safe call skips this
            // when the fragment has no activity.
            alertDialogFactory.showWarningDialog(value.message) {
                activity?.onBackPressed()
            }
        }
    }
}
