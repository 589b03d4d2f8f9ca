/*
 * Sends a user id from one of a trio's three leaderboard entries to the holder's click listener;
 * kind 0, 1 or any other kind picks entry 0, 1 or 2.
 */
package ui.tribune.leaderboard

import android.view.View
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.model.TribuneLeaderBoardItem
import com.ixrora.ui.tribune.leaderboard.leaderboardPage.viewHolder.TribuneLeaderBoardTrioHolder

class TribuneLeaderBoardTrioClickListener(
  private val holder: TribuneLeaderBoardTrioHolder,
  private val trio: TribuneLeaderBoardItem.LeaderBoardTrio,
  private val kind: Int
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0 -> {
        // The ?. call skips the click when the holder has no listener, and the list must hold at
        // least as many entries as the chosen position needs.
        holder.clickListener?.onUserClicked(trio.tribuneScore[0].score!!.tribunUserId)
      }
      1 -> {
        holder.clickListener?.onUserClicked(trio.tribuneScore[1].score!!.tribunUserId)
      }
      else -> {
        holder.clickListener?.onUserClicked(trio.tribuneScore[2].score!!.tribunUserId)
      }
    }
  }

}
