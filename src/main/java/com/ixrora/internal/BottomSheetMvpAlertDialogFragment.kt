/*
 * Ties an injected presenter to a bottom-sheet alert's view: the presenter attaches once the view
 * exists and detaches before the view is torn down.
 */
package com.ixrora.internal

import android.os.Bundle
import android.view.View
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import javax.inject.Inject

abstract class BottomSheetMvpAlertDialogFragment<P : BasePresenter<*>> : DaggerBottomSheetAlertDialogFragment(), BaseView {

    @Inject
    lateinit var presenter: P

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot skip the attach step.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }
}
