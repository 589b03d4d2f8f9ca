/*
 * RecyclerView adapter for a popular category list with two row kinds: title rows and event rows.
 * An event row shows the match, league, stream icon, start date or live score, play count and one
 * bet line per odd box, and it forwards clicks to the EventItemClickListener. The categoryType
 * decides whether rows show a sport icon. Odd lines are inflated again on every bind, and a
 * pending odd payload is applied once and then cleared.
 */
package com.ixrora.ui.popular.popularCategories

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixrora.app.R
import com.ixrora.databinding.ItemPopularBetBinding
import com.ixrora.databinding.RowPopularSportBinding
import com.ixrora.databinding.RowPopularSportTitleBinding
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.SpecialOddsType
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.EventBoxType
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.popular.PopularCategoryType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.internal.BaseRecyclerViewAdapterV2
import com.ixrora.widget.recyclerview.internal.BaseViewHolderV2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlin.math.abs

class PopularCategoryAdapter(
    val itemClickListener: EventItemClickListener,
    private val resourceRepository: ResourceRepository,
    private val categoryType: PopularCategoryType
) : BaseRecyclerViewAdapterV2<EventBoxItem>() {

    /**
     * Only the TITLE view type gets a title row; every other view type, whatever its value,
     * becomes an event row.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> =
        if (viewType == EventBoxType.TITLE.type) {
            val itemBinding =
                RowPopularSportTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EventTitleViewHolder(itemBinding)
        } else {
            val itemBinding =
                RowPopularSportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PopularSportViewHolder(itemBinding)
        }

    /**
     * Uses the same eventBoxType.type integer that createItemViewHolder compares against TITLE.
     */
    override fun getItemViewType(position: Int): Int = items[position].eventBoxType.type

    inner class PopularSportViewHolder(private val binding: RowPopularSportBinding) :
        BaseViewHolderV2<EventBoxItem>(binding) {
        override fun bind(item: EventBoxItem) {
            with(binding) {
                val context = root.context

                // Outside POPULAR, a sport icon is shown before the event name; in POPULAR the
                // icon is hidden and the name's start margin drops to zero, so no gap is left for
                // it.
                if (categoryType != PopularCategoryType.POPULAR) {
                    // The icon URL is read from a resource string keyed by sport type, for example
                    // ikon_sport_type_1 for a sport whose type is 1.
                    val iconKey = "ikon_sport_type_${item.sportType.type}"
                    val sportIconUrl = Utility.orEmpty(
                        resourceRepository.getString(
                            iconKey
                        )
                    )
                    Glide.with(itemView)
                        .load(sportIconUrl)
                        .apply(RequestOptions().fitCenter())
                        .into(appCompatImageViewSportType)
                    ViewUtil.setVisible(appCompatImageViewSportType)
                    ViewUtil.setMarginStartRes(textViewEventName, R.dimen.margin_small)
                } else {
                    ViewUtil.setGone(appCompatImageViewSportType)
                    ViewUtil.setMarginStartRes(textViewEventName, R.dimen.margin_zero)
                }

                val event = item.event
                textViewEventName.text = Utility.orEmpty(event?.matchTitle)
                // Tapping the description area reports the whole row item, while textViewContinue
                // below reports a detail request for the same item.
                layoutEventDesc.setOnClickListener { itemClickListener.onEventClicked(item) }
                textViewShortLeagueName.text = Utility.orEmpty(item.shortLeagueName)

                // liveStream picks the stream icon: IXRORA_TV or BOTH show the ixrora tv icon,
                // LIVE_TV shows the tv icon, and any other value hides it.
                val eventState = Utility.intOrZero(event?.liveStream)
                with(imageViewIxroraTV) {
                    // Made visible first because a recycled holder may still have it hidden from
                    // an earlier row.
                    ViewUtil.setVisible(this)
                    if (eventState == LiveStreamType.IXRORA_TV.type || eventState == LiveStreamType.BOTH.type) {
                        ViewUtil.setImageResWithTint(
                            this,
                            R.drawable.ic_bulletin_pre_ixrora_tv,
                            0
                        )
                    } else if (eventState == LiveStreamType.LIVE_TV.type) {
                        ViewUtil.setImageResWithTint(this, R.drawable.ic_bulletin_pre_tv, 0)
                    } else {
                        ViewUtil.setGone(this)
                    }
                }

                textViewEventDate.text = "${event?.startDate} ${event?.startTime}"
                textViewContinue.setOnClickListener { itemClickListener.onEventDetailClicked(item) }

                // The market name comes from the first odd box only; with no odd boxes it is
                // empty.
                textViewMarketName.text = Utility.orEmpty(item.oddBoxes?.firstOrNull()?.odd?.marketName)

                textViewDecoration.text = item.viewIndexText.toString()
                // The decoration index is shown only for items with highlighting enabled.
                ViewUtil.setVisibleOrGone(textViewDecoration, item.isHighlightEnable)

                item.oddBoxes?.firstOrNull()?.let { oddBox ->
                    val playCount = event?.count ?: event?.totalPlayCount
                    val playCountText = playCount?.toString()
                    textViewPlayCount.text = Utility.orEmpty(playCountText)
                    textViewPlayCountSuffix.text = context.getString(R.string.popular_sport_play_count_suffix)

                    // A count of zero hides the whole layout: with playCount 0 the second clause
                    // is false, so the text 0 is never shown.
                    val isCountVisible = Utility.isNotEmpty(playCountText) && (playCount == null || playCount != 0L)
                    ViewUtil.setVisibleOrGone(playCountLayout, isCountVisible)
                }

                val isLive = event?.isLiveEvent == true

                // Live rows swap the play count and date for the score and match time.
                ViewUtil.setVisibleOrGone(textViewPlayCount, !isLive)
                ViewUtil.setVisibleOrGone(textViewPlayCountSuffix, !isLive)
                ViewUtil.setVisibleOrGone(textViewEventDate, !isLive)
                ViewUtil.setVisibleOrGone(textViewEventDate, !isLive)

                ViewUtil.setVisibleOrGone(textViewScore, isLive)
                ViewUtil.setVisibleOrGone(textViewTime, isLive)

                if (isLive) {
                    ViewUtil.setVisibleOrGone(layoutScore, isLive)

                    // Without a score, a live row shows the live label in its place; with one, the
                    // label is hidden and both the score and the sport-specific time text are
                    // formatted from it.
                    if (item.score != null) {
                        ViewUtil.setGone(textViewLiveEvent)
                        textViewScore.text = Utility.formatScoreOrDash(item.score)
                        textViewTime.text = Utility.formatSportScore(item.sportType, item.score)
                    } else {
                        ViewUtil.setVisible(textViewLiveEvent)
                    }
                } else {
                    ViewUtil.setGone(textViewLiveEvent)
                    ViewUtil.setVisibleOrGone(layoutScore, false)
                }

                // Cleared first because holders are reused; without this, odd lines from the
                // previous item would pile up under the new ones.
                linearLayoutPopularOdds.removeAllViews()
                // Each odd box gets its own freshly inflated line, so the button states below
                // start from the layout defaults rather than from an earlier bind.
                item.oddBoxes?.forEach { oddBoxItem ->
                    val removeBinding =
                        ItemPopularBetBinding.inflate(LayoutInflater.from(context), null, false)
                    // The converted item supplies the label's background resource and the id shown
                    // as its text.
                    val mbcItem = OddBoxItem.toMbcItem(oddBoxItem)

                    with(removeBinding) {
                        labelText.setBackgroundResource(mbcItem.iconRes)
                        labelText.text = mbcItem.id.toString()
                        firstBetButton.apply {
                            ViewUtil.setVisibleOrGone(this, true)
                            ViewUtil.setVisibleOrGone(labelText, true)
                            bind(oddBoxItem, false)
                            oddBoxItem.odd.let { odd ->
                                when (odd.specialOddsType) {
                                    SpecialOddsType.HANDICAP -> {
                                        secondBetButton.apply {
                                            // With no handicap value, the second button is left as
                                            // inflated.
                                            if (odd.specialOddsValue == null) return@apply
                                            val handicapValueNumber = Utility.parseDoubleOrZero(odd.specialOddsValue)
                                            // The sign picks the side and the magnitude is shown:
                                            // 1.5 gives H1 with 1.5, -2.0 gives H2 with 2.0, and
                                            // zero falls to H2.
                                            val name = if (handicapValueNumber > 0) "H1" else "H2"
                                            val specialOddsValue = abs(handicapValueNumber)
                                            setNameAndValue(name, specialOddsValue.toString())
                                            ViewUtil.setVisibleOrGone(this, true)
                                        }
                                    }
                                    SpecialOddsType.LIMIT -> {
                                        secondBetButton.apply {
                                            setNameAndValue(
                                                "Limit",
                                                Utility.orEmpty(odd.specialOddsValue)
                                            )
                                            ViewUtil.setVisibleOrGone(this, true)
                                        }
                                    }
                                    else -> {
                                        ViewUtil.setVisibleOrGone(secondBetButton, false)
                                    }
                                }

                            }
                            // The click reports both the row and the exact odd box that was
                            // tapped.
                            setOnClickListener { itemClickListener.onOddClicked(item, oddBoxItem) }

                            oddBoxItem.payload?.also { payload ->
                                val odd = oddBoxItem.odd
                                // Only ODD_VALUE updates for odds outside OTHER_BOX are applied,
                                // and the parsed value is written into the odd model itself so
                                // later binds show it without the payload.
                                if (odd.oddBoxType != OddBoxType.OTHER_BOX) {
                                    if (payload.socketProperty == SocketProperty.ODD_VALUE) {
                                        odd.value = Utility.parseDoubleOrZero(payload.nValueOrEmpty)
                                        updateFromPayload(payload)
                                    }
                                }
                                // Cleared in every case so the same update is not applied again on
                                // the next bind.
                                oddBoxItem.payload = null
                            }
                        }
                    }
                    linearLayoutPopularOdds.addView(removeBinding.root)
                }
            }
        }
    }

    inner class EventTitleViewHolder(private val binding: RowPopularSportTitleBinding) :
        BaseViewHolderV2<EventBoxItem>(binding) {
        override fun bind(item: EventBoxItem) {
            binding.apply {
                textViewTitle.text = item.title
            }
        }

    }

    companion object{
        private const val DEFAULT_INDEX = 0
    }

}
