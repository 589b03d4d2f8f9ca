/*
 * Validates a coupon description input: a value passes only if it differs from the feed's current
 * description and has at least one non-whitespace character; input changes are ignored.
 */
package com.ixrora.ui.tribune.base

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.internal.BottomSheetAlertDialogFragment

class BaseTribuneFragmentShowChangeCouponTitleDialogBuilderClosure2(
    val feed: TribuneFeed,
) : BottomSheetAlertDialogFragment.InputSettingsCallback {
    override fun onInputChanged(value: String) = Unit

    override fun isValid(value: String): Boolean = !feed.description.equals(value) && value.filterNot { it.isWhitespace() }.isNotEmpty()
}
