/*
 * Keeps one View in a map under a fixed key, so each setView replaces the previous view and get
 * returns null until setView is called.
 */
package com.ixrora.ui.main

import android.view.View
import com.ixrora.util.interfaces.CacheViewCallback
import java.util.HashMap

class MainActivityCacheViewCallbackClosure : CacheViewCallback {

    val cache = HashMap<String, View>()

    override fun setView(homeView: View) {
        cache["home_view_cache_key"] = homeView
    }

    override fun get(): View? {
        return cache["home_view_cache_key"]
    }

}
