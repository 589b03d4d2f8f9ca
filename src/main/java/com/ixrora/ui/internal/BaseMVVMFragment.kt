/*
 * Base fragment for screens with an injected view model factory, analytics and resources.
 * onCreateView builds the binding, onViewCreated attaches the view model, and onDestroyView
 * detaches it, calls super, then clears the cache. Subclasses supply createBinding and viewModel,
 * and can extend clearCache.
 */
package com.ixrora.ui.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.util.ResourceRepository
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseMVVMFragment<VB: ViewBinding>: DaggerFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var resourceRepo: ResourceRepository

    /**
     * Lateinit and set only in onCreateView, so binding throws if it is read before the view is
     * created.
     */
    lateinit var _binding: VB
    val binding: VB
        get() = _binding

    abstract val viewModel: BaseViewModel

    abstract fun createBinding(): VB

    /**
     * Called from onDestroyView after super; overrides should call super so that the base cache is
     * emptied too.
     */
    @CallSuper
    open fun clearCache() {
        cache.clear()
    }

    val cache = mutableMapOf<Any, Any>()

    /** Collects the flow in the owner's lifecycle scope and hands each value to the block. */
    fun <T> Flow<T>.observe(owner: LifecycleOwner, block: (T) -> Unit) {
        // Runs in the owner's lifecycleScope, so collection is cancelled when that owner's
        // lifecycle is destroyed; passing the view lifecycle owner ends it with the view.
        owner.lifecycleScope.launch(block = BaseMVVMFragmentObserveClosure1x1(block, this))
    }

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
