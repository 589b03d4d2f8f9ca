/*
 * Shows one home-screen banner card: the banner image, and below it either an emergency notice
 * (icon plus HTML text) or a sports event with teams, score or start time, a market name and a
 * horizontal row of bet buttons. setBannerItem stores the item in bannerItem and binds every view,
 * and bindScore and the button click handlers later read that same stored item, so setBannerItem
 * must be called before bindScore has anything to show. The inner adapter builds one BetButton per
 * odd box and plays the odd-value change animation carried in an item's payload. User taps go out
 * through BetItemCallback.
 */
package com.ixrora.widget

import android.content.Context
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrora.app.R
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.cms.model.Banner
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.formatScoreOrDash
import com.ixrora.util.extensions.formatSportScore
import com.ixrora.util.extensions.getBetButtonStyle
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.setTopMarginRes
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.util.extensions.visible
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_bet_button.view.*
import kotlinx.android.synthetic.main.view_home_banner_bet.view.*

class BannerBetCardView(context: Context) : FrameLayout(context, null, 0) {

    // Only setBannerItem writes this, and the click listeners read it when the tap happens, so
    // they always report the item that is bound at that moment.
    var bannerItem: BannerCardItem? = null
        private set

    private val adapter = BannerBetAdapter()

    var callback: BetItemCallback? = null

    // The click listener reads bannerItem when tapped rather than capturing the banner, so after a
    // rebind it reports the new item.
    private fun setBanner(banner: Banner) {
        Glide.with(this).load(banner.image).into(imageViewBanner)
        imageViewBanner.setOnClickListener { bannerItem?.let { callback?.onBannerClicked(it) } }
    }

    fun setBannerItem(item: BannerCardItem) {
        bannerItem = item
        val banner: Banner = item.banner
        setBanner(banner)
        // isEmergencyBanner is a nullable Boolean, so null is handled like false and goes to the
        // event branch.
        if (banner.isEmergencyBanner == true) {
            emergencyBannerContentLayout.visible()

            if (banner.emergencyIcon.isNotEmpty()) {
                imageViewEmergencyBanner.visible()

                Glide.with(this).load(banner.emergencyIcon).into(imageViewEmergencyBanner)
            }

            // The emergency text is parsed as HTML, so markup in it shows as styled text.
            textViewEmergencyBanner.text =  Html.fromHtml(banner.emergencyText)

        } else {
            // Without an event there is nothing to bind, so the event views are left as they were.
            val eventBoxItem = item.eventBoxItem ?: return
            val oddBoxes = eventBoxItem.oddBoxes

            // The event area opens the banner only when there are no odd boxes; when there are,
            // taps go to the bet buttons instead.
            if (oddBoxes.isNullOrEmpty()) {
                eventContentLayout.setOnClickListener { bannerItem?.let { callback?.onBannerClicked(it) } }
            }

            eventContentLayout.visible()
            bindScore()
            textViewHomeTeamName.text = eventBoxItem.event?.homeTeamName.orEmpty()
            textViewAwayTeamName.text = eventBoxItem.event?.awayTeamName.orEmpty()
            // The live label is hidden, but keeps its space, while the event is in the prematch
            // betting phase; a null phase counts as not prematch, so the label shows.
            textViewLiveEvent.setVisibleOrInvisible(eventBoxItem.event?.isPrematchBettingPhase.booleanOrFalse().not())
            adapter.replaceItems(oddBoxes.orEmpty())
            // The market name is taken from the first odd box only; with no boxes it is empty.
            textViewMarketName.text = oddBoxes?.firstOrNull()?.odd?.marketName.orEmpty()

            // Prematch and live cards use different top margins above the market name.
            if (eventBoxItem.event?.isPrematchBettingPhase.booleanOrFalse()) {
                textViewMarketName.setTopMarginRes(R.dimen.banner_card_time_margin_top)
            } else {
                textViewMarketName.setTopMarginRes(R.dimen.banner_card_time_live_margin_top)
            }
        }
    }

    // Works from the stored bannerItem, so it can be called again on its own to refresh the score;
    // it does nothing until an item with an event has been set.
    fun bindScore() {
        val eventBoxItem = bannerItem?.eventBoxItem ?: return

        eventBoxItem.score?.let { score ->
            textViewTime.setTextAppearanceRes(R.style.TextStyle_UbuntuBold_WhiteFour_13)
            textViewScore.setTextAppearanceRes(R.style.TextStyle_UbuntuBold_WhiteFour_22)

            val time = formatSportScore(eventBoxItem.sportType, score)
            // An incomplete score keeps the score text but blanks the time text.
            textViewTime.text = if (score.isIncomplete) "" else time
            textViewScore.text = score.formatScoreOrDash()
            scoreLayout.setBackgroundDrawableRes(R.drawable.box_dark_slate_blue_radius)
        } ?: let {
            textViewScore.setTextAppearanceRes(R.style.TextStyle_UbuntuBold_WhiteFour_16)
            textViewTime.setTextAppearanceRes(R.style.TextStyle_UbuntuBoldItalicWhiteFour10)

            val time = "${eventBoxItem.event?.startDate.orEmpty()} ${eventBoxItem.event?.startTime.orEmpty()}"
            textViewTime.text = time
            textViewScore.text = "-"
            scoreLayout.setBackgroundDrawableRes(R.drawable.transparent)
        }
    }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_home_banner_bet, this, true)

        recyclerViewBets.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@BannerBetCardView.adapter
        }
        (recyclerViewBets.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    inner class BannerBetAdapter : BaseRecyclerViewAdapter<OddBoxItem>() {

        inner class BetViewHolder(parent: ViewGroup) : BaseViewHolder<OddBoxItem>(
            parent,
            R.layout.recycler_item_bet_button
        ) {
            override fun bind(item: OddBoxItem) {
                // View holders are recycled, so the previous button is removed before a new one is
                // built.
                itemView.betButtonLayout.removeAllViews()
                // The button style depends on the item, so each bind wraps the context in that
                // item's theme.
                val betButton = BetButton(ContextThemeWrapper(itemView.context, item.getBetButtonStyle()), null, 0)
                betButton.bind(item, false)
                betButton.setOnClickListener {
                    val bannerCardItem = bannerItem ?: return@setOnClickListener
                    val eventBoxItem = bannerCardItem.eventBoxItem ?: return@setOnClickListener
                    // The card's order is passed as the position argument.
                    callback?.onBetClicked(eventBoxItem, item, bannerCardItem.order)
                }
                itemView.betButtonLayout.addView(betButton)
                // Only non-OTHER_BOX odds whose payload reports a changed odd value get their
                // value updated and animated. The payload is cleared in every case, so a later
                // rebind does not replay the animation.
                item.payload?.let { payload ->
                    if (item.odd.oddBoxType != OddBoxType.OTHER_BOX && payload.socketProperty === SocketProperty.ODD_VALUE) {
                        item.odd.value = payload.nValueOrEmpty.parseDoubleOrZero()
                        betButton.animateValueChange(payload)
                    }
                    item.payload = null
                }
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
            BetViewHolder(parent)
    }

    interface BetItemCallback {
        fun onBetClicked(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem, position: Int)
        fun onBannerClicked(bannerCardItem: BannerCardItem)

    }
}
