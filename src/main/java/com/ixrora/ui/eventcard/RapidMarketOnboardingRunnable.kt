/*
 * Builds the onboarding spotlight that highlights the tab layout. A rounded rectangle sized to the
 * tab layout, paired with the overlay view, becomes the single target. The Spotlight built on the
 * fragment's activity is stored in fragment.spotlight, started on the tab layout's next pre-draw,
 * and finished by the overlay's close button, so the start and close paths both go through that
 * field.
 */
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
        // With no tab layout the run ends before anything is built or set on the fragment.
        val nullSafeTabLayout = tabLayout ?: return
        val radius = nullSafeTabLayout.getDimenPixelSize(R.dimen.card_radius)
        val padding = nullSafeTabLayout.getDimenPixelSize(R.dimen.divider_size)
        // Width and height are read at this moment, so a tab layout that has not been laid out
        // gives a 0 by 0 shape; radius and padding come from dimension resources.
        val shape = MatchInfoFragment.RoundedRectangle(nullSafeTabLayout.height.toFloat(), nullSafeTabLayout.width.toFloat(), radius.toFloat(), padding.toFloat())
        val firstTarget = Target.Builder().apply {
            setAnchor(nullSafeTabLayout)
            setShape(shape)
            setOverlay(overlay)
            setOnTargetListener(object : OnTargetListener {
                // Expands the app bar and scrolls the coordinator back to 0,0; each cached view
                // lookup is a nullable cast, so a missing view is skipped.
                override fun onStarted() {
                    (fragment.findCachedViewById(R.id.appBarLayout) as AppBarLayout?)?.setExpanded(true)
                    (fragment.findCachedViewById(R.id.coordinatorLayout) as CoordinatorLayout?)
                            ?.scrollTo(0, 0)
                }

                override fun onEnded() {/*do nothing*/
                }
            })
        }.build()

        // Returning here, after the target is built, leaves fragment.spotlight as it was and sets
        // no overlay texts or click listener.
        val activity = fragment.activity ?: return
        fragment.spotlight = Spotlight.Builder(activity).apply {
            setTargets(firstTarget)
            setBackgroundColor(ContextCompat.getColor(activity, R.color.black_four_alpha_90))
            setDuration(600L)
            setAnimation(DecelerateInterpolator(1.2f))
            setOnSpotlightListener(object : OnSpotlightListener {
                override fun onStarted() {
                    (fragment.findCachedViewById(R.id.appBarLayout) as AppBarLayout?)?.setExpanded(true)
                    (fragment.findCachedViewById(R.id.coordinatorLayout) as CoordinatorLayout?)
                            ?.scrollTo(0, 0)
                }

                override fun onEnded() {/*do nothing*/
                }
            })
        }.build()

        // The field is read when the pre-draw fires, not now, so if the spotlight is null at that
        // point nothing starts.
        OneShotPreDrawListener.add(nullSafeTabLayout) { fragment.spotlight?.start() }

        overlay.findViewById<AppCompatButton>(R.id.buttonCloseWalkthrough).text =
                fragment.resourceRepository.getString(R.string.tribune_coupon_favourite_close)
        // The presenter is told first, then the stored spotlight is finished; a null spotlight
        // skips the finish.
        overlay.findViewById<View>(R.id.buttonCloseWalkthrough).setOnClickListener {
            fragment.presenter.onOnboardingClosed()
            fragment.spotlight?.finish()
        }
        // The text is fetched by key and rendered from HTML markup.
        overlay.findViewById<AppCompatTextView>(R.id.textViewWalkthroughText).text =
                Html.fromHtml(fragment.resourceRepository.getStringByKey("description_match_card_rapid_market_onboarding"))
    }
}
