/*
 * Base for screens hosted in the main container: on view creation it reports its themeRes to
 * mainCallback.selectHomeTab and sets the drawer lock from isDrawerEnabled, and back presses only
 * hide the drawer. Subclasses supply both values, and mainCallback must be injected before
 * onViewCreated runs.
 */
package com.ixrora.ui.main.base

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.main.listener.MainCallback
import javax.inject.Inject

abstract class BaseMainFragment<P : BasePresenter<*>> : BaseMvpFragment<P>() {

    @Inject
    lateinit var mainCallback: MainCallback

    abstract val isDrawerEnabled: Boolean
    @get:ColorRes
    @get:DrawableRes
    abstract val themeRes: Int

    open fun onInitialized() {
    }

    open fun onRestoreInstanceState(bundle: Bundle) {}

    /**
     * With the drawer enabled, the lock follows keepSelection; otherwise isDrawerEnabled is false,
     * so setDrawerLocked(false) is called whatever keepSelection is.
     */
    fun updateMainCallbackState(keepSelection: Boolean) {
        if (isDrawerEnabled) {
            mainCallback.setDrawerLocked(keepSelection)
        } else {
            mainCallback.setDrawerLocked(isDrawerEnabled)
        }
    }

    override fun handleBackPress() {
        mainCallback.hideDrawer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallback.selectHomeTab(themeRes)
        mainCallback.setDrawerLocked(isDrawerEnabled)
    }
}
