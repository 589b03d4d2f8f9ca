/*
 * Lets an implementer hand out its current list of profile feed items.
 */
package com.ixrora.ui.tribune.changeFeedDescription

import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem

interface ProfileFeedRefreshListener {
    fun getProfileFeedList(): ArrayList<TribuneFeedItem>
}
