/*
 * Binds a flat list of coupon-detail rows to a RecyclerView, choosing a view holder for each row
 * from the item's integer type. Race and parent-race rows show the leg, a video button, winner AGF
 * lines and a won/lost icon. Horse rows show the start number, stablemate colour, finish order and
 * ganyan. The footer shows cost, stake and column count, plus the coupon action buttons. Coupon
 * actions go out through the optional HorseDetailCouponItemCallback, which the inner holders read
 * when a tap happens; when it is null, those taps do nothing. The footer and the expandable result
 * row each build a nested adapter on every bind, and the expand row reuses this same adapter class
 * with no callback.
 */
package com.ixrora.ui.selvovex.coupon.detail

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.selvovex.model.Coupon
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.domain.usecase.selvovex.model.PlayableBetModel
import com.ixrora.domain.usecase.selvovex.model.WinningStatus
import com.ixrora.util.extensions.AnimationListener
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setTintRes
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.util.extensions.startRotationAnimation
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_action_button.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_footer.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_horse.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_name.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_race.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_race_parent.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_result.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_result_expand.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_result_header.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_result_info.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_coupon_win_amount.*
import java.text.DecimalFormat

/**
 * analyticsManager is only handed on to the nested adapter built for expanded results. callback is
 * read inside click listeners, so it is looked up at tap time rather than at bind time.
 */
class SelvoVexCouponDetailAdapter(
    val analyticsManager: AnalyticsManager,
    val callback: HorseDetailCouponItemCallback?
) : BaseRecyclerViewAdapter<SelvoVexCouponDetailItem>() {

    /**
     * The row's own type value decides which holder createItemViewHolder builds, so each item must
     * report the number its holder is registered under. For example, an item reporting 4 gets a
     * FooterViewHolder, whose bind expects a Footer.
     */
    override fun getItemViewType(position: Int) = items[position].type

    // View type values of SelvoVexCouponDetailItem; anything else is a result row
    override fun createItemViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<*> = when (viewType) {
        1 -> RaceViewHolder(parent)
        2 -> HorseViewHolder(parent)
        4 -> FooterViewHolder(parent)
        5 -> ExpandViewHolder(parent)
        6 -> HeaderViewHolder(parent)
        7 -> InfoViewHolder(parent)
        9 -> AmountViewHolder(parent)
        10 -> RaceParentViewHolder(parent)
        11 -> NameViewHolder(parent)
        else -> ResultViewHolder(parent)
    }

    /**
     * Header row for a single race: shows the coupon's race number, a video button and the leg's
     * won/lost icon.
     */
    inner class RaceParentViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexCouponDetailItem.RaceParent>(
        parent, R.layout.recycler_item_horse_race_coupon_race_parent
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.RaceParent) {
            with(itemView) {
                val coupon = item.coupon
                val race = item.leg

                // Koşu No (??. Koşu)
                textviewParentLegNo.text =
                    "${coupon.raceNumber.toString()}. Koşu"

                // Video
                imageButtonParentVideo.setVisibleOrGone(
                    !race.videoUrl.isNullOrEmpty()
                )

                // The video tap reports the whole coupon, not the leg, through onCouponTapped.
                imageButtonParentVideo.setOnClickListener {
                    callback?.onCouponTapped(coupon)
                }

                // Any status other than WON or LOST hides the icon with setVisibleOrInvisible and
                // a transparent image. RaceViewHolder uses setVisibleOrGone for the same case, so
                // the two rows differ in how the hidden icon is laid out.
                when (race.status) {
                    WinningStatus.WON -> {
                        imageViewParentEventResult.setVisible()
                        imageViewParentEventResult.setImageResource(R.drawable.ic_winning)
                    }
                    WinningStatus.LOST -> {
                        imageViewParentEventResult.setVisible()
                        imageViewParentEventResult.setImageResource(R.drawable.ic_losing)
                    }
                    else -> {
                        imageViewParentEventResult.setVisibleOrInvisible(false)
                        imageViewParentEventResult.setImageResource(R.drawable.transparent)
                    }
                }

            }
        }

    }

    /**
     * Per-leg row: the leg name always shows, but the race number and hour, video, AGF winners and
     * result icon all depend on coupon.isMultipleRace.
     */
    inner class RaceViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.Race>(
        parent,
        R.layout.recycler_item_horse_race_coupon_race
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.Race) {
            with(itemView) {
                val coupon = item.coupon
                val race = item.leg

                // İddaa No (??.Koşu)
                textviewLegNo.text = race.name.toString()
                // Koşu Saati
                textviewRaceNo.text = "(${race.raceNo}.Koşu - ${race.raceHour})"
                textviewRaceNo.setVisibleOrGone(coupon.isMultipleRace)

                // Video
                imageButtonVideo.setVisibleOrGone(
                    !race.videoUrl.isNullOrEmpty() && coupon.isMultipleRace
                )

                imageButtonVideo.setOnClickListener {
                    callback?.onCouponTapped(coupon)
                }

                // AGF
                val agf = StringBuilder()

                // Builds one line per winner and adds a newline after every entry but the last.
                // For example, winners (7, rank 1) and (3, rank 2) give "7 (1. AGF)\n3 (2. AGF)",
                // a single winner gives no newline, and null winners give an empty string.
                val winners = race.winners
                winners?.forEachIndexed { index, winner ->
                    if(winners.size > 1 && index != winners.size - 1) {
                        agf.append("${winner.winnerHorseNumber.toString()} (${winner.winnerAgfRank}. AGF)\n")
                    } else {
                        agf.append("${winner.winnerHorseNumber.toString()} (${winner.winnerAgfRank}. AGF)")
                    }
                }

                // The AGF text and its description share one condition: at least one winner and a
                // multi-race coupon.
                textViewAgf.setVisibleOrGone(
                    race.winners.hasItems() && coupon.isMultipleRace
                )

                textViewAgfDesc.setVisibleOrGone(
                    race.winners.hasItems() && coupon.isMultipleRace
                )
                textViewAgf.text = agf.toString()

                // WON and LOST show the icon only on multi-race coupons. Other statuses force it
                // gone and set a transparent image, so a recycled row does not keep an earlier
                // icon.
                when (race.status) {
                    WinningStatus.WON -> {
                        imageViewEventResult.setVisibleOrGone(
                            coupon.isMultipleRace
                        )
                        imageViewEventResult.setImageResource(R.drawable.ic_winning)
                    }
                    WinningStatus.LOST -> {
                        imageViewEventResult.setVisibleOrGone(
                            coupon.isMultipleRace
                        )
                        imageViewEventResult.setImageResource(R.drawable.ic_losing)
                    }
                    else -> {
                        imageViewEventResult.setVisibleOrGone(false)
                        imageViewEventResult.setImageResource(R.drawable.transparent)
                    }
                }
            }
        }

    }

    /**
     * Runner row inside a leg. Every colour and visibility follows this horse's own fields, and
     * WON switches all texts to green.
     */
    inner class HorseViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexCouponDetailItem.HorseItem>(
        parent, R.layout.recycler_item_horse_race_coupon_horse
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.HorseItem) {
            with(itemView) {
                val horse = item.horse

                // Yarışçı Başlangış Numarası
                textViewHorseNo.text = horse.horseNumber.toString()
                // stablemate is a string parsed to Int. "1" to "6" choose the matching mate
                // colour; unparseable text or null gives transparent.
                textViewHorseNo.setBackgroundResource(
                    when(horse.stablemate?.toIntOrNull()) {
                        1 -> R.color.horse_racing_mate1
                        2 -> R.color.horse_racing_mate2
                        3 -> R.color.horse_racing_mate3
                        4 -> R.color.horse_racing_mate4
                        5 -> R.color.horse_racing_mate5
                        6 -> R.color.horse_racing_mate6
                        else -> R.color.transparent
                    }
                )

                // Yarışçı İsmi
                textViewHorseName.text = horse.horseName.orEmpty()

                // YarIşçı Koşmuyor
                textViewIsNotRunning.setVisibleOrGone(horse.isNotRunning.booleanOrFalse())

                // The non-runner label is dimmed to 0.45 unless the horse is WON. The else branch
                // resets alpha because holders are reused.
                if(horse.isNotRunning.booleanOrFalse() && horse.status != WinningStatus.WON) {
                    textViewIsNotRunning.alpha = 0.45f
                } else {
                    textViewIsNotRunning.alpha = 1.0f
                }

                // Derece
                val degree = horse.finishOrder?.toInt()?.takeIf { it > 0 }?.toString().orEmpty()

                // A ganyan above zero is formatted with two decimals, e.g. 2.5 becomes "2.50" with
                // the locale's separator. Zero, negative or null gives an empty string, which
                // hides the view below.
                val ganyan = horse.ganyan?.toDouble()?.takeIf { it > 0 }?.let {
                    DecimalFormat("#.00").format(it)
                }.orEmpty()

                // Degree and ganyan show only for runners with a positive value, yet their texts
                // are still set below. Finish order 3 reads "(3.)"; when empty, the hidden views
                // hold "(.)" and "(Gny: )".
                textViewDegree.setVisibleOrGone(
                    !horse.isNotRunning.booleanOrFalse() && degree.isNotEmpty()
                )

                textViewGanyan.setVisibleOrGone(
                    !horse.isNotRunning.booleanOrFalse() && ganyan.isNotEmpty()
                )

                // Set Degree
                textViewDegree.text = "($degree.)"

                // Ganyan
                textViewGanyan.text = "(Gny: ${ganyan})"

                // The colour loop covers all five texts, so a recycled row goes back from green to
                // grey when the horse is not WON.
                arrayOf(
                    textViewHorseName,
                    textViewHorseNo,
                    textViewDegree,
                    textViewGanyan,
                    textViewIsNotRunning
                ).forEach {
                    it?.setTextColorRes(
                        if(horse.status == WinningStatus.WON) {
                            R.color.theme_main_green
                        } else {
                            R.color.brownish_grey
                        }
                    )
                }
            }
        }
    }

    /**
     * Coupon summary and action bar. Each button's visibility and label is worked out from the
     * coupon status and flags on every bind.
     */
    inner class FooterViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.Footer>(
        parent,
        R.layout.recycler_item_horse_race_coupon_footer
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.Footer) {
            with(itemView) {
                val response = item.coupon
                val status = response.body.coupon.status
                // A null cost is shown as zero.
                val cost = Money.fromDouble(response.body.coupon.cost ?: 0.0)

                val couponAmount = cost.formatBuilder()
                    .decimalsWhenFractional(true)
                    .penny(false)
                    .toString() + " ₺"

                // couponCount of 1 or null yields an empty string, so single coupons get the plain
                // label.
                val count = response.body.coupon.couponCount?.takeIf { it > 1 }?.toString().orEmpty()

                val couponAmountLabel = if (count.isNotEmpty()) {
                    "$count K.Tutarı"
                } else {
                    "K.Tutarı"
                }

                // For example, couponCount 3 with stake 2 reads "3 K.Tutarı (2 misli):", while a
                // count of 1 reads "K.Tutarı (2 misli):".
                textViewCouponAmountLabel.text = "$couponAmountLabel (${response.body.coupon.stake} misli):"
                textViewCouponAmount.text = couponAmount
                textViewColumnAmount.text = response.body.coupon.column.toString()

                // Combinations follow showCombinations. Play needs isPlayable plus a SAVED or
                // cancelable coupon, cancel needs only SAVED or cancelable, and rename needs
                // SAVED.
                buttonCombinations.setVisibleOrGone(response.body.coupon.showCombinations.booleanOrFalse())

                // Kupon Oynanabilir
                buttonPlay.setVisibleOrGone(
                    item.isPlayable &&
                            (status == CouponStatus.SAVED ||
                                    response.body.coupon.isCancelable.booleanOrFalse())
                )

                // İptal/Sil
                buttonCouponCancel.setVisibleOrGone(
                    response.body.coupon.isCancelable.booleanOrFalse() || status == CouponStatus.SAVED
                )

                // Rename button
                buttonCouponRename.setVisibleOrGone(
                    status == CouponStatus.SAVED
                )

                val couponName = response.body.coupon.name

                // Rename is green and enabled only while the coupon has no name; once named it is
                // grey and disabled.
                buttonCouponRename.setTintRes(
                    if (couponName.isNullOrEmpty()) {
                        R.color.theme_main_green
                    } else {
                        R.color.theme_light_blue_grey
                    }
                )

                buttonCouponRename.isEnabled = couponName.isNullOrEmpty()

                // Sil/İptal Et
                buttonCouponCancel.text = if(status == CouponStatus.SAVED) {
                    "Sil"
                } else {
                    "İptal Et"
                }

                // Oyna/Tekrar Oyna
                buttonPlay.text = if(status == CouponStatus.SAVED) {
                    "OYNA"
                } else {
                    "TEKRAR OYNA"
                }

                // Clicks

                buttonCouponCancel.setOnClickListener {
                    // status is captured at bind time, so SAVED coupons go to onDeleteCoupon and
                    // all others to onCancelCoupon. The same split drives the Sil/İptal Et and
                    // OYNA/TEKRAR OYNA labels above.
                    if (status == CouponStatus.SAVED) {
                        callback?.onDeleteCoupon(response.body.coupon)
                    } else {
                        callback?.onCancelCoupon(response.body.coupon)
                    }
                }

                // Listeners are replaced on each bind, so a recycled footer always reports the
                // coupon of its current item.
                buttonAgf.setOnClickListener {
                    callback?.onAgfClicked(response.body.coupon)
                }

                buttonCombinations.setOnClickListener {
                    callback?.onCombinationsClicked(response.body.coupon)
                }

                buttonPlay.setOnClickListener {
                    callback?.onPlayCoupon(response.body.coupon)
                }

                // An unnamed coupon is passed with an empty string as its name.
                buttonCouponRename.setOnClickListener {
                    callback?.onRenameCoupon(
                        response.body.coupon.couponId,
                        response.body.coupon.name.orEmpty()
                    )
                }

                // Each playable bet becomes one button item paired with its coupon; null
                // playableBets yields an empty list.
                val actionItems = response.body.coupon.playableBets?.map {
                    ActionButtonItem(response.body.coupon, it)
                }.orEmpty()

                // Play BetType
                recyclerViewActions.setVisibleOrGone(
                    item.isPlayable && actionItems.hasItems()
                )

                // A new two-column GridLayoutManager and a fresh ActionButtonAdapter are attached
                // on every bind. Nested scrolling is off, so the outer list handles scrolling.
                recyclerViewActions.apply {
                    layoutManager = GridLayoutManager(context, 2)
                    isNestedScrollingEnabled = false
                    adapter = ActionButtonAdapter().apply {
                        replaceItems(actionItems)
                    }
                }
            }
        }

        /**
         * Inner to FooterViewHolder and so to the outer adapter, which lets its buttons reach the
         * outer callback.
         */
        inner class ActionButtonAdapter : BaseRecyclerViewAdapter<ActionButtonItem>() {

            override fun createItemViewHolder(
                parent: ViewGroup, viewType: Int
            ) = ActionButtonViewHolder(parent)

            inner class ActionButtonViewHolder(
                parent: ViewGroup
            ) : BaseViewHolder<ActionButtonItem>(
                parent, R.layout.recycler_item_horse_race_coupon_action_button
            ) {

                override fun bind(item: ActionButtonItem) {
                    with(itemView) {
                        buttonSelvoVexBetTypePlay.text = item.playableBetModel.title.orEmpty()

                        // Reports the chosen bet together with its coupon via onPlayBetType.
                        buttonSelvoVexBetTypePlay.setOnClickListener {
                            callback?.onPlayBetType(item.coupon, item.playableBetModel)
                        }
                    }
                }
            }
        }

    }

    /**
     * Row holding one bet type's result inside the expanded results list.
     */
    inner class ResultViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.Result>(
        parent,
        R.layout.recycler_item_horse_race_coupon_result
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.Result) {
            with(itemView) {
                // The last row gets the bottom-rounded background and hides its divider; other
                // rows use the plain row background and keep the divider.
                val isBottom = item.isLastItem
                val windowBgRes = when {
                    isBottom -> R.drawable.box_horse_race_bottom_light_radius10
                    else -> R.drawable.box_horse_race_row_light_radius10
                }
                setBackgroundResource(windowBgRes)
                dividerBottomResult.setVisibleOrGone(!isBottom)

                val result = item.raceResult

                textViewItemBetType.text = result.betTypeName
                textViewItemRaceResult.text = result.result

                // Price and currency are joined with a space; a null in either is printed as
                // "null" by the string template.
                val prize = "${result.price} ${result.currency}"
                textViewItemPrize.text = prize
            }
        }
    }

    inner class HeaderViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.Header>(
        parent,
        R.layout.recycler_item_horse_race_coupon_result_header
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.Header) {
            with(itemView) {
                textViewHeaderBetType.text = item.betType
                textViewHeaderPrize.text = item.prize
                textViewHeaderWonHorses.text = item.result
            }
        }
    }

    /**
     * Collapsible block of race results whose rows are drawn by a nested
     * SelvoVexCouponDetailAdapter.
     */
    inner class ExpandViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.Expand>(
        parent,
        R.layout.recycler_item_horse_race_coupon_result_expand
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.Expand) {
            with(itemView) {
                textViewRaceResultTitle.text = item.title
                // Bind sets the expanded state from the item without animation. A later tap
                // changes only the view, so a rebind restores item.isExpanded.
                expandableLayout.setExpanded(item.isExpanded)

                recyclerViewRaceResults.apply {
                    layoutManager = LinearLayoutManager(context)
                    // The nested adapter gets a null callback, so callback taps in nested rows do
                    // nothing. Its rows are dispatched by the same type mapping above.
                    adapter = SelvoVexCouponDetailAdapter(analyticsManager, null).apply {
                        replaceItems(item.results)
                    }
                    isNestedScrollingEnabled = false
                }

                // The holder is its own click listener for all three views, and taps are routed to
                // onClick below.
                expandButton.setOnClickListener(this@ExpandViewHolder)
                raceResultSummary.setOnClickListener(this@ExpandViewHolder)
                expandButtonParent.setOnClickListener(this@ExpandViewHolder)
            }
        }

        /**
         * The parameter is the clicked view, not the holder's row; the row is reached through
         * this@ExpandViewHolder.
         */
        override fun onClick(itemView: View) {
            when (itemView.id) {
                R.id.expandButton,
                R.id.raceResultSummary,
                R.id.expandButtonParent -> {
                    with(this@ExpandViewHolder.itemView) {
                        // rotate the icon
                        expandButton.startRotationAnimation(object : AnimationListener {
                            override fun onStart() {}

                            // The layout toggles only after the 180° rotation ends, opening or
                            // closing with animation.
                            override fun onEnd() {
                                // show/hide results
                                with(expandableLayout) {
                                    if (isExpanded()) {
                                        setExpanded(expand = false, animate = true)
                                    } else {
                                        setExpanded(expand = true, animate = true)
                                    }
                                }
                            }
                        }, 180f)
                    }
                }
            }
        }

    }

    /**
     * Shows the coupon name carried by the item.
     */
    inner class NameViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.Name>(
        parent,
        R.layout.recycler_item_horse_race_coupon_name
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.Name) {
            with(itemView) {
                textViewCouponName.text = item.name
            }
        }
    }

    /**
     * Winnings row. Null earnings show as zero, the amount uses the same format builder options as
     * the footer cost, and the currency sign goes into its own view.
     */
    inner class AmountViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.WinAmount>(
        parent,
        R.layout.recycler_item_horse_race_coupon_win_amount
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.WinAmount) {
            with(itemView) {
                textViewRaceCouponAmountLabel.text = "Kazancın:"

                val amount = Money.fromDouble(item.coupon.earnings ?: 0.0).formatBuilder()
                    .decimalsWhenFractional(true)
                    .penny(false)
                    .toString()
                textViewRaceCouponAmount.text = amount
                textViewAmountCurrency.text = "₺"
            }
        }
    }

    /**
     * Shows the item's info text as given.
     */
    inner class InfoViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<SelvoVexCouponDetailItem.Info>(
        parent,
        R.layout.recycler_item_horse_race_coupon_result_info
    ) {

        override fun bind(item: SelvoVexCouponDetailItem.Info) {
            with(itemView) {
                textViewInfo.text = item.info
            }
        }
    }

    /**
     * Pairs a playable bet with its coupon so a button tap can report both.
     */
    data class ActionButtonItem(
        val coupon: Coupon,
        val playableBetModel: PlayableBetModel
    )

    /**
     * Host-side receiver of coupon actions. This adapter calls onCouponTapped, onAgfClicked,
     * onCombinationsClicked, onPlayBetType, onPlayCoupon, onDeleteCoupon, onCancelCoupon and
     * onRenameCoupon.
     */
    interface HorseDetailCouponItemCallback {

        fun onCouponTapped(model: Coupon)

        fun onAgfClicked(model: Coupon)

        fun onCombinationsClicked(model: Coupon)

        fun onPlayBetType(model: Coupon, playableBetModel: PlayableBetModel)

        fun onPlayCoupon(model: Coupon)

        fun onDeleteCoupon(model: Coupon)

        fun onCancelCoupon(model: Coupon)

        /**
         * Takes the id and current name rather than the Coupon; the name is an empty string when
         * unset.
         */
        fun onRenameCoupon(couponId: String, couponName: String)

        fun openPredictions(coupon: Coupon)

        fun onCouponDelete(coupon: Coupon)

        fun onCouponItemClick(coupon: Coupon)

        fun onPlayableBetSelected(coupon: Coupon, playableBetModel: PlayableBetModel)

        fun onBetCouponClick(coupon: Coupon)

        fun onShareClick(coupon: Coupon)

        fun onHippodromeClick(coupon: Coupon)
    }
}
