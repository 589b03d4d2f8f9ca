/*
 * Binds a user entry of the tribune feed into one RecyclerView row: name, avatar, coupon figures,
 * ranking badges, active coupon count and click listeners. bind casts the adapter's item to the
 * FeedUser wrapper. It reads both the wrapper's display flags (expanded, another user,
 * authenticated, feed type, position) and the nested payload with user, coupon and description.
 * Every view is fetched through findCachedView, and its id-keyed map is the only state kept
 * between binds. Because a holder is reused for other items, bind first resets most views to a
 * default visibility and later steps override them, so the order of the visibility calls decides
 * what ends up shown.
 */
package com.ixrora.ui.tribune.coupon.viewholder

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tribune.clicks.FeedUserActionClickListener
import app.tribune.clicks.FeedUserClickListener
import com.ixrora.app.R
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.ui.memberReference.login.ClickActionListener
import com.ixrora.ui.tribune.coupon.adapter.TribuneFeedAdapter
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.button.SocialButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

/**
 * Inflates recycler_item_tribune_feed_user through BaseViewHolder. clickListener is kept as a
 * public property and bind never reads it directly; the per-view listeners set in bind receive the
 * holder itself.
 */
class TribuneFeedUserViewHolder(
    parent: ViewGroup,
    val clickListener: TribuneFeedAdapter.TribuneFeedItemClickListener?
) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_feed_user) {

    /**
     * Maps a view id to the view found under itemView, so each id is searched only once per
     * holder; the map is never iterated here.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Returns the cached view, or looks it up with findViewById and caches the result. A missing
     * id returns null and is not cached, so every later call searches again. Callers cast the
     * result with as, so an id absent from the layout throws at the cast instead of being skipped.
     */
    fun findCachedView(@IdRes id: Int): View? {
        return viewCache[id] ?: itemView.findViewById<View>(id)?.let {
            viewCache[id] = it
            it
        }
    }

    override fun bind(item: Any) {
        // The cast both checks and smart-casts item: any other item type reaching this holder
        // throws ClassCastException, so the adapter must route only FeedUser items here.
        item as TribuneFeedItem.FeedUser
        // tribuneFeed is the list wrapper holding display flags, and tribuneFeed.tribuneFeed is
        // the payload with the user, coupon and description.
        item.let { tribuneFeed ->
            val tribuneFeedUserFeedItem = tribuneFeed.tribuneFeed
            findCachedView(R.id.textViewUserName).apply {
                this as TextView
                text = tribuneFeedUserFeedItem.user.username
            }
            // The phenomenon avatar is hidden for every item bound by this holder.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.imageViewPhenomenonAvatar) as AppCompatImageView,
                false
            )
            // Fills the leaderboard text by formatting the rank into a string resource; whether it
            // shows is decided just below.
            findCachedView(R.id.textViewUserLeaderBoardPlace)
                .apply {
                    this as AppCompatTextView
                    text = itemView.context.getString(
                        R.string.tribune_profile_leaderboard_place,
                        tribuneFeedUserFeedItem.userRank.toString()
                    )
                }
            // Rank and follower count are mutually exclusive. showUserRankInUser true shows the
            // rank and hides the follower count and its caption; false does the reverse. The RATIO
            // and EARNING branch later overrides the follower views again.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.textViewUserLeaderBoardPlace) as AppCompatTextView,
                tribuneFeed.showUserRankInUser
            )
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.buttonFollowerCountText) as AppCompatTextView,
                tribuneFeed.showUserRankInUser.not()
            )
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.textViewFollowerDesc) as AppCompatTextView,
                tribuneFeed.showUserRankInUser.not()
            )
            // Hidden by default. Only the RATIO and EARNING branch below shows the active coupon
            // area, so other feed types never keep it visible from a previous bind.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.activeCouponCountLayout) as ConstraintLayout,
                false
            )

            (findCachedView(R.id.imageViewAvatar) as ShapeableImageView)
                .setOnClickListener(
                    FeedUserClickListener(this, tribuneFeed.tribuneFeed, tribuneFeed, 0)
                )
            (findCachedView(R.id.textViewUserName) as AppCompatTextView)
                .setOnClickListener(
                    FeedUserClickListener(this, tribuneFeed.tribuneFeed, tribuneFeed, 1)
                )
            // Follower count text. The listeners set around it pass codes 0 and 1 for avatar and
            // name, then 2 and 3 for the count and its caption, so each tapped view reaches
            // FeedUserClickListener with its own number.
            findCachedView(R.id.buttonFollowerCountText).apply {
                this as TextView
                text = tribuneFeedUserFeedItem.user.stats?.followerCount.toString()
            }
            (findCachedView(R.id.buttonFollowerCountText) as AppCompatTextView)
                .setOnClickListener(
                    FeedUserClickListener(this, tribuneFeed.tribuneFeed, tribuneFeed, 2)
                )
            (findCachedView(R.id.textViewFollowerDesc) as AppCompatTextView)
                .setOnClickListener(
                    FeedUserClickListener(this, tribuneFeed.tribuneFeed, tribuneFeed, 3)
                )
            // Starts false and is written only in the own-profile branch. A Ref is used because
            // the Glide listener created below reads element when the load completes, after the
            // when block has assigned it.
            val shouldShowOverlay = Ref.BooleanRef()
            val imageUrl = when {
                // Another user's row: the watch button is hidden but still given the isWatching
                // state. The avatar is their current picture with no overlay.
                tribuneFeed.isAnotherUser -> {
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.buttonWatchUser) as SocialButton,
                        false
                    )
                    (findCachedView(R.id.buttonWatchUser) as SocialButton).updateState(
                        null,
                        tribuneFeedUserFeedItem.user.isWatching
                    )
                    Utility.safeGet(tribuneFeedUserFeedItem.user.picture)
                }

                else -> {
                    // A pending profile photo is shown with the overlay on top of it
                    val pendingProfilePhotoUrl = tribuneFeed.pendingProfilePhotoUrl
                    // The overlay depends on whether a pending photo exists. With one, the pending
                    // photo is loaded instead of the current picture and the overlay later
                    // appears. Without one, the current picture loads and the overlay stays
                    // hidden.
                    shouldShowOverlay.element = pendingProfilePhotoUrl != null
                    val url = pendingProfilePhotoUrl
                        ?: Utility.safeGet(tribuneFeedUserFeedItem.user.picture)
                    // Embeds the name of the coupon's parent user in an HTML-formatted string
                    // resource. The text is filled even when the check below hides its layout.
                    findCachedView(R.id.textViewWhoseCoupon)
                        .apply {
                            this as TextView
                            text = Utility.fromHtml(
                                itemView.context.getString(
                                    R.string.tribune_profile_whose_coupon_played,
                                    Utility.safeGet(tribuneFeedUserFeedItem.coupon.parentUser?.name)
                                )
                            )
                        }
                    (findCachedView(R.id.buttonRedirectLink) as AppCompatImageButton).setOnClickListener(
                        FeedUserActionClickListener(this, tribuneFeed, 3)
                    )
                    // The when expression yields url, so imageUrl holds the pending or the current
                    // picture for this branch.
                    url
                }
            }
            (findCachedView(R.id.viewWhoseCouponLayout) as ConstraintLayout).setOnClickListener(
                ClickActionListener(4)
            )
            // Shown only when all four conditions hold: the row is expanded, the coupon has a
            // parent user, the list is a profile feed, and the row is not another user's. For
            // example, an expanded own-profile row whose coupon has no parentUser keeps it gone.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.viewWhoseCouponLayout) as ConstraintLayout,
                tribuneFeed.isExpanded && tribuneFeedUserFeedItem.coupon.parentUser != null && tribuneFeed.isProfileFeeds && tribuneFeed.isAnotherUser.not()
            )
            // Glide.with(itemView) ties the request to the view's lifecycle. Loading into the same
            // avatar view replaces any request left over from the holder's previous item. The
            // placeholder shows while the image loads.
            Glide.with(itemView).load(imageUrl)
                .placeholder(R.drawable.ic_tribune_avatar)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide handle the failure itself; the overlay visibility
                    // is not touched on this path.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        return false
                    }

                    // Runs once the image is ready, so the overlay changes together with the
                    // avatar it sits on rather than before the photo appears.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.imageViewAvatarOverlay) as ShapeableImageView,
                            shouldShowOverlay.element
                        )
                        // false lets Glide still put the drawable into the target view.
                        return false
                    }
                })
                .into(findCachedView(R.id.imageViewAvatar) as ShapeableImageView)

            // The report button and full description start hidden; the expanded check below may
            // reveal them.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.buttonCouponNameReport) as AppCompatImageButton,
                false
            )
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.textViewDescription) as AppCompatTextView,
                false
            )
            // Expanded rows show the full description only when it is non-empty. They show the
            // report button only for another user's non-empty description, using invisible so the
            // button keeps its space. Collapsed rows hide both.
            if (tribuneFeed.isExpanded) {
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewDescription) as AppCompatTextView,
                    !tribuneFeedUserFeedItem.description.isNullOrEmpty()
                )
                // A null description skips this block, leaving the report button hidden from the
                // reset above.
                tribuneFeedUserFeedItem.description?.let {
                    ViewUtil.setVisibleOrInvisible(
                        view = findCachedView(R.id.buttonCouponNameReport) as AppCompatImageButton,
                        visible = tribuneFeed.isAnotherUser && it.isNotEmpty()
                    )
                }
            } else {
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewDescription) as AppCompatTextView,
                    false
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.buttonCouponNameReport) as AppCompatImageButton,
                    false
                )
            }
            // The preview is hidden here, then shown whenever description is not null, even if it
            // is empty. For example, an empty string makes the preview visible with no text while
            // the expanded description stays hidden.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.textViewDescriptionPreview) as AppCompatTextView,
                false
            )
            // The preview and the full description receive the same text, so expanding only
            // changes visibility, not content.
            if (tribuneFeedUserFeedItem.description != null) {
                (findCachedView(R.id.textViewDescriptionPreview) as AppCompatTextView).text =
                    tribuneFeedUserFeedItem.description
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewDescriptionPreview) as AppCompatTextView,
                    true
                )
                (findCachedView(R.id.textViewDescription) as AppCompatTextView).text =
                    tribuneFeedUserFeedItem.description
            }

            // Coupons with partial matches show the system label and a value built by formatting
            // coupon.system into an HTML string resource; otherwise both are hidden.
            if (tribuneFeedUserFeedItem.hasPartialMatches()) {
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewSystemLabel) as AppCompatTextView,
                    true
                )

                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewSystemValue) as AppCompatTextView,
                    true
                )
                (findCachedView(R.id.textViewSystemValue) as AppCompatTextView).text =
                    Html.fromHtml(
                        itemView.context.getString(
                            R.string.coupon_list_system,
                            tribuneFeedUserFeedItem.coupon.system
                        )
                    )

            } else {
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewSystemLabel) as AppCompatTextView,
                    false
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewSystemValue) as AppCompatTextView,
                    false
                )
            }

            // ORAN DEGERI GOSTERILMESI

            val priceVisibleTypes = listOf(
                TribuneFeedType.WON,
                TribuneFeedType.RATIO,
                TribuneFeedType.EARNING
            )

            // The odds text depends on both feed type and partial matches. WON, RATIO or EARNING
            // with partial matches use systemTotalOdds; every other case uses totalOdd. For
            // example, a RATIO coupon without partial matches shows totalOdd.
            if (tribuneFeed.tribuneFeedType in priceVisibleTypes) {
                if (tribuneFeedUserFeedItem.hasPartialMatches()) {
                    (findCachedView(R.id.textViewTotalOddsValue) as AppCompatTextView).text =
                        tribuneFeedUserFeedItem.coupon.systemTotalOdds
                } else {
                    (findCachedView(R.id.textViewTotalOddsValue) as AppCompatTextView).text =
                        tribuneFeedUserFeedItem.coupon.totalOdd
                }
            } else {
                (findCachedView(R.id.textViewTotalOddsValue) as AppCompatTextView).text =
                    tribuneFeedUserFeedItem.coupon.totalOdd
            }

            ( findCachedView(R.id.textViewEventSizeValue) as AppCompatTextView).text =
                tribuneFeedUserFeedItem.matchCount.toString()
            ( findCachedView(R.id.textViewCouponPriceValue) as AppCompatTextView).text =
                tribuneFeedUserFeedItem.coupon.couponCost

            // The played box appears only when hasBets is true, but betTimes is written into it
            // either way.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.constrainLayoutPlayedBox) as ConstraintLayout,
                tribuneFeedUserFeedItem.hasBets()
            )
            ( findCachedView(R.id.textViewPlayCountValue) as AppCompatTextView).text =
                tribuneFeedUserFeedItem.betTimes.toString()
            (findCachedView(R.id.layoutExpandedContainer) as ConstraintLayout)
                .setOnClickListener(
                    FeedUserClickListener(tribuneFeed, this, tribuneFeed.tribuneFeed, 4)
                )
            // The three-dots menu is visible only to an authenticated user; its listener with
            // action code 4 is attached regardless.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.imageButtonThreeDots) as ImageButton,
                tribuneFeed.isAuthenticatedUser
            )
            (findCachedView(R.id.imageButtonThreeDots) as ImageButton)
                .setOnClickListener(
                    FeedUserActionClickListener(this, tribuneFeed, 4)
                )

            (findCachedView(R.id.layoutUserContainer) as ConstraintLayout)
                .setOnClickListener(
                    FeedUserClickListener(tribuneFeed, this, tribuneFeed.tribuneFeed, 5)
                )
            // For a signed-out user the report button is made invisible, overriding what the
            // description steps decided. Its click listener below is still attached.
            if (!tribuneFeed.isAuthenticatedUser) {
                ViewUtil.setVisibleOrInvisible(
                    findCachedView(R.id.buttonCouponNameReport) as AppCompatImageButton,
                    false
                )
            }
            (findCachedView(R.id.buttonCouponNameReport) as AppCompatImageButton)
                .setOnClickListener(
                    FeedUserActionClickListener(this, tribuneFeed, 5)
                )
            // The live icon is reset to hidden, then shown if at least one selection is live; a
            // null selection list leaves it hidden. The loop does not stop at the first match, so
            // later live selections only repeat the same call.
            ViewUtil.setVisibleOrGone(
                findCachedView(R.id.imageViewLiveIcon) as AppCompatImageView,
                false
            )
            tribuneFeedUserFeedItem.coupon.selections?.forEach { selection ->
                if (selection.isLive) {
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.imageViewLiveIcon) as AppCompatImageView,
                        true
                    )
                }
            }

            // Ranking feeds (RATIO and EARNING) get position badges, the active coupon area and
            // the follow icon. Every other type takes the else branch, which hides the badges.
            if (tribuneFeed.tribuneFeedType == TribuneFeedType.RATIO || tribuneFeed.tribuneFeedType == TribuneFeedType.EARNING) {//sıralama taglerı

                // position is zero-based: 0, 1 and 2 show the first, second and third medal images
                // and hide the numeric badge. Any other value reaching this branch, such as a
                // negative one, gets the transparent drawable.
                if (tribuneFeed.position <= 2) {
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.imageViewLocket) as AppCompatImageView,
                        true
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.imageViewSortUser) as AppCompatImageView,
                        false
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewSortValue) as AppCompatTextView,
                        false
                    )
                    ( findCachedView(R.id.imageViewLocket) as AppCompatImageView).setImageResource(
                        when (tribuneFeed.position) {
                            0 -> R.drawable.first_locket_icon
                            1 -> R.drawable.second_locket_icon
                            2 -> R.drawable.third_locket_icon
                            else -> R.drawable.transparent
                        }
                    )
                } else {
                    // From the fourth place on, the numeric badge shows position + 1, so position
                    // 5 displays 6.
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.imageViewLocket) as AppCompatImageView,
                        false
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.imageViewSortUser) as AppCompatImageView,
                        true
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewSortValue) as AppCompatTextView,
                        true
                    )

                    (findCachedView(R.id.imageViewSortUser) as AppCompatImageView).setImageResource(R.drawable.space_coupon_sort_user)
                    (findCachedView(R.id.textViewSortValue) as AppCompatTextView).text =
                        (tribuneFeed.position + 1).toString()
                }


                ( findCachedView(R.id.buttonFollowerCountText) as AppCompatTextView).apply {
                    // The colour is set before the hide below, so it only appears if the null
                    // active-coupon case shows the count again.
                    ViewUtil.setTextColorRes(this, R.color.jungle_dark_green)
                }
                // These five calls override earlier steps for ranking feeds: the active coupon
                // area is turned on, and the description, report button and follower views are
                // turned off.
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.activeCouponCountLayout) as ConstraintLayout,
                    true
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewDescription) as AppCompatTextView,
                    false
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.buttonCouponNameReport) as AppCompatImageButton,
                    false
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.buttonFollowerCountText) as AppCompatTextView,
                    false
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewFollowerDesc) as AppCompatTextView,
                    false
                )
                // The active coupon count picks one of three layouts. 0 shows the past-coupon text
                // with action code 0. null hides all three coupon views and restores the follower
                // views. Any other value shows the count with action code 1.
                when (tribuneFeedUserFeedItem.user.stats?.activeCouponSize) {
                    0 -> {
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.buttonActiveCouponCount) as AppCompatTextView,
                            false
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.textActiveCoupon) as AppCompatTextView,
                            false
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.textShowPastCoupon) as AppCompatTextView,
                            true
                        )
                        (findCachedView(R.id.textShowPastCoupon) as AppCompatTextView).text =
                            tribuneFeed.showPastCouponText
                        (findCachedView(R.id.activeCouponCountLayout) as ConstraintLayout)
                            .setOnClickListener(
                                FeedUserActionClickListener(this, tribuneFeed, 0)
                            )
                    }

                    // Only this case brings the follower views back, undoing the hide just above,
                    // again split by showUserRankInUser; the active coupon area stays visible but
                    // shows none of its three texts.
                    null -> {
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.buttonActiveCouponCount) as AppCompatTextView,
                            false
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.textActiveCoupon) as AppCompatTextView,
                            false
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.textShowPastCoupon) as AppCompatTextView,
                            false
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.buttonFollowerCountText) as AppCompatTextView,
                            tribuneFeed.showUserRankInUser.not()
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.textViewFollowerDesc) as AppCompatTextView,
                            tribuneFeed.showUserRankInUser.not()
                        )
                    }

                    else -> {
                        // Covers every non-zero count, negatives included; the number is read
                        // again from the payload through intOrZero.
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.buttonActiveCouponCount) as AppCompatTextView,
                            true
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.textActiveCoupon) as AppCompatTextView,
                            true
                        )
                        ViewUtil.setVisibleOrGone(
                            findCachedView(R.id.textShowPastCoupon) as AppCompatTextView,
                            false
                        )
                        (findCachedView(R.id.buttonActiveCouponCount) as TextView).text =
                            Utility.intOrZero(tribuneFeed.tribuneFeed.user.stats?.activeCouponSize)
                                .toString()
                        (findCachedView(R.id.activeCouponCountLayout) as ConstraintLayout)
                            .setOnClickListener(
                                FeedUserActionClickListener(this, tribuneFeed, 1)
                            )
                    }
                }
                // RATIO only recolours the odds value and its label. EARNING instead ties the
                // stats row (odds, dividers, event count, price) to the expanded state and the
                // earning container to the collapsed state, so exactly one of the two shows.
                if (tribuneFeed.tribuneFeedType == TribuneFeedType.RATIO) {


                    ( findCachedView(R.id.textViewTotalOddsValue) as AppCompatTextView).apply {
                        ViewUtil.setTextColorRes(this, R.color.jungle_green)
                    }
                    (findCachedView(R.id.textViewTotalOddsValueLabel) as AppCompatTextView).apply {
                        ViewUtil.setTextColorRes(this, R.color.jungle_green)
                    }
                } else {
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewTotalOddsValue) as AppCompatTextView,
                        tribuneFeed.isExpanded
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.viewDividerVertical),
                        tribuneFeed.isExpanded
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.viewDividerVertical2),
                        tribuneFeed.isExpanded
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewTotalOddsValueLabel) as AppCompatTextView,
                        tribuneFeed.isExpanded
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewEventSizeValue) as AppCompatTextView,
                        tribuneFeed.isExpanded
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewEventSizeLabel) as AppCompatTextView,
                        tribuneFeed.isExpanded
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewCouponPriceValue) as AppCompatTextView,
                        tribuneFeed.isExpanded
                    )
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.textViewCouponPriceValueLabel) as AppCompatTextView,
                        tribuneFeed.isExpanded
                    )
                    // The earning text is set even while its container is hidden in the expanded
                    // state.
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.llEarningContainer) as LinearLayout,
                        tribuneFeed.isExpanded.not()
                    )

                    ( findCachedView(R.id.textViewEarningValue) as AppCompatTextView).text =
                        tribuneFeedUserFeedItem.coupon.earning
                }
                // In ranking feeds the follow icon appears only for another user who is not yet
                // followed. Own rows and followed users hide it, while its listener with code 2 is
                // attached in all cases.
                if (tribuneFeedUserFeedItem.user.isFollowing || !tribuneFeed.isAnotherUser) {
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.imageViewFollowUser) as ShapeableImageView,
                        false
                    )
                } else {
                    ViewUtil.setVisibleOrGone(
                        findCachedView(R.id.imageViewFollowUser) as ShapeableImageView,
                        true
                    )
                }
                (findCachedView(R.id.imageViewFollowUser) as ShapeableImageView)
                    .setOnClickListener(
                        FeedUserActionClickListener(this, tribuneFeed, 2)
                    )
            } else {
                // Non-ranking types hide the sort and medal views that an earlier RATIO or EARNING
                // bind of this holder may have shown.
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.imageViewSortUser) as AppCompatImageView,
                    false
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.textViewSortValue) as AppCompatTextView,
                    false
                )
                ViewUtil.setVisibleOrGone(
                    findCachedView(R.id.imageViewLocket) as AppCompatImageView,
                    false
                )
            }

        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
