/*
 * When called, returns the fragment's viewModelFactory as it stands at that moment, for
 * fragment-scoped viewModels().
 */
package com.ixrora.injection.module

import androidx.lifecycle.ViewModelProvider

import com.ixrora.ui.internal.BaseMVVMFragment

class IxroraViewModelFactoryViewModelsClosure5(@JvmField val fragment: BaseMVVMFragment<*>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
