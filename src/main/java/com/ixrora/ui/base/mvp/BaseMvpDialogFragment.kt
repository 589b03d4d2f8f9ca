/*
 * Dialog fragment base that ties the presenter to the view lifecycle. The presenter is attached
 * after the view is created, then onViewReady runs. It is detached before the view is destroyed.
 * Errors are shown as a long toast.
 */
package com.ixrora.ui.base.mvp

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ixrora.dialogs.base.BaseDaggerDialogFragment
import com.ixrora.util.ResourceRepository
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class BaseMvpDialogFragment<P : BasePresenter<*>> : BaseDaggerDialogFragment(), BaseView {

    @Inject
    lateinit var presenter: P

    @Inject
    lateinit var resourceRepo: ResourceRepository

    open fun onViewReady() {
        // DO NOTHING
    }

    override fun showError(errorMessage: String?) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection follows super.onAttach, so presenter and resourceRepo are set before view
        // creation uses them.
        AndroidSupportInjection.inject(this)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching here and detaching in onDestroyView gives each view instance its own
        // attachment.
        presenter.attachView(this)
        onViewReady()
    }
}
