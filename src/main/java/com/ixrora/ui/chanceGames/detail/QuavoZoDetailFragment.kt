/*
 * Shows a scratch draw's coupons in a horizontal pager with a dot indicator, previous and forward
 * arrows, a play date and barcode for each coupon, and the user's balance. getInstance sets drawId
 * and status, and onViewReady passes them to the presenter, which later calls showScratchData.
 * That call stores the body in scratchBody. The page-change callback registered in setupView reads
 * scratchBody to update the date, barcode and arrows for the current coupon. On detach, the
 * dismiss callback receives selectedPage.
 */
package com.ixrora.ui.chanceGames.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchBody
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchRequest
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoStatus
import com.ixrora.session.SessionManager
import com.ixrora.ui.chanceGames.detail.adapter.DetailPagerAdapter
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orZero
import com.ixrora.widget.ProgressView
import com.bumptech.glide.Glide
import com.hrskrs.instadotlib.InstaDotView
import javax.inject.Inject
import com.ixrora.util.ResourceRepository

class QuavoZoDetailFragment :
    BaseJaldaRixFragment<QuavoZoDetailContract.Presenter>(),
    QuavoZoDetailContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var copyBoardManager: CopyBoardManager

    /**
     * Set by getInstance. onViewReady requests data only when drawId is non-empty and status is
     * non-null; otherwise nothing loads.
     */
    var drawId: String? = null
    var status: QuavoZoStatus? = null
    /**
     * Null until showScratchData runs. The page callback treats null as zero coupons, so both
     * arrows stay dimmed and unclickable.
     */
    private var scratchBody: QuavoZoScratchBody? = null
    /**
     * Passed unchanged to onDismissCallback in onDetach; the page callback never writes it.
     */
    var selectedPage: Int? = null

    var onDismissCallback: ((page: Int?) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_chance_game_detail
    }

    override fun getBackgroundRes(): Int {
        return R.color.jungle_green
    }

    /**
     * Returning false here and in the three flags below turns the matching base-fragment options
     * off for this screen.
     */
    override fun isPlayEnabled(): Boolean {
        return false
    }

    override fun isPageVisible(): Boolean {
        return false
    }

    override fun isHistoryEnabled(): Boolean {
        return false
    }

    override fun isFavoriteEnabled(): Boolean {
        return false
    }

    override fun setupView(rootView: View) {

        // The balance is filled once here and again whenever the view's refreshAmount is called.
        requireView().findViewById<AppCompatTextView>(R.id.textViewAmount).text = getBalanceText()

        requireView().findViewById<ViewPager2>(R.id.viewPagerDetail)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // getOrNull keeps an out-of-range position or a missing coupon list from throwing;
                // the date is then set from null through orEmpty and the barcode is hidden.
                val scratchCoupon = scratchBody?.coupons?.getOrNull(position)

                requireView().findViewById<AppCompatTextView>(R.id.textViewQuavoZoDate).text = scratchCoupon?.playDate.orEmpty()
                scratchCoupon?.barcode?.let {
                    requireView().findViewById<AppCompatTextView>(R.id.textViewBarcode).text = it
                    setBarcodeVisible(true)
                } ?: setBarcodeVisible(false)

                // Example with three coupons: position 0 dims Previous to 0.3 and makes it
                // unclickable, while positions 1 and 2 enable it.
                if (scratchBody?.coupons?.size.orZero() > 0 && position > 0) {
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewPrevious).alpha = 1F
                    requireView().findViewById<FrameLayout>(R.id.frameLayoutPrevious).isClickable = true
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewPrevious).alpha = 0.3F
                    requireView().findViewById<FrameLayout>(R.id.frameLayoutPrevious).isClickable = false
                }

                // Forward stays enabled while another coupon follows. With three coupons,
                // positions 0 and 1 pass (1<3, 2<3) and position 2 fails (3<3).
                if (position + 1 < scratchBody?.coupons?.size.orZero()) {
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewForward).alpha = 1F
                    requireView().findViewById<FrameLayout>(R.id.frameLayoutForward).isClickable = true
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.imageViewForward).alpha = 0.3F
                    requireView().findViewById<FrameLayout>(R.id.frameLayoutForward).isClickable = false
                }

                requireView().findViewById<InstaDotView>(R.id.instaDotView).onPageChange(position)
            }
        })

        // Each listener gets this fragment and an index from 0 to 3 that tells the four controls
        // apart.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutPrevious).setOnClickListener(DetailClickListener(this, 0))
        requireView().findViewById<FrameLayout>(R.id.frameLayoutForward).setOnClickListener(DetailClickListener(this, 1))
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBarcode).setOnClickListener(DetailClickListener(this, 2))
        requireView().findViewById<AppCompatImageView>(R.id.imageViewClose).setOnClickListener(DetailClickListener(this, 3))
    }

    override fun onViewReady() {
        // Both !! below rely on this check, so a fragment whose drawId or status was never set
        // never requests data.
        if (drawId.isNotNullOrEmpty() && status != null) {
            presenter.loadScratch(
                QuavoZoScratchRequest(drawId!!, status!!)
            )
        }
    }

    /**
     * When logged in, formats the session money with decimals always shown. When logged out, hides
     * imageViewScratchTL and returns an empty string, so the amount text is blank.
     */
    private fun getBalanceText(): String {
        return if (sessionManager.isLoggedIn) {
            val balanceText = Money.MoneyFormatBuilder(sessionManager.money).apply {
                decimalsWhenFractional = true
                alwaysDecimals = true
            }.toString()
            val spannable = SpannableString(balanceText)
            spannable.setSpan(RelativeSizeSpan(1F), 0, balanceText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannable.toString()
        } else {
            ViewUtil.setGone(requireView().findViewById<AppCompatImageView>(R.id.imageViewScratchTL))
            String.empty()
        }
    }

    /**
     * Receives the body from the presenter with each coupon's prizeColorItems already filled. A
     * null body still runs the visibility steps but skips the pager block.
     */
    override fun showScratchData(scratchData: QuavoZoScratchBody?) {
        this.scratchBody = scratchData
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<LinearLayout>(R.id.linearLayoutBarcode), true)
        requireView().findViewById<AppCompatTextView>(R.id.textViewDrawTitle).text = scratchData?.drawTitle.orEmpty()
        requireView().findViewById<AppCompatTextView>(R.id.textViewDrawPrize).text = scratchData?.drawPrize.orEmpty()
        Glide.with(requireContext()).load(scratchData?.drawPicture).into(requireView().findViewById<AppCompatImageView>(R.id.imageViewDrawPicture))

        ViewUtil.setVisibleOrInvisible(requireView().findViewById<CardView>(R.id.cardViewPicture), true)
        // Exactly one coupon shows the single dot and more than one shows the InstaDotView; zero
        // or null coupons hide both.
        ViewUtil.setVisibleOrGone(requireView().findViewById<View>(R.id.viewSingleDot), scratchData?.coupons?.size.orZero() == 1)
        ViewUtil.setVisibleOrGone(requireView().findViewById<InstaDotView>(R.id.instaDotView), scratchData?.coupons?.size.orZero() > 1)

        // A new adapter is built on every call, so a repeated load replaces the pager contents
        // instead of appending to them.
        scratchData?.coupons?.let { coupons ->
            val adapter = DetailPagerAdapter(
                pointText = resourceRepository.getString("info_scratch_winning_content2")
            )

            requireView().findViewById<ViewPager2>(R.id.viewPagerDetail).adapter = adapter
            adapter.replaceItems(coupons)

            ViewUtil.setVisibleOrGone(requireView().findViewById<LinearLayout>(R.id.linearLayoutBarcode), true)
            // The arrows appear only when there is more than one coupon to move between.
            ViewUtil.setVisibleOrGone(requireView().findViewById<FrameLayout>(R.id.frameLayoutPrevious), coupons.size > 1)
            ViewUtil.setVisibleOrGone(requireView().findViewById<FrameLayout>(R.id.frameLayoutForward), coupons.size > 1)

            // The dot count must equal the pager size so that the positions sent by onPageChange
            // line up with the dots.
            requireView().findViewById<InstaDotView>(R.id.instaDotView).setNoOfPages(coupons.size)
        }
    }

    /**
     * Invisible rather than gone keeps the barcode row's space when a coupon has no barcode.
     */
    private fun setBarcodeVisible(visible: Boolean) {
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<AppCompatTextView>(R.id.textViewBarcode), visible)
        ViewUtil.setVisibleOrInvisible(requireView().findViewById<AppCompatImageView>(R.id.imageViewCopy), visible)
    }

    override fun refreshAmount() {
        requireView().findViewById<AppCompatTextView>(R.id.textViewAmount).text = getBalanceText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs the dismiss callback first, then notifyPageVisible(true) and notifyPageSelected(true),
     * and only then super.onDetach.
     */
    override fun onDetach() {
        onDismissCallback?.invoke(selectedPage)
        notifyPageVisible(true)
        notifyPageSelected(true)
        super.onDetach()
    }

    /**
     * Called from the presenter's use-case listener in onFinish.
     */
    override fun hideProgress() {
        ViewUtil.setVisibleOrGone(requireView().findViewById<ProgressView>(R.id.progressView), false)
    }

    /**
     * Called from the presenter's use-case listener in onStart.
     */
    override fun showProgress2() {
        ViewUtil.setVisibleOrGone(requireView().findViewById<ProgressView>(R.id.progressView), true)
    }

    companion object {
        /**
         * selectedPage and onDismissCallback default to null; with a null callback, onDetach
         * invokes nothing.
         */
        fun getInstance(drawId: String, status: QuavoZoStatus, selectedPage: Int? = null, onDismissCallback: ((page: Int?) -> Unit)? = null): QuavoZoDetailFragment {
            val instance = QuavoZoDetailFragment()
            instance.drawId = drawId
            instance.status = status
            instance.selectedPage = selectedPage
            instance.onDismissCallback = onDismissCallback
            return instance
        }
    }
}
