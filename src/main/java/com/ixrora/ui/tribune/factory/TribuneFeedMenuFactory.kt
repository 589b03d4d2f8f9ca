/*
 * Builds the action menu for a tribune feed entry as a list of centred selection Items, each with
 * the blue color resource and each keyed by a FeedMenu constant's name. buildMenuForType picks the
 * layout from feedType: 2 gets a longer menu that adds title editing and pinning, while 1 and any
 * other value use buildCouponMenu. Both paths read flags from feedUser.tribuneFeed, such as the
 * user's following state, pinned, hidden, comment-forbidden and the coupon status. They add follow
 * actions when isMine is true and moderation actions otherwise, and both append COUPON_SHARE last.
 */
package com.ixrora.ui.tribune.factory

import android.view.Gravity
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class TribuneFeedMenuFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    companion object;

    /**
     * Each resId is the label, except for COUPON_CHANGE_TITLE, whose label is read by string key
     * instead.
     */
    enum class FeedMenu(val resId:Int){

        COUPON_PIN(R.string.tribune_coupon_menu_pin),
        COUPON_UNPIN(R.string.tribune_coupon_menu_unpin),
        COUPON_SHOW(R.string.tribune_coupon_menu_show),
        COUPON_HIDE(R.string.tribune_coupon_menu_hide),
        COUPON_CLOSE_COMMENT(R.string.tribune_coupon_menu_close_comment),
        COUPON_OPEN_COMMENT(R.string.tribune_coupon_menu_open_comment),
        COUPON_SHARE(R.string.tribune_coupon_menu_share),
        COUPON_FOLLOW_USER(R.string.tribune_coupon_menu_follow),
        COUPON_UNFOLLOW_USER(R.string.tribune_coupon_menu_unfollow),
        COUPON_BLOCK_COMMENT(R.string.tribune_coupon_menu_block_comment),
        COUPON_UNBLOCK_COMMENT(R.string.tribune_coupon_menu_unblock_comment),
        COUPON_CHANGE_TITLE(R.string.tribune_coupon_menu_change_title)
    }

    fun buildMenuForType(isMine:Boolean, feedUser: TribuneFeedItem.FeedUser, feedType:Int): ArrayList<Item> {
       return when(feedType){

            1->{
                buildCouponMenu(isMine,feedUser)
            }

            // For example, a type-2 feed that is not mine, with a CREATED coupon, pinned, not
            // hidden and with comments open, gives CHANGE_TITLE, UNPIN, CLOSE_COMMENT, SHARE.
            2->{
                val list = ArrayList<Item>()
                val feed = feedUser.tribuneFeed
                // With isMine set, the menu is exactly one follow toggle followed by share:
                // FOLLOW_USER when the feed's user is not followed, otherwise UNFOLLOW_USER.
                if(isMine) {
                    val isFollowing = feed.user.isFollowing
                    if(!isFollowing)
                        FeedMenu.COUPON_FOLLOW_USER.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
                    else if (isFollowing)
                        FeedMenu.COUPON_UNFOLLOW_USER.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
                }
                else{

                    // Title editing appears only while the coupon is still CREATED. Its label
                    // comes from getStringByKey, not from the enum's resId.
                    if(feed.coupon.status == CouponStatus.CREATED)
                        FeedMenu.COUPON_CHANGE_TITLE.let { list.add(Item(it.name, resourceRepository.getStringByKey("tribun_coupon_header_edit"), false, false,R.color.blue,Gravity.CENTER)) }

                    // Exactly one of UNPIN or PIN is added, chosen by the current pinned state.
                    val isPinned = feed.isPinned
                    if(isPinned)
                        FeedMenu.COUPON_UNPIN.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
                    else if(!isPinned)
                        FeedMenu.COUPON_PIN.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }

                    // A hidden feed can always be shown again, but hiding is offered only for a
                    // LOST coupon. A visible coupon in any other status gets neither option.
                    val isHidden = feed.isHidden
                    if (isHidden)
                        FeedMenu.COUPON_SHOW.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
                    else if (!isHidden&&feed.coupon.status == CouponStatus.LOST)
                        FeedMenu.COUPON_HIDE.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }

                    // Exactly one comment toggle is added: OPEN_COMMENT when comments are
                    // forbidden, CLOSE_COMMENT otherwise.
                    val isCommentForbidden = feed.isCommentForbidden
                    if (isCommentForbidden)
                        FeedMenu.COUPON_OPEN_COMMENT.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
                    else if (!isCommentForbidden)
                        FeedMenu.COUPON_CLOSE_COMMENT.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
                }
                // Share is added after both branches, so every type-2 menu ends with it.
                FeedMenu.COUPON_SHARE.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
               list
            }

            else->{
                buildCouponMenu(isMine,feedUser)
            }
        }
    }

    /**
     * Gives the same items as the type-2 menu, except that it never offers title editing or
     * pinning. For example, not mine, a LOST coupon, not hidden and comments forbidden gives HIDE,
     * OPEN_COMMENT, SHARE.
     */
    private fun buildCouponMenu(isMine:Boolean, feedUser: TribuneFeedItem.FeedUser):ArrayList<Item>{
        val list = ArrayList<Item>()
        if(isMine) {
            val isFollowing = feedUser.tribuneFeed.user.isFollowing
            if(!isFollowing)
                FeedMenu.COUPON_FOLLOW_USER.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
            else if (isFollowing)
                FeedMenu.COUPON_UNFOLLOW_USER.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
        }
        else{
            val isHidden = feedUser.tribuneFeed.isHidden
            val feed = feedUser.tribuneFeed
            if (isHidden)
                FeedMenu.COUPON_SHOW.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
            else if (!isHidden&&feed.coupon.status == CouponStatus.LOST)
                FeedMenu.COUPON_HIDE.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }

            val isCommentForbidden = feed.isCommentForbidden
            if (isCommentForbidden)
                FeedMenu.COUPON_OPEN_COMMENT.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
            else if (!isCommentForbidden)
                FeedMenu.COUPON_CLOSE_COMMENT.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }

        }
        FeedMenu.COUPON_SHARE.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false,R.color.blue,Gravity.CENTER)) }
        return list
    }
}
