/*
 * Applies the campaign info response to the fragment. It first reveals the bottom layout and
 * scroll content. When a link status is present, it stores the campaign id and then either hides
 * the bottom layout or stores the links and shows the share text.
 */
package com.ixrora.ui.memberReference

import com.ixrora.domain.usecase.user.enums.BringYourFriendLinkStatusType
import com.ixrora.domain.usecase.user.response.BringYourFriendInfoResponse
import com.ixrora.util.extensions.ViewUtil
import kotlinx.coroutines.flow.FlowCollector

class BringYourFriendInfoCollector(private val fragment: MemberReferenceFragment) : FlowCollector<BringYourFriendInfoResponse?> {

    override suspend fun emit(value: BringYourFriendInfoResponse?) {
        // A null response or a missing body leaves the screen untouched.
        val response = value?.body ?: return
        with(fragment) {
            ViewUtil.setVisibleOrGone(binding.layoutBottom, true)
            ViewUtil.setVisibleOrGone(binding.scrollViewContent, true)
            // Without a link status, the fragment fields keep their earlier values and the bottom
            // layout stays visible.
            response.linkStatus?.let {
                campaignId = response.campaignId
                if (response.linkStatus == BringYourFriendLinkStatusType.PASSIVE) {
                    ViewUtil.setGone(binding.layoutBottom)
                } else {
                    ViewUtil.setVisible(binding.layoutBottom)
                    shareLink = response.link
                    qrLink = response.qrCode
                    val linkText = shareLink.orEmpty()
                    binding.tvReferenceLink.text = linkText
                }
            }
        }
    }
}
