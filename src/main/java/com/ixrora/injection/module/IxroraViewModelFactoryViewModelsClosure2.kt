/*
 * Returns the activity's viewModelFactory when called, so the factory is read only when the view
 * model is first needed.
 */
package com.ixrora.injection.module

import androidx.lifecycle.ViewModelProvider

import com.ixrora.ui.internal.BaseMVVMActivity

class IxroraViewModelFactoryViewModelsClosure2(@JvmField val activity: BaseMVVMActivity<*>) : () -> ViewModelProvider.Factory {

    override fun invoke() : ViewModelProvider.Factory = activity.viewModelFactory
}
