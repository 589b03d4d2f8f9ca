/*
 * Routes a view click to one of many handlers, chosen by an integer action id, so one listener
 * class can serve dialogs, list adapters, view holders, fragments and activities. The constructor
 * fixes the id together with two untyped objects, target and data. onClick casts them to the pair
 * of types that id expects, then forwards to a callback, tracks analytics, copies text, toggles
 * views or opens screens. No state is kept between clicks beyond those three values. Whoever
 * builds the listener must pair each id with matching objects, because a mismatch only surfaces as
 * a ClassCastException when the view is clicked.
 */
package app.clicks

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.dialogs.component.DialogButton
import com.ixrora.domain.usecase.selvovex.model.CommentCoupon
import com.ixrora.domain.usecase.raffle.model.RaffleDetailResponse
import com.ixrora.domain.usecase.raffle.model.result.Result
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCoupon
import com.ixrora.domain.usecase.tribune.model.response.Avatar
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.selvovex.coupon.multiple.MultipleCouponDialog
import com.ixrora.ui.selvovex.race.hippodrome.adapter.HippodromeHorsesViewHolder
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.ui.selvovex.race.result.adapter.holders.SelvoVexResultHippodromeHolder
import com.ixrora.ui.selvovex.reviews.page.SelvoVexReviewAdapter
import com.ixrora.ui.selvovex.reviews.page.SelvoVexReviewItem
import com.ixrora.ui.selvovex.upcoming.page.SelvoVexUpcomingItem
import com.ixrora.ui.selvovex.upcoming.page.UpcomingSelvoVexAdapter
import com.ixrora.ui.livescore.base.model.EventDetailItemModel
import com.ixrora.ui.livescore.base.viewholder.EventDetailItemViewHolder
import com.ixrora.ui.livestream.eventlist.LiveStreamEventAdapter
import com.ixrora.ui.livestream.eventlist.model.LiveStreamItem
import com.ixrora.ui.login.LoginActivity
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.pools.bet.viewholder.BetItemViewHolder
import com.ixrora.ui.pools.coupons.viewholder.CouponViewHolder
import com.ixrora.ui.pools.play.odds.OddItemSelectedListener
import com.ixrora.ui.pools.play.odds.model.OddItem
import com.ixrora.ui.raffle.detail.RaffleDetailFragment
import com.ixrora.ui.raffle.mytickets.adapter.RaffleMyCouponsItem
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponDetailHeaderViewHolder
import com.ixrora.ui.raffle.mytickets.holders.RaffleCouponsHolder
import com.ixrora.ui.raffle.rafflelist.RaffleListMapper
import com.ixrora.ui.raffle.results.AdapterRaffleResults
import com.ixrora.ui.share.ShareFragment
import com.ixrora.ui.share.ShareItemAdapter
import com.ixrora.ui.share.model.ShareItem
import com.ixrora.ui.share.model.ShareMedia
import com.ixrora.ui.throwbackcoupon.ThrowbackCouponFragment
import com.ixrora.ui.tribune.avatar.viewHolder.AvatarViewHolder
import com.ixrora.ui.tribune.coupon.MentionUserProvider
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedCommentShowMoreViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedEventViewHolder
import com.ixrora.ui.tribune.coupon.viewholder.TribuneFeedMakeCommentViewHolder
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder.TribuneLeaderBoardUserHolder
import com.ixrora.ui.tribune.profile.base.viewholder.TribuneActiveUserViewHolder
import com.ixrora.ui.tribune.search.model.SuggestionItem
import com.ixrora.ui.tribune.search.user.viewholder.TribuneSearchUserViewHolder
import com.ixrora.ui.tribune.search.viewholder.TribuneSearchSuggestionViewHolder
import com.ixrora.ui.tribune.settings.model.TribunePrefItem
import com.ixrora.ui.tribune.settings.viewholder.TribuneSettingsStaticViewHolder
import com.ixrora.ui.user.password.PasswordActivity
import com.ixrora.ui.user.password.model.PasswordStep
import com.ixrora.util.CopyBoardManager
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.formatTwoDecimals
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setVisible
import com.ixrora.widget.odds.HorizontalBetButton
import java.util.Locale

/**
 * Each instance is bound to one view, and the roles of target and data differ per id: id 9 takes a
 * String as target and the activity as data, while id 23 puts the item in target and the view
 * holder in data. Check the branch before reusing an id.
 */
class ActionClickListener(
    val actionId: Int,
    val target: Any?,
    val data: Any?
) : View.OnClickListener {


    /**
     * The view argument v is never read; everything needed comes from the constructor values, so
     * the same listener works whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        // Ids 0 to 28 each have their own branch; every other value, negatives included, falls to
        // the else branch.
        when (actionId) {
            0 -> {
                // The bare casts here and in each branch smart-cast the val properties for the
                // rest of that branch, which lets the following lines call type-specific members.
                // They also throw at once if the wrong objects were passed.
                target as MultipleCouponDialog
                data as DialogButton
                // The dialog is dismissed before the button callback is invoked. The callback may
                // be null, in which case the click only closes the dialog.
                target.dismiss()
                data.onClick?.invoke()
            }
            1 -> {
                target as HippodromeHorsesViewHolder.PageAdapter
                data as HippodromeHorsesViewHolder
                // When the config or the switch value is missing, booleanOrFalse turns this into
                // false and the click does nothing.
                if (target.resourceRepository.configRepository.config?.tjkContentViewSwitch.booleanOrFalse()) {
                    val checkable = data.horseDetailItem.horse.isCheckable()
                    val listener = data.horseSelectListener
                    // The two checks exclude each other on isCheckable, so the listener fires at
                    // most once. A checkable horse always fires it; a non-checkable one fires it
                    // only while selected, so an already selected horse can still be toggled off.
                    if (checkable)
                        listener.onHorseSelected(data.horseDetailItem)
                    if (data.horseDetailItem.isSelected && !data.horseDetailItem.horse.isCheckable())
                        listener.onHorseSelected(data.horseDetailItem)
                }
            }
            2 -> {
                target as SelvoVexResultHippodromeHolder
                data as SelvoVexResultItem.SelvoVexResultHippodromeItem
                val hippodrome = data.hippodrome
                val hippodromeName = hippodrome.name
                var selvoVexName = ""
                // A null or empty name leaves the empty string, which is still sent to analytics.
                // Example: "NORTH PARK" is lowercased to "north park" and its first letter
                // title-cased, giving "North park".
                if (hippodromeName.isNotNullOrEmpty()) {
                    selvoVexName = hippodromeName!!.lowercase(Locale.ROOT).replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
                }
                // The event is tracked before the detail callback runs, and that callback is
                // optional, so with no listener set the click only records analytics.
                target.analyticsManager.trackEvent(
                    AnalyticEvents.SelvoVex.ClickResultDetail(
                        selvoVexName
                    )
                )
                target.clickListener?.onDetailClick(hippodrome.key)
            }
            // Ids 3, 4 and 5 all end in the same onCouponPlay call. They differ only in which
            // review item type holds the coupon; id 5 receives the coupon directly.
            3 -> {
                target as SelvoVexReviewAdapter
                data as SelvoVexReviewItem.DoubleCoupon
                target.itemCallback.onCouponPlay(data.coupon)
            }
            4 -> {
                target as SelvoVexReviewAdapter
                data as SelvoVexReviewItem.DualCoupon
                target.itemCallback.onCouponPlay(data.coupon)
            }
            5 -> {
                target as SelvoVexReviewAdapter
                data as CommentCoupon
                target.itemCallback.onCouponPlay(data)
            }
            6 -> {
                target as UpcomingSelvoVexAdapter
                data as SelvoVexUpcomingItem.Race
                target.callback.onRaceClicked(data)
            }
            7 -> {
                target as EventDetailItemViewHolder
                data as EventDetailItemModel
                target.clickListener?.onItemClick(data)
            }
            8 -> {
                target as LiveStreamEventAdapter
                data as LiveStreamItem.Event
                target.callback.onEventSelected(data)
            }
            9 -> {
                // Here target is a nullable String and the activity arrives as data, the reverse
                // of most branches.
                target as String?
                data as LoginActivity
                // Only a complete 11-digit number is passed on to the password screen
                val startForResult =
                    if (target != null && target.length == 11) target else null
                // The password screen opens on the FORGET step in every case; only the prefilled
                // value depends on the length check above.
                data.startActivity(
                    PasswordActivity.createIntent(
                        data,
                        PasswordStep.FORGET,
                        data.memberReferenceCode,
                        startForResult
                    )
                )
                // Analytics is sent only when a member reference code exists, and only after the
                // activity has been started.
                if (!data.memberReferenceCode.isNullOrEmpty())
                    data.analyticsManager.trackEvent(AnalyticEvents.MemberReference.ClickLostPassword(data.memberReferenceCode!!))
            }
            10 -> {
                target as BetItemViewHolder
                data as BetItem
                target.listener.onBetItemClick(data)
            }
            11 -> {
                target as CouponViewHolder
                data as View
                // The copied text is read from the textViewNumber child of the row view passed as
                // data, and is stored under the clip label "Coupon Number".
                CopyBoardManager(target.itemView.context).copyText(
                    "Coupon Number",
                    data.findViewById<TextView>(R.id.textViewNumber).text.toString()
                )
                // The layout is inflated with a null parent because the view is handed to the
                // Toast rather than attached to a layout.
                val scoutMobValueMapURLEncodeType =
                    LayoutInflater.from(target.itemView.context).inflate(
                        R.layout.layout_custom_toast,
                        null
                    )
                scoutMobValueMapURLEncodeType.findViewById<AppCompatTextView>(R.id.textViewCopyMemberNo)
                    .text =
                    target.itemView.context.getString(R.string.copied_coupon_number)
                // The toast is shown short and centered with zero offsets, confirming that the
                // number was copied.
                Toast(target.itemView.context).apply {
                    this.view = scoutMobValueMapURLEncodeType
                    duration = Toast.LENGTH_SHORT
                    this.setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
            12 -> {
                target as OddItemSelectedListener
                data as OddItem
                // Only the odd item's poolsEvent goes to the listener, not the item itself.
                target.onEventSelected(data.poolsEvent)
            }
            13 -> {
                target as RaffleDetailFragment
                data as String
                target.navigationController.openRaffleMyCouponDetail(data)
            }
            14 -> {
                RaffleDetailFragment.showPurchaseConfirmation(
                    target as RaffleDetailFragment,
                    data as RaffleDetailResponse
                )
            }
            // Delegates to a static helper on the fragment, passing the fragment and the raffle
            // response.
            15 -> {
                target as RaffleMyCouponsItem.RaffleMyCouponHeader
                data as RaffleCouponDetailHeaderViewHolder
                // With no draw id, nothing happens. Only a status equal to "ACTIVE" picks the
                // ACTIVE list ordinal; any other status, null included, picks PASSIVE.
                target.couponDetail.drawId?.let { cod ->
                    data.raffleCouponClickListener.onBarcodeClicked(
                        if (target.couponDetail.drawStatus == "ACTIVE") RaffleListMapper.RaffleListType.ACTIVE.ordinal else RaffleListMapper.RaffleListType.PASSIVE.ordinal,
                        cod
                    )
                }
            }
            16 -> {
                target as RaffleCouponsHolder
                data as RaffleMyCouponsItem.RaffleMyCoupon
                target.callback.onCouponClicked(data.coupon.drawName)
            }
            17 -> {
                target as Result
                data as AdapterRaffleResults.RaffleResultViewHolder
                // Without prizes, the click neither expands the bottom list nor changes the arrow.
                if (target.prizes.hasItems()) {
                    val bottomList =
                        data.itemView.findViewById<RecyclerView>(R.id.recyclerViewRaffleResultsBottom)
                    // Toggles the list: a visible list is hidden, and any other state becomes
                    // visible.
                    bottomList.setVisible(bottomList.visibility != View.VISIBLE)
                    val arrowButton =
                        data.itemView.findViewById<AppCompatImageButton>(R.id.imageButtonRaffleResults)
                    // The button tag tracks the arrow state: 0 shows up, 1 shows down
                    if (arrowButton.tag == 0) {
                        arrowButton.setImageResWithTint(R.drawable.ic_down_arrow, 0)
                        arrowButton.tag = 1
                    } else {
                        arrowButton.setImageResWithTint(R.drawable.ic_up_arrow, 0)
                        arrowButton.tag = 0
                    }
                }
            }
            18 -> {
                target as ShareItemAdapter
                data as ShareItem
                target.shareItemCallback.onItemClicked(data)
            }
            19 -> {
                target as ThrowbackCouponFragment
                data as ThrowbackCoupon
                // The analytics event is tracked before the share text is built.
                target.analyticsManager.trackEvent(
                    AnalyticEvents.Click(
                        AnalyticsActionCategory.THROWBACK_COUPON,
                        "Payla\u015f"
                    )
                )
                // The share link is the remote URL prefix followed directly by the coupon id with
                // no separator, so the remote string must end exactly where the id should begin.
                val cod: String =
                    target.resourceRepository.remoteString("throwback_coupon_shared_url") + data.couponId
                target.resourceRepository.getString(
                    R.string.throwback_coupon_share_coupon_social_media_message,
                    data.marketCount,
                    data.totalOdd.formatTwoDecimals(),
                    cod
                )
                // The message template is filled with the market count, the total odd formatted to
                // two decimals, and the link, in that order.
                val items = target.resourceRepository.getString(
                    R.string.throwback_coupon_share_coupon_social_media_message,
                    data.marketCount,
                    data.totalOdd.formatTwoDecimals(),
                    cod
                )
                val hashtag = target.getString(R.string.throwback_coupon_hashtag)
                // The link goes both inside the message text and into its own field, alongside the
                // fragment's imageUri, the coupon itself and the hashtag.
                val media = ShareMedia(
                    items,
                    cod,
                    "Tarihte Bug\u00fcn",
                    target.imageUri,
                    data,
                    hashtag = hashtag
                )
                // The dialog is shown through the child fragment manager, which ties it to this
                // fragment, under the tag "share_dialog_fragment".
                ShareFragment().apply { shareMedia = media }
                    .show(target.childFragmentManager, "share_dialog_fragment")
            }
            20 -> {
                target as AvatarViewHolder
                data as Avatar
                target.avatarItemClickListener.onAvatarClicked(data)
            }
            21 -> {
                target as MentionUserProvider
                data as TribuneFeedUser
                target.onClicked(data)
            }
            22 -> {
                target as TribuneFeedCommentShowMoreViewHolder
                data as TribuneFeedItem.FeedCommentShowMore
                // The comment listener is optional; without one, the click does nothing.
                target.commentItemClickListener?.onFeedClicked(data.tribuneFeed)
            }
            23 -> {
                target as TribuneFeedItem.FeedEvent
                data as TribuneFeedEventViewHolder
                // For a user who is not authenticated, the bet button is made non-clickable and
                // nothing is added to the cart. For an authenticated user it is made clickable
                // again, so the flag follows the item's state at each click.
                if (!target.isAuthenticatedUser)
                    data.itemView.findViewById<HorizontalBetButton>(R.id.horizontalBetButton).isClickable =
                        false
                else {
                    data.itemView.findViewById<HorizontalBetButton>(R.id.horizontalBetButton).isClickable =
                        true
                    // The analytics object is a copy of the item's tribune analytics, enriched
                    // with "Tribun", the coupon id, the like and comment counts and the author's
                    // username.
                    data.clickListener?.onAddToCartClick(
                        target.selection,
                        target.referer,
                        target.tribuneUIAnalytics.copyWithCoupon(
                            "Tribun",
                            target.tribuneFeed.coupon.couponId,
                            target.tribuneFeed.likeCount,
                            target.tribuneFeed.commentCount,
                            target.tribuneFeed.user.username
                        )
                    )
                }
            }
            24 -> {
                target as TribuneFeedItem.MakeComment
                data as TribuneFeedMakeCommentViewHolder
                // When comments are forbidden on the feed, the click is ignored.
                if (!target.tribuneFeed.isCommentForbidden)
                    data.clickListener?.onMakeCommentClicked(target.tribuneFeed)
            }
            25 -> {
                target as TribuneLeaderBoardItem.LeaderBoardUser
                data as TribuneLeaderBoardUserHolder
                // The id comes from a nullable chain and is forced non-null on the next line, so
                // an entry without a score or user id throws when clicked.
                val userDetailId = target.tribuneScore.score?.tribunUserId
                data.clickListener?.onUserClicked(userDetailId!!)
            }
            26 -> {
                target as TribuneActiveUserViewHolder
                data as TribuneFeedItem.ActiveUser
                target.clickListener?.onBackClick()
            }
            27 -> {
                target as TribuneSearchUserViewHolder
                data as TribuneFeedUser
                // The follower count is null when stats are missing, and is passed on as null.
                target.searchItemClickListener.onUserItemClick(
                    data.userId,
                    data.username,
                    data.stats?.followerCount
                )
            }
            28 -> {
                target as TribuneSearchSuggestionViewHolder
                data as SuggestionItem
                target.suggestionItemClickListener.onSuggestionClicked(data.tribuneSearchEvent)
            }
            else -> {
                // As the else branch, this handles any id outside 0 to 28, which therefore needs a
                // settings view holder and a static preference item as its objects.
                target as TribuneSettingsStaticViewHolder
                data as TribunePrefItem.PreferenceStatic
                target.clickListener.onPreferenceClicked(data.staticPreferenceType)
            }
        }

    }
}
