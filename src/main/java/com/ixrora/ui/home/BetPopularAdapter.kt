package com.ixrora.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.databinding.ItemHomeBetPopularBinding
import com.ixrora.domain.interactor.bulletin.model.SocketProperty
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.domain.usecase.bulletin.model.OddBoxType
import com.ixrora.domain.usecase.bulletin.model.SpecialOddsType
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.parseDoubleOrZero
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setTextWithDrawables
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.internal.BaseRecyclerViewAdapterV2
import com.ixrora.widget.recyclerview.internal.BaseViewHolderV2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.math.abs

class BetPopularAdapter(val callback: PopularItemCallback, private val resourceRepository: ResourceRepository) :
    BaseRecyclerViewAdapterV2<EventBoxItem>() {

    companion object {
        const val TYPE = 0
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> {
        val binding = ItemHomeBetPopularBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetPopularViewHolder(binding)
    }

    inner class BetPopularViewHolder(private val binding: ItemHomeBetPopularBinding): BaseViewHolderV2<EventBoxItem>(binding) {

        override fun bindItem(item: EventBoxItem) {
            binding.competitorsLayout.setOnClickListener { callback.onEventClicked(item) }
            binding.textViewEventName.setTextWithDrawables(
                item.event?.matchTitle.orEmpty(),
                arrayOf(when {
                    item.event?.liveStream.intOrZero() == LiveStreamType.IXRORA_TV.type
                            || item.event?.liveStream.intOrZero() == LiveStreamType.BOTH.type -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_bulletin_pre_ixrora_tv)
                    item.event?.liveStream.intOrZero() == LiveStreamType.LIVE_TV.type -> ContextCompat.getDrawable(itemView.context, R.drawable.ic_bulletin_pre_tv)
                    else -> null
                }),
                { callback.onEventClicked(item) },
                4
            )

            binding.textViewEventDate.text = "${item.event?.startDate.orEmpty()} ${item.event?.startTime.orEmpty()}"

            var oddBoxItem: OddBoxItem? = null
            item.oddBoxes?.let { oddBoxes ->
                oddBoxes.firstOrNull()?.let { firstOddBox ->
                    oddBoxItem = firstOddBox
                    val onClickListener = View.OnClickListener { callback.onOddBoxClicked(item, firstOddBox, adapterPosition) }
                    val oddBox = firstOddBox.odd
                    binding.horizontalBetButton.let {
                        it.setOnClickListener(onClickListener)
                        val icon = resourceRepository.getStringByKey("ikon_sport_type_${item.sportType.type}").orEmpty()
                        Glide.with(itemView)
                            .load(icon)
                            .apply(RequestOptions().fitCenter())
                            .into(binding.appCompatImageViewSportType)
                        binding.textViewPlayCount.text = (oddBox.count ?: oddBox.totalPlayCount).toString()
                        binding.textViewPlayCountSuffix.text = itemView.context.resources.getString(R.string.home_popular_sport_play_count_suffix)
                        binding.textViewMarketName.text = oddBox.marketName.orEmpty()
                        firstOddBox.toMbcItem().let {
                            binding.textViewMbc.run {
                                setBackgroundTint(it.subtitle.orEmpty(), it.iconRes)
                                text = it.id.toString()
                            }
                        }
                        setVisibleOrGone(it, true)
                        setVisibleOrGone(binding.textViewMbc, true)
                        it.bindOddBox(firstOddBox, false)
                        val specialOdds = oddBox.specialOddsType
                        binding.horizontalBetButtonLimit.let { button ->
                            when (specialOdds) {
                                SpecialOddsType.HANDICAP -> {
                                    if (oddBox.specialOddsValue != null) {
                                        val hcp = oddBox.specialOddsValue.parseDoubleOrZero()
                                        button.setNameAndValue(
                                            "${if (hcp > 0) "H1" else "H2"}",
                                            "${abs(hcp)}"
                                        )
                                        setVisibleOrGone(button, true)
                                    }
                                }
                                SpecialOddsType.LIMIT -> {
                                    button.setNameAndValue("Limit", oddBox.specialOddsValue.orEmpty())
                                    setVisibleOrGone(button, true)
                                }
                                else -> {
                                    setVisibleOrGone(button, false)
                                }
                            }
                        }
                    }
                }
            }

            oddBoxItem?.payload?.let { oddBox ->
                oddBoxItem?.let { item ->
                    if (item.odd.oddBoxType != OddBoxType.OTHER_BOX && oddBox.socketProperty == SocketProperty.ODD_VALUE) {
                        item.odd.value = oddBox.nValue.parseDoubleOrZero()
                        binding.horizontalBetButton.updateFromPayload(oddBox)
                    }
                }
                oddBoxItem?.payload = null
            }
        }
    }

    interface PopularItemCallback {
        fun onEventClicked(eventBoxItem: EventBoxItem)
        fun onOddBoxClicked(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem, position: Int)
    }
}
