/*
 * Binds one horse row of a race list. bind casts the item to a horse detail, then fills the row
 * from it: selection, stablemate, AGF, running and accessory state, written into views looked up
 * through a per-holder cache. It then attaches a new pager of info tabs. The inner pager adapter
 * inflates one page per entry in the tab list, picking layout and data by the tab's type and
 * reading the holder's current horse when each page is created. Each bind registers the pager with
 * the optional master page change listener under the holder's adapter position, so pages can start
 * on that listener's master page.
 */
package com.ixrora.ui.selvovex.race.hippodrome.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.RunwayType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.dpToPx
import com.ixrora.util.extensions.orDash
import com.ixrora.util.extensions.setStartDrawable
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.masterpager.MasterPageChangeListener
import com.ixrora.widget.masterpager.NoSwipeViewPager
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import app.selvovex.hippodrome.HorseClickListener
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

/**
 * Holds the shared pieces every pager page needs: the optional master page listener, the select
 * listener, the tab list and the resource repository. The item type is Any, so bind must cast it
 * before use.
 */
class HippodromeHorsesViewHolder(parent: ViewGroup, val pageChangeListener: MasterPageChangeListener?, val horseSelectListener: HorseSelectListener, val cylinderTabList: List<HippodromePageAdapter.CylinderTabs>, val resourceRepository: ResourceRepository) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_race_leg) {
    private companion object {
        const val defaultValue: Int = 0
        /**
         * Wraps a distance in a font tag whose color is fixed by the runway type name, for
         * Html.fromHtml to render. For example, distance "1400" with type SAND.name becomes "<font
         * color=#836659>1400</font>". A null or unknown type gets the same tag as GRASS.
         */
        fun colorByRunwayType(holder: HippodromeHorsesViewHolder, distance: String, type: String?) = when (type) {
            RunwayType.GRASS.name -> {
                "<font color=#007738>".plus(distance).plus("</font>")
            }
            RunwayType.SAND.name -> {
                "<font color=#836659>".plus(distance).plus("</font>")
            }
            RunwayType.SYNTHETIC.name -> {
                "<font color=#B68876>".plus(distance).plus("</font>")
            }
            else -> "<font color=#007738>".plus(distance).plus("</font>")

        }
    }

    /**
     * Maps a view id to the view found inside itemView. Only non-null lookups are stored, so an id
     * missing from the layout is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    /**
     * Set at the top of bind and read by PageAdapter when it creates a page, not when it is
     * constructed. It must therefore be assigned before the adapter is attached, or the first page
     * access throws.
     */
    lateinit var horseDetailItem: HippodromeRaceItem.HorseDetail

    /**
     * Rows are recycled, so every property set in one branch below (background, alpha, visibility,
     * text color) is also set in the other branch. Otherwise a previous horse's state would leak
     * into this row.
     */
    override fun bind(item: Any) {
        // Throws ClassCastException if the list hands this holder anything other than a
        // HorseDetail.
        horseDetailItem = item as HippodromeRaceItem.HorseDetail

        // Selection changes both the container border and the pager background.
        if (horseDetailItem.isSelected) {
            (findViewCached(R.id.constrainLayoutContainer) as ConstraintLayout).setBackgroundResource(R.drawable.box_golden_rod_stroke_1)
            (findViewCached(R.id.viewPagerInfo) as NoSwipeViewPager).setBackgroundResource(R.color.golden_rod)
        } else {
            (findViewCached(R.id.constrainLayoutContainer) as ConstraintLayout).setBackgroundResource(R.drawable.box_silver)
            (findViewCached(R.id.viewPagerInfo) as NoSwipeViewPager).setBackgroundResource(R.color.very_light_grey3)
        }

        // Glide shows the placeholder until the uniform loads, and also when horse.uniform is
        // null.
        Glide.with(itemView.context)
                .load(horseDetailItem.horse.uniform)
                .fitCenter()
                .placeholder(R.drawable.ic_jokey_uniform)
                .into(findViewCached(R.id.circleImageViewJokeyImage) as ShapeableImageView)

        // The whole row and the detail area get separate listener instances built with different
        // integer arguments, 0 and 1.
        itemView.setOnClickListener(HorseClickListener(this, horseDetailItem, 0))

        (findViewCached(R.id.constrainLayoutDetail) as ConstraintLayout).setOnClickListener(HorseClickListener(this, horseDetailItem, 1))

        (findViewCached(R.id.appCompatTextViewHorseNo) as AppCompatTextView).setBackgroundColor(when (horseDetailItem.horse.stablemateGroupInfo) {
            // Stablemate groups 1 to 6 each map to their own color and any other value to
            // transparent. The mate icon below is shown for every non-zero group, so group 7 shows
            // the icon on a transparent number background.
            1 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate1)
            2 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate2)
            3 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate3)
            4 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate4)
            5 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate5)
            6 -> ContextCompat.getColor(itemView.context, R.color.horse_racing_mate6)
            else -> ContextCompat.getColor(itemView.context, R.color.transparent)
        })

        (findViewCached(R.id.appCompatImageViewMateIcon) as AppCompatImageView?)?.setVisibleOrGone(horseDetailItem.horse.stablemateGroupInfo != 0)

        (findViewCached(R.id.appCompatTextViewHorseNo) as AppCompatTextView).text = horseDetailItem.horse.horseNo.toString()
        (findViewCached(R.id.appCompatTextViewHorseName) as AppCompatTextView).text = horseDetailItem.horse.name

        // An agfOrderNo of 0 hides the AGF text but keeps its space (invisible, not gone). 1 gets
        // one text color and every other value another. The text is set in all three cases.
        if (horseDetailItem.horse.agfOrderNo == 0) {
            (findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).setVisibleOrInvisible(false)
        } else if (horseDetailItem.horse.agfOrderNo == 1) {
            (findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).setVisibleOrInvisible(true)
            (findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).setTextColor(ContextCompat.getColor((findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).context, R.color.jungle_green))
        } else {
            (findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).setVisibleOrInvisible(true)
            (findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).setTextColor(ContextCompat.getColor((findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).context, R.color.black_four))
        }
        (findViewCached(R.id.appCompatTextViewHorseAgf) as AppCompatTextView).text = itemView.context.getString(R.string.horse_racing_agf_value, horseDetailItem.horse.agf, horseDetailItem.horse.agfOrderNo.toString())

        // A horse that is not running shows the not-running label and its whole container is drawn
        // at half opacity. A running horse resets both.
        if (horseDetailItem.horse.isRunning) {
            (findViewCached(R.id.appCompatTextViewIsNotRunning) as AppCompatTextView).setVisibleOrInvisible(false)
            (findViewCached(R.id.constrainLayoutContainer) as ConstraintLayout).alpha = 1f
        } else {
            (findViewCached(R.id.appCompatTextViewIsNotRunning) as AppCompatTextView).setVisibleOrInvisible(true)
            (findViewCached(R.id.constrainLayoutContainer) as ConstraintLayout).alpha = 0.5f
        }

        // Looked up directly rather than through findViewCached, so this lookup runs on every
        // bind.
        val linearLayoutAccessoriesContainer: LinearLayoutCompat = itemView.findViewById(R.id.linearLayoutAccessoriesContainer)
        // Clearing first is required because the container keeps the previous item's chips when
        // the row is recycled.
        linearLayoutAccessoriesContainer.removeAllViews()
        // A null accessory string leaves the container empty.
        horseDetailItem.horse.accessory?.let {
            // Splits on each single whitespace character, so "KG DB" becomes two chips, "KG" and
            // "DB".
            val accessories = it.split("\\s".toRegex())
            for (accessory in accessories) {
                val textView = AppCompatTextView(itemView.context)
                // Each accessory becomes a one-line chip with its own text style and bordered
                // background.
                val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.maxLines = 1
                textView.setTextAppearanceRes(R.style.TextStyle_UbuntuRegular_BlackFour_10)
                textView.setBackgroundResource(R.drawable.box_very_light_grey3_stroke_silver_1)
                textView.text = accessory
                linearLayoutAccessoriesContainer.addView(textView, params)
                // The params handed to addView are LinearLayout.LayoutParams, which extend
                // MarginLayoutParams, so this cast holds. Reassigning them afterwards applies a
                // 4dp left margin between chips.
                val margin = textView.layoutParams as ViewGroup.MarginLayoutParams
                margin.setMargins(4.dpToPx(), 0, 0, 0)
                textView.layoutParams = margin
            }
        }

        (findViewCached(R.id.viewPagerInfo) as NoSwipeViewPager).offscreenPageLimit = 8
        (findViewCached(R.id.viewPagerInfo) as NoSwipeViewPager).adapter = PageAdapter(pageChangeListener?.masterPage, horseSelectListener, cylinderTabList, resourceRepository)
        // offscreenPageLimit 8 keeps up to eight pages on each side alive. A new adapter is
        // created on every bind, starting at the master page index if the listener has one. The
        // pager is then registered under this holder's adapter position so the listener can reach
        // it.
        pageChangeListener?.addPager(adapterPosition, findViewCached(R.id.viewPagerInfo) as NoSwipeViewPager)

    }

    /**
     * Returns null when the id is not in itemView, and callers' non-null casts then throw. Reads
     * the cache first and falls back to findViewById.
     */
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = itemView?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Produces the info pages for the current horse. The page count equals the tab list size and
     * position indexes straight into that list.
     */
    inner class PageAdapter(private val initialPage: Int?, private val horseSelectListener: HorseSelectListener, val cylinderTabList: List<HippodromePageAdapter.CylinderTabs>, val resourceRepository: ResourceRepository) : PagerAdapter() {
        /**
         * Built once per adapter from the row's context.
         */
        private val layoutInflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * Pages are plain views, so destroying one just detaches it from the pager.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return cylinderTabList.size
        }

        @SuppressLint("CutPasteId")
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Tab types are checked in order, and any type not matched below falls through to the
            // last-races layout. Each layout is inflated without attaching, and is added to the
            // container once it is filled.
            val view: View = when {
                cylinderTabList[position].type == HippodromePageAdapter.CylinderType.HORSE_TAG -> {
                    layoutInflater.inflate(R.layout.pager_item_horse_race_tag, container, false)
                            .also { view ->
                                if (horseDetailItem.horse.tag.isApprentice)
                                    // Apprentice jockeys get a suffix string appended to their
                                    // name.
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyName).text = horseDetailItem.horse.tag.jokeyDetail.name + itemView.context.getString(R.string.horse_racing_horse_tag_jokey)
                                else
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyName).text = horseDetailItem.horse.tag.jokeyDetail.name

                                // When the jockey changed, a start drawable marks the name. There
                                // is no else branch, because a freshly inflated page starts
                                // without one.
                                if (horseDetailItem.horse.tag.isJockeyChanged)
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewJokeyName).setStartDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_changed_jokey))


                                // The age/weight string is parsed as HTML. A null or empty extra
                                // weight is passed as an empty string, so the placeholder renders
                                // nothing.
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewAgeWeight).text = Html.fromHtml(itemView.context.getString(
                                        R.string.horse_racing_horse_age_weight,
                                        horseDetailItem.horse.tag.age,
                                        horseDetailItem.horse.tag.weight.toString(),
                                        if (horseDetailItem.horse.tag.extraWeight.isNullOrEmpty()) "" else horseDetailItem.horse.tag.extraWeight
                                ))

                                // Handicap is formatted with toString, so it is passed as a string
                                // argument.
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewHandicapPoint).text = itemView.context.getString(
                                        R.string.horse_racing_horse_handicap_point,
                                        horseDetailItem.horse.tag.handicap.toString()
                                )

                                // This is the tag's rank string, walked character by character,
                                // unlike the horse's last race list used in the last-races page. A
                                // null string leaves the layout's own text.
                                horseDetailItem.horse.tag.lastRaceRanks?.let {
                                    val ranks: TextView = view.findViewById(R.id.appCompatTextViewLastRaceRanks) as TextView
                                    var rankText = ""

                                    // count is the index of the current character, used to look
                                    // one character back. For "K3C1-12", K and C are dropped, 3
                                    // and 1 are wrapped in their letter's font tag, '-' is kept,
                                    // and 1 and 2 after it stay plain. A digit at index 0 or after
                                    // another digit is never colored, and any character other than
                                    // a digit or '-' is dropped.
                                    var count = 0

                                    // A digit after "K" or "C" is colored by that runway letter; letters themselves are dropped
                                    for (child in it) {
                                        if (child.isDigit()) {
                                            if (count != 0 && it[count - 1].isDigit().not()) {
                                                rankText += when {
                                                    it[count - 1].toString() == "K" -> {
                                                        "<font color=#836659>$child</font>"
                                                    }
                                                    it[count - 1].toString() == "C" -> {
                                                        "<font color=#007738>$child</font>"
                                                    }
                                                    else -> {
                                                        "$child"
                                                    }
                                                }

                                            } else {
                                                rankText += child
                                            }
                                        } else if (child.toString() == "-") {
                                            rankText += child
                                        }
                                        count++
                                    }
                                    // The built string mixes plain digits and font tags, so it is
                                    // rendered as HTML.
                                    ranks.text = Html.fromHtml(rankText)
                                }

                                // A kgs value of 0 shows "-" instead of the number.
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewKGS).text = itemView.context.getString(
                                        R.string.horse_racing_horse_kgs,
                                        if (horseDetailItem.horse.tag.kgs != 0) horseDetailItem.horse.tag.kgs.toString() else "-"
                                )

                                // A preferred box number gets a suffix string before being placed
                                // into the box format string.
                                if (horseDetailItem.horse.tag.isPreferredBoxNo) {
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewBox).text = itemView.context.getString(
                                            R.string.horse_racing_horse_box,
                                            (horseDetailItem.horse.tag.boxNo.toString() + itemView.context.getString(R.string.horse_racing_horse_tag_preferred_box))
                                    )
                                } else {
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewBox).text = itemView.context.getString(
                                            R.string.horse_racing_horse_box,
                                            horseDetailItem.horse.tag.boxNo.toString()
                                    )
                                }
                            }
                }
                // The origin page fills four pedigree names from the horse's origin.
                cylinderTabList[position].type == HippodromePageAdapter.CylinderType.ORIGIN -> {
                    layoutInflater.inflate(R.layout.pager_item_horse_race_origin, container, false)
                            .also { view ->
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewFather).text = horseDetailItem.horse.origin.father.name
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewMother).text = horseDetailItem.horse.origin.mother.name
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewFathersFather).text = horseDetailItem.horse.origin.fathersFather.name
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewMothersFather).text = horseDetailItem.horse.origin.mothersFather.name

                                // The four label texts are set from resourceRepository.k with
                                // fixed keys, instead of being left to the layout.
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewFatherLabel).text = resourceRepository.k("title_tjk_father")
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewMotherLabel).text = resourceRepository.k("title_tjk_mother")
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewFathersFatherLabel).text = resourceRepository.k("title_tjk_fathers_father")
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewMothersFatherLabel).text = resourceRepository.k("title_tjk_mothers_father")
                            }
                }
                // Owner, trainer and grower lines are each formatted into a string resource and
                // parsed as HTML, with every name passed through orDash.
                cylinderTabList[position].type == HippodromePageAdapter.CylinderType.OWNER -> {
                    layoutInflater.inflate(R.layout.pager_item_horse_race_owner, container, false)
                            .also { view ->
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewOwner).text = Html.fromHtml(
                                        itemView.context.getString(
                                                R.string.title_tjk_owner,
                                                horseDetailItem.horse.ownership.owner.name.orDash()
                                        )
                                )
                                // The coach name goes into the trainer format string.
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewCoach).text = Html.fromHtml(
                                        itemView.context.getString(
                                                R.string.title_tjk_trainer,
                                                horseDetailItem.horse.ownership.coach.name.orDash()
                                        )
                                )
                                // The steward name goes into the grower format string.
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewSteward).text = Html.fromHtml(
                                        itemView.context.getString(
                                                R.string.title_tjk_grower,
                                                horseDetailItem.horse.ownership.steward.name.orDash()
                                        )
                                )
                            }
                }
                // Every exercise field is read through a safe call, so a null exercise still fills
                // all three texts via orDash.
                cylinderTabList[position].type == HippodromePageAdapter.CylinderType.EXERCISE -> {
                    layoutInflater.inflate(R.layout.pager_item_horse_race_exercise, container, false)
                            .also { view ->
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewExerciseInfo).text = horseDetailItem.horse.exercise?.info.orDash()
                                // With no exercise, the jockey text is orDash applied to null.
                                // Otherwise it is orDash of the jockey name with "J:" in front.
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewExerciseJokey).text =
                                        if (horseDetailItem.horse.exercise == null) horseDetailItem.horse.exercise?.jokeyName.orDash()
                                        else "J:${horseDetailItem.horse.exercise?.jokeyName.orDash()}"
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewExerciseRank).text = horseDetailItem.horse.exercise?.rankInfo.orDash()
                            }
                }
                // Best score shows the abbreviated time and description through orDash.
                cylinderTabList[position].type == HippodromePageAdapter.CylinderType.BEST_SCORE -> {
                    layoutInflater.inflate(R.layout.pager_item_horse_race_best_score, container, false)
                            .also { view ->
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewBestScore).text = horseDetailItem.horse.timeAndDescriptionAbbreviated.orDash()
                            }
                }
                // Comment page shows the horse comment through orDash.
                cylinderTabList[position].type == HippodromePageAdapter.CylinderType.COMMENT -> {
                    layoutInflater.inflate(R.layout.pager_item_horse_race_comment, container, false)
                            .also { view ->
                                view.findViewById<AppCompatTextView>(R.id.appCompatTextViewComment).text = horseDetailItem.horse.comment.orDash()
                            }
                }
                else -> {
                    // Also serves any tab type not matched above.
                    layoutInflater.inflate(R.layout.pager_item_horse_last_races, container, false)
                            .also { view ->
                                if (horseDetailItem.horse.lastRaceRanks.isNullOrEmpty()) {
                                    // Only the second slot is set to "-" for an empty list. The
                                    // first and third slots keep the layout's default text.
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewLastRace2).text = "-"
                                }

                                // At most three races are shown and further entries are ignored.
                                // Each entry's distance is colored by its runway type through
                                // colorByRunwayType.
                                if (horseDetailItem.horse.lastRaceRanks.size > 0) {
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewLastRace1).text = Html.fromHtml(itemView.context.getString(
                                            R.string.horse_racing_last_rankings,
                                            horseDetailItem.horse.lastRaceRanks[0].rank,
                                            horseDetailItem.horse.lastRaceRanks[0].date,
                                            horseDetailItem.horse.lastRaceRanks[0].hippodromeName,
                                            colorByRunwayType(
                                                    holder = this@HippodromeHorsesViewHolder,
                                                    distance = horseDetailItem.horse.lastRaceRanks[0].distance,
                                                    type = horseDetailItem.horse.lastRaceRanks[0].runwayType
                                            )
                                    ))
                                }

                                // Second slot, filled only when there are at least two races.
                                if (horseDetailItem.horse.lastRaceRanks.size > 1) {
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewLastRace2).text = Html.fromHtml(itemView.context.getString(
                                            R.string.horse_racing_last_rankings,
                                            horseDetailItem.horse.lastRaceRanks[1].rank,
                                            horseDetailItem.horse.lastRaceRanks[1].date,
                                            horseDetailItem.horse.lastRaceRanks[1].hippodromeName,
                                            colorByRunwayType(
                                                    holder = this@HippodromeHorsesViewHolder,
                                                    distance = horseDetailItem.horse.lastRaceRanks[1].distance,
                                                    type = horseDetailItem.horse.lastRaceRanks[1].runwayType
                                            )
                                    ))
                                }

                                // Third slot, filled only when there are at least three races.
                                if (horseDetailItem.horse.lastRaceRanks.size > 2) {
                                    view.findViewById<AppCompatTextView>(R.id.appCompatTextViewLastRace3).text = Html.fromHtml(itemView.context.getString(
                                            R.string.horse_racing_last_rankings,
                                            horseDetailItem.horse.lastRaceRanks[2].rank,
                                            horseDetailItem.horse.lastRaceRanks[2].date,
                                            horseDetailItem.horse.lastRaceRanks[2].hippodromeName,
                                            colorByRunwayType(
                                                    holder = this@HippodromeHorsesViewHolder,
                                                    distance = horseDetailItem.horse.lastRaceRanks[2].distance,
                                                    type = horseDetailItem.horse.lastRaceRanks[2].runwayType
                                            )
                                    ))
                                }
                            }
                }
            }

            // The view must be added to the container before being returned, since
            // isViewFromObject compares the returned object with the view itself.
            container.addView(view)

            // When the page at the master page index is created, the pager jumps to it without
            // animation, so the row opens on the shared tab.
            if (container is ViewPager) {
                initialPage?.let {
                    if (position == it) {
                        container.setCurrentItem(it, false)
                    }
                }
            }

            // Every page forwards clicks with index 0, the same argument the row itself uses.
            view.setOnClickListener(HorseClickListener(this@HippodromeHorsesViewHolder, horseDetailItem, 0))

            return view
        }

        /**
         * Pages are keyed by identity, because instantiateItem returns the view itself.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

}
