/*
 * Supplies a pager with one SportGroupFragment per sport group header and keeps each built
 * fragment in a sparse array indexed by its position until the pager destroys it. The header list
 * sets both the page count and the titles, so it has to be filled before the pager asks for pages.
 * The callback is copied onto each fragment only when the fragment is built, so a callback set
 * later reaches only fragments built after that.
 */
package com.ixrora.ui.bulletin.adapter

import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.ui.bulletin.interfaces.SportGroupCallback
import com.ixrora.ui.bulletin.model.SportGroupHeader
import com.ixrora.ui.bulletin.sportgroup.SportGroupFragment
import com.ixrora.ui.bulletin.sportgroup.SportGroupFragmentBuilder

class BulletinPagerAdapter(val bulletinType: BulletinType, manager: FragmentManager) :
        FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled in getItem and emptied per position in destroyItem, so it holds the fragments this
     * adapter built that the pager has not yet torn down.
     */
    val fragments = SparseArray<SportGroupFragment?>()

    var sportGroupCallback: SportGroupCallback? = null
    var sportGroupHeaders = ArrayList<SportGroupHeader>()

    override fun getItem(position: Int): Fragment {
        val header = sportGroupHeaders[position]
        val fragment = SportGroupFragmentBuilder(bulletinType, position, header).build()
        // Read at build time, so sportGroupCallback must be set before the pager builds pages.
        fragment.sportGroupCallback = sportGroupCallback
        fragments.put(position, fragment)
        return fragment
    }

    override fun getCount(): Int {
        return sportGroupHeaders.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        val header = sportGroupHeaders[position]
        return header.name
    }

    /* failures while restoring the saved state are only logged */
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(parcelable, loader)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // Keeps the sparse array in step with the pager, so a destroyed page is not reached
        // through a stale entry.
        fragments.remove(position)
    }
}
