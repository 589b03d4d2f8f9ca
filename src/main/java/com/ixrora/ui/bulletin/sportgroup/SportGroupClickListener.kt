/*
 * Click handler shared by two screens, with the action fixed by which constructor built it. The
 * sport group constructor sets the refresh type, and the team card constructor sets the favorite
 * type. In onClick, each cast back to the concrete fragment class matches the constructor that
 * stored it. The forCoupon flag means something different in each case: it picks the navigation
 * target for refresh, and the tint color for favorite.
 */
package com.ixrora.ui.bulletin.sportgroup

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.bulletin.model.RefreshType
import com.ixrora.ui.eventcard.team.card.TeamCardFragment
import com.ixrora.util.extensions.setTintRes

class SportGroupClickListener : View.OnClickListener {

    private val fragment: BaseMvpFragment<*>

    private val type: Int

    private val forCoupon: Boolean

    /**
     * The parameter order differs from the other constructor, and that is the only thing
     * separating the two overloads.
     */
    constructor(forCoupon: Boolean, fragment: SportGroupFragment) {
        this.fragment = fragment
        this.type = TYPE_REFRESH
        this.forCoupon = forCoupon
    }

    constructor(fragment: TeamCardFragment, forCoupon: Boolean) {
        this.fragment = fragment
        this.type = TYPE_FAVORITE
        this.forCoupon = forCoupon
    }

    override fun onClick(v: View) {
        when (type) {
            TYPE_REFRESH -> {
                fragment as SportGroupFragment
                // When forCoupon is set, the click opens the prematch bulletin through the
                // callback and does not reload. If the callback is null, nothing happens.
                if (forCoupon) {
                    fragment.sportGroupCallback?.openPrematchBulletin()
                } else {
                    fragment.presenter.refreshEvents(RefreshType.REFRESH)
                }
            }

            else -> {
                fragment as TeamCardFragment

                // Sets the favorite button tint to white_four when forCoupon is true and to
                // pink_red_two otherwise.
                val colorRes = if (forCoupon) R.color.white_four else R.color.pink_red_two

                fragment.requireView().findViewById<AppCompatImageButton>(R.id.favoriteButton).setTintRes(colorRes)
            }
        }
    }

    companion object {
        private const val TYPE_REFRESH = 0
        private const val TYPE_FAVORITE = 1
    }
}
