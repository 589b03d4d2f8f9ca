/*
 * Bundles many unrelated posted tasks into one Runnable whose integer code picks a branch that
 * casts the two held objects to the types that branch expects and hands one to the other. Most
 * branches make a single call, such as delivering a font, a window layout or a calendar day to a
 * listener, or moving a ViewPager to a page without animation. Larger branches swap a spherical
 * view's surfaces, release an audio track under a shared counter, and fill in a scratch card
 * fragment's views. The default branch runs a Runnable under a temporary thread name.
 */
package androidx.constraintlayout.motion.widget

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.view.Surface
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DispatchQueue
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.viewpager.widget.ViewPager
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.applandeo.materialcalendarview.listeners.DayRowClickListener
import com.applandeo.materialcalendarview.model.EventDay
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.scratch.QuavoZoScratchFragment
import com.ixrora.ui.eventcard.odds.EventOddsFragment
import com.ixrora.ui.main.MainActivity
import com.ixrora.ui.main.listener.OnDrawerClosedListener
import com.ixrora.ui.popular.PopularCategoryType
import com.ixrora.ui.popular.PopularEventType
import com.ixrora.ui.popular.PopularFragment
import com.ixrora.ui.popular.PopularPageFragment
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.scratchnew.ScratchoffThresholdProcessor
import com.ixrora.util.scratchnew.views.ScratchableLayout
import com.ixrora.util.scratchnew.views.ScratchableLinearLayout
import com.ixrora.widget.BetSlipPredictionView
import com.bumptech.glide.Glide
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Posted action: [a] selects what to run, [c] and [d] are the objects it works on.
class a_2(val a: Int, val c: Any?, val d: Any?) : Runnable {
    /**
     * Nothing checks that c and d match the code in a, so a mismatched pairing fails with a
     * ClassCastException when the task runs, not when the object is built.
     */
    override fun run() {
        when (a) {
            1 -> {
                (c as ResourcesCompat.FontCallback).onFontRetrieved(d as Typeface)
            }
            2 -> {
                (c as DispatchQueue).run {
                    // check throws IllegalStateException with this message when offer returns
                    // false, so a rejected runnable stops the branch before a() is reached.
                    check(this.d.offer(this@a_2.d as Runnable)) { "cannot enqueue any more runnables" }
                    this.a()
                }
            }
            // The listener receives the value returned by the observer's c() at the moment this
            // task runs, not when it was posted.
            4 -> {
                (c as NetworkTypeObserver).run {
                    (this@a_2.d as NetworkTypeObserver.Listener).a(this.c())
                }
            }
            5 -> {
                (c as AudioRendererEventListener.EventDispatcher).run {
                    b.e(this@a_2.d as String)
                }
            }
            6 -> {
                (c as AudioTrack).run {
                    // The finally block runs even if flush or release throws, so the condition
                    // variable call and the counter decrement still happen.
                    try {
                        flush()
                        release()
                    } finally {
                        (this@a_2.d as ConditionVariable).e()
                        // The decrement and the zero test share one lock on DefaultAudioSink.g0,
                        // so concurrent releases cannot both see the same count; only the task
                        // that brings i0 from 1 to 0 calls shutdown on h0 and clears it.
                        synchronized(DefaultAudioSink.g0) {
                            if (--DefaultAudioSink.i0 == 0) {
                                DefaultAudioSink.h0.shutdown()
                                DefaultAudioSink.h0 = null
                            }
                        }
                    }
                }
            }
            7 -> {
                (c as VideoRendererEventListener.EventDispatcher).run {
                    b.k(this@a_2.d as Exception)
                }
            }
            8 -> {
                (c as VideoRendererEventListener.EventDispatcher).run {
                    b.d(this@a_2.d as VideoSize)
                }
            }
            9 -> {
                (c as VideoRendererEventListener.EventDispatcher).run {
                    b.c(this@a_2.d as String)
                }
            }
            10 -> {
                (c as SphericalGLSurfaceView).run {
                    // The previous texture and surface are captured before the fields are
                    // overwritten, so they can be released once listeners hold the new surface.
                    val oldSurfaceTexture = h
                    val oldSurface = i

                    // Both fields are replaced before the listener loop, so every listener
                    // receives the new Surface built from the texture in d.
                    i = Surface(this@a_2.d as SurfaceTexture)
                    h = this@a_2.d as SurfaceTexture
                    for (listener in this.a) {
                        listener.z(i)
                    }

                    // Now that the new Surface has been passed to the player, we can release the old
                    // ones.
                    if (oldSurfaceTexture != null) {
                        oldSurfaceTexture.release()
                    }
                    if (oldSurface != null) {
                        oldSurface.release()
                    }
                }

            }

            12 -> {
                (c as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper).c.accept(d as WindowLayoutInfo)
            }

            13 -> {
                (c as DayRowClickListener).run {
                    // The Calendar in d is wrapped in a new EventDay before being passed to the
                    // listener's a method.
                    this.a(EventDay(this@a_2.d as Calendar))
                }
            }

            14-> {
                (c as QuavoZoScratchFragment).apply fragment@{

                    // The whole scratch setup is skipped when the fragment's cached lookup finds
                    // no scratchCard view, so the task does nothing once that view is gone.
                    if((findCachedViewById(R.id.scratchCard) as ScratchableLinearLayout?)!=null){
                        (findCachedViewById(R.id.scratchCard) as ScratchableLinearLayout)
                            .setBackground(this@a_2.d as Drawable)
                        (findCachedViewById(R.id.scratchCard) as ScratchableLinearLayout)
                            .invalidate()

                        // This second lookup goes through the activity rather than the fragment
                        // cache; if the view found is not a ScratchableLayout, the !! below throws
                        // NullPointerException.
                        val scratchableView = requireActivity().findViewById<View>(R.id.scratchCard)

                        scratchoffController =
                            (if (scratchableView is ScratchableLayout) scratchableView.scratchoffController else null)!!.apply {
                                scratchoffListener =
                                    WeakReference(this@fragment)
                                // Converts 14 density-independent pixels to physical pixels,
                                // rounded to nearest: at density 2.625, 14 × 2.625 + 0.5 = 37.25,
                                // truncated to 37.
                                val touchRadiusDp = (14 * requireContext().resources.displayMetrics.density + 0.5f).toInt()

                                // Only a density below about 0.036 makes the rounded value fall
                                // under 1 and reach this exception.
                                if (touchRadiusDp < 1) {
                                    throw IllegalArgumentException("touchRadius must be greater than 0")
                                }
                                touchRadius = touchRadiusDp
                                revealFullAtPercent = 0.75f
                                isAnimateReveal = true
                                animationTimeMillis =
                                    TimeUnit.MILLISECONDS.toMillis(500)
                                animationInterpolator =
                                    LinearInterpolator()
                                thresholdPixelQuality = ScratchoffThresholdProcessor.Quality.LOW
                                // init() runs last, so the controller starts with the radius,
                                // threshold and animation settings assigned above.
                                init()
                            }!!

                        // A pack counts as multi-card only with more than one coupon; a null
                        // coupons list gives a null size, which goes through intOrZero before the
                        // comparison.
                        multiCardPack = coupons?.size.intOrZero() > 1

                        (findCachedViewById(R.id.textViewAmount) as AppCompatTextView)
                            .text = balanceText

                        ViewUtil.setVisibleOrInvisible(findCachedViewById(R.id.linearLayoutBarcode) as LinearLayout, true)

                        (findCachedViewById(R.id.textViewHeaderTitle) as AppCompatTextView)
                            .text = resourceRepository.getString("title_scratch_header")

                        (findCachedViewById(R.id.textViewScratchInfo) as AppCompatTextView)
                            .text = resourceRepository.getString("info_scratch_tag_line")

                        (findCachedViewById(R.id.textViewDrawTitle) as AppCompatTextView)
                            .text = scratchBody?.drawTitle.orEmpty()

                        (findCachedViewById(R.id.textViewDrawPrize) as AppCompatTextView)
                            .text = scratchBody?.drawPrize.orEmpty()


                        Glide.with(requireContext())
                            .load(scratchBody?.drawPicture)
                            .into(findCachedViewById(R.id.imageViewDrawPicture) as AppCompatImageView)

                        ViewUtil.setVisibleOrInvisible(
                            findCachedViewById(R.id.cardViewPicture) as CardView,
                            true)

                        updateCouponInfo()
                        ViewUtil.setVisibleOrGone(
                            findCachedViewById(R.id.constraintLayoutScratchContainer) as ConstraintLayout?,
                            true)
                        // The scratch state frame is visible only for multi-card packs.
                        ViewUtil.setVisibleOrGone(
                            findCachedViewById(R.id.frameLayoutScratchState) as FrameLayout?,
                            multiCardPack!!)
                        ViewUtil.setVisibleOrGone(
                            findCachedViewById(R.id.frameLayoutScratchInfo) as FrameLayout?,
                            true)
                        ViewUtil.setVisibleOrGone(
                            findCachedViewById(R.id.frameLayoutAllAutoScratchButtonContainer) as FrameLayout?,
                            true)
                        // Multi-card packs get pass and scrape-all buttons, with the container
                        // biased to 0.25. A single card gets one auto-scrape button at bias 0.5.
                        // The left multiple-card frame is hidden in both branches.
                        if (multiCardPack!!) {
                            passAction =
                                "button_scratch_auto_scrape_pass"
                            (findCachedViewById(R.id.textViewAutoScratchButton) as AppCompatTextView)
                                .text = resourceRepository.getString(passAction)
                            // The label counts the coupons left from couponIndex: with 5 coupons
                            // and couponIndex 2 it reads the scrape-all string followed by (3).
                            val allText =
                                resourceRepository.getString("button_scratch_auto_scrape_all") + " (" +
                                        (coupons?.size.intOrZero() - couponIndex).toString() + ")"
                            // passAction and autoButtonAction keep the resource keys, not the
                            // resolved text.
                            autoButtonAction =
                                "button_scratch_auto_scrape_all"
                            (findCachedViewById(R.id.textViewAllAutoScratchButton) as AppCompatTextView)
                                .text = allText
                            setScratchContainerBias(0.25f)
                            ViewUtil.setVisibleOrGone(
                                findCachedViewById(R.id.frameLayoutAutoScratchBackCard) as FrameLayout?,
                                true)
                            ViewUtil.setVisibleOrGone(
                                findCachedViewById(R.id.linearLayoutAutoScratch) as LinearLayout?,
                                true)
                            ViewUtil.setVisibleOrGone(
                                findCachedViewById(R.id.frameLayoutLeftMultipleCardScratch) as FrameLayout?,
                                false)
                        } else {
                            autoButtonAction =
                                "button_scratch_card_auto_scrape"
                            (findCachedViewById(R.id.textViewAllAutoScratchButton) as AppCompatTextView)
                                .text =
                                resourceRepository.getString(autoButtonAction)
                            setScratchContainerBias(0.5f)
                            ViewUtil.setVisibleOrGone(
                                findCachedViewById(R.id.frameLayoutAutoScratchBackCard) as FrameLayout?,
                                false)
                            ViewUtil.setVisibleOrGone(
                                findCachedViewById(R.id.linearLayoutAutoScratch) as LinearLayout?,
                                false)
                            ViewUtil.setVisibleOrGone(
                                findCachedViewById(R.id.frameLayoutLeftMultipleCardScratch) as FrameLayout?,
                                false)
                        }

                        // Auto scratch and prize binding start only after every view above has
                        // been filled and its visibility set.
                        startAutoScratch()

                        bindCouponPrizes()
                    }
                }
            }

            // Ref.IntRef is Kotlin's box for a captured mutable local, so the page index is read
            // when the task runs, not when it was posted. Passing false jumps without animation,
            // and a missing ViewPager skips the call.
            15 -> {
                (c as EventOddsFragment).apply {

                    (findCachedViewById(R.id.viewPagerMarketGroups) as ViewPager?)?.setCurrentItem(
                        (this@a_2.d as Ref.IntRef).element,
                        false
                    )

                }
            }

            // A null listener skips the call.
            16 -> {
                (c as OnDrawerClosedListener?)?.onDrawerClosed(d as MainActivity)
            }

            // The enum's type property is used directly as the page index.
            17 -> {
                (c as PopularFragment).run {
                    (findCachedViewById(R.id.viewPager) as ViewPager?)
                        ?.setCurrentItem((this@a_2.d as PopularCategoryType).type, false)

                }
            }

            18 -> {
                (c as PopularPageFragment).run {
                    (findCachedViewById(R.id.viewPagerEvents) as ViewPager?)
                        ?.setCurrentItem(
                            (this@a_2.d as PopularEventType).type,
                            false
                        )
                }
            }

            // Reads the boxed value when the task runs; invalidate requests a redraw after
            // setProgress.
            19 -> {
                (c as BetSlipPredictionView).apply {
                    (findCachedViewById(R.id.progressBar) as LinearProgressIndicator)
                        .setProgress((this@a_2.d as Ref.IntRef).element)
                    (findCachedViewById(R.id.progressBar) as LinearProgressIndicator).invalidate()
                }
            }

            20 -> {
                (c as JobInfoSchedulerService).apply {
                    // Passing false as wantsReschedule means the system does not reschedule this
                    // job for these parameters.
                    jobFinished(this@a_2.d as JobParameters, false)
                }
            }
            else -> {
                // Any code not matched above, including 3 and 11, lands here and needs c to be a
                // Supplier whose value is a String and d to be a Runnable.
                val task: Thread = Thread.currentThread()
                val oldName = task.name
                val componentInString = c as Supplier<*>
                val componentInRunnable = d as Runnable
                // trySetName returns whether the rename succeeded, so the old name is restored
                // only if it was changed; the finally block restores it even when the Runnable
                // throws.
                val restoreName = Callables.trySetName(componentInString.get() as String, task)
                try {
                    componentInRunnable.run()
                } finally {
                    if (restoreName) {
                        Callables.trySetName(oldName, task)
                    }
                }
            }
        }
    }
}
