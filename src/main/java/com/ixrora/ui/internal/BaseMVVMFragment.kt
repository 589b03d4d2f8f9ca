package com.ixrora.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.util.ResourceRepository
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

abstract class BaseMVVMFragment<VB: ViewBinding>: DaggerFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var resourceRepo: ResourceRepository

    lateinit var _binding: VB
    val binding: VB
        get() = _binding

    abstract val viewModel: BaseViewModel

    abstract fun createBinding(): VB

    @CallSuper
    open fun clearCache() {
        cache.clear()
    }

    val cache = mutableMapOf<Any, Any>()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("onCreate")
    }

    @CallSuper
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding()
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.attach()
    }

    @CallSuper
    override fun onDestroyView() {
        viewModel.detach()
        super.onDestroyView()
        clearCache()
    }
}
