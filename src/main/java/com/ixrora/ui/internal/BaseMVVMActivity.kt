/*
 * Base activity that builds its view binding in onCreate, shows its root as content, and ties the
 * view model's attach and detach calls to creation and destruction; subclasses supply the binding
 * and the view model.
 */
package com.ixrora.ui.internal

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseMVVMActivity<VB: ViewBinding>: DaggerAppCompatActivity() {
    @Inject  lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var _binding: VB
    val binding: VB
        get() = _binding

    abstract val viewModel: BaseViewModel

    abstract fun createBinding(): VB

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContentView, because binding is lateinit and throws if read earlier.
        _binding = createBinding()
        setContentView(_binding.root)
        viewModel.attach()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

    }

    @CallSuper
    final override fun onDestroy() {
        viewModel.detach()
        super.onDestroy()
    }
}
