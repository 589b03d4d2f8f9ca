/*
 * Shows the detail screen of one raffle draw and starts ticket purchases from it. onCreateView
 * reads the RAFFLE_ID, RAFFLE_TYPE and RAFFLE_SOURCE arguments and asks the presenter for the
 * detail. The presenter answers through the contract methods: showRaffleDetail fills the views,
 * derives a slug from the title, and wires the quantity sheet and the buy button. The buy button
 * goes through the companion's showPurchaseConfirmation, which reads the chosen quantity back from
 * a text view before opening the confirmation popup. Most purchase-outcome dialogs re-fetch the
 * detail using the stored raffleType and raffleId, and a screenshot listener shares captures with
 * a link built from slug and raffleId.
 */
package com.ixrora.ui.raffle.detail

import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.ItemAdapter
import com.ixrora.dialogs.bottomsheet.selection.SelectionBottomSheetDialog
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.jaldaRix.model.DigitalGameType
import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.jaldaRix.BaseJaldaRixFragment
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.ui.raffle.rafflelist.RaffleListMapper
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.GenericExtensions
import com.ixrora.util.extensions.emptyString
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.navigation.Navigator
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.text.Normalizer
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_raffle_detail.*
import com.ixrora.util.ResourceRepository
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController

/**
 * View side of the raffle-detail contract; every show method writes straight into synthetic view
 * references, so each must run only while the fragment's view exists.
 */
class RaffleDetailFragment :
    BaseJaldaRixFragment<RaffleDetailContract.Presenter>(),RaffleDetailContract.View {

    @Inject
    lateinit var navigationController: JaldaRixNavigationController

    @Inject
    lateinit var resourceRepository: ResourceRepository
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var alertDialogFactory: AlertDialogFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var customDialogFactory: CustomDialogFactory

    @Inject
    lateinit var screenshotDetectionManager: ScreenshotDetectionManager
    /**
     * Stays null until showRaffleDetail runs, so the screenshot listener shares nothing before the
     * first detail arrives; afterwards it is never null, even for a null title, because a missing
     * title yields an empty slugText.
     */
    var slug: String? = null
    /**
     * The default is overwritten in onCreateView from the RAFFLE_ID argument, and every re-fetch
     * in the dialog callbacks reads this field.
     */
    var raffleId: String? = ""
    /**
     * Taken from the RAFFLE_TYPE argument and compared with RaffleListType.ACTIVE.ordinal to
     * choose the active or passive layout.
     */
    var raffleType: Int? = 0
    /**
     * Holds the RAFFLE_SOURCE argument, which onDetach compares with the MYCOUPONS enum name.
     */
    var raffleSource: String? = ""

    /**
     * Both adapters are created once with the fragment, so later showResultParagraphs and
     * showResultBullets calls only swap their items.
     */
    val adapterResultParagraph = AdapterResultParagraph()
    val adapterResultBullet = AdapterResultBullet()

    override fun getLayoutId(): Int {
        return R.layout.fragment_raffle_detail
    }

    /**
     * Sets the static labels and the balance, then attaches the two adapters; nested scrolling is
     * turned off so both lists move with the enclosing scroll container instead of scrolling on
     * their own.
     */
    override fun setupView(rootView: View) {
        textViewRaffleDetailStatic1.text =
            resourceRepository.getString("title_raffle_detail_draw_infomation")
        textViewRaffleDetailStatic2.text =
            resourceRepository.getString("description_raffle_detail_draw_infomation")
        textViewRaffleDetailStatic3.text =
            resourceRepository.getString("title_raffle_detail_rules_infomation")
        textViewRaffleDetailAmount.text = getBalanceText()
        recyclerRaffleDetailParagraph.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterResultParagraph
            isNestedScrollingEnabled = false
        }
        recyclerRaffleDetailBulletList.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
            adapter = adapterResultBullet
        }
        // The toolbar's back arrow behaves like the system back button.
        toolbarDetail.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    override fun getBackgroundRes(): Int = R.color.black_four

    /**
     * This screen answers false to each of the base fragment's play, page-visible, history and
     * favorite toggles.
     */
    override fun isPlayEnabled(): Boolean = false

    override fun isPageVisible(): Boolean = false

    override fun isHistoryEnabled(): Boolean = false

    override fun isFavoriteEnabled(): Boolean = false

    /**
     * Re-reads the session balance every time a load starts, so a balance that changed after a
     * purchase is shown again.
     */
    override fun showLoading() {
        textViewRaffleDetailAmount.text = getBalanceText()
    }

    // Nothing is shown while the detail loads: the balance stays as set by showLoading
    override fun hideLoading() = Unit

    /**
     * Fills the whole screen from one response; because views are only ever shown or hidden here,
     * calling it again after a re-fetch resets the layout to the state of the new data.
     */
    override fun showRaffleDetail(raffleDetailResponse: RaffleDetailResponse) {
        // Ekran görüntüsü paylaşım linki için başlıktan slug üretilir
        val title = raffleDetailResponse.body.drawDetail.title
        // The block below replaces each occurrence of a turkishChars entry with the asciiChars
        // entry at the same index, scanning left to right in one pass; replaced text is never
        // scanned again.
        var slugText = ""
        if (title != null) {
            var text: String = title
            val searchList: Array<out String?>? = GenericExtensions.turkishChars
            val replacementList: Array<out String?>? = GenericExtensions.asciiChars
            // The replacement runs only for a non-empty title and two non-empty arrays; otherwise
            // the title goes to the slug steps unchanged.
            if (!text.isEmpty() && searchList != null && searchList.size != 0 &&
                replacementList != null && replacementList.size != 0
            ) {
                val length = searchList.size
                // The arrays pair up by index, so arrays of different lengths abort the whole call
                // with IllegalArgumentException.
                if (length != replacementList.size) {
                    throw IllegalArgumentException("Search and Replace array lengths don't match")
                }
                // A search string that is not found from some position cannot appear later either,
                // so it is marked here and skipped in every later scan.
                val noMoreMatches = BooleanArray(length)
                var textIndex = -1
                var replaceIndex = -1
                // Finds the earliest match among all search strings; on a tie the lower array
                // index wins because only a strictly smaller index replaces the current choice.
                for (i in 0 until length) {
                    val search = searchList[i]
                    if (!noMoreMatches[i] && search != null && !search.isEmpty() && replacementList[i] != null) {
                        val index = text.indexOf(search)
                        if (index == -1) {
                            noMoreMatches[i] = true
                        } else if (textIndex == -1 || index < textIndex) {
                            replaceIndex = i
                            textIndex = index
                        }
                    }
                }
                // Example with search {a, b} and replacements {x, y} on "bab": b at 0 gives "y";
                // from 1, a at 1 gives "x"; from 2, a is exhausted and b at 2 gives "y"; the
                // result is "yxy".
                if (textIndex != -1) {
                    // Only a capacity hint for the builder: three times each positive growth in
                    // length, capped at a fifth of the title, so a 40-character title reserves at
                    // most 8 extra chars.
                    var increase = 0
                    for (i in searchList.indices) {
                        val search = searchList[i]
                        val replacement = replacementList[i]
                        if (search != null && replacement != null) {
                            val greater = replacement.length - search.length
                            if (greater > 0) {
                                increase += greater * 3
                            }
                        }
                    }
                    increase = Math.min(increase, text.length / 5)
                    val builder = StringBuilder(text.length + increase)
                    var start = 0
                    // Each round copies the untouched text before the match, appends the
                    // replacement, then searches the original text again from just past the
                    // matched string.
                    while (textIndex != -1) {
                        for (i in start until textIndex) {
                            builder.append(text[i])
                        }
                        builder.append(replacementList[replaceIndex])
                        start = textIndex + searchList[replaceIndex]!!.length
                        textIndex = -1
                        replaceIndex = -1
                        for (i in 0 until length) {
                            val search = searchList[i]
                            if (!noMoreMatches[i] && search != null && !search.isEmpty() && replacementList[i] != null) {
                                val index = text.indexOf(search, start)
                                if (index == -1) {
                                    noMoreMatches[i] = true
                                } else if (textIndex == -1 || index < textIndex) {
                                    replaceIndex = i
                                    textIndex = index
                                }
                            }
                        }
                    }
                    // Copies whatever follows the last match.
                    for (i in start until text.length) {
                        builder.append(text[i])
                    }
                    text = builder.toString()
                }
            }
            // Whitespace runs become hyphens before normalization so word boundaries survive the
            // character stripping that follows.
            val noWhiteSpace = GenericExtensions.whitespacePattern.matcher(text).replaceAll("-")
            // NFD splits accented letters into a base letter plus combining marks, which lets the
            // next pattern drop the marks while keeping the letters.
            val normalized = Normalizer.normalize(noWhiteSpace, Normalizer.Form.NFD)
            // Locale.ENGLISH keeps lower-casing independent of the device locale; under a Turkish
            // locale, for example, "I" would lower-case to a dotless i.
            slugText = GenericExtensions.slugCharsPattern.matcher(normalized).replaceAll("")
                .toLowerCase(Locale.ENGLISH)
        }
        slug = slugText

        textViewRaffleDetailTitle.text = raffleDetailResponse.body.drawDetail.title

        // The prize-type list appears only when there are two or more prizes, one name per line; a
        // single prize hides it.
        raffleDetailResponse.body.prizeDetails.let { prizeDetails ->
            if (prizeDetails.size > 1) {
                appCompatTextViewPrizeTypes.text =
                    prizeDetails.joinToString("\n", transform = { it.name })
                appCompatTextViewPrizeTypes.setVisibleOrGone(true)
            } else {
                appCompatTextViewPrizeTypes.setVisibleOrGone(false)
            }
        }

        // Both layouts are skipped entirely when prizeInfo is null, leaving the views as the
        // layout or a previous call left them.
        raffleDetailResponse.body.prizeInfo?.let { infos ->
            val soldTicketPercentage = infos.soldTicketPercentage.toInt()
            // Reads RAFFLE_TYPE from the arguments again; it is the same value onCreateView stored
            // in raffleType, which the later block checks.
            if (arguments?.getInt("RAFFLE_TYPE") == RaffleListMapper.RaffleListType.ACTIVE.ordinal) {
                progressRaffleDetail.progress = soldTicketPercentage
                textViewRaffleDetailPercent.apply {
                    // The "%@" placeholder becomes "%37" for 37 percent, and the same fragment is
                    // handed to buildSpannable along with a closure built from the context.
                    this.text = SpannableStringUtil.buildSpannable(
                        resourceRepository.getString("description_raffle_sold_tickets")
                            .replace("%@", "%${soldTicketPercentage}"),
                        "%$soldTicketPercentage",
                        RaffleDetailFragmentGetSoldTicketPercentTextClosure(context)
                    )
                    // LinkMovementMethod is needed for clickable spans in the text to react to
                    // touches.
                    this.movementMethod = LinkMovementMethod.getInstance()
                }
                layoutRaffleDetailBuyTicket.setVisible()
                buttonRaffleDetailSoldOut.setGone()
                buttonRaffleDetailBuy.setVisible()
                buttonRaffleDetailMyTickets.setGone()

                layoutRaffleDetailTicket.setGone()
                layoutRaffleDetailTicketAmount.setVisible()
                layoutRaffleDetailTicketAmountPassive.setGone()

                // Active draws show the column price through the Money formatter with a ₺ suffix.
                textViewRaffleDetailPrice.apply {
                    this.text =
                        "${
                            Money.MoneyFormatBuilder(Money.fromDouble(raffleDetailResponse.body.columnPrice)).apply {
                                decimalsWhenFractional = true
                                alwaysDecimals = false
                            }
                        }₺"
                }
            } else {
                // Draws that are not active show the total sold-ticket count instead of the
                // percentage and hide every buy control.
                progressRaffleDetail.progress = soldTicketPercentage
                textViewRaffleDetailPercent.apply {
                    val soldTicketCountText =
                        Money.MoneyFormatBuilder(Money.fromString(infos.soldTicketCount.toString())).apply {
                            decimalsWhenFractional = true
                            alwaysDecimals = false
                        }.toString()
                    // The count is formatted with the Money builder, and a leading space is
                    // prepended to the fragment passed as the span target.
                    this.text = SpannableStringUtil.buildSpannable(
                        resourceRepository.getString("description_raffle_total_sold_tickets")
                            .replace("%@", soldTicketCountText),
                        " $soldTicketCountText",
                        RaffleDetailFragmentGetSoldTicketCountTextClosure(context)
                    )
                    this.movementMethod = LinkMovementMethod.getInstance()
                }

                layoutRaffleDetailBuyTicket.setGone()
                buttonRaffleDetailSoldOut.setGone()
                buttonRaffleDetailBuy.setGone()
                buttonRaffleDetailMyTickets.setGone()

                layoutRaffleDetailSpinner.setGone()
                layoutRaffleDetailTicketAmount.setGone()
                layoutRaffleDetailTicketAmountPassive.setVisible()
                // Here columnPrice is interpolated as a raw Double, so a price of 10.0 shows as
                // "10.0₺".
                textViewRaffleDetailPricePassive.apply {
                    text = "${raffleDetailResponse.body.columnPrice}₺"
                }

                textViewRaffleDetailPrice.apply {
                    text =
                        "${
                            Money.MoneyFormatBuilder(Money.fromDouble(raffleDetailResponse.body.columnPrice)).apply {
                                decimalsWhenFractional = true
                                alwaysDecimals = false
                            }
                        }₺"
                }
            }
        }

        // The quantity sheet is built only when tickets remain; with none left, the spinner keeps
        // whatever click listener it already had.
        raffleDetailResponse.body.prizeInfo?.let { prizeInfo ->
            if (prizeInfo.remainingTicketCount > 0) {
                val remainingTicketCount = prizeInfo.remainingTicketCount.toInt()
                val purchasableQuantities =
                    arrayListOf<Int>() // Dropdown'da gösterilecek bilet adetleri
                // The upper limit comes from a resource string, so a value that is not numeric
                // throws NumberFormatException here.
                val dropdownCount = resourceRepository.getString("raffle_draw_dropdown_count").toInt()
                // The choices run from 1 to the smaller of the remaining count and the limit: 3
                // remaining with a limit of 10 gives 1..3, while 50 remaining gives 1..10.
                if (remainingTicketCount > dropdownCount) {
                    for (i in 1..dropdownCount) {
                        purchasableQuantities.add(i)
                    }
                } else {
                    for (i in 1..remainingTicketCount) {
                        purchasableQuantities.add(i)
                    }
                }
                // A new sheet is created on every showRaffleDetail call; its closure holds this
                // fragment and the quantity list, which it uses to map a selected index back to a
                // quantity.
                val ticketListBottomSheetDialog =
                    SelectionBottomSheetDialog(
                        requireContext(), "Bilet Adeti",
                        selectionType = ItemAdapter.Selection.SINGLE_WITHOUT_OK,
                        listener = RaffleDetailFragmentPrepareSpinnerSelectionBottomSheetDialogClosure(
                            this,
                            purchasableQuantities
                        )
                    )
                ticketListBottomSheetDialog.setItems(purchasableQuantities)
                // Index 0 holds quantity 1, so this is the selection the sheet starts from.
                ticketListBottomSheetDialog.onSingleSelected(0)

                // The click listener captures this particular sheet instance, so a re-fetch swaps
                // it for a sheet built from the new remaining count.
                layoutRaffleDetailSpinner.setOnClickListener {
                    ticketListBottomSheetDialog.show()
                }
            }
        }

        textViewRaffleDetailDateTitle.text =
            resourceRepository.getString("description_raffle_date")
        buttonRaffleDetailBuy.text =
            resourceRepository.getString("button_buy_raffle_tickets")
        buttonRaffleDetailMyTickets.text =
            resourceRepository.getString("button_expired_raffle_tickets_detail")

        // Relies on prizeDetails having at least one element; first() throws on an empty list, and
        // the same holds for the lookups further down.
        textViewRaffleDetailItemCount.text = resourceRepository.getString(
            "description_raffle_count"
        ).replace(
            "%@",
            Money.MoneyFormatBuilder(
                Money.fromString(raffleDetailResponse.body.prizeDetails.first().numberOfPrize.toString())
            ).apply {
                decimalsWhenFractional = true
                alwaysDecimals = false
            }.toString()
        )

        // Unlike the other amounts, the estimated value is formatted with alwaysDecimals set to
        // true and suffixed with " TL".
        textViewRaffleDetailEstimatedValue.text = Money.MoneyFormatBuilder(
            Money.fromString(
                raffleDetailResponse.body.prizeDetails.first().approximatePrizeValue.toString()
            )
        ).apply {
            decimalsWhenFractional = true
            alwaysDecimals = true
        }.toString() + " TL"
        textViewRaffleDetailEstimatedText.text =
            "(" + resourceRepository.getString("info_raffle_approximate_price_value") + ")"

        textViewRaffleDetailLongDesc.text = raffleDetailResponse.body.drawDetail.description

        // Glide caches with DiskCacheStrategy.ALL; an empty URL falls back to the bundled default
        // drawable with a tint argument of 0.
        if (raffleDetailResponse.body.drawDetail.drawDetailImageUrl.isNotEmpty()) {
            Glide.with(imageViewRaffleDetailImage.context)
                .load(raffleDetailResponse.body.drawDetail.drawDetailImageUrl)
                .apply(
                    RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
                )
                .into(imageViewRaffleDetailImage)
        } else {
            imageViewRaffleDetailImage.setImageResWithTint(
                R.drawable.ic_raffle_list_default,
                0
            )
        }

        // Each date is written only when non-empty, with a leading space to separate it from its
        // label; otherwise the previous text stays.
        if (raffleDetailResponse.body.drawDate.isNotEmpty()) {
            textViewRaffleDetailDrawDate.text =
                " " + raffleDetailResponse.body.drawDate
        }
        if (raffleDetailResponse.body.formattedDate.isNotEmpty()) {
            textViewRaffleDetailDrawDateText.text =
                " " + raffleDetailResponse.body.formattedDate
        }

        // The listener captures this response, so the popup prices tickets from the columnPrice of
        // the most recently shown detail.
        buttonRaffleDetailBuy.setOnClickListener {
            showPurchaseConfirmation(this, raffleDetailResponse)
        }

        // The minimum percentage for showing the progress bar comes from a resource string; if it
        // does not parse, the default of 1 applies.
        val raffleSoldPercentage: String =
            resourceRepository.getString("raffle_sold_tickets_percentage")
        var raffleSoldPercentageInteger = 1
        try {
            raffleSoldPercentageInteger = raffleSoldPercentage.toInt()
        } catch (e: Exception) {
        }
        // Progress shows only when the truncated percentage is above 0 and at least the threshold:
        // with a threshold of 20, 15.9 hides it and 20.0 shows it.
        raffleDetailResponse.body.prizeInfo?.let { prizeInfo ->
            if (prizeInfo.soldTicketPercentage.toInt() > 0 && prizeInfo.soldTicketPercentage.toInt() >= raffleSoldPercentageInteger)
                layoutRaffleDetailProgress.setVisibleOrGone(true)
            else
                layoutRaffleDetailProgress.setVisibleOrGone(false)

            // The expired check runs before the sold-out check; when both hold, the sold-out text
            // overwrites the closed-to-sale text.
            if (raffleType == RaffleListMapper.RaffleListType.ACTIVE.ordinal) {
                if (raffleDetailResponse.body.isExpired) {
                    layoutRaffleDetailBuyTicket.setGone()
                    buttonRaffleDetailSoldOut.setVisible()
                    buttonRaffleDetailSoldOut.text =
                        resourceRepository.getString("button_raffle_closed_to_sale")
                }
                if (prizeInfo.soldOut) {
                    layoutRaffleDetailBuyTicket.setGone()
                    buttonRaffleDetailSoldOut.setVisible()
                    buttonRaffleDetailSoldOut.text =
                        resourceRepository.getString("info_raffle_soldout")
                }
            }
        }
        // The prize count is shown only for more than one prize, and the estimate pair only for a
        // value above 0.0.
        textViewRaffleDetailItemCount.setVisibleOrGone(raffleDetailResponse.body.prizeDetails.first().numberOfPrize > 1)
        textViewRaffleDetailEstimatedText.setVisibleOrGone(raffleDetailResponse.body.prizeDetails.first().approximatePrizeValue > 0.0)
        textViewRaffleDetailEstimatedValue.setVisibleOrGone(raffleDetailResponse.body.prizeDetails.first().approximatePrizeValue > 0.0)
        // When prizeInfo is null, Kotlin's toString on a null value sends the text "null" as the
        // percentage.
        analyticsManager.trackEvent(
            AnalyticEvents.RaffleEvents.ViewEventDetail(
                raffleDetailResponse.body.columnPrice,
                raffleDetailResponse.body.drawDetail.title,
                raffleDetailResponse.body.drawDate,
                raffleDetailResponse.body.prizeInfo?.soldTicketPercentage.toString()
            )
        )
    }

    /**
     * Starts a detail re-fetch before opening the dialog; the dialog's button opens the main
     * navigation on the SANTRA tab with finishAfterStart set.
     */
    override fun showErrorMessage(message: String) {
        raffleId?.let {
            presenter.fetchRaffleDetail(raffleType, it)
        }
        alertDialogFactory.showRaffleCouponBuyDialog(
            message,
            resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("button_raffle_draws_main_page"),
            {
                val navigationCreator = navigator.createMainNavigation(HomeTabType.SANTRA)
                navigationCreator.finishAfterStart = true
                navigationCreator.start()
            }
        )
    }

    /**
     * Also re-fetches first; the button dismisses the dialog itself and opens raffle home on its
     * first page.
     */
    override fun showWarning(message: String) {
        raffleId?.let {
            presenter.fetchRaffleDetail(raffleType, it)
        }
        alertDialogFactory.showRaffleCouponBuyDialog(
            message,
            resourceRepository.getString("title_raffle_ticket_purchase_error"),
            resourceRepository.getString("button_turn_back_to_raffle"),
            {
                alertDialogFactory.raffleCouponBuyDialog?.dismiss()
                navigationController.openRaffleHome(currentItem = 0)
            }
        )
    }

    /**
     * Re-fetches, then offers the account navigation through a button whose label comes from the
     * insufficient-wallet resource.
     */
    override fun showToast(message: String) {
        raffleId?.let {
            presenter.fetchRaffleDetail(raffleType, it)
        }
        alertDialogFactory.showRaffleCouponBuyDialog(
            message,
            resourceRepository.getString("title_raffle_ticket_purchase_error"),
            resourceRepository.getString("button_raffle_ticket_purchase_insufficient_wallet"),
            { navigator.createAccountNavigation(true).start() }
        )
    }

    /**
     * Both result lists replace their contents outright instead of appending.
     */
    override fun showResultBullets(list: ArrayList<String>) {
        adapterResultBullet.replaceItems(list)
    }

    override fun showResultParagraphs(list: ArrayList<String>) {
        adapterResultParagraph.replaceItems(list)
    }

    /**
     * Switches on the ticket section for a user who already owns tickets in this draw; its button
     * opens the coupon detail for drawId.
     */
    override fun showRaffleHeader(
        ticketCount: String,
        drawId: String,
        detailResponse: RaffleDetailResponse
    ) {

        layoutRaffleDetailTicket.setVisible()
        buttonRaffleDetail.setVisible()

        layoutRaffleDetailTicketAmount.setVisible()
        layoutRaffleDetailTicketAmountPassive.setGone()


        // The ticket count string is passed through the Money formatter before it fills the "%@"
        // placeholder.
        textViewRaffleDetailTicketCount.text =
            resourceRepository.getString("description_raffle_my_tickets").replace(
                "%@",
                Money.MoneyFormatBuilder(Money.fromString(ticketCount)).apply {
                    decimalsWhenFractional = true
                    alwaysDecimals = false
                }.toString()
            )
        buttonRaffleDetail.text =
            resourceRepository.getString("button_expired_raffle_tickets_detail")
        buttonRaffleDetail.setOnClickListener {
            navigationController.openRaffleMyCouponDetail(drawId)
        }
    }

    /**
     * Reports a partial purchase: each count fills the "%@" of its own string, and the two
     * closures, which both hold the fragment, become the dialog's actions.
     */
    override fun showTicketCounts(successCount: Int, unsuccessCount: Int) {
        val ticketSuccessCountText =
            resourceRepository.getString("description_raffle_ticket_purchase_partial_success")
                .replace("%@", successCount.toString())
        val ticketUnSuccessCountText =
            resourceRepository.getString("description_raffle_ticket_purchase_partial_unsuccess")
                .replace("%@", unsuccessCount.toString())

        customDialogFactory.showTurnBackToRaffleDialog(
            resourceRepository.getString("title_raffle_ticket_purchase_partial_success"),
            ticketSuccessCountText,
            ticketUnSuccessCountText,
            RaffleDetailFragmentShowPartlyBuyCouponSuccessClosure(this),
            RaffleDetailFragmentShowPartlyBuyCouponSuccessClosure2(this)
        )
    }

    /**
     * The first action opens raffle home and logs "Tamam"; the second logs "X" and re-fetches the
     * detail.
     */
    override fun showSuccessMessage(message: String) {
        alertDialogFactory.showRaffleCouponBuyDialog(
            message,
            resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("button_turn_back_to_raffle"),
            {
                navigationController.openRaffleHome(currentItem = 0)
                analyticsManager.trackEvent(
                    AnalyticEvents.RaffleEvents.ViewTechnicalProblemPopup(
                        "Tamam"
                    )
                )
            },
            {
                analyticsManager.trackEvent(
                    AnalyticEvents.RaffleEvents.ViewTechnicalProblemPopup(
                        "X"
                    )
                )
                raffleId?.let { presenter.fetchRaffleDetail(raffleType, it) }
            }
        )
    }

    /**
     * Re-fetches immediately and again from the dialog's second action, while the first action
     * opens raffle home.
     */
    override fun showMaxTicketCount(maxTicketCount: Int) {
        raffleId?.let {
            presenter.fetchRaffleDetail(raffleType, it)
        }

        alertDialogFactory.showRaffleCouponSuccessDialog(
            maxTicketCount.toString(),
            { navigationController.openRaffleHome(currentItem = 0) },
            { raffleId?.let { presenter.fetchRaffleDetail(raffleType, it) } }
        )
    }

    /**
     * Uses the same generic error strings as showGeneralServerError but offers a way back to
     * raffle home and a re-fetch.
     */
    override fun showEmptyState() {
        alertDialogFactory.showRaffleCouponBuyDialog(
            resourceRepository.getString("description_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("button_turn_back_to_raffle"),
            { navigationController.openRaffleHome(currentItem = 0) },
            { raffleId?.let { presenter.fetchRaffleDetail(raffleType, it) } }
        )
    }

    /**
     * Both dialog actions lead to the same place, the SANTRA main tab with finishAfterStart set.
     */
    override fun showGeneralServerError() {
        alertDialogFactory.showRaffleCouponBuyDialog(
            resourceRepository.getString("description_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("title_raffle_ticket_purchase_generic_error"),
            resourceRepository.getString("button_raffle_draws_main_page"),
            {
                val navigationCreator = navigator.createMainNavigation(HomeTabType.SANTRA)
                navigationCreator.finishAfterStart = true
                navigationCreator.start()
            },
            {
                val navigationCreator = navigator.createMainNavigation(HomeTabType.SANTRA)
                navigationCreator.finishAfterStart = true
                navigationCreator.start()
            }
        )
    }

    /**
     * Touches imageViewRaffleDetailTlIcon when logged out, so it may only be called after the view
     * exists, as setupView and showLoading do.
     */
    fun getBalanceText(): String {
        return when (sessionManager.isLoggedIn) {
            true -> {
                val balance =
                    Money.MoneyFormatBuilder(sessionManager.money).apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = true
                    }.toString()
                val spannable = SpannableString(balance)
                spannable.setSpan(
                    RelativeSizeSpan(1f),
                    0,
                    balance.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannable.toString()
            }
            else -> {
                // Without a session the currency icon is hidden for good; nothing in this class
                // makes it visible again.
                imageViewRaffleDetailTlIcon.setGone()
                String.emptyString()
            }
        }
    }

    /**
     * Visibility and selection are reported as false when the screen was opened from MYCOUPONS and
     * true otherwise, compared by the enum's name string.
     */
    override fun onDetach() {
        notifyPageVisible(!(raffleSource == RaffleListMapper.RaffleSourceType.MYCOUPONS.name))
        notifyPageSelected(!(raffleSource == RaffleListMapper.RaffleSourceType.MYCOUPONS.name))
        super.onDetach()
    }

    companion object {
        /**
         * Lives in the companion and receives the fragment explicitly; a click calls it with the
         * fragment and the response captured by the buy listener.
         */
        fun showPurchaseConfirmation(
            raffleDetailFragment: RaffleDetailFragment,
            raffleDetailResponse: RaffleDetailResponse
        ) {
            // A coupon that is not playable sends the user to login for the RAFFLE game type
            // instead of showing the popup.
            if (raffleDetailFragment.presenter.isCouponPlayable()) {
                // The quantity is read back from the text view, so its text must be a plain
                // integer or toInt throws.
                val ticketCount =
                    raffleDetailFragment.textViewRaffleDetailBuyingTicketCount.text.toString()
                        .toInt().toDouble()
                // For example, a column price of 12.5 with 4 tickets gives a total of 50.0, which
                // feeds both the popup text and the buy closure.
                val totalPrice = raffleDetailResponse.body.columnPrice * ticketCount
                val webTotalPriceText =
                    Money.MoneyFormatBuilder(Money.fromDouble(totalPrice)).apply {
                        decimalsWhenFractional = true
                        alwaysDecimals = false
                    }.toString()

                val bodyWebText =
                    "${raffleDetailFragment.textViewRaffleDetailBuyingTicketCount.text} ${
                        raffleDetailFragment.resourceRepository.getString(
                            "description_raffle_ticket_purchase_information_amount"
                        )
                    } $webTotalPriceText TL"

                // The first closure receives the total price for the actual purchase; the other
                // two hold only the fragment.
                raffleDetailFragment.alertDialogFactory.showRaffleBuyTicketPopup(
                    raffleDetailFragment.resourceRepository.getString("title_raffle_ticket_purchase_information"),
                    raffleDetailResponse.body.drawDetail.title,
                    bodyWebText,
                    raffleDetailFragment.resourceRepository.getString("description_raffle_ticket_purchase_information_norefund"),
                    raffleDetailFragment.resourceRepository.getString("button_raffle_ticket_purchase_information_buy"),
                    raffleDetailFragment.resourceRepository.getString("button_raffle_ticket_purchase_information_abandon"),
                    RaffleDetailFragmentRaffleDetailResultClosure1x2x1(
                        raffleDetailFragment,
                        raffleDetailResponse,
                        totalPrice
                    ),
                    RaffleDetailFragmentRaffleDetailResultClosure1x2x2(raffleDetailFragment),
                    RaffleDetailFragmentRaffleDetailResultClosure1x2x3(raffleDetailFragment)
                )
                // The total is turned into a string and parsed back with parseDoubleOrZero, and
                // the quantity is parsed from the text view a second time.
                raffleDetailFragment.analyticsManager.trackEvent(
                    AnalyticEvents.RaffleEvents.AddOdd(
                        raffleDetailResponse.body.drawDetail.title,
                        totalPrice.toString().parseDoubleOrZero(),
                        raffleDetailFragment.textViewRaffleDetailBuyingTicketCount.text.toString()
                            .toInt(),
                        raffleDetailResponse.body.drawId,
                        "Çekiliş Detay"
                    )
                )
            } else {
                raffleDetailFragment.openLogin(DigitalGameType.RAFFLE.gameType, true)
            }
        }
    }

    /**
     * Reads the arguments and starts the fetch before the view is inflated; RAFFLE_ID is required,
     * since the !! throws when it is absent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val raffleId = arguments?.getString("RAFFLE_ID")
        raffleType = arguments?.getInt("RAFFLE_TYPE")
        raffleSource = arguments?.getString("RAFFLE_SOURCE")
        this.raffleId = raffleId
        presenter.fetchRaffleDetail(raffleType, raffleId!!)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Detection runs only between onStart and onStop, and this fragment's listener is registered
     * on each start.
     */
    override fun onStart() {
        super.onStart()
        screenshotDetectionManager.startDetection()
        screenshotDetectionManager.addListener(screenshotListener)
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stopDetection()
    }

    /**
     * A property initializer, so the object exists from construction and is ready before onStart
     * registers it.
     */
    val screenshotListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(uri: Uri) {
            // Nothing is shared until a slug has been set; the link places the slug in the path
            // and raffleId as the draw query parameter.
            slug?.let {
                val shareUrl = "https://www.raffle-portal.example/sans-oyunlari/esya-piyangosu/detay/${it}?cekilis-id=${raffleId}"
                screenshotDetectionManager.shareScreenshot(uri, Bundle(), shareUrl)
            }
        }
    }
}
