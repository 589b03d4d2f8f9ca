/*
 * Base dialog fragment shown as a bottom sheet. It makes the binding in onCreateView, attaches the
 * view model once the view exists, and detaches it before the view is torn down, then empties a
 * per-view cache. The lifecycle overrides are final, so subclasses hook in only through the
 * binding and the view model.
 */
package com.ixrora.ui.internal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.ixrora.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.DaggerAppCompatDialogFragment
import timber.log.Timber

abstract class BaseMVVMDialogFragment<VB: ViewBinding>: DaggerAppCompatDialogFragment() {
    lateinit var _binding: VB

    abstract val viewModel: BaseViewModel

    abstract fun createBinding(): VB

    val cache = mutableMapOf<Any, Any>()

    @CallSuper
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the sheet directly instead of calling super, so the themed bottom sheet is what
        // hosts the binding's root.
        return BottomSheetDialog(requireContext(), R.style.Ixrora_BottomSheetAlertDialog)
    }

    @CallSuper
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate")
    }

    @CallSuper
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding()
        return _binding.root
    }

    @CallSuper
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attach()
    }

    @CallSuper
    final override fun onDestroyView() {
        viewModel.detach()
        super.onDestroyView()
        cache.clear()
    }
}
