package com.ixrora.ui.tribune

import com.takusemba.spotlight.OnTargetListener

class TribuneFragmentShowNewLeadersTabWalkthroughTargetClosure constructor(@JvmField val fragment: TribuneFragment) : OnTargetListener {
    override fun a() {
        fragment.showSortContainer()
    }

    override fun b() {

    }
}
