/*
 * Coupons tab of the live score list, built on the base list fragment. When only the error is
 * shown, its message becomes a login prompt. Views found by id are cached, and the cache is
 * emptied when the view is destroyed.
 */
package com.ixrora.ui.livescore.coupons

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.livescore.base.LiveScoreBaseListFragment
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class LiveScoreCouponsFragment : LiveScoreBaseListFragment<LiveScoreCouponsContract.Presenter>(), LiveScoreCouponsContract.View {


    // region Setup View


    public override fun showErrorOnly() {
        // The base class sets up the error state first, and the message text is overwritten
        // afterwards.
        super.showErrorOnly()
        (getViewById(R.id.textViewErrorMessage) as AppCompatTextView).text = getString(R.string.live_score_coupon_login_message)
    }


    // endregion


    private val viewCache = mutableMapOf<Int, View>()


    fun clearCache() {
        viewCache.clear()
    }


    /**
     * Returns the cached view, or else finds it in the current view and caches it. Gives null when
     * there is no view or no such id, and null is not cached.
     */
    fun getViewById(id: Int) =
        viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }


    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so a recreated view never gets views from the destroyed hierarchy.
        clearCache()
    }
}
