/*
 * Shows a coupon from an earlier year and lets the user share a screenshot of it. The coupon id
 * comes from the "couponId" argument, and today's coupon is loaded when that id is missing. The
 * fragment collects three view-model streams, each scoped to the view lifecycle. The coupon stream
 * fills the list, the day caption and the share button. The result stream switches between the
 * empty state and the list. The loading stream toggles the progress view. Screenshot detection
 * runs only between onStart and onStop, and a detected screenshot is shared with a link built from
 * the current coupon's id.
 */
package com.ixrora.ui.throwbackcoupon

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.databinding.FragmentDialogThrowbackCouponBinding
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCoupon
import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.injection.module.viewModels
import com.ixrora.ui.internal.BaseMainMvvmFragment
import com.ixrora.ui.throwbackcoupon.model.RowType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ThrowbackCouponFragment : BaseMainMvvmFragment<FragmentDialogThrowbackCouponBinding>() {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var tabNavigationController: TabNavigationController
    private var couponId: String? = null

    @Inject
    lateinit var screenshotDetectionManager: ScreenshotDetectionManager
    /**
     * Set from the coupon stream and read by the screenshot listener; while it is null, a detected
     * screenshot is ignored.
     */
    private var coupon: ThrowbackCoupon? = null
    private var screenshotUri: Uri? = null

    /** The last screenshot of the coupon taken for sharing. */
    val imageUri: Uri?
        get() = screenshotUri
    private val adapter = ThrowbackCouponAdapter()

    override val viewModel: ThrowbackCouponViewModel by viewModels()

    /**
     * Called by the detection manager when it sees a screenshot. It shares the image with a URL
     * made of the remote base URL followed by the coupon id.
     */
    private val screenshotDetectionListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(uri: Uri) {
            coupon?.let {
                val shareUrl = resourceRepository.remoteString("throwback_coupon_shared_url") + it.couponId
                val shareMessage = resourceRepository.getString(
                    R.string.throwback_coupon_share_coupon_social_media_message,
                    it.markets.size,
                    Utility.formatTwoDecimals(it.totalOdd),
                    shareUrl
                )
                screenshotDetectionManager.shareScreenshot(uri, Bundle(), shareUrl)
            }
        }
    }

    override fun createBinding(): FragmentDialogThrowbackCouponBinding {
        // The layout declares no binding variables: there is no view model or lifecycle owner to hand it
        return FragmentDialogThrowbackCouponBinding.inflate(layoutInflater)
    }

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.trackEvent(AnalyticEvents.ViewFragment(this, AnalyticsActionCategory.THROWBACK_COUPON.title))

        // The dismiss, win-again and play-now buttons share one listener class and are told apart
        // by the index passed with this fragment.
        binding.dismissButton.setOnClickListener(ThrowbackCouponButtonListener(this, 0))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ThrowbackCouponFragment.adapter
            isNestedScrollingEnabled = true
            ViewUtil.addDividers(this, listOf(RowType.ROW_HEADER.ordinal, RowType.ROW_FOOTER.ordinal))
        }
        binding.winAgainButton.setOnClickListener(ThrowbackCouponButtonListener(this, 1))
        binding.playNowButton.setOnClickListener(ThrowbackCouponButtonListener(this, 2))

        // A null value means no coupon yet, so nothing is drawn until a pair of coupon and list
        // rows arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.couponState.collect { pair ->
                if (pair != null) {
                    val (throwbackCoupon, items) = pair

                    try {
                        this@ThrowbackCouponFragment.coupon = throwbackCoupon
                        val yearNow = Calendar.getInstance().get(Calendar.YEAR)
                        val calendar = Calendar.getInstance()
                        val playDate = throwbackCoupon.playDate
                        var date: Date? = null
                        try {
                            // A parse failure is swallowed here and leaves date null.
                            date = SimpleDateFormat("yy-MM-dd", GenericExtensions.turkishLocale).parse(playDate)
                        } catch (e: Exception) {
                        }
                        // Assigning a null date throws, which the outer catch turns into the day
                        // caption with a blank value.
                        calendar.time = date
                        // The coupon's age in whole calendar years, for example a play year three
                        // years before the current one gives 3. With a "yy" pattern the two-digit
                        // year is placed in the window around the present.
                        throwbackCoupon.sortOrder = yearNow - calendar.get(Calendar.YEAR)

                        val previousYearOfDay = resourceRepository.getString(R.string.throwback_coupon_previous_years_day, throwbackCoupon.sortOrder ?: "")

                        binding.previousYearsDayView.text = previousYearOfDay
                    } catch (e: Exception) {
                        binding.previousYearsDayView.text = resourceRepository.getString(R.string.throwback_coupon_previous_years_day, "")
                        Log.d("ThrowbackCoupon", "parse date $e")
                    }

                    adapter.replaceItems(items)
                    // Posting clears any earlier capture only after the new rows are queued, so
                    // imageUri does not return a screenshot of the previous coupon.
                    binding.captureLayout.post {
                        screenshotUri = null
                    }

                    // The listener is re-set on each emission so that it captures the latest
                    // coupon. A failed save leaves screenshotUri null and nothing is shared.
                    binding.shareMediaButton.setOnClickListener {
                        screenshotUri = screenshotDetectionManager.saveScreenshot(binding.captureLayout)
                        screenshotUri?.let {
                            val shareUrl = resourceRepository.remoteString("throwback_coupon_shared_url") + throwbackCoupon.couponId
                            screenshotDetectionManager.shareScreenshot(it, Bundle(), shareUrl)
                        }
                    }
                }
            }
            Timber.i("")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A true value means there is no coupon, which shows the empty state and hides the
            // list and the action bar.
            viewModel.resultEvents.receiveAsFlow().collect {
                ViewUtil.setVisibleOrGone(binding.emptyStateLayout, it)
                ViewUtil.setVisibleOrGone(binding.recyclerView, it.not())
                ViewUtil.setVisibleOrGone(binding.actionLayout, it.not())
                val today = Calendar.getInstance().time
                val dayText = try {
                    // Formats today as day and full month name in the Turkish locale and falls
                    // back to a fixed "today" string if formatting throws.
                    SimpleDateFormat("d MMMM", GenericExtensions.turkishLocale).format(today)
                } catch (e: Exception) {
                    resourceRepository.getString(R.string.throwback_coupon_today)
                }
                binding.previousYearsDayView.text = dayText
                // The title text comes from remote config in the empty case and from a local
                // resource otherwise.
                binding.chanceTodayView.text = if (it) resourceRepository.remoteString("throwback_coupon_empty_state_title") else resourceRepository.getString(R.string.throwback_coupon_title)
                binding.emptyMessageView.text = resourceRepository.remoteString("throwback_coupon_empty_state_message")
            }
            Timber.i("")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingEvents.receiveAsFlow().collect {
                ViewUtil.setVisibleOrGone(binding.progressView, it)
            }
            Timber.i("")
        }

        // The load call comes after the collectors are launched, so results from the load are
        // observed.
        couponId = arguments?.getString("couponId")
        if (Utility.isNotEmpty(couponId)) {
            viewModel.getThrowbackCoupon(Utility.orEmpty(couponId))
        } else {
            viewModel.getTodayThrowbackCoupon()
        }
    }

    /**
     * Detection is started on every start, and the same listener object is handed to the manager
     * each time.
     */
    override fun onStart() {
        super.onStart()
        screenshotDetectionManager.startDetection()
        screenshotDetectionManager.addListener(screenshotDetectionListener)
    }

    /**
     * Detection stops whenever the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stopDetection()
    }

    override fun getBackgroundRes(): Int = R.color.pearl_bush

    companion object
}
