/*
 * Fragment base that binds an injected presenter to the view lifecycle. When the view is created
 * it tracks the screen, attaches the presenter and calls onViewReady. When the view is destroyed
 * it runs onBeforeDestroyView, detaches the presenter, and then clears the base disposables.
 * Errors always appear as a warning dialog, and subclasses cannot override that.
 */
package com.ixrora.ui.base.mvp

import android.os.Bundle
import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.ui.base.BaseFragment
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

abstract class BaseMvpFragment<P : BasePresenter<*>> : BaseFragment(), BaseView {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var resourceRepo: ResourceRepository

    @Inject
    lateinit var dialogFactory: AlertDialogFactory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    open fun getScreenName(): String {
        return javaClass.simpleName.replace("Fragment", "")
    }

    open fun onViewReady() {
        // DO NOTHING
    }

    open fun onBeforeDestroyView() {
        // DO NOTHING
    }

    final override fun showError(message: String?) {
        dialogFactory.showWarningDialog(message, null)
    }

    override fun onDestroyView() {
        // Runs while the presenter is still attached, so subclasses can still use it.
        onBeforeDestroyView()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        presenter.attachView(this)
        onViewReady()
    }

    open fun trackScreenView() {
        // Tracked only when getScreenName differs from the class name minus "Fragment"; for
        // example, HomeFragment's default "Home" is skipped.
        if (getScreenName() != this::class.java.simpleName.replace("Fragment", "")) {
            analyticsManager.trackEvent(AnalyticEvents.ViewFragment(this, getScreenName()))
        }
    }
}
