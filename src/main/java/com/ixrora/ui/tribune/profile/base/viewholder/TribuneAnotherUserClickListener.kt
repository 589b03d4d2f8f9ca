/*
 * Routes a click on a feed user's view to the holder's listener: index 0 reports the user's id as
 * a followers click, and every other index reports it as a followings click.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.view.View
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser

class TribuneAnotherUserClickListener(
    val holder: TribuneAnotherUserViewHolder,
    val user: TribuneFeedUser,
    val index: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(index){
            0 -> holder.clickListener?.onFollowersClick(user.userId)
            else -> holder.clickListener?.onFollowingsClick(user.userId)
        }
    }
}
