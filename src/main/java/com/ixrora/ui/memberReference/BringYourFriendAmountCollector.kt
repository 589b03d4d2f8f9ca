/*
 * Turns each reward amount response into the points line on the member reference screen, or hides
 * that content when there is nothing to show.
 */
package com.ixrora.ui.memberReference

import android.text.style.ForegroundColorSpan
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.response.BringYourFriendAmountResponse
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import kotlinx.coroutines.flow.FlowCollector

class BringYourFriendAmountCollector(private val fragment: MemberReferenceFragment) : FlowCollector<BringYourFriendAmountResponse?> {

    override suspend fun emit(value: BringYourFriendAmountResponse?) {
        if (value == null) return
        value.body?.let {
            with(fragment) {
                // The content shows when either count is above zero; when both are zero or below,
                // it is hidden.
                if (Utility.intOrZero(it.rewardAmount) > 0 || Utility.intOrZero(it.totalAmount) > 0) {
                    setContentVisible(true)
                    val totalRewardAmount = "${Utility.intOrZero(it.rewardAmount)}/${Utility.intOrZero(it.totalAmount)}"
                    val rewardAmount = "${Utility.intOrZero(it.rewardAmount)}/"
                    val currency = resourceRepository.getString(R.string.wallet_bp_currency)
                    val amountOfSpendText = "$totalRewardAmount $currency"
                    // With a reward of 3 and a total of 10, the text reads "3/10" followed by the
                    // currency string, and "3/" is passed as the part to tint with colorPrimary.
                    val spannableStringColor = SpannableStringUtil.getSpannableString(
                        amountOfSpendText, rewardAmount, ForegroundColorSpan(resourceRepository.getColor(R.color.colorPrimary))
                    )
                    binding.tvReferenceMembersPoint.text = spannableStringColor
                } else {
                    setContentVisible(false)
                }
            }
        } ?: fragment.setContentVisible(false)
    }
}
