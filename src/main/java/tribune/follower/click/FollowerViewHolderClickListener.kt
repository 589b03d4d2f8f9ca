/*
 * Reports a follower row click to the holder's listener with the user's id.
 */
package tribune.follower.click

import android.view.View
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.follower.viewholder.FollowerViewHolder

class FollowerViewHolderClickListener(
    private val holder: FollowerViewHolder,
    private val user: TribuneFeedUser,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Both branches make the same call, so the action value does not change the result.
        when (action) {
            0 ->
                holder.followerItemClickListener.onFollowerClick(user.userId)
            else ->
                holder.followerItemClickListener.onFollowerClick(user.userId)
        }
    }
}
