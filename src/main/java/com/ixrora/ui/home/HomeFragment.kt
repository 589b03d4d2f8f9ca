/*
 * Backs the home tab and answers the presenter's View callbacks. setupView wires the lists, the
 * banner pager and the click listeners, while onViewReady and onResume hand control to the
 * presenter, and the show* callbacks fill the banner pager, the category chips and the popular
 * bets. Live odd and score updates arrive through showChanges and showScore, which match event ids
 * against bannerItems and the popular-bets adapter's items. Session state drives the toolbar, the
 * deposit banner and a verification flow that the verifying flag keeps to one prompt at a time,
 * passing from the info sheet to phone entry to the OTP sheet.
 */
package com.ixrora.ui.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.data.cache.LocalStorage
import com.ixrora.domain.interactor.bulletin.model.Change
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.register.model.TermsResponse
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.home.model.UserVerifyType
import com.ixrora.ui.main.DeepLinkIntentCallback
import com.ixrora.ui.main.base.BaseMainFragment
import com.ixrora.ui.memberReference.ixriVo.IxriVoDialog
import com.ixrora.ui.otp.OtpDialogFragment
import com.ixrora.ui.verifyEmail.EmailVerifyDialogFragment
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment
import com.ixrora.ui.verifyUserInfo.UserVerifyInfoDialogFragment
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.CacheViewCallback
import com.ixrora.util.navigation.Navigator
import com.ixrora.widget.BannerBetCardView
import com.ixrora.widget.BannerCardItem
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*
import kotlinx.android.synthetic.main.view_session_toolbar.view.*

/**
 * Santra, the first bottom tab: the session toolbar, the banner slider (static and bettable banners), the sport
 * category chips, the shortcuts, the Spor Toto draw card and the popular bets, with the e-mail/phone verification
 * prompts over them.
 */
class HomeFragment : BaseMainFragment<HomeContract.Presenter>(), HomeContract.View {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // This injected SessionManager is the one that checkUserVerification, resetVerification and
    // asksToVerify read. showSession works on the SessionManager passed to it instead.
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var localStorage: LocalStorage

    // onAttach sets this only when the host context implements DeepLinkIntentCallback. Otherwise
    // it stays null, and openIntent drops every intent.
    var deepLinkIntentCallback: DeepLinkIntentCallback? = null
    // Holds the isPre flag from the most recent showSections call.
    var personalized = false
    // Created in setupView. showChanges, showProgress, showEmptyState and showSections all use it,
    // so they must not run before setupView.
    lateinit var betPopularAdapter: BetPopularAdapter
    // Created once per fragment instance rather than per view, so each run of setupView reattaches
    // the same adapter.
    private val sportCategoryAdapter = SportCategoryAdapter(HomeFragmentDisplayCategoriesSportCategoryAdapterClosure(this))
    // The last list given to showPopularEvents. showChanges and showScore look events up here to
    // refresh bettable banner cards, and because it starts empty those calls change nothing before
    // banners arrive.
    private var bannerItems: List<BannerCardItem> = emptyList()
    // Set through setCacheViewInterface. It must be set before setupView runs for the callback to
    // receive the view.
    private var cacheViewCallback: CacheViewCallback? = null
    // Lets checkUserVerification start only one verification flow across repeated showSession
    // calls. Only resetVerification clears it.
    private var verifying = false

    override val isDrawerEnabled: Boolean = true
    override val themeRes: Int = R.color.theme_white

    override fun getLayoutId() = R.layout.fragment_home

    override fun onAttach(context: Context) {
        super.onAttach(context)
        deepLinkIntentCallback = context as? DeepLinkIntentCallback
    }

    fun setCacheViewInterface(callback: CacheViewCallback) {
        cacheViewCallback = callback
    }

    // Looks the id up in the current view on each call, so it returns null before the view exists
    // or after it is destroyed.
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun setupView(view: View) {
        cacheViewCallback?.setView(view)
        toolbar.itemCallback = HomeFragmentSetUpToolbarClosure(this)
        betPopularAdapter = BetPopularAdapter(HomeFragmentBetPopularAdapterClosure2x1(this), resourceRepo)
        recyclerViewPopularBets.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewPopularBets.adapter = betPopularAdapter
        recyclerViewCategories.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recyclerViewCategories.adapter = sportCategoryAdapter
        viewPagerBanner.setPageTransformer(false, ScaleYTransformer())
        viewPagerBanner.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // The first and last pages repeat the last and first banners, so the slider turns round
            override fun onPageScrollStateChanged(state: Int) {
                // For example, with a count of 5, settling on page 0 jumps to page 3 and settling
                // on page 4 jumps to page 1, with smoothScroll off so the swap isn't animated. The
                // count > 1 check leaves an empty or single-page pager alone.
                val count = viewPagerBanner.adapter?.count ?: 0
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    when (viewPagerBanner.currentItem) {
                        0 -> viewPagerBanner.setCurrentItem(count - 2, false)
                        count - 1 -> viewPagerBanner.setCurrentItem(1, false)
                    }
                }
            }
        })
        setUpBanner1()
        // Every view gets the same listener class and differs only in the index passed, and that
        // index is the only thing that tells the actions apart.
        textViewLiveScores.setOnClickListener(HomeClickListener(this, 0))
        textViewHorseRacingResults.setOnClickListener(HomeClickListener(this, 1))
        textViewTjk.setOnClickListener(HomeClickListener(this, 2))
        textViewLiveStreams.setOnClickListener(HomeClickListener(this, 3))
        textViewCampaigns.setOnClickListener(HomeClickListener(this, 4))
        layoutSporToto.setOnClickListener(HomeClickListener(this, 5))
        textViewPopularAll.setOnClickListener(HomeClickListener(this, 6))
        textViewAllSports.setOnClickListener(HomeClickListener(this, 7))
        textViewTribune.setOnClickListener(HomeClickListener(this, 8))
        textViewChanceGames.setOnClickListener(HomeClickListener(this, 9))
        imageViewBalanceBannerClose.setOnClickListener(HomeClickListener(this, 10))
        textViewBalanceBannerDeposit.setOnClickListener(HomeClickListener(this, 11))
        buttonPlayPopularBets.setOnClickListener(HomeClickListener(this, 12))
        // This title is looked up by a string key rather than an R.string id, like most dialog
        // texts below.
        textViewWidget.text = resourceRepo.getString("title_main_page_widget")
        textViewWidget.setOnClickListener(HomeClickListener(this, 13))
    }

    override fun onViewReady() {
        presenter.onAccountClicked()
        // Arguments are handled after the presenter call and routed through
        // onRestoreInstanceState, so a referans-kod given when the fragment was created is acted
        // on once the view is ready.
        arguments?.let { onRestoreInstanceState(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter call repeats each time the
        // tab comes back.
        presenter.onBetSlipClicked()
    }

    override fun onRestoreInstanceState(bundle: Bundle) {
        if (bundle.containsKey("referans-kod")) {
            presenter.onBadgeClicked(bundle.getString("referans-kod"))
            // The key is removed after use, so a recreated view that runs onViewReady again with
            // the same arguments bundle doesn't send the code a second time.
            bundle.remove("referans-kod")
        }
    }

    // The main page banner under the categories: Euro Cup, World Cup, the writers or the CMS banner, the first one on
    private fun setUpBanner1() {
        // With no CMS config the method returns at once and the banner view is left as the layout
        // has it.
        val config = resourceRepo.getCmsConfig() ?: return
        // The switches are checked in this order and each is compared with true, so a null switch
        // counts as off. With both Euro Cup and World Cup on, only the Euro Cup image and action
        // are used.
        val (image, action) = when {
            config.mainPageBannerEurocupEnabled == true ->
                config.mainPageBannerEurocupImage to HomeFragmentSetUpBanner1Closure3(this)
            config.mainPageBannerWorldCupSwitch == true -> config.mainPageBannerWorldCupImage to
                HomeFragmentSetUpBanner1Closure(this, config.mainPageBannerWorldCupDeepLink.orEmpty(), config.mainPageBannerWorldCupImage.orEmpty())
            config.mainPageBannerWritersSwitch == true ->
                config.mainPageBannerWritersImage to HomeFragmentSetUpBanner1Closure2(this)
            config.mainPageBanner1Switch == true -> config.mainPageBanner1Image to
                HomeFragmentSetUpBanner1Closure4(this, config.mainPageBanner1Deeplink.orEmpty(), config.mainPageBanner1Image.orEmpty())
            else -> return
        }
        // The banner is only ever made visible here, never hidden, so when every switch is off it
        // keeps its visibility from the layout.
        imageViewBanner1.setVisibleOrGone(true)
        // Glide is bound to the fragment, so the load follows the fragment's lifecycle.
        Glide.with(this).load(image).into(imageViewBanner1)
        // action is a closure object called with (), so each of the four closure classes must
        // provide invoke.
        imageViewBanner1.setOnClickListener { action() }
    }

    // Loads the page: banners, sport categories, popular bets and the Spor Toto draw
    override fun showRetry() {
        presenter.onLoginClicked()
        presenter.onStart()
        presenter.onRefresh()
        presenter.onRetryClicked()
    }

    override fun showTitle(title: String) {
        showError(title)
    }

    // Each call builds a new pager adapter rather than updating the old one, and an empty list
    // hides the pager. With more than one banner the pager starts on page 1, the first real
    // banner, because page 0 is the wrapped copy.
    override fun showPopularEvents(content: ArrayList<BannerCardItem>) {
        bannerItems = content
        viewPagerBanner.adapter = BetBannerPagerAdapter(requireContext(), bannerItems, HomeFragmentDisplayBannerCardItemsBannerAdapterClosure(this))
        viewPagerBanner.setVisibleOrGone(bannerItems.isNotEmpty())
        if (bannerItems.size > 1) viewPagerBanner.setCurrentItem(1, false)
    }

    // Replaces the items in the sport category chip row.
    override fun showBanners(content: ArrayList<HomeCategoryItem>) {
        sportCategoryAdapter.replaceItems(content)
    }

    override fun showContent() {
        // Hides the popular-bets block. showSections makes it visible again.
        layoutPopularBets.setVisibleOrGone(false)
    }

    override fun showSections(title: String, content: CopyOnWriteArrayList<EventBoxItem>, isPre: Boolean) {
        personalized = isPre
        textViewPopularTitle.text = title
        // These items are the ones showChanges later scans by position.
        betPopularAdapter.replaceItems(content)
        layoutPopularBets.setVisibleOrGone(true)
    }

    override fun showChanges(eventId: Long, change: List<Change>) {
        // Only payloads whose property is ODD_VALUE count, collected from all the changes passed
        // in.
        val payloads = change.flatMap { it.payload.orEmpty() }.filter { it.socketProperty == SocketProperty.ODD_VALUE }
        // An item counts as changed when its event id matches and at least one of its odd boxes
        // finds a payload with the same market id and outcome number. The match is stored on that
        // box, and count is used instead of any so that every matching box gets its payload. For
        // example, payloads 3/1 and 3/2 against boxes 3/1 and 5/1 set the payload on the first box
        // only and give a count of 1.
        val changed: (EventBoxItem) -> Boolean = { item ->
            item.event?.eventId == eventId && item.oddBoxes.orEmpty().count { oddBox ->
                payloads.firstOrNull { it.marketId == oddBox.odd.marketId && it.outcomeNo == oddBox.odd.outcomeNo }
                    ?.also { oddBox.payload = it } != null
            } > 0
        }
        // Popular rows are refreshed by position. Banner cards aren't rows of this adapter, so
        // each is found in the pager by a tag equal to the item's eventId and rebound directly. A
        // card with no view under that tag is skipped, but its boxes still keep the stored
        // payloads.
        betPopularAdapter.items.forEachIndexed { index, item -> if (changed(item)) betPopularAdapter.notifyItemChanged(index) }
        bannerItems.forEach { bannerItem ->
            val item = bannerItem.eventBoxItem ?: return@forEach
            if (changed(item)) viewPagerBanner.findViewWithTag<BannerBetCardView>(item.eventId)?.setBannerItem(bannerItem)
        }
    }

    override fun showScore(eventId: Long, score: Score) {
        // The score is stored on every banner item of that event even when no card with its tag
        // exists, and only the cards that are found are redrawn.
        bannerItems.mapNotNull { it.eventBoxItem }.filter { it.event?.eventId == eventId }.forEach { item ->
            item.score = score
            viewPagerBanner.findViewWithTag<BannerBetCardView>(item.eventId)?.bindScore()
        }
    }

    // The user agreement popup is due: its text is fetched, then shown
    override fun hideLoading() {
        presenter.onMoreEventsClicked()
    }

    override fun showTerms(termsResponse: TermsResponse) {
        // The presenter is called from the dialog's callback, not when the popup appears, and the
        // body text is the response's termContent.
        dialogFactory.showSuccessInfoPopup(
            resourceRepo.getString(R.string.home_user_agreement_title), termsResponse.termContent,
            resourceRepo.getString(R.string.approve), resourceRepo.getString(R.string.cancel),
            { presenter.onBannerClicked() }
        )
    }

    override fun openIntent(intent: Intent?) {
        // Does nothing for a null intent or when the host doesn't implement
        // DeepLinkIntentCallback.
        if (intent != null) deepLinkIntentCallback?.handleDeepLinkIntent(intent)
    }

    override fun showNoticeMessage(message: String?) {
        // The message is treated as a URI and wrapped in an ACTION_VIEW intent for the dialog's
        // first closure. A null or empty message shows no dialog.
        if (message.isNullOrEmpty()) return
        dialogFactory.showDeprecatedAppDialog(
            HomeFragmentDoCheckAfterDeleteOldAppClosure(this, Intent(Intent.ACTION_VIEW, Uri.parse(message))),
            HomeFragmentDoCheckAfterDeleteOldAppClosure2
        )
    }

    // The bet slip changed under the popular bets: their selections are drawn again
    override fun showProgress() {
        betPopularAdapter.notifyDataSetChanged()
    }

    override fun showEmptyState() {
        // Redraws every popular row, the same way showProgress does. notifyDataSetChanged rebinds
        // all visible rows without item animations.
        betPopularAdapter.notifyDataSetChanged()
    }

    override fun showEventCount(endDate: Long) {
        layoutSporToto.setVisibleOrGone(true)
        // endDate is read as epoch milliseconds and formatted in the device's default time zone.
        // The card is shown here but never hidden.
        textViewSporTotoDate.text = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr")).format(Date(endDate))
    }

    override fun showSession(sessionManager: SessionManager) {
        val loggedIn = sessionManager.isLoggedIn
        with(toolbar) {
            buttonToolbarLogin.setVisibleOrGone(!loggedIn)
            buttonToolbarSignUp.setVisibleOrGone(!loggedIn)
            textViewToolbarUsername.setVisibleOrGone(loggedIn)
            textViewToolbarBalanceValue1.setVisibleOrGone(loggedIn)
            buttonShowUserInfo.setVisibleOrGone(loggedIn)
            // The name and balance are written even when logged out, when their views are hidden.
            // With isUserInfoHidden set, the balance reads *** instead of the amount.
            textViewToolbarUsername.text = sessionManager.fullName
            textViewToolbarBalanceValue1.text =
                if (sessionManager.isUserInfoHidden) "***" else Utility.formatAmount(sessionManager.balance)
        }
        // The deposit banner needs all four conditions: logged in, isEnabled, a balance of zero or
        // less, and the CMS flag set to true. A missing config hides it. For example, a balance of
        // 0.0 with the flag on shows it, while 0.01 hides it.
        checkAndShowBalanceBanner(
            loggedIn && sessionManager.isEnabled && sessionManager.balance <= 0.0 &&
                resourceRepo.getCmsConfig()?.getHomeDepositBannerEnabled() == true
        )
        // Verification is checked on every logged-in showSession, and the verifying flag keeps
        // prompts from stacking.
        if (loggedIn) checkUserVerification()
        sessionManager.memberReferenceSession?.takeIf { it.isReferenceAuthCompleted }?.let {
            // The completed reference is cleared from the session before the dialog opens, so a
            // later showSession won't show it again.
            sessionManager.memberReferenceSession = null
            showIxriVoDialog(it.memberReferenceType)
        }
    }

    private fun checkAndShowBalanceBanner(visible: Boolean) {
        layoutBannerBalance.setVisibleOrGone(visible)
        // The closure is posted to the banner's queue, so it runs later on the UI thread, after
        // this visibility change, with the toolbar's balance view.
        if (visible) layoutBannerBalance.post(HomeFragmentCheckAndShowBalanceBannerClosure2(this, toolbar.textViewToolbarBalanceValue1))
    }

    private fun showIxriVoDialog(referenceType: com.ixrora.ui.memberReference.MemberReferenceType) {
        // The texts reach the dialog as arguments under the keys title, message, button_positive
        // and button_negative. The dialog is added to childFragmentManager, which ties it to this
        // fragment.
        IxriVoDialog().apply {
            arguments = bundleOf(
                "title" to resourceRepo.getString("title_reference_completed"),
                "message" to resourceRepo.getString("description_reference_completed"),
                "button_positive" to resourceRepo.getString("button_reference_completed_bet"),
                "button_negative" to resourceRepo.getString("button_reference_completed_invite")
            )
            listener = HomeFragmentShowIxriVoDialogBottomSheetDialogClosure(this@HomeFragment, referenceType)
        }.show(childFragmentManager, "IxriVoDialog")
    }

    // The server asks for the phone or e-mail to be verified: one prompt at a time
    private fun checkUserVerification() {
        // Returns with no user detail, while a flow is already running, or when neither flag is
        // true. When both flags are set, SMS goes first.
        val userDetail = sessionManager.userDetail ?: return
        if (verifying) return
        val verifyType = when {
            userDetail.displaySmsOtpActionSheet == true -> UserVerifyType.SMS
            userDetail.displayEmailOtpActionSheet == true -> UserVerifyType.EMAIL
            else -> return
        }
        // The flag is set before the presenter call, so a showSession during the request can't
        // start a second flow.
        verifying = true
        presenter.onVerifyRequested(verifyType)
    }

    // Clears the e-mail flag and the guard. The SMS flag is left as it is, so if it is still true
    // the next logged-in showSession asks for phone verification again.
    fun resetVerification() {
        sessionManager.userDetail?.displayEmailOtpActionSheet = false
        verifying = false
    }

    // Asked again once the code is taken (the OTP sheet's onResend): a member the server no longer asks is verified
    private fun asksToVerify(verifyType: UserVerifyType) = when (verifyType) {
        UserVerifyType.SMS -> sessionManager.userDetail?.displaySmsOtpActionSheet == true
        UserVerifyType.EMAIL -> sessionManager.userDetail?.displayEmailOtpActionSheet == true
    }

    override fun showVerifyStatus(verifyType: UserVerifyType) {
        // Drops the request without a word once the user detail's flag for that type is no longer
        // true. Both types build the same info sheet with their own texts and their own listener
        // class, shown under one tag.
        if (!asksToVerify(verifyType)) return
        val info = when (verifyType) {
            UserVerifyType.SMS -> UserVerifyInfoDialogFragment.newInstance(
                resourceRepo.getString("title_number_validation_actionsheet"),
                resourceRepo.getString("description_number_validation_box"),
                resourceRepo.getString("button_verify"),
                resourceRepo.getString(R.string.cancel),
                verifyType
            ).apply { listener = HomeFragmentShowVerifyPhoneInfoDialogClosure(this@HomeFragment) }
            UserVerifyType.EMAIL -> UserVerifyInfoDialogFragment.newInstance(
                resourceRepo.getString("title_email_validation_actionsheet"),
                resourceRepo.getString("description_email_validation_actionsheet"),
                resourceRepo.getString("button_verify"),
                resourceRepo.getString(R.string.cancel),
                verifyType
            ).apply { listener = HomeFragmentShowVerifyEmailInfoDialogClosure(this@HomeFragment) }
        }
        info.show(childFragmentManager, UserVerifyInfoDialogFragment.TAG)
    }

    override fun showVerifyDialog(verifyType: UserVerifyType) {
        if (!asksToVerify(verifyType)) return
        when (verifyType) {
            UserVerifyType.SMS -> showPhoneVerifyDialog()
            // For e-mail, this calls the e-mail listener's onConfirm directly, taking the path the
            // info sheet's confirmation would take without showing the sheet.
            UserVerifyType.EMAIL -> HomeFragmentShowVerifyEmailInfoDialogClosure(this).onConfirm()
        }
    }

    private fun showPhoneVerifyDialog() {
        // Shared by the first phone prompt and a request for a new number, so both show the same
        // texts and the same listener.
        PhoneVerifyDialogFragment.newInstance(
            resourceRepo.getString("title_number_validation_actionsheet"),
            resourceRepo.getString("description_number_validation_box"),
            resourceRepo.getString("button_confirm_validation_code_actionsheet"),
            resourceRepo.getString(R.string.input_hint_phone)
        ).apply {
            listener = HomeFragmentShowPhoneVerifyDialogClosure(this@HomeFragment)
        }.show(childFragmentManager, PhoneVerifyDialogFragment.TAG)
    }

    private fun showOtpDialog(response: OTPResponse, phoneNumber: String) {
        // The OTP sheet gets the response and the phone number as plain properties set before
        // show.
        OtpDialogFragment().apply {
            this.otpResponse = response
            this.phoneNumber = phoneNumber
            listener = HomeFragmentShowOtpDialogClosure(this@HomeFragment)
        }.show(childFragmentManager, "OtpDialogFragment")
    }

    // Public entry points for the verification dialogs' listeners. Confirming the phone info sheet
    // and asking for a new number both reopen phone entry.
    fun onVerifyPhoneConfirmed() = showPhoneVerifyDialog()

    fun onNewNumberRequested() = showPhoneVerifyDialog()

    // An OTP received for a number and a phone verification result both open the OTP sheet with
    // that response and number.
    fun onVerifyPhoneOtpReceived(response: OTPResponse, phoneNumber: String) = showOtpDialog(response, phoneNumber)

    fun onPhoneVerifiedResult(response: OTPResponse, phoneNumber: String) = showOtpDialog(response, phoneNumber)
}
