package com.ixrora.ui.pools

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticProperties
import com.ixrora.app.R
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository
import com.ixrora.dialogs.AlertDialogBuilder
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.dialogs.component.DialogIcon
import com.ixrora.dialogs.component.DialogTitle
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponse
import com.ixrora.internal.AlertType
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.session.SessionManager
import com.ixrora.ui.betslip.EditorActionDispatcher
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.memberReference.login.ClickActionListener
import com.ixrora.ui.livestream.MultiEventConsumer
import com.ixrora.ui.pools.bet.BetFragment
import com.ixrora.ui.pools.bet.mapper.BetMapper
import com.ixrora.ui.pools.bet.model.BetType
import com.ixrora.ui.pools.model.Column
import com.ixrora.ui.pools.model.PlayItem
import com.ixrora.ui.pools.model.PlayableType
import com.ixrora.ui.pools.model.PoolsDateInformation
import com.ixrora.ui.pools.model.PoolsTabType
import com.ixrora.ui.pools.play.PlayFragment
import com.ixrora.util.AlerterHelper
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.util.keyboard.SoftKeyboardEvent
import com.ixrora.widget.MultiplierKeyboard
import com.ixrora.widget.button.ExpandableButton
import com.google.android.material.bottomsheet.BottomSheetBehavior

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_pools.*

class PoolsFragment : BaseMainFragment<PoolsContract.Presenter>(), OnSlipSheetCloseListener,
    PoolsContract.View, CouponDetailListener, MultiplierKeyboard.MultiplierKeyboardListener {

    companion object

    @Inject
    internal lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    internal lateinit var softKeyboardEvent: SoftKeyboardEvent

    @Inject
    internal lateinit var resourceRepository: ResourceRepository

    @Inject
    internal lateinit var sessionManager: SessionManager

    @Inject
    internal lateinit var alerterHelper: AlerterHelper

    @Inject
    internal lateinit var mapper: BetMapper

    @Inject
    internal lateinit var cmsConfigDataRepository: CmsConfigDataRepository

    @Inject
    internal lateinit var poolsManager: PoolsManager

    private lateinit var poolsPagerAdapter: PoolsPagerAdapter
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    var bottomSheetVisible = false

    @Inject
    internal lateinit var bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory

    private val disposables = CompositeDisposable()

    private var tabType = PoolsTabType.PLAY

    override fun getLayoutId(): Int {
        return R.layout.activity_pools
    }

    override val themeRes: Int = R.color.black_four

    override val isDrawerEnabled: Boolean = false

    override fun setupView(rootView: View) {
        multiplierKeyboard.multiplierKeyboardListener = this@PoolsFragment
        toolbar.setNavigationOnClickListener(PoolsClickListener(this, 0))
        bottomSheetBehavior = BottomSheetBehavior.from(frameLayoutBottomSheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.peekHeight = 0
        imageButtonDelete.isEnabled = false
        imageButtonSave.isEnabled = false
        imageButtonSave.setVisibleOrGone(
            resourceRepository.cmsConfigDataRepository.cachedConfig?.sporTotoSaveButtonVisible == true
        )
        expandableButtonPlay.bindBottomSheet(
            bottomSheetBehavior,
            PoolsFragmentInitUserInterfaceClosure2()
        )
        frameLayoutBottomSheet.setOnClickListener(ClickActionListener(1))
    }

    override fun onViewReady() {
        presenter.onBackPressed()
    }

    override fun showDateInformation(information: PoolsDateInformation?) {
        val tabs = resourceRepository.getStringArray(R.array.spor_toto_tabs)
        val orEmpty = arguments?.getString("couponStatus").orEmpty()
        poolsPagerAdapter =
            PoolsPagerAdapter(childFragmentManager, tabs, information, orEmpty)
        viewPagerSporToto.offscreenPageLimit = poolsPagerAdapter.titles.size
        viewPagerSporToto.adapter = poolsPagerAdapter
        tabLayout.setupWithViewPager(viewPagerSporToto)

        viewPagerSporToto.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                presenter.onPageSelected(position)
            }
        })

        viewPagerSporToto.currentItem = tabType.index
        imageButtonDelete.setOnClickListener(PoolsClickListener(this@PoolsFragment, 1))
        imageButtonSave.setOnClickListener(PoolsClickListener(this@PoolsFragment, 2))
        imageButtonPopular.setOnClickListener(PoolsClickListener(this@PoolsFragment, 3))
        imageButtonChance.setOnClickListener(PoolsClickListener(this@PoolsFragment, 4))

        expandableButtonPlay.setOnClickListener(object : ExpandableButton.OnClickListener {

            override fun onStateChanged(expanded: Boolean) {
                if (expanded) {
                    presenter.onNotificationToggled(true)
                } else {
                    frameLayoutBottomSheet.visibility = View.GONE
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }

            override fun onPlayClicked() {
                if (!sessionManager.isLoggedIn) {
                    presenter.onCleared()
                    return
                }
                val currentItem = viewPagerSporToto.currentItem
                presenter.onCouponAdded()
            }
        })
        editTextMultiplier.addTextChangedListener(object : SimpleTextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    return
                }
                if (s[0] == '0') {
                    s.clear()
                }
                presenter.onDateSelected(s.toString())
            }

            override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        editTextMultiplier.setOnEditorActionListener(EditorActionDispatcher(this, 3))
        presenter.onDetailRequested()

        presenter.onSlipSheetOpened()
        presenter.loadPools()
        val playItems = arguments?.getParcelableArrayList<PlayItem>("playItems")
        poolsManager.updatePlayItems(playItems)
    }

    override fun isSlipSheetVisible(): Boolean {
        return bottomSheetVisible
    }

    override fun onSlipSheetClosed(position: Int?) {
        frameLayoutBottomSheet.visibility = View.GONE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        position?.let {
            viewPagerSporToto.setCurrentItem(it, false)
        }

        if (viewPagerSporToto.currentItem == 0) {
            (poolsPagerAdapter.getItem(0) as? PlayFragment)?.oddPagerAdapter?.notifyDataSetChanged()
        }
    }

    override fun selectTab(index: Int) {
        editTextMultiplier.setText(index.toString())
    }

    override fun setViewPagerEnabled(enabled: Boolean) {
        imageButtonPopular.isSelected = enabled
    }

    override fun setDetailVisible(visible: Boolean) {
        expandableButtonPlay.isEnabled = visible
    }

    override fun setBetButtonEnabled(enabled: Boolean) {
        imageButtonDelete.isSelected = enabled
    }

    override fun setPlayButtonEnabled(enabled: Boolean) {
        imageButtonSave.isEnabled = enabled && !poolsManager.hasAnyOdds()
        imageButtonSave.isSelected =
            enabled && !poolsManager.hasAnyOdds()
    }

    override fun setRefreshing(refreshing: Boolean) {
        imageButtonChance.isSelected = refreshing
    }

    override fun setTabsEnabled(enabled: Boolean) {
        imageButtonChance.setVisibleOrGone(enabled)
        imageButtonPopular.setVisibleOrGone(enabled)
        imageButtonDelete.setVisibleOrGone(enabled)
        imageButtonSave.setVisibleOrGone(
            enabled && resourceRepository.cmsConfigDataRepository.cachedConfig?.sporTotoSaveButtonVisible == true
        )
        footer.setVisibleOrGone(enabled)
    }

    override fun setProgressVisible(visible: Boolean) {
        imageButtonDelete.isEnabled = visible
    }

    override fun dismissSlipSheet() {
        progressView.visibility = View.VISIBLE
    }

    override fun showSlipSheet() {
        progressView.visibility = View.GONE
    }

    override fun clearSelections() {
        Toast.makeText(requireContext(),
            "Bu kuponu oynamak için giriş yapmalısınız.", Toast.LENGTH_SHORT).show()
    }

    override fun showCouponDetail(
        betType: BetType,
        response: SelbeToDetailResponse?,
        refreshEnabled: Boolean?,
        externalCouponId: String?
    ) {
        frameLayoutBottomSheet.visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(
            frameLayoutBottomSheet.id, BetFragment.newInstance(
                betType = betType,
                playItemList = BetMapper.mapPlayItems(response),
                resultList = response?.toMappedResponse()?.resultList,
                selbeToStatus = response?.toMappedResponse()?.selbeToStatus,
                playable = response?.sporTotoCouponResponse?.sporTotoCouponSummary?.playable.orFalse(),
                couponId = response?.sporTotoCouponResponse?.sporTotoCouponSummary?.couponId.orEmpty(),
                multiplier = response?.sporTotoCouponResponse?.sporTotoCouponSummary?.multiplier.orZero(),
                amount = response?.sporTotoCouponResponse?.sporTotoCouponSummary?.amount.orZero(),
                isPlayTab = refreshEnabled.orFalse(),
                isCouponSavedTab = externalCouponId,
                scoreList = response?.toMappedResponse()?.scoreList,
                playingList = response?.toMappedResponse()?.playingList,
                isFromCoupons = false
            ).also { it.slipSheetCloseListener = this })
        transaction.commit()
    }

    override fun resetUi() {
        val builder = AlertDialogBuilder()
        builder.setMessage(
            resourceRepository.getString(R.string.pools_insufficient_balance_dialog_message)
        )
        builder.setIcon(DialogIcon(R.drawable.ic_balance_wallet, iconTintRes = R.color.theme_red))
        builder.setTitle(DialogTitle(null, R.string.error_insufficient_balance, R.color.theme_red))
        builder.setPositiveButton(
            DialogButton.createPositiveButton(
                R.string.pools_insufficient_balance_dialog_positive_button_text,
                { presenter.onRefresh() }
            )
        )
        val dialog = builder.build()
        dialog.setCancelable(false)
        alertDialogFactory.addDialog(dialog)
    }

    override fun onOkClicked() {
        KeyboardUtil.hideKeyboard(editTextMultiplier)
    }

    override fun showApiError(error: ApiError) {
        val tabs = resourceRepository.getStringArray(R.array.spor_toto_tabs)
        val orEmpty = arguments?.getString("couponStatus").orEmpty()
        val errorMessage = resourceRepository.getErrorMessage(error)
        val tabType = this@PoolsFragment.tabType
        poolsPagerAdapter =
            PoolsPagerAdapter(
                childFragmentManager, tabs, couponStatus = orEmpty, playName = errorMessage)
        viewPagerSporToto.adapter = poolsPagerAdapter
        viewPagerSporToto.offscreenPageLimit = poolsPagerAdapter.titles.size
        tabLayout.setupWithViewPager(viewPagerSporToto)
        viewPagerSporToto.currentItem = tabType.index
        setTabsEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables.add(softKeyboardEvent.observeKeyboardState().subscribe(MultiEventConsumer(this, 2)))
        val tabTypeDeepLink = arguments?.getString("tabType") ?: PoolsTabType.PLAY.deepLink

        tabType = if (tabTypeDeepLink == PoolsTabType.COUPONS.deepLink)
            PoolsTabType.COUPONS
        else {
            if (tabTypeDeepLink == PoolsTabType.RESULTS.deepLink)
                PoolsTabType.RESULTS
            else
                PoolsTabType.PLAY
        }
        val externalCouponId = arguments?.getString("externalCouponId") ?: ""

        if (externalCouponId.isNotEmpty()) {
            tabType = PoolsTabType.COUPONS
            presenter.onTypeSelected(arguments?.getString("externalCouponId") ?: "")
        }

        analyticsManager.trackEvent(AnalyticEvents.PageView("Spor Toto"))
        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "sportoto_mainpage"))
    }

    override fun getScreenName(): String {
        return "Spor Toto"
    }

    override fun onPlayComplete() {
        alertDialogFactory.showPoolsSaveSuccessDialog(positiveCallback = {
            onSlipSheetClosed(null)
            presenter.reloadPools()
            viewPagerSporToto.setCurrentItem(1)
        }, neutralCallback = {
            presenter.reloadPools()
        })
    }

    override fun showServerMessage(columnCount: Int, formattedAmount: String) {
        alertDialogFactory.showPoolsPlaySuccessDialog(
            "Tebrikler $formattedAmount, $columnCount Kolondan oluşan Spor Toto kuponun başarıyla oynandı.",
            PoolsFragmentShowPoolsPlaySuccessDialogClosure(this),
            PoolsFragmentShowPoolsPlaySuccessDialogClosure2(this),
            PoolsFragmentShowPoolsPlaySuccessDialogClosure3(this)
        )
        analyticsManager.trackEvent(AnalyticEvents.CompleteSportotoBet(
            poolsManager.totalAmount.amount.toDouble(),
            poolsManager.selectionCount, poolsManager.multiplier,
            (poolsPagerAdapter.getItem(0) as PlayFragment).arguments?.getString("title")
                ?: "",
            sessionManager.userDetail?.surname ?: "",
            sessionManager.userDetail?.name.orEmpty())
        )

        analyticsManager.trackProperty(AnalyticProperties.SuperToto.CompleteSportotoBet(
            poolsManager.selectionCount, poolsManager.totalAmount.amount.toDouble()))
    }

    override fun showTitledMessage(columnCount: Int, amount: String) {
        textViewTotalAmountValue.text = amount
        textViewColumnCountValue.text = columnCount.toString()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onColumnSelected(column: Column) {
        val msg = resourceRepository.getString(R.string.pools_selection_popular_odd_dialog__message, column.name)
        bottomSheetDialogBuilderFactory.createAlertFragment(
            AlertType.DEFAULT, R.drawable.ic_most_popular, null, null,
            R.string.pools_selection_popular_odd_dialog_title, msg,
            null, null, null, R.string.go_on, null, R.string.discard, null,
            {presenter.onLoginRequested()}, null, null, false, false)
    }

    override fun showColumnInfo(column: Column) {
        val msg = resourceRepository.getStringByName("pools_selection_chance_odd_dialog_message", column.name)
        bottomSheetDialogBuilderFactory.createAlertFragment(
            AlertType.DEFAULT, R.drawable.ic_lucky, null, null,
            R.string.pools_selection_chance_odd_dialog_title, msg,
            null, null, null, R.string.go_on, null, R.string.discard, null,
            {presenter.onPlayClicked()}, null, null, false, false)
    }

    override fun onPlayableTypeSelected(playableType: PlayableType) {
        val message = when (playableType) {
            PlayableType.MISSING_COLUMN -> {
                resourceRepository.getString(R.string.pools_missing_column_message)
            }
            PlayableType.MIN_COLUMN -> {
                resourceRepository.getString(R.string.pools_min_column_message)
            }
            PlayableType.MAX_COLUMN -> {
                resourceRepository.getString(
                    R.string.pools_max_column_message,
                    cmsConfigDataRepository.cachedConfig?.sportotoMaxColumnCount?.toString()
                        ?: "5000"
                )
            }
            PlayableType.MIN_AMOUNT -> {
                resourceRepository.getString(
                    R.string.pools_min_amount_message,
                    Money.MoneyFormatBuilder(
                        Money.of(
                            (cmsConfigDataRepository.cachedConfig?.sportotoMinStake as? String)?.parseDoubleOrZero()
                                ?: 1.0
                        )
                    ).toString()
                )
            }
            PlayableType.MAX_AMOUNT -> {
                resourceRepository.getString(
                    R.string.pools_max_amount_message,
                    Money.MoneyFormatBuilder(
                        Money.of(
                            (cmsConfigDataRepository.cachedConfig?.sportotoMaxStake as? String)?.parseDoubleOrZero()
                                ?: 5000.0
                        )
                    ).toString()
                )
            }
            else -> {
                resourceRepository.getString(R.string.pools_column_price_message)
            }
        }

        alerterHelper.showWarning(message)
    }

    override fun onMultiplierSelected(value: Int) {
        analyticsManager.trackEvent(AnalyticEvents.ClickButtonToMultiplierKeyboard(value))
        val selection = (if (editTextMultiplier.text?.isNotEmpty() == true)
            editTextMultiplier.text.toString().toInt()
        else
            0).plus(value).toString()
        if (selection.length > 4) return
        editTextMultiplier.setText(selection)
        editTextMultiplier.setSelection(selection.length)
    }
}
