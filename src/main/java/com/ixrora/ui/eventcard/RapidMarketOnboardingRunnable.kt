package com.ixrora.ui.eventcard

import android.text.Html
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.ixrora.app.R
import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment
import com.ixrora.util.extensions.getDimenPixelSize
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.takusemba.spotlight.OnSpotlightListener
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target

internal class RapidMarketOnboardingRunnable(private val tabLayout: TabLayout?, private val overlay: View, private val fragment: EventCardFragment) : Runnable {
    override fun run() {
        val nullSafeTabLayout = tabLayout ?: return
        val radius = nullSafeTabLayout.getDimenPixelSize(R.dimen.card_radius)
        val padding = nullSafeTabLayout.getDimenPixelSize(R.dimen.divider_size)
        val shape = MatchInfoFragment.RoundedRectangle(nullSafeTabLayout.height, nullSafeTabLayout.width, radius, padding)
        val firstTarget = Target.Builder().apply {
            b(nullSafeTabLayout)
            b = shape
            d = overlay
            e = object : OnTargetListener {
                override fun a() {
                    (fragment.findCachedViewById(R.id.appBarLayout) as AppBarLayout?)?.setExpanded(true)
                    (fragment.findCachedViewById(R.id.coordinatorLayout) as CoordinatorLayout?)
                            ?.scrollTo(0, 0)
                }

                override fun b() {/*do nothing*/
                }
            }
        }.a()

        val activity = fragment.activity ?: return
        fragment.spotlight = Spotlight.Builder(activity).apply {
            b(firstTarget)
            d = ContextCompat.c(activity, R.color.black_four_alpha_90)
            b = 600L
            c = DecelerateInterpolator(1.2f)
            e = object : OnSpotlightListener {
                override fun a() {
                    (fragment.findCachedViewById(R.id.appBarLayout) as AppBarLayout?)?.setExpanded(true)
                    (fragment.findCachedViewById(R.id.coordinatorLayout) as CoordinatorLayout?)
                            ?.scrollTo(0, 0)
                }

                override fun b() {/*do nothing*/
                }
            }
        }.a()

        OneShotPreDrawListener.add(nullSafeTabLayout) { fragment.spotlight?.b() }

        overlay.findViewById<AppCompatButton>(R.id.buttonCloseWalkthrough).text =
                fragment.resourceRepository.getString(R.string.tribune_coupon_favourite_close)
        overlay.findViewById<View>(R.id.buttonCloseWalkthrough).setOnClickListener {
            fragment.presenter.onOnboardingClosed()
            fragment.spotlight?.a()
        }
        overlay.findViewById<AppCompatTextView>(R.id.textViewWalkthroughText).text =
                Html.fromHtml(fragment.textRepository.getText("description_match_card_rapid_market_onboarding"))
    }
}
