/*
 * Base for fragments that drive a shared page callback. Once the view is created, it sends the
 * subclass's background resource and tab visibility to the callback. Back presses always go to the
 * callback's close. A per-view result map is emptied when the view is destroyed.
 */
package com.ixrora.ui.selvovex

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.base.mvp.BasePresenter
import javax.inject.Inject

abstract class BaseSelvoVexFragment<P : BasePresenter<*>>: BaseMvpFragment<P>() {

    /**
     * This must be injected before onViewCreated or handleBackPress runs; otherwise the lateinit
     * access throws.
     */
    @Inject
    lateinit var selvoVexPageCallback: SelvoVexPageCallback

    open fun restoreState(bundle: Bundle) {}

    @DrawableRes
    @ColorRes
    abstract fun getBackgroundRes(): Int

    abstract fun shouldShowTabs(): Boolean

    @JvmField
    val resultValues = LinkedHashMap<Any, Any?>()

    open fun clearCache2() {
        resultValues.clear()
    }

    final override fun handleBackPress() {
        selvoVexPageCallback.onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Subclasses that override clearCache2 must call super, or resultValues will survive the
        // view.
        clearCache2()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selvoVexPageCallback.setWindowBackground(getBackgroundRes())
        selvoVexPageCallback.setTabsVisible(shouldShowTabs())
    }
}
