/*
 * Supplies the activity's ViewModelStore on each call, so viewModels() keeps its view models in
 * that activity's store.
 */
package com.ixrora.injection.module

import androidx.lifecycle.ViewModelStore

import com.ixrora.ui.internal.BaseMVVMActivity

class IxroraViewModelFactoryViewModelsClosure(@JvmField val activity: BaseMVVMActivity<*>) : () -> ViewModelStore {

    override fun invoke() : ViewModelStore = activity.viewModelStore
}
