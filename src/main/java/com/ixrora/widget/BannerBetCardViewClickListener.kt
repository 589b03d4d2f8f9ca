/*
 * Click listener that reports the card's current bannerItem to its callback through
 * onBannerClicked, whatever clickType it was built with; nothing happens while either is null.
 */
package com.ixrora.widget

import android.view.View

class BannerBetCardViewClickListener(
        val cardView: BannerBetCardView,
        val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickType) {
            0 ->  {
                cardView.run {
                    bannerItem?.let { callback?.onBannerClicked(it) }
                }
            }
            else ->  {
                cardView.run {
                    bannerItem?.let { callback?.onBannerClicked(it) }
                }
            }
        }
    }

}
