/*
 * Routes a click to the holder's listener, sending the user's id to the followers callback when
 * index is 0 and to the followings callback for any other index.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.view.View
import com.ixrora.domain.usecase.tribune.model.TribuneUser

class TribuneActiveUserClickListener(
    val holder: TribuneActiveUserViewHolder,
    val user: TribuneUser,
    val index: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(index){
            0 -> holder.clickListener?.onFollowersClick(user.userId)
            else -> holder.clickListener?.onFollowingsClick(user.userId)
        }
    }
}
