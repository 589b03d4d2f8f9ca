package com.ixrora.ui.tribune.factory

import android.view.Gravity
import com.ixrora.app.R
import com.ixrora.dialogs.bottomsheet.selection.Item
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

/**
 * Builds the option lists for the comment and user action bottom sheets as selection Items. Each
 * Item's id is its enum constant's name, and its label comes from ResourceRepository. The boolean
 * flags passed in decide which options appear. Every Item is centred, and where textPadding is
 * given it holds a color resource: watermelon for COMPLAINT, BLOCK and AVATAR, and the theme text
 * color for the rest.
 */
class TribuneComplaintFactory @Inject constructor(private val resourceRepository: ResourceRepository) {

    /**
     * Each resId is the label resource for the option; the constant name itself becomes the Item
     * id.
     */
    enum class ComplaintComment(val resId: Int) {
        COMPLAINT(R.string.tribune_delete_complaint_comment),
        DELETE(R.string.tribune_delete_comment),
        BLOCK(R.string.tribune_complaint_block),
        UNBLOCK(R.string.tribune_complaint_unblock)
    }

    enum class ComplaintUser(val resId: Int) {
        AVATAR(R.string.tribune_delete_complaint_avatar),
        SHARE_PROFILE(R.string.tribune_share_profile),
        UNFOLLOW_USER(R.string.tribune_unfollow_user)
    }

    /**
     * For an owner whose comment is complaintable the result is COMPLAINT, DELETE, then BLOCK or
     * UNBLOCK depending on isUserBlocked. An owner without isComplaintable gets COMPLAINT alone. A
     * non-owner gets only DELETE, whatever isComplaintable is.
     */
    fun buildCommentItems(isOwner:Boolean, isComplaintable:Boolean, isUserBlocked:Boolean):ArrayList<Item>{
        val list:ArrayList<Item> = arrayListOf()

        if(isOwner)
            ComplaintComment.COMPLAINT.let { list.add(Item(it.name, resourceRepository.getString(it.resId), highlighted = false, selected = false, textPadding = R.color.watermelon, gravity = Gravity.CENTER)) }

        if(isComplaintable||!isOwner)
            // DELETE passes no textPadding, so it keeps the Item constructor's default for that
            // parameter.
            ComplaintComment.DELETE.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, gravity = Gravity.CENTER)) }

        if(isOwner&&isComplaintable){
            if(isUserBlocked)
                ComplaintComment.UNBLOCK.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, textPadding = R.color.theme_text_color, gravity = Gravity.CENTER)) }
            else
                ComplaintComment.BLOCK.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, textPadding = R.color.watermelon, gravity = Gravity.CENTER)) }
        }

        return list
    }

    /**
     * SHARE_PROFILE is always first, and BLOCK or UNBLOCK is always last. For example, a
     * followable user with a visible comment who is not blocked gives SHARE_PROFILE,
     * UNFOLLOW_USER, AVATAR, BLOCK.
     */
    fun buildUserItems(isCommentVisible: Boolean, isUserBlocked:Boolean, isUserFollowable: Boolean):ArrayList<Item>{
        val list:ArrayList<Item> = arrayListOf()

        ComplaintUser.SHARE_PROFILE.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, textPadding = R.color.theme_text_color, gravity = Gravity.CENTER)) }

        if(isUserFollowable)
            ComplaintUser.UNFOLLOW_USER.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, textPadding = R.color.theme_text_color, gravity = Gravity.CENTER)) }

        if(isCommentVisible)
            ComplaintUser.AVATAR.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, textPadding = R.color.watermelon, gravity = Gravity.CENTER)) }

        if(isUserBlocked)
            // Reuses the ComplaintComment constants, so the block and unblock ids here match those
            // from buildCommentItems.
            ComplaintComment.UNBLOCK.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, textPadding = R.color.theme_text_color, gravity = Gravity.CENTER)) }
        else
            ComplaintComment.BLOCK.let { list.add(Item(it.name, resourceRepository.getString(it.resId), false, false, textPadding = R.color.watermelon, gravity = Gravity.CENTER)) }

        return list
    }
}
