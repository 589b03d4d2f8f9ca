/*
 * Jumps to the last coupon, binds all coupon prizes and auto-advances the scratch. When nothing
 * was won, it first centres the scratch container and swaps the auto-scratch views for the
 * multi-card view. Each call logs a scrape-card analytics event.
 */
package com.ixrora.ui.chanceGames.scratch

import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil

internal class QuavoZoScratchFragmentShowAllScratchOffConfirmDialogClosure(private val fragment: QuavoZoScratchFragment) : () -> Unit {

	override fun invoke() {
		// The index is set before bindCouponPrizes and advanceScratch run. Because lastIndex is
		// nullable, a null coupon list falls back to Utility.orFalseZero's default.
		fragment.couponIndex = Utility.orFalseZero(fragment.coupons?.lastIndex)
		fragment.bindCouponPrizes()
		if(fragment.scratchBody?.hasAnyWon == true) {
			fragment.advanceScratch(autoAdvance = true)
		} else {
			fragment.setScratchContainerBias(0.5f)
			ViewUtil.setVisibleOrGone(fragment.findViewByIdCached(R.id.frameLayoutAutoScratchBackCard) as FrameLayout?, false)
			ViewUtil.setVisibleOrGone(fragment.findViewByIdCached(R.id.linearLayoutAutoScratch) as LinearLayout?, false)
			ViewUtil.setVisibleOrGone(fragment.findViewByIdCached(R.id.frameLayoutLeftMultipleCardScratch) as FrameLayout?, true)
			fragment.advanceScratch(autoAdvance = true)
		}
		fragment.analyticsManager.track(AnalyticEvents.QuavoZo.ScrapeCard("Tümünü Otomatik Kazı"))
	}
}
