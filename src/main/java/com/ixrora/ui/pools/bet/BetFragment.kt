/*
 * Shows a bet slip list in a bottom sheet and wires its buttons to a presenter that follows
 * BetContract. setupView builds the adapter and sets each button's visibility, text and click
 * action from fragment arguments, CMS config and PoolsManager state. onViewReady then reads the
 * bet data arguments, keeps a few for later, and asks the presenter to load; the presenter answers
 * through showBetItems or the dialog methods. newInstance writes all arguments under fixed string
 * keys that the readers must match, and every close request goes through slipSheetCloseListener.
 */
package com.ixrora.ui.pools.bet

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped
import com.ixrora.domain.usecase.pools.model.detail.SelbeToStatus
import com.ixrora.internal.AlertType
import com.ixrora.internal.BottomSheetAlertDialogFragment
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.pools.OnSlipSheetCloseListener
import com.ixrora.ui.pools.PoolsFragment
import com.ixrora.ui.pools.PoolsManager
import com.ixrora.internal.BottomSheetItem
import com.ixrora.ui.pools.bet.mapper.BetMapper
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.share.model.ShareMedia
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.setVisibleOrGone
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_pools.viewPagerSporToto
import kotlinx.android.synthetic.main.fragment_pools_bet.*

class BetFragment : BaseMvpFragment<BetContract.Presenter>(),
    BetContract.View,
    BottomSheetAlertDialogFragment.BottomSheetListener,
    PoolsBetAdapterClickListener {

    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var homeNavigationController: HomeNavigationController

    @Inject
    lateinit var poolsManager: PoolsManager

    @Inject
    lateinit var bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory

    @Inject
    lateinit var betMapper: BetMapper

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    // Created in setupView, so showBetItems needs setupView to have run first or the lateinit
    // access throws.
    private lateinit var betAdapter: BetAdapter

    // Set from outside the fragment; while it is null, close requests do nothing.
    var slipSheetCloseListener: OnSlipSheetCloseListener? = null

    // Filled in onViewReady from the same "isCouponSavedTab" argument that setupView reads, and
    // later placed in the share info tab name.
    var couponSavedTab: String? = null

    // Read in onViewReady and only passed on as the coupon multiplier of the share info.
    var multiplier: Int? = null

    // Set in onViewReady, and decides whether the close button refreshes bets before closing.
    var isFromCoupons: Boolean = false
    override fun getLayoutId(): Int = R.layout.fragment_pools_bet

    override fun setupView(rootView: View) {
        betAdapter = BetAdapter(listener = this)
        recyclerViewBet.layoutManager = LinearLayoutManager(rootView.context)
        recyclerViewBet.setHasFixedSize(true)
        recyclerViewBet.adapter = betAdapter

        // When the sheet was opened from coupons, the close button first asks the presenter to
        // refresh bets; in both cases the sheet then closes.
        buttonCouponClose.setOnClickListener {
            if (isFromCoupons) {
                presenter.refreshBets()
                closeSlipSheet()
            } else {
                closeSlipSheet()
            }
        }

        buttonClear.setOnClickListener {
            // The presenter's play items are offered as choices, but the dialog keeps only those
            // that are BottomSheetItem.
            showDeleteSelectionDialog(ArrayList<Any>(presenter.getPlayItems()))
        }

        buttonSave.setOnClickListener {
            // The save button unhooks its own listener before opening the coupon, so a second tap
            // does nothing until setupView runs again. An absent coupon id is sent as an empty
            // string.
            it.setOnClickListener(null)
            presenter.openCoupon(arguments?.getString("couponId").orEmpty())
        }

        // These flags are read as nullable Serializable Booleans because newInstance stores
        // nullable values, and each one goes through orFalse before it decides visibility.
        val playable = arguments?.getSerializable("playable") as Boolean?
        val playTab = arguments?.getSerializable("isPlayTab") as Boolean?

        buttonPlay.setVisibleOrGone(playable.orFalse())
        // Share shows only outside the play tab, while save and clear need the play tab. Save also
        // needs the CMS flag, so play tab true with the flag false still hides save.
        buttonShare.setVisibleOrGone(!playTab.orFalse())

        val sporTotoSaveButtonVisible =
            resourceRepository.cmsConfigDataRepository.config?.sporTotoSaveButtonVisible.orFalse()
        buttonSave.setVisibleOrGone(playTab.orFalse() && sporTotoSaveButtonVisible)

        buttonClear.setVisibleOrGone(playTab.orFalse())

        val savedTab = arguments?.getSerializable("isCouponSavedTab") as String?
        if (savedTab == getString(R.string.coupons_saved) || savedTab == "deeplink") {
            buttonPlay.text = resourceRepository.getText("button_spor_toto_saved_coupons_play")
        } else {
            buttonPlay.text = resourceRepository.getText("button_spor_toto_play_again")
        }

        buttonShare.text = resourceRepository.getText("button_spor_toto_share_coupon")

        // Play starts nothing here; it only closes the sheet.
        buttonPlay.setOnClickListener {
            closeSlipSheet()
        }

        buttonShare.setOnClickListener {
            presenter.openCoupon(arguments?.getString("couponId").orEmpty())
        }

        // Save is enabled and marked selected only when PoolsManager has some play item set and
        // hasAnyOdds returns false. For example, items that are set while odds exist leave it
        // disabled.
        val isPlayTabOpen = poolsManager.hasAnyPlayItemSet()

        buttonSave.isEnabled = isPlayTabOpen && poolsManager.hasAnyOdds().not()
        buttonSave.isSelected = isPlayTabOpen && poolsManager.hasAnyOdds().not()
    }

    override fun onViewReady() {
        // betType is cast to a non-null type, so a missing argument throws here. The list and
        // status arguments may be null and go to the presenter as they are.
        val betType = arguments?.getSerializable("betType") as BetType
        val playItemList = arguments?.getSerializable("playItemList") as ArrayList<PlayItem>?
        val resultList = arguments?.getSerializable("resultList") as ArrayList<String>?
        val scoreList = arguments?.getSerializable("scoreList") as ArrayList<String>?
        val playingList = arguments?.getSerializable("playingList") as ArrayList<Boolean>?
        val selbeToStatus = arguments?.getSerializable("selbeToStatus") as SelbeToStatus?
        isFromCoupons = arguments?.getBoolean("isFromCoupons") ?: false
        couponSavedTab = arguments?.getSerializable("isCouponSavedTab") as String?
        multiplier = arguments?.getSerializable("multiplier") as Int?
        presenter.loadBetData(betType, playItemList, resultList, selbeToStatus, scoreList, playingList)
    }

    override fun setLoadingState(state: Boolean) {
    }

    override fun setContentVisible(state: Boolean) {
    }

    // The two callbacks move the parent PoolsFragment's pager to page 0 or page 1. When the parent
    // is not a PoolsFragment, neither callback does anything.
    override fun showSaveSuccessDialog() {
        alertDialogFactory.showPoolsSaveSuccessDialog({
            (parentFragment as? PoolsFragment)?.viewPagerSporToto?.currentItem = 0
         }, {
            (parentFragment as? PoolsFragment)?.viewPagerSporToto?.currentItem = 1
         })
    }

    // The adapter takes the presenter's list itself rather than a copy, then redraws every row.
    override fun showBetItems(betItems: ArrayList<BetItem>) {
        betAdapter.betItems = betItems
        betAdapter.notifyDataSetChanged()
    }

    override fun showCouponShareDialog(coupon: SelbeToDetailResponseWrapped, playItems: ArrayList<PlayItem>?, externalCouponId: String) {
        // These lists are filled by appending the mapped response's lists, and a null source list
        // leaves the matching one empty.
        val resultList = ArrayList<String>()
        val scoreList = ArrayList<String>()
        val playingList = ArrayList<Boolean>()
        // An empty CMS value falls back to the default share address
        val shareBaseUrl = resourceRepository.getText("sportoto_coupon_shared_url").ifEmpty { "https://www.pools-app.example/spor-toto/kupon/" }
        // The coupon id is appended with no separator, so any slash has to be part of the base
        // text.
        val shareUrl = shareBaseUrl + externalCouponId
        val playItemList = ArrayList<PlayItem>()
        // Play items are copied into a fresh list, where null becomes empty. columnCount below
        // still reads the original, so it stays null in that case.
        playItems?.let(playItemList::addAll)

        val shareDataObject = coupon.selbeToDetailResponse?.toMappedResponse()
        shareDataObject?.resultList?.toCollection(resultList)
        shareDataObject?.scoreList?.toCollection(scoreList)
        shareDataObject?.playingList?.toCollection(playingList)

        val shareMedia = ShareMedia(
            sharedText = getString(R.string.share_sportoto_coupon_media_message),
            shareLink = shareUrl,
            source = "SporToto",
            hashtag = getString(R.string.sportoto_hashtag),
            sportotoCoupons = BetMapper.mapBetItemsWithResults(playItemList, resultList, coupon.selbeToDetailResponse!!.toMappedResponse().selbeToStatus, scoreList, playingList)
        )
        // amount is not stored in onViewReady; it is read from the arguments each time a share is
        // built.
        val amount = arguments?.getSerializable("amount") as Double?

        val couponSportotoInfo = CouponSportotoInfo(
            poolsTabName = "Sportoto - $couponSavedTab",
            couponAmount = amount,
            columnCount = playItems?.size,
            couponMultiplier = multiplier
        )

        // Both fields are set before show, and the dialog is attached to this fragment's child
        // manager under a fixed tag.
        ShareFragment().apply {
            this.shareMedia = shareMedia
            this.couponSportotoInfo = couponSportotoInfo
        }.show(childFragmentManager, "share_dialog_fragment")
    }

    override fun onBetItemClick(betItem: BetItem) {
        // Tapping an item row asks the presenter to delete that item; header rows never get this
        // listener.
        presenter.deleteBetItem(betItem)
    }

    override fun showDeleteSelectionDialog(selectionList: ArrayList<Any>) {
        // The sheet starts with the first entry selected and reports choices back to this fragment
        // through the BottomSheetListener methods below.
        val selectionSettings = BottomSheetAlertDialogFragment.SelectionSettings().apply {
            items = ArrayList(selectionList.filterIsInstance<BottomSheetItem>())
            initialSelection = 0
            listener = this@BetFragment
        }

        bottomSheetDialogBuilderFactory.createAlertFragment(
            alertType = AlertType.MULTIPLE_SELECTION,
            titleRes = R.string.pools_column_delete_sheet_title,
            positiveTextRes = R.string.ok,
            selectionSettings = selectionSettings,
            cancelableOnTouchOutside = true
        )
    }

    override fun onMultipleSelected(indexes: List<Int>) {
        // The chosen indexes go to the presenter, and the sheet then closes whatever was chosen.
        presenter.removeBetItems(indexes)

        closeSlipSheet()
    }

    override fun closeSlipSheet() {
        // The listener is notified with null.
        slipSheetCloseListener?.onSlipSheetClosed(null)

    }

    override fun onSelectionCleared() {
        // Clearing the selection removes nothing; it only shows the postponed dialog.
        alertDialogFactory.showSportotoPostponedDialog()
    }

    override fun onSingleSelected(index: Int) {
    }

    override fun onInputsConfirmed(firstInput: String, secondInput: String) {
    }

    override fun onTextConfirmed(input: String) {
    }

    companion object {
        @JvmStatic
        fun newInstance(
            betType: BetType,
            playItemList: ArrayList<PlayItem>?,
            resultList: List<String>?,
            selbeToStatus: SelbeToStatus?,
            playable: Boolean?,
            couponId: String?,
            multiplier: Int?,
            amount: Double?,
            isPlayTab: Boolean?,
            isCouponSavedTab: String?,
            scoreList: List<String>?,
            playingList: List<Boolean>?,
            isFromCoupons: Boolean?
        ): BetFragment {
            // Builds the arguments that setupView, onViewReady and showCouponShareDialog read, so
            // each key must match those readers exactly.
            val fragment = BetFragment()
            val args = Bundle()
            args.putSerializable("betType", betType)
            args.putSerializable("playItemList", playItemList)
            // A Bundle needs Serializable values, so the List parameters are cast to ArrayList.
            // Callers must therefore pass ArrayList instances or null.
            args.putSerializable("resultList", resultList as ArrayList<String>?)
            args.putSerializable("selbeToStatus", selbeToStatus)
            args.putSerializable("playable", playable)
            args.putSerializable("couponId", couponId)
            args.putSerializable("isPlayTab", isPlayTab)
            args.putSerializable("isCouponSavedTab", isCouponSavedTab)
            args.putSerializable("multiplier", multiplier)
            args.putSerializable("amount", amount)
            args.putSerializable("scoreList", scoreList as ArrayList<String>?)
            args.putSerializable("playingList", playingList as ArrayList<Boolean>?)
            args.putSerializable("isFromCoupons", isFromCoupons)

            fragment.arguments = args
            return fragment
        }
    }
}
