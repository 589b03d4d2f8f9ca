/*
 * Shows the scratch-card winnings screen from the coupons and totalPrize assigned to the fragment
 * before setupView runs. setupView fills the header texts from resourceRepository, formats the
 * prize, bolds the earning phrase, lists the won coupons through ScratchResultsAdapter and wires
 * the buttons that pop the back stack or go back. It also enables scratching, starts confetti and
 * sends a view analytics event. The balance label is filled here and again whenever the presenter
 * calls updateHomeAmount. onDestroyView and onDetach then report the finished results through
 * scratchCardManager and the page notifications.
 */
package com.ixrora.ui.chanceGames.results

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchCoupon
import com.ixrora.session.SessionManager
import com.ixrora.ui.chanceGames.ScratchCardManager
import com.ixrora.ui.chanceGames.results.adapter.ScratchResultsAdapter
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.util.extensions.appendCurrencySymbol
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.orZero
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.konfetti.Presets
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_chance_game_results.*
import com.ixrora.util.ResourceRepository

class QuavoZoResultsFragment :
    BaseJaldaRixFragment<QuavoZoResultsContract.Presenter>(), QuavoZoResultsContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Read only in setupView; when null, no won list is built and the earlier-scratched note stays
     * gone.
     */
    var coupons: List<MakeQuavoZoScratchCoupon>? = null
    /**
     * When null, the total prize label keeps its layout text, and the analytics value goes through
     * orZero.
     */
    var totalPrize: Double? = null

    var onPositionSelected: Function1<Int, Unit>? = null

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var scratchCardManager: ScratchCardManager

    override fun getLayoutId(): Int = R.layout.fragment_chance_game_results

    override fun setupView(rootView: android.view.View) {
        // Set before the view can be destroyed, so onDestroyView always sees it as true after
        // setup.
        scratchCardManager.scratchEnabled = true
        konfettiView.start(Presets.createParties())
        analyticsManager.trackEvent(
            AnalyticEvents.QuavoZo.ViewWinningPage(
                coupons?.filter { it.isWon == true }?.size.orZero(),
                totalPrize.orZero()
            )
        )
        val earningInformation = resourceRepository.getString("info_scratch_winning_content2")
        textViewHeaderTitle.text = resourceRepository.getString("title_scratch_winning_card_header")
        textViewHeaderFirst.text = resourceRepository.getString("info_scratch_winning_content1")
        totalPrize?.let { totalPrize ->
            val numberFormat: NumberFormat =
                DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            textViewHeaderTotalPrize.text =
                numberFormat.format(totalPrize).toString().appendCurrencySymbol()
        }
        textViewHeaderSecond.text = earningInformation
        textViewHeaderThird.text = resourceRepository.getString("info_scratch_winning_content3")

        val text =
            resourceRepository.getFormattedString("info_scratch_earning_information", earningInformation)
        try {
            val spannable = SpannableString(text)
            // If the formatted text lacks the phrase, indexOf returns -1, setSpan throws, and the
            // catch below shows the text unstyled.
            val boldStart = text.indexOf(earningInformation)
            val boldEnd = boldStart + earningInformation.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            val start = text.indexOf(earningInformation)
            textViewEarningInfo.text = spannable
        } catch (e: Exception) {
            textViewEarningInfo.text = text
        }
        textViewWinningList.text = resourceRepository.getString("title_scratch_winning_list")
        textViewEarningEarlier.text = resourceRepository.getString("info_scratch_earning_earlier")
        // The note shows when any coupon has isScratchedEarlier true; a null list gives false.
        textViewEarningEarlier.setVisibleOrGone(
            coupons?.any { it.isScratchedEarlier == true } == true
        )
        textViewScratchCardsButton.text = resourceRepository.getString("button_scratch_cards")
        textViewScratchBuyAnotherButton.text = resourceRepository.getString("button_scratch_buy_another_card")
        coupons?.let {
            // Keeps only won coupons and writes a zero-based index into each shared coupon object,
            // so [won, lost, won] gives indices 0 and 1.
            val orderedCoupons = it.filter { it.isWon == true }.mapIndexed { index, d ->
                d.apply { this.index = index }
            }
            ScratchResultsAdapter().apply {
                replaceItems(ArrayList(orderedCoupons))
                recyclerViewScratchResults.adapter = this
            }
        }
        frameLayoutScratchCards.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        frameLayoutScratchBuyAnother.setOnClickListener {
            // Sends false before popping, while onDetach later sends true.
            notifyPageVisible(false)
            parentFragmentManager.popBackStack()
        }
        appCompatImageViewClose.setOnClickListener {
            requireActivity().onBackPressed() // the same activity as its parents' (it is hosted in the activity itself)
        }
        // Filled at setup because updateHomeAmount only runs when the session changes.
        textViewHomeAmount.text = getBalanceText()
    }

    override fun isPlayEnabled(): Boolean = false

    override fun isHistoryEnabled(): Boolean = true

    override fun isFavoriteEnabled(): Boolean = false

    override fun isPageVisible(): Boolean = true

    override fun getBackgroundRes(): Int {
        return R.color.theme_main_green
    }

    fun getBalanceText(): String {
        // Logged-out users see an empty label instead of a zero balance.
        return if (sessionManager.isLoggedIn) {
            SpannableString(
                Money.MoneyFormatBuilder(Money.fromDouble(sessionManager.balance))
                    .decimalsWhenFractional(true)
                    .alwaysDecimals(true)
                    .toString()
            ).apply {
                // A relative size of 1 leaves the text at normal size.
                setSpan(RelativeSizeSpan(1f), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }.toString()
        } else {
            String.empty()
        }
    }

    override fun updateHomeAmount() {
        textViewHomeAmount.text = getBalanceText()
    }

    override fun onDestroyView() {
        // Emits true on scratchResultSubject whenever scratching is still enabled.
        if (scratchCardManager.scratchEnabled) {
            scratchCardManager.scratchResultSubject.onNext(true)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        notifyPageVisible(true)
        notifyPageSelected(true)
        super.onDetach()
    }

    companion object
}
