/*
 * Shows a coupon's bet items in a bottom-sheet dialog and acts as the view for the presenter.
 * onViewReady unpacks the arguments bundle and passes it to presenter.loadCoupon. The presenter
 * answers through setBetItems, the button visibility setters, showShare and hideBottomSheet. Taps
 * on a bet item go back to presenter.removeBetItem, and each button gets a SelbeToClickListener
 * with its own integer code. couponSavedTab and multiplier are stored in onViewReady and read
 * later by showShare, so sharing expects onViewReady to have run.
 */
package com.ixrora.ui.coupons.poolscoupondetail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.internal.BottomSheetExpandOnShowListener
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.betslip.SheetBackKeyListener
import selbeto.SelbeToClickListener
import selbeto.SelbeToRefreshTask
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.pools.bet.BetAdapter
import com.ixrora.ui.pools.bet.CouponSportotoInfo
import com.ixrora.ui.pools.bet.PoolsBetAdapterClickListener
import com.ixrora.ui.pools.bet.mapper.BetMapper
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.share.model.ShareMedia
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.visibleOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_coupons_pool.*

class SelbeToDialogFragment : BaseMvpDialogFragment<SelbeToDialogContract.Presenter>(), SelbeToDialogContract.View, PoolsBetAdapterClickListener {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    // Created in initViews. Calling setBetItems before that throws
    // UninitializedPropertyAccessException.
    private lateinit var betAdapter: BetAdapter

    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    lateinit var homeNavigationController: HomeNavigationController

    @Inject
    lateinit var betMapper: BetMapper

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    // Stays null until onActivityCreated finds the sheet view. While it is null, hideBottomSheet
    // does nothing.
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    // Both are filled from the arguments in onViewReady and used only to build the share info in
    // showShare.
    var couponSavedTab: String? = null
    var multiplier: Int? = null

    override fun showShare(
        coupon: SelbeToDetailResponseWrapped,
        list: java.util.ArrayList<PlayItem>?,
        externalCouponId: String
    ) {
        // An empty resource string falls back to the hardcoded base. The external id is appended
        // with no separator, so the base must carry the trailing slash.
        var shareUrl = resourceRepository.getString("sportoto_coupon_shared_url")
        if (shareUrl.isEmpty()) shareUrl = "https://www.coupon-share.example/spor-toto/kupon/"
        shareUrl += externalCouponId

        // A null list gives an empty copy, so the mapper always receives a non-null list.
        val playingList = ArrayList<PlayItem>()
        list?.let { playingList.addAll(it) }

        // Each safe call turns a missing response into null, and the copies below then stay empty
        // rather than null.
        val resultList = coupon.selbeToDetailResponse?.toMappedResponse()?.resultList
        val playable = coupon.selbeToDetailResponse?.toMappedResponse()?.scoreList
        val playingFlags = coupon.selbeToDetailResponse?.toMappedResponse()?.playingList
        val returnedMatchList = ArrayList<String>()
        resultList?.let { returnedMatchList.addAll(it) }

        val list1Copy = ArrayList<String>()
        playable?.let { list1Copy.addAll(it) }

        val playingListCopy = ArrayList<Boolean>()
        playingFlags?.let { playingListCopy.addAll(it) }

        val shareText = getString(R.string.share_sportoto_coupon_media_message)
        val couponStatus = coupon.selbeToDetailResponse.toMappedResponse().selbeToStatus
        // The share payload carries bet items rebuilt together with their results, status and
        // playing flags.
        val shareMedia = ShareMedia(
            sharedText = shareText,
            shareLink = shareUrl,
            source = "SporToto",
            hashtag = getString(R.string.sportoto_hashtag),
            sportotoCoupons = BetMapper.mapBetItemsWithResults(
                playingList,
                returnedMatchList,
                couponStatus,
                list1Copy,
                playingListCopy
            )
        )
        // A missing "amount" argument gives null. The list size is null when the list itself is
        // null.
        val amount = arguments?.getSerializable("amount") as Double?
        val sportotoInfo = CouponSportotoInfo("Kuponlarım - $couponSavedTab", amount, list?.size, multiplier)
        val shareFragment = ShareFragment()
        shareFragment.shareMedia = shareMedia
        shareFragment.couponSportotoInfo = sportotoInfo
        // Using childFragmentManager ties the share dialog to this fragment's lifecycle.
        shareFragment.show(childFragmentManager, "share_dialog_fragment")
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // FLAG_DIM_BEHIND is needed for the dimAmount of 0.9 to take effect.
        val dialog = BottomSheetDialog(requireActivity(), R.style.BetSlipDialog)
        dialog.setOnShowListener(BottomSheetExpandOnShowListener(this, 3))
        dialog.window?.addFlags(
            WindowManager.LayoutParams.FLAG_DIM_BEHIND
        )
        dialog.window?.attributes?.dimAmount = 0.9f

        return dialog
    }

    override fun getLayoutResId(): Int = R.layout.fragment_coupons_pool

    override fun initViews(rootView: View) {
        betAdapter = BetAdapter(this)
        recyclerViewBet.apply {
            layoutManager = LinearLayoutManager(rootView.context)
            // Setting a fixed size means list changes do not resize the RecyclerView itself.
            setHasFixedSize(true)
            adapter = betAdapter
        }
        buttonCouponClose.setOnClickListener(
            SelbeToClickListener(
                this,
                0
            )
        )

        val couponSavedTab = arguments?.getSerializable("isCouponSavedTab") as String?
        val couponSavedString = getString(R.string.coupons_saved)

        // Only an exact match with the localized "coupons saved" string gives the saved-coupon
        // label. Null or any other value gives the play-again label.
        if (couponSavedTab == couponSavedString) {
            buttonPlay.text = resourceRepository.getString("button_spor_toto_saved_coupons_play")
        } else {
            buttonPlay.text = resourceRepository.getString("button_spor_toto_play_again")
        }
        buttonShare.text = resourceRepository.getString("button_spor_toto_share_coupon")

        buttonSave.setOnClickListener(SelbeToClickListener(this, 1))
        // The save button shows only if the CMS flag is true. A missing cmsConfig reaches
        // booleanOrFalse as null.
        buttonSave.visibleOrGone(
            (resourceRepository.cmsConfig?.sporTotoSaveButtonVisible).booleanOrFalse()
        )

        buttonPlay.setOnClickListener(
            SelbeToClickListener(
                this,
                2
            )
        )
        buttonShare.setOnClickListener(SelbeToClickListener(this, 3))
    }

    override fun onViewReady() {
        // betType, couponStatus, resultList and playingList are cast to non-null types, so these
        // argument keys must be present or the cast throws.
        val betType = arguments?.getSerializable("betType") as BetType
        val list = arguments?.getSerializable("playItemList") as ArrayList<PlayItem>?
        val couponStatus = arguments?.getSerializable("couponStatus") as CouponStatusType
        val resultList = arguments?.getSerializable("resultList") as ArrayList<String>
        val playable = arguments?.getSerializable("playable") as Boolean?
        couponSavedTab = arguments?.getSerializable("isCouponSavedTab") as String?
        multiplier = arguments?.getSerializable("multiplier") as Int?
        val playingList = arguments?.getSerializable("playingList") as ArrayList<Boolean>

        presenter.loadCoupon(betType, list, couponStatus, resultList, playable, playingList)
    }

    override fun hideBottomSheet() {
        // This collapses the sheet rather than dismissing it. Because peekHeight is 0, collapsing
        // moves the sheet fully out of view and triggers the delayed task in the callback below.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun setPlayButtonVisible(visible: Boolean) {
        buttonPlay.visibleOrGone(visible)
    }

    override fun onBetItemClick(betItem: BetItem) {
        // Removing the item is left to the presenter, which sends the new list back through
        // setBetItems.
        presenter.removeBetItem(betItem)
    }

    override fun setClearButtonVisible(visible: Boolean) {
        buttonClear.visibleOrGone(visible)
    }

    override fun setBetItems(items: ArrayList<BetItem>) {
        betAdapter.apply {
            betItems = items
            // The whole list is replaced, so a full refresh is used instead of per-item
            // notifications.
            notifyDataSetChanged()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The dialog exists by now, so the sheet's container can be looked up by the library's own
        // id.
        val sheet = dialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        if (sheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(sheet)
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        // The task is posted through the view 150 ms after collapsing. If the view
                        // is already gone, nothing is posted.
                        view?.postDelayed(SelbeToRefreshTask(this@SelbeToDialogFragment, 1), 150)
                    } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        view?.let {
                            // Starting a drag hides any open soft keyboard.
                            KeyboardUtil.hideKeyboard(
                                it
                            )
                        }
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The key listener is set again on each resume.
        dialog?.setOnKeyListener(SheetBackKeyListener(this, 2))
    }


    override fun onSelectionCleared() {
        // When the selection is cleared, an alert from the shared dialog factory is shown.
        alertDialogFactory.showSportotoPostponedDialog()
    }

    override fun setSaveButtonVisible(visible: Boolean) {
        buttonSave.visibleOrGone(visible)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
