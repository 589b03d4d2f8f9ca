package com.ixrora.dialogs.recommended

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDaggerDialogFragment
import com.ixrora.domain.usecase.betslip.model.RecommendedResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.betslip.OddChangesAdapterV2
import com.ixrora.ui.betslip.model.OddDiff
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.mapper.CommonItemMapper
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.ixrora.widget.odds.HorizontalBetButton
import com.ixrora.widget.textview.AutoSizeTextView
import com.ixrora.widget.textview.ExpandableTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView

import javax.inject.Inject

import kotlin.math.roundToInt

class PlayEventRecommendedDialog : BaseDaggerDialogFragment() {

    private companion object {
        const val ZERO_INDEX = 0
    }

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var resourceRepository: ResourceRepository

    var oddDiffs: List<OddDiff> = ArrayList()
    var recommendedResponse: RecommendedResponse? = null

    var sharedToTribune = false

    override fun getLayoutResId() = R.layout.layout_dialog_play_event_with_recommended

    var onShareCallback: ((String) -> Unit)? = null

    var onPlayCallback: ((RecommendedResponse) -> Unit)? = null

    var onDismissCallback: (() -> Unit)? = null

    override fun initViews(dialogView: View) {
        val layout = dialogView as DialogContainerLayout

        if (Utility.hasItems(oddDiffs)) {
            findCachedView<RecyclerView>(R.id.recyclerViewOddChangeMultipleCoupons)?.apply {
                adapter = OddChangesAdapterV2(oddDiffs.toMutableList())
                layoutManager = LinearLayoutManager(context)
                adapter?.notifyDataSetChanged()
                visibility = View.VISIBLE
            }
            findCachedView<MaterialCardView>(R.id.mcChange)!!.visibility = View.VISIBLE
            findCachedView<AppCompatTextView>(R.id.textViewMessage)!!.visibility =
                View.VISIBLE
            findCachedView<AppCompatTextView>(R.id.textViewInfo)!!.visibility =
                View.VISIBLE
            findCachedView<AppCompatImageView>(R.id.imageViewInfo)!!.visibility =
                View.VISIBLE
        } else {
            findCachedView<MaterialCardView>(R.id.mcChange)!!.visibility = View.GONE
            findCachedView<RecyclerView>(R.id.recyclerViewOddChangeMultipleCoupons)!!.visibility =
                View.GONE
            findCachedView<AppCompatTextView>(R.id.textViewMessage)!!.visibility = View.GONE
            findCachedView<AppCompatTextView>(R.id.textViewInfo)!!.visibility = View.GONE
            findCachedView<AppCompatImageView>(R.id.imageViewInfo)!!.visibility = View.GONE
        }

        findCachedView<AppCompatButton>(R.id.btnShare)!!.setOnClickListener {
            onShareCallback?.invoke(findCachedView<IxroraInputLayout>(R.id.inputLayoutPrompt)!!.editText?.text.toString())
        }

        if (sharedToTribune) {
            ViewUtil.setVisibleOrGone(
                findCachedView<MaterialCardView>(R.id.mcTribune),
                false
            )
            ViewUtil.setVisibleOrGone(
                findCachedView<MaterialCardView>(R.id.mcTribuneSuccess),
                true
            )
            ViewUtil.setVisibleOrGone(
                findCachedView<AppCompatTextView>(R.id.textViewTitle),
                false
            )
            findCachedView<AppCompatTextView>(R.id.textViewTribuneSuccess)!!.text =
                "${sessionManager.phoneNumber} Tebrikler! Tribün'de Paylaştın."
        } else {
            ViewUtil.setVisibleOrGone(
                findCachedView<MaterialCardView>(R.id.mcTribune),
                true
            )
            ViewUtil.setVisibleOrGone(
                findCachedView<MaterialCardView>(R.id.mcTribuneSuccess),
                false
            )
            ViewUtil.setVisibleOrGone(
                findCachedView<AppCompatTextView>(R.id.textViewTitle),
                true
            )
        }

        val total: Int? = recommendedResponse?.body?.recommendedCouponDetail?.multiplier?.let {
            recommendedResponse?.body?.recommendedCouponDetail?.multiplier?.times(
                (recommendedResponse?.body?.recommendedCouponDetail?.requestedMultiCouponCount?.toInt()
                    ?: 1)
            )?.roundToInt()
        }


        findCachedView<AppCompatButton>(R.id.btnPlayRecommmendedInside)!!.text =
            "HEMEN OYNA - ${total} TL"
        ViewUtil.setVisibleOrGone(
            findCachedView<AppCompatButton>(R.id.btnPlayRecommmendedInside),
            true
        )

        findCachedView<AppCompatButton>(R.id.btnPlayRecommmendedInside)!!.setOnClickListener {
            onPlayCallback?.invoke(recommendedResponse!!)
        }

        findCachedView<AppCompatButton>(R.id.btnPlayRecommmended)!!.setOnClickListener {
            onPlayCallback?.invoke(recommendedResponse!!)
        }

        layout.dismissListener = DialogContainerLayout.DismissListener {
            onDismissCallback?.invoke()
            dismiss()
        }

        findCachedView<IxroraInputLayout>(R.id.inputLayoutPrompt)!!.setHintText(
            resourceRepository.getString(
                R.string.tribune_coupon_share_hint
            )
        )
        findCachedView<AppCompatTextView>(R.id.textViewTribune)!!.text =
            resourceRepository.getStringByKey("recommended_coupon_tribun_header")
        ViewUtil.setVisibleOrGone( findCachedView<AppCompatButton>(R.id.btnPlayRecommmended),false)
        recommendedResponse?.body?.let { body ->
            findCachedView<AppCompatTextView>(R.id.textViewProfTitle)!!.text =
                resourceRepository.getStringByKey("prof_bahista_lite_comment_header")

            ResourcesCompat.getFont(requireContext(), R.font.ubuntu_bold)!!

            Glide.with(findCachedView<ImageView>(R.id.imageView3)!!).load(resourceRepository.getStringByKey("prof_bahista_lite_avatar")).into(
                findCachedView<ImageView>(R.id.imageView3)!!
            )
            findCachedView<TextView>(R.id.textViewLeague)!!.text = body.leagueName
            ViewUtil.setVisibleOrGone( findCachedView<TextView>(R.id.textViewLeague),false)
            findCachedView<AppCompatTextView>(R.id.textViewEventName)!!.text = body.eventName
            ViewUtil.setVisibleOrGone(findCachedView<AppCompatTextView>(R.id.textViewEventName),false)
            findCachedView<AppCompatTextView>(R.id.textViewRecomEventName)!!.text =
                body.eventName

            val firstProb: String =
                (Utility.parseDoubleOrZero(body.playedCouponDetail?.probability) * 100).roundToInt().toString()
            val sprProb: String = (Utility.parseDoubleOrZero(body.recommendedCouponDetail.probability) * 100).roundToInt()
                .toString()
            val totalProb: String =
                (Utility.parseDoubleOrZero(body.probability) * 100).roundToInt().toString()


            // Each replacement fills the next "%@" placeholder of the template
            val mutableComment = resourceRepository.getStringByKey("prof_bahista_lite_comment_text_main")
                .replaceFirst("%@", "<b>" + body.playedCouponDetail?.label + "</b>")
                .replaceFirst("%@", "<b>" + body.recommendedCouponDetail?.label + "</b>")
                .replaceFirst("%@", "<b>%" + firstProb + "</b>")
                .replaceFirst("%@", "<b>%" + totalProb + "</b>") + "<br/>"

            findCachedView<ExpandableTextView>(R.id.textViewComment)!!.setOriginalText(
                Html.fromHtml(
                    mutableComment
                )
            )
            findCachedView<ExpandableTextView>(R.id.textViewComment)!!.updateText(true)

            findCachedView<AutoSizeTextView>(R.id.coloumn1_label)!!.text =
                Html.fromHtml(resourceRepository.getStringByKey("prof_bahista_lite_table_column_1"))
            findCachedView<AppCompatTextView>(R.id.coloumn2_label)!!.text =
                Html.fromHtml(resourceRepository.getStringByKey("prof_bahista_lite_table_column_2"))
            findCachedView<AppCompatTextView>(R.id.coloumn3_label)!!.text =
                Html.fromHtml(resourceRepository.getStringByKey("prof_bahista_lite_table_column_3"))

            findCachedView<AppCompatTextView>(R.id.row1_label)!!.text =
                Html.fromHtml(
                    resourceRepository.getStringByKey("prof_bahista_lite_table_row_1")
                        .replace("%@", body.playedCouponDetail?.label ?: "")
                )
            findCachedView<AppCompatTextView>(R.id.row2_label)!!.text =
                Html.fromHtml(
                    resourceRepository.getStringByKey("prof_bahista_lite_table_row_2")
                        .replace("%@", body.recommendedCouponDetail?.label ?: "")
                )
            findCachedView<AutoSizeTextView>(R.id.row3_label)!!.text =
                Html.fromHtml(resourceRepository.getStringByKey("prof_bahista_lite_table_row_3"))

            findCachedView<AppCompatTextView>(R.id.row1_coloumn1)!!.text =
                "${body.playedCouponDetail?.cost?.roundToInt()} TL"
            findCachedView<AppCompatTextView>(R.id.row1_coloumn2)!!.text =
                "${body.playedCouponDetail?.expectedWinAmount?.roundToInt()} TL"
            findCachedView<AppCompatTextView>(R.id.row1_coloumn3)!!.text = "%$firstProb"


            findCachedView<AppCompatTextView>(R.id.row2_coloumn1)!!.text =
                "${body.recommendedCouponDetail.multiplier?.times((body.recommendedCouponDetail.requestedMultiCouponCount?.toInt()
                    ?: 1))?.roundToInt()} TL"
            findCachedView<AppCompatTextView>(R.id.row2_coloumn2)!!.text =
                "${body.recommendedCouponDetail.expectedWinAmount?.roundToInt()} TL"
            findCachedView<AppCompatTextView>(R.id.row2_coloumn3)!!.text = "%$sprProb"

            findCachedView<AppCompatTextView>(R.id.row3_coloumn1)!!.text =
                "${body.totalCost.roundToInt()} TL"
            findCachedView<AppCompatTextView>(R.id.row3_coloumn2)!!.text =
                "${body.playedCouponDetail.expectedWinAmount?.roundToInt()} TL -\n${body.recommendedCouponDetail?.expectedWinAmount?.roundToInt()} TL"

            findCachedView<AppCompatTextView>(R.id.row3_coloumn3)!!.text =
                "%${(Utility.parseDoubleOrZero(body.probability) * 100).roundToInt()}"

            Glide.with(this)
                .load(resourceRepository.getStringByKey("ikon_sport_type_" + body.sportId))
                .apply(RequestOptions().centerInside())
                .into(findCachedView<AppCompatImageView>(R.id.imageViewRecomSportIcon)!!)


            ViewUtil.setVisibleOrGone( findCachedView<ImageView>(R.id.imageViewEventResult),false)
            ViewUtil.setVisibleOrGone(findCachedView<AppCompatTextView>(R.id.textViewMarketResult),false)
            ViewUtil.setVisibleOrInvisible(findCachedView<AppCompatTextView>(R.id.textViewDate)!!,true)
            ViewUtil.setVisibleOrInvisible(findCachedView<AppCompatTextView>(R.id.textHalfScore)!!,false)
            ViewUtil.setVisibleOrInvisible(findCachedView<AppCompatTextView>(R.id.textOvertimeScore)!!,false)
            ViewUtil.setVisibleOrInvisible(findCachedView<AppCompatTextView>(R.id.textScore)!!,false)
            findCachedView<AppCompatTextView>(R.id.textViewDate)!!.text =
                Utility.orEmpty(body.matchDateDisplay)
            ViewUtil.setVisible(findCachedView<AppCompatTextView>(R.id.textViewDate))
            ViewUtil.setVisibleOrInvisible(findCachedView<AppCompatTextView>(R.id.textScore)!!, false)
            ViewUtil.setVisibleOrInvisible(findCachedView<AppCompatTextView>(R.id.textHalfScore)!!, false)
            ViewUtil.setVisibleOrInvisible(findCachedView<AppCompatTextView>(R.id.textOvertimeScore)!!, false)

            ViewUtil.setVisibleOrGone(findCachedView<HorizontalBetButton>(R.id.horizontalBetButton), true)
            ViewUtil.setVisibleOrGone(findCachedView<AppCompatTextView>(R.id.textViewMbc),true)
            ViewUtil.setBackgroundTint(findCachedView<AppCompatTextView>(R.id.textViewMbc)!!,CommonItemMapper.createMbcItemWithDefaultPrefix(1,
                Utility.getColourMap(
                    resourceRepository
                )
            ).name.toString(), CommonItemMapper.getMbcDrawable(1))
            findCachedView<AppCompatTextView>(R.id.textViewMbc)!!.text = "1"

            findCachedView<HorizontalBetButton>(R.id.horizontalBetButton)!!.setSelected(false)
            findCachedView<AppCompatTextView>(R.id.textViewMarketName)!!.text =
                Utility.orEmpty(body.recommendedCouponDetail.marketName)
            findCachedView<HorizontalBetButton>(R.id.horizontalBetButton)!!.setNameAndValue(
                body.recommendedCouponDetail.label,
                Utility.formatTwoDecimals(body.recommendedCouponDetail.fixedOddsWeb)
            )

            ViewUtil.setGone(findCachedView<ConstraintLayout>(R.id.layoutCurrentOdd))
        }
        findCachedView<AppCompatTextView>(R.id.textViewProfInfo)!!.text =
            Html.fromHtml(resourceRepository.getStringByKey("prof_bahista_lite_disclamer_message"))
               findCachedView<HorizontalBetButton>(R.id.horizontalBetButton)!!.setOnClickListener {
            onPlayCallback?.invoke(recommendedResponse!!)
        }

        findCachedView<AppCompatButton>(R.id.btnPlayRecommmended)!!.setOnClickListener {
            onPlayCallback?.invoke(recommendedResponse!!)
        }
    }

    private val viewCache = mutableMapOf<Int, View>()

    // Looks the view up once and keeps it by id until the cache is cleared
    fun<T: View> findCachedView(id:Int): T?{
        var cache = viewCache.get(id)
        if(cache == null){
            cache = view?.findViewById(id)
            if(cache != null)
                viewCache.put(id,cache)
        }

        return cache as? T
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
