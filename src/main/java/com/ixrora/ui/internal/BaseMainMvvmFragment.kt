/*
 * Base for main screens. Once the view exists, it passes its background resource to selectHomeTab
 * and its bottom-navigation flag to setDrawerLocked on the injected main callback, and it clears
 * cache5 when the view is destroyed.
 */
package com.ixrora.ui.internal

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.ixrora.ui.main.listener.MainCallback
import javax.inject.Inject

abstract class BaseMainMvvmFragment<VB: ViewBinding>: BaseMVVMFragment<VB>() {
    @Inject
    lateinit var mainCallback: MainCallback

    @DrawableRes
    @ColorRes
    abstract fun getBackgroundRes(): Int

    abstract fun isBottomNavigationVisible(): Boolean

    val cache5 = mutableMapOf<Any, Any>()

    /**
     * Replaces the base clearing, so only cache5 is emptied unless an override calls super.
     */
    override fun clearCache() {
        cache5.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallback.selectHomeTab(getBackgroundRes())
        mainCallback.setDrawerLocked(isBottomNavigationVisible())
    }
}
