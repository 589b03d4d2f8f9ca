/*
 * Creates view models from an injected map of view-model class to provider. Also gives activities
 * and fragments a lazy viewModels() helper that reads each owner's store and viewModelFactory.
 */
package com.ixrora.injection.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.ixrora.ui.internal.BaseMVVMActivity
import com.ixrora.ui.internal.BaseMVVMFragment
import javax.inject.Inject
import javax.inject.Provider

class IxroraViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup uses the exact requested class as the key, so an unregistered class or a subclass
     * finds no provider and throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        creators[modelClass]?.get() as T? ?: throw IllegalArgumentException("Unknown view model $modelClass")
}

inline fun <reified VM : ViewModel> BaseMVVMActivity<*>.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, IxroraViewModelFactoryViewModelsClosure(this), IxroraViewModelFactoryViewModelsClosure2(this))

/**
 * The fragment's own store is used, not its activity's, so the view model is tied to that
 * fragment.
 */
inline fun <reified VM : ViewModel> BaseMVVMFragment<*>.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, IxroraViewModelFactoryViewModelsClosure4(FragmentOwnerProvider(this)), IxroraViewModelFactoryViewModelsClosure5(this))
