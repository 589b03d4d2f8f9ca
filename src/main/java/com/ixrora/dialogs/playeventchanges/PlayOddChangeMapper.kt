/*
 * Maps a BetSlippOddChangeType and a coupon count to a message string and an icon resource.
 * SUCCESS, DECREASE and INCREASE use the success format with the count and gtmToken. CANCELLED and
 * CANCEL_SUCCESS use the cancel-success format with the count. Failed and waiting types prefix a
 * keyed remote text with the count, which is wrapped in <b> tags for the waiting types. Both when
 * expressions list every type without an else branch, so a new enum constant will not compile
 * until it is mapped here.
 */
package com.ixrora.dialogs.playeventchanges

import com.ixrora.app.R
import com.ixrora.injection.scopes.PerFragment
import com.ixrora.ui.betslip.model.BetSlippOddChangeType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

@PerFragment
class PlayOddChangeMapper @Inject constructor(
    private val resourceRepository: ResourceRepository
) {

    /**
     * gtmToken is used only by SUCCESS, DECREASE and INCREASE; the other types ignore it.
     */
    fun getMessage(cancelType: BetSlippOddChangeType, cancelledCount: Int, gtmToken: String): String {
        return when (cancelType) {
            BetSlippOddChangeType.SUCCESS -> resourceRepository.getFormattedString(R.string.multiple_coupon_success_string, cancelledCount, Utility.orEmpty(gtmToken))
            // REJECTED with a count of 2 yields "2 " followed by the text for
            // "multi_coupon_failed", with no bold tags.
            BetSlippOddChangeType.REJECTED -> formatCouponMessage(cancelledCount, "multi_coupon_failed", false)
            BetSlippOddChangeType.TIMEOUT -> formatCouponMessage(cancelledCount, "multi_coupon_waiting", true)
            BetSlippOddChangeType.CANCELLED -> resourceRepository.getFormattedString(R.string.multiple_coupon_cancel_success_string, cancelledCount)
            BetSlippOddChangeType.CANCEL_SUCCESS -> resourceRepository.getFormattedString(R.string.multiple_coupon_cancel_success_string, cancelledCount)
            BetSlippOddChangeType.CANCEL_REJECT -> formatCouponMessage(cancelledCount, "cancel_coupon_failed", false)
            BetSlippOddChangeType.CANCEL_WAITING -> formatCouponMessage(cancelledCount, "cancel_coupon_waiting", true)
            BetSlippOddChangeType.DECREASE -> resourceRepository.getFormattedString(R.string.multiple_coupon_success_string, cancelledCount, Utility.orEmpty(gtmToken))
            BetSlippOddChangeType.INCREASE -> resourceRepository.getFormattedString(R.string.multiple_coupon_success_string, cancelledCount, Utility.orEmpty(gtmToken))
        }

    }

    /**
     * Example: count 3, key "multi_coupon_waiting" and isBold true give "<b>3</b> " followed by
     * the keyed text.
     */
    fun formatCouponMessage(cancelledCount: Int, keyText: String, isBold: Boolean): String {
        return if (isBold) "<b>" + cancelledCount + "</b> " + resourceRepository.getStringByKey(keyText)
        else cancelledCount.toString() + " " + resourceRepository.getStringByKey(keyText)
    }

    companion object {
        /**
         * Kept in the companion so callers can get an icon without an injected instance; CANCELLED
         * shares the failed icon with REJECTED and CANCEL_REJECT.
         */
        fun getIconRes(type: BetSlippOddChangeType): Int {
            return when (type) {
                BetSlippOddChangeType.SUCCESS -> R.drawable.ic_success
                BetSlippOddChangeType.REJECTED -> R.drawable.ic_failed
                BetSlippOddChangeType.TIMEOUT -> R.drawable.ic_waiting
                BetSlippOddChangeType.CANCELLED -> R.drawable.ic_failed
                BetSlippOddChangeType.CANCEL_SUCCESS -> R.drawable.ic_success
                BetSlippOddChangeType.CANCEL_REJECT -> R.drawable.ic_failed
                BetSlippOddChangeType.CANCEL_WAITING -> R.drawable.ic_waiting
                BetSlippOddChangeType.DECREASE -> R.drawable.ic_decrease
                BetSlippOddChangeType.INCREASE -> R.drawable.ic_increase
            }
        }
    }

}
