/*
 * Renders a reviewer's page as a RecyclerView list of mixed rows: a reviewer header, review
 * comments and three kinds of coupon rows, with the row kind taken from each item's viewType.
 * createItemViewHolder maps that number to one of the inner view holders, and the comment and
 * coupon holders also set the row background from the item. The adapter-level authorName is
 * written when the header row binds and read later by the Ganyan coupon tab listener for
 * analytics, so an event sent before any header has bound carries an empty name. Play buttons on
 * all three coupon rows pass the chosen CommentCoupon to the host's ReviewerItemCallback.
 */
package com.ixrora.ui.selvovex.reviews.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.selvovex.model.CommentCoupon
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.HtmlUtil
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.isNotNullNorEmpty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.util.extensions.visibleOrInvisible
import com.ixrora.util.readmore.ReadMoreTextHelper
import com.ixrora.widget.GanyanCouponView
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.recycler_item_horse_race_review.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_reviews_author.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_reviews_double_coupon.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_reviews_dual_coupon.*
import kotlinx.android.synthetic.main.recycler_item_horse_race_reviews_ganyan_coupon.*

class SelvoVexReviewAdapter(
    val analyticsManager: AnalyticsManager,
    val itemCallback: ReviewerItemCallback,
) : BaseRecyclerViewAdapter<SelvoVexReviewItem>() {

    // Shared across holders: ReviewViewHolder overwrites it on every bind, and the Ganyan tab
    // listener reads it when a tab is picked, so it holds whichever header was bound most
    // recently.
    var authorName: String = ""

    // The number comes from the item itself, so each SelvoVexReviewItem subtype must report the
    // value that createItemViewHolder pairs with its holder, or the cast to that holder's item
    // type will fail at bind.
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Unmatched view types fall back to the reviewer header.
        return when (viewType) {
            1 -> CommentViewHolder(parent)
            3 -> GanyanCouponViewHolder(parent)
            4 -> DualCouponViewHolder(parent)
            5 -> DoubleCouponViewHolder(parent)
            else -> ReviewViewHolder(parent)
        }
    }

    inner class GanyanCouponViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexReviewItem.GanyanCoupon>(
        parent,
        R.layout.recycler_item_horse_race_reviews_ganyan_coupon
    ) {
        override fun bind(item: SelvoVexReviewItem.GanyanCoupon) {

            // Keeps every coupon page alive instead of recreating pages on swipe, so a row with
            // three coupons keeps all three inflated.
            viewPagerGanyanCoupon.offscreenPageLimit = item.coupons.size
            // Clearing first matters because holders are recycled: without it each rebind would
            // stack another listener and send duplicate analytics events. It must run before
            // setupWithViewPager, or it would also remove the pager sync listener that call
            // registers.
            tabLayout.clearOnTabSelectedListeners()
            // Tabs are built from the adapter's getPageTitle values, so they follow the coupons
            // list order.
            tabLayout.setupWithViewPager(viewPagerGanyanCoupon)
            viewPagerGanyanCoupon.adapter = GanyanCouponPagerAdapter(
                itemView.context, item.coupons, item.isPlayable
            )
            // Restores the tab last chosen for this item. The analytics listener is added only
            // after this line, so restoring the page on bind does not count as a user click.
            viewPagerGanyanCoupon.currentItem = item.selectedItem
            // Posted so the pager measures again after its pages have been added in this pass.
            viewPagerGanyanCoupon.post { viewPagerGanyanCoupon.requestLayout() }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Saved on the item so a recycled row reopens on the same tab; a null tab
                    // falls back to page 0.
                    item.selectedItem = tab?.position ?: 0

                    // Tab text is mapped for reporting: "Ekonomik 6'lı" is sent as "Dar 6'lı",
                    // "Geniş 6'lı" passes unchanged, and any other title, including a null tab
                    // whose text becomes "null", is sent as an empty string.
                    analyticsManager.trackEvent(
                        AnalyticEvents.SelvoVex.ClickReviewerCouponType(
                            authorName,
                            item.selectedHippodromeName,
                            when (tab?.text.toString()) {
                                "Ekonomik 6'lı" -> "Dar 6'lı"
                                "Geniş 6'lı" -> "Geniş 6'lı"
                                else -> ""
                            },
                            if (item.isAuthor) "Editor Page" else "Editor Detail Page"
                        )
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            itemView.setBackgroundResource(item.backgroundId)
        }

        /**
         * Each page is a plain View that also serves as its own key object, which is why
         * isViewFromObject compares by identity and destroyItem casts back to View.
         */
        inner class GanyanCouponPagerAdapter(
            context: Context,
            val coupons: List<CommentCoupon>,
            val showPlayButton: Boolean
        ) : PagerAdapter() {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val item = coupons[position]

                // Inflated without a parent, so the root's layout_ attributes from XML are not
                // applied; container.addView then gives it default params.
                val view = inflater.inflate(R.layout.reviewer_ganyan_coupon, null)
                view.findViewById<GanyanCouponView>(R.id.recyclerViewGanyan)
                    .setGanyanItems(item.coupon.couponLegs)
                val playButton: AppCompatButton =
                    view.findViewById(R.id.buttonGanyanCouponPlay)
                playButton.setOnClickListener {
                    itemCallback.onCouponPlay(item)
                }

                // A null cost is formatted as zero rather than skipping the amount.
                val amountWithoutCurrency = Money.MoneyFormatBuilder(Money.fromDouble(item.coupon.cost ?: 0.0))
                    .decimalsWhenFractional(true)
                    .penny(false)
                    .toString()
                val amountWithCurrency = "$amountWithoutCurrency ₺"
                // getFont can return null, in which case the amount is shown as plain text without
                // the light typeface span on the " ₺" suffix.
                val regularTypeface = ResourcesCompat.getFont(
                    itemView.context,
                    R.font.ubuntu_light
                )
                if (regularTypeface != null) {
                    view.findViewById<TextView>(R.id.textViewCouponAmount).text =
                        SpannableStringUtil.applySpans(
                            amountWithCurrency,
                            " ₺",
                            CustomTypefaceSpan(regularTypeface))
                } else {
                    view.findViewById<TextView>(R.id.textViewCouponAmount).text =
                        amountWithCurrency
                }

                // Uses visibleOrInvisible here, while the dual and double coupon rows use
                // visibleOrGone for their play buttons.
                view.findViewById<AppCompatButton>(R.id.buttonGanyanCouponPlay)
                    .visibleOrInvisible(showPlayButton)

                // The returned object must be this same view, since isViewFromObject matches by
                // reference and destroyItem removes it from the container.
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun getCount(): Int {
                return coupons.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return coupons[position].title
            }
        }
    }

    inner class ReviewViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexReviewItem.Reviewer>(
        parent,
        R.layout.recycler_item_horse_race_reviews_author
    ) {
        override fun bind(item: SelvoVexReviewItem.Reviewer) {
            // Glide is bound to itemView, so the load is tied to that view; iconUrl may be null.
            Glide.with(itemView)
                .load(item.author?.iconUrl)
                .into(imageViewAvatar)

            // Also updates the adapter-wide authorName used by the coupon tab analytics.
            authorName = item.author?.name.orEmpty()
            textViewAuthorName.text = authorName
            // The summary and the hippodrome line are mutually exclusive: the author page shows
            // the summary, other pages show where and when.
            reviewerSummaryLayout.visibleOrGone(item.isAuthor)
            textViewReviewerSummary.text = HtmlUtil.fromHtml(item.author?.info.orEmpty())

            textHippodrome.visibleOrGone(!item.isAuthor)
            val sb = StringBuilder()
            // For hippodrome "X" and date "Y" this yields "X (Y)\n"; the pick-six type is added on
            // its own line only when it is non-null and non-empty, and the text keeps its trailing
            // newline.
            sb.append("${item.hippodrome.orEmpty()} (${item.programDate.orEmpty()})\n")
            if (item.pickSixType.isNotNullNorEmpty()) {
                sb.append("${item.pickSixType.orEmpty()}\n")
            }
            textHippodrome.text = sb.toString()
        }
    }

    inner class CommentViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexReviewItem.Comment>(
        parent,
        R.layout.recycler_item_horse_race_review
    ) {
        /**
         * Built once per holder and reused on every bind; the !! makes holder creation throw if
         * the bold font cannot be loaded.
         */
        val readMoreHelper = ReadMoreTextHelper(ReadMoreTextHelper.Builder().apply {
            maxLines = 4
            readMoreText = itemView.context.getString(R.string.read_more_text)
            readLessText = itemView.context.getString(R.string.read_less_text)
            textTypeface =
                ResourcesCompat.getFont(itemView.context, R.font.ubuntu_bold)!!
            textColor = ContextCompat.getColor(itemView.context, R.color.black_two)
        })

        override fun bind(commentItem: SelvoVexReviewItem.Comment) {
            val item = commentItem.comment

            // A value of 2 becomes "2. 6’lı"; zero, negative or null gives an empty tag, so no
            // second line is added below.
            val tagPickSixType =
                commentItem.comment.pickSixType?.takeIf { it.toInt() > 0 }?.let { "${it}. 6’lı" }
                    .orEmpty()
            val hippodromeTitle = StringBuilder()
            hippodromeTitle.append("${item.hippodrome.orEmpty()} (${item.programDate.orEmpty()})\n")
            if (tagPickSixType.isNotEmpty()) {
                hippodromeTitle.append("$tagPickSixType\n")
            }
            textHippodromeDate.text = hippodromeTitle.toString()

            // Inverse of the header row: the date line shows only on the author page, where the
            // header hides its own hippodrome text.
            textHippodromeDate.visibleOrGone(commentItem.isAuthor)

            textViewCommentTitle.visibleOrGone(item.reviewTitle.isNotNullNorEmpty())
            textViewCommentTitle.text = item.reviewTitle.orEmpty()
            // The helper collapses the review to four lines with read-more and read-less toggles.
            readMoreHelper.setText(
                textViewComment,
                item.review.orEmpty()
            )

            itemView.setBackgroundResource(commentItem.backgroundId)
        }
    }

    inner class DualCouponViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexReviewItem.DualCoupon>(
        parent,
        R.layout.recycler_item_horse_race_reviews_dual_coupon
    ) {
        override fun bind(item: SelvoVexReviewItem.DualCoupon) {
            dualCouponTitle.text = "Günün Çifte Kuponu"
            // Receives the coupon's leg list, whereas the double coupon row passes the whole item.
            dualCouponView.setDupleItems(item.coupon.coupon.couponLegs)
            buttonDualCouponPlay.visibleOrGone(item.isPlayable)
            // setOnClickListener replaces the previous listener, so a recycled holder plays only
            // the coupon bound last.
            buttonDualCouponPlay.setOnClickListener {
                itemCallback.onCouponPlay(item.coupon)
            }
            itemView.setBackgroundResource(item.backgroundId)
        }
    }

    inner class DoubleCouponViewHolder(parent: ViewGroup) : BaseViewHolder<SelvoVexReviewItem.DoubleCoupon>(
        parent,
        R.layout.recycler_item_horse_race_reviews_double_coupon
    ) {
        override fun bind(item: SelvoVexReviewItem.DoubleCoupon) {
            doubleCouponTitle.text = "Günün 2’li Kuponu"
            // The view receives the entire DoubleCoupon item wrapped in a one-element list.
            doubleCouponView.setDupleItems(listOf(item))
            buttonDoubleCouponPlay.visibleOrGone(item.isPlayable)
            buttonDoubleCouponPlay.setOnClickListener {
                itemCallback.onCouponPlay(item.coupon)
            }
            itemView.setBackgroundResource(item.backgroundId)
        }
    }

    // Implemented by the host; the coupon holders call onCouponPlay with the CommentCoupon behind
    // the pressed play button.
    interface ReviewerItemCallback {
        fun onCouponPlay(coupon: CommentCoupon)
        fun onCouponDetail(coupon: CommentCoupon)
        fun onCouponSelected(coupon: CommentCoupon)
    }
}
