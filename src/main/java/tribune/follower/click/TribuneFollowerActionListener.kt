/*
 * Sends a follow-state update for a follower row to the holder's listener. It passes the row's
 * user id, the username from the list view model, the watching flag and the holder's adapter
 * position.
 */
package tribune.follower.click

import android.view.View
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.tribune.follower.model.TribuneUserListView
import com.ixrora.ui.tribune.follower.viewholder.FollowerViewHolder

class TribuneFollowerActionListener(
    private val holder: FollowerViewHolder,
    private val user: TribuneFeedUser,
    private val userListView: TribuneUserListView,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) =
        when (action) {
            0 ->
                holder.followerItemClickListener.onFollowerUpdate(
                    user.userId,
                    userListView.tribuneFeedUser.username,
                    true,
                    user.isWatching,
                    holder.adapterPosition
                )
            else ->
                holder.followerItemClickListener.onFollowerUpdate(
                    user.userId,
                    userListView.tribuneFeedUser.username,
                    false,
                    user.isWatching,
                    holder.adapterPosition
                )
        }
}
