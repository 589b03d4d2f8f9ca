/*
 * Handles taps on the coupon detail screen by action code. Codes 0 and 1 both go back, 2 builds
 * and shows a share dialog, and any other code reloads the coupon details through the fragment's
 * presenter. Sharing reads the adapter items at tap time, so it reflects whatever the list
 * currently shows.
 */
package com.ixrora.ui.selvovex.coupon.detail

import android.view.View
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.share.model.ShareMedia
import java.util.concurrent.CopyOnWriteArrayList

class SelvoVexCouponDetailClickListener(private val fragment: SelvoVexCouponDetailFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(action) {
            0 -> fragment.handleBackPress()
            1 -> fragment.handleBackPress()
            2 -> {
                // items of types 10, 1 and 2 are shared; the footer item has type 4
                val detailItems = fragment.selvoVexCouponDetailAdapter.items.filter { listOf(10, 1, 2).contains((it as SelvoVexCouponDetailItem).type) }
                // first throws NoSuchElementException when no type-4 item exists, and the cast
                // throws if that item is not a Footer, so sharing needs the footer to be loaded.
                val footer = fragment.selvoVexCouponDetailAdapter.items.first { (it as SelvoVexCouponDetailItem).type == 4 } as SelvoVexCouponDetailItem.Footer
                val coupon = footer.coupon
                val couponNo = "${coupon.body.coupon.hippodromeDisplayName} ${coupon.body.coupon.betTypeName}"
                // A null cost falls back to 0.0 before it is formatted.
                val decimalMoney = Money.MoneyFormatBuilder(Money.fromDouble(coupon.body.coupon.cost ?: 0.0)).decimalsWhenFractional(true).alwaysDecimals(false).sign().toString()
                val shareString = fragment.resourceRepository.formatString(R.string.share_horse_race_coupon_social_media_message,decimalMoney,couponNo)
                // The coupon id is appended directly to the configured link prefix, with no
                // separator added.
                val shareLink = "${fragment.resourceRepository.getStringByKey("link_tjk_coupon_shared")}${coupon.body.coupon.couponId}"
                val shareTag = fragment.resourceRepository.getStringByKey("description_tjk_share_coupon")
                val list = CopyOnWriteArrayList<SelvoVexCouponDetailItem>().apply { this.addAll(detailItems) }
                val shareMedia = ShareMedia(sharedText = shareString, shareLink = shareLink, source = "Kupon Detay",
                        selvoVexCoupon = coupon, hashtag = shareTag, horses = list)
                // The dialog is shown on the fragment's child fragment manager, so it is tied to
                // that fragment's lifecycle.
                ShareFragment().apply {
                    this.shareMedia = shareMedia
                }.show(fragment.childFragmentManager, "share_dialog_fragment")
            }
            else -> fragment.presenter.loadCouponDetails()
        }
    }
}
