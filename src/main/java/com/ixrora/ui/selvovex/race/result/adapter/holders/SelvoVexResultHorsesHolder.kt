/*
 * Binds one horse's result row. Horses that are not running are dimmed and labelled. The place is
 * shown as an image for the top five and as a number otherwise. A stablemate colour and icon, the
 * jockey's name and weight, the AGF value, the probable gain, the time, the difference and the
 * late start are filled in. Strings come from ResourceRepository by name, and several fields fall
 * back to a dash when null.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.text.Html
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.isVisibleOrGone
import com.ixrora.util.extensions.isVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

internal class SelvoVexResultHorsesHolder(parent: ViewGroup, val resourceRepository: ResourceRepository)
    : BaseViewHolder<SelvoVexResultItem.SelvoVexResultHorses>(parent, R.layout.recycler_item_horse_result_horses) {

    override fun bind(item: SelvoVexResultItem.SelvoVexResultHorses) {

        item.horseDetail.apply {
            // Both branches set alpha, so a recycled row that was dimmed becomes fully opaque
            // again for a running horse.
            if (!isRunning) itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatContainer).alpha = 0.5f
            else itemView.findViewById<LinearLayoutCompat>(R.id.linearLayoutCompatContainer).alpha = 1f

            // Invisible rather than gone, so the row keeps its layout whether or not the label is
            // shown.
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewIsNotRunning).isVisibleOrInvisible = !this.isRunning

            // The uniform image is scaled with fitCenter, and the jockey uniform drawable is shown
            // while the image loads.
            Glide.with(itemView.context).load(this.uniform).fitCenter().placeholder(R.drawable.ic_jokey_uniform).into(itemView.findViewById<ShapeableImageView>(R.id.civJokeyImage))

            // Stablemate groups 1 to 6 each get their own colour. Any other value, for example 0,
            // gets a transparent background.
            itemView.findViewById<ConstraintLayout>(R.id.constrainLayoutContainerNo).setBackgroundColor(
                    when (this.stablemateGroupInfo) {
                        1 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate1)
                        2 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate2)
                        3 -> ContextCompat.getColor(itemView.context,
                                R.color.horse_racing_mate3)
                        4 -> ContextCompat.getColor(itemView.context,
                                R.color.horse_racing_mate4)
                        5 -> ContextCompat.getColor(itemView.context,
                                R.color.horse_racing_mate5)
                        6 -> ContextCompat.getColor(itemView.context,
                                R.color.horse_racing_mate6)
                        else -> ContextCompat.getColor(itemView.context,
                                R.color.transparent)
                    }
            )

            val dash = "-"
            // The first five places are shown as images, the rest as numbers
            if (item.index > 5) {
                itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseNo).isVisibleOrInvisible = true
                itemView.findViewById<ImageView>(R.id.imageViewStanding).isVisibleOrInvisible = false


                if (item.index == 0) {
                    itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseNo).text = dash
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseNo).text = "${item.index}."
                }
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseNo).isVisibleOrInvisible = false
                itemView.findViewById<ImageView>(R.id.imageViewStanding).isVisibleOrInvisible = true

                itemView.findViewById<ImageView>(R.id.imageViewStanding).setImageResource(
                    when (item.index) {
                        1 -> R.drawable.ic_horse_standing_1
                        2 -> R.drawable.ic_horse_standing_2
                        3 -> R.drawable.ic_horse_standing_3
                        4 -> R.drawable.ic_horse_standing_4
                        5 -> R.drawable.ic_horse_standing_5
                        else -> R.drawable.transparent
                    }
                )
            }

            // This runs after the place logic, so for a horse that is not running it overwrites
            // any "7."-style number with a dash.
            if (!isRunning) {
                itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseNo).text = dash
            }

            // The mate icon is removed from the layout only for group 0. Any other group value,
            // including ones without a colour, shows it.
            itemView.findViewById<AppCompatImageView>(R.id.appCompatImageViewMate).isVisibleOrGone = this.stablemateGroupInfo != 0
            // For horse number 4 named Star, this gives "(4) Star".
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseName).text = "(${this.horseNo}) ${this.name}"

            // Built as the looked-up label, a colon, the AGF value, then its order number in
            // parentheses, for example "label:12.5 (3)".
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseAGF).text = "${resourceRepository.getStringByName("title_tjk_agf")}:${this.agf} (${this.agfOrderNo})"
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseAGF).isVisibleOrInvisible = true

            this.tag.apply {
                itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyName).text = jokeyDetail.name
                // The weight is parsed as HTML, so markup inside it is rendered rather than shown
                // as text.
                itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyWeight).text = Html.fromHtml(weight)

                // When an extra weight is present, the plain weight set just above is replaced by
                // the weight followed by the extra weight as small superscript.
                if (extraWeight != null) {
                    itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyWeight).text =
                            Html.fromHtml("$weight<sup><small>$extraWeight</small</sup>")
                }
            }

            // A null probable gain shows a dash. Otherwise the next block replaces the text with
            // the gain followed by "Gny" on a second line, for example "12,50\nGny".
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewWinner).text = this.probableGain ?: dash

            if (this.probableGain != null) {
                itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewWinner).text =
                        "${this.probableGain}\nGny"
            }

            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewTime).text = this.raceTime
            // A null difference shows a dash.
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyDifference).text = this.difference ?: dash
            // The label is shown only when lateStart is non-null, but its text is set every time.
            // When hidden, it reads the label followed by ": null".
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseLate).isVisibleOrInvisible = this.lateStart != null
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorseLate).text = "${resourceRepository.getStringByName("title_tjk_late_start")}: ${this.lateStart}"
        }
    }

}
