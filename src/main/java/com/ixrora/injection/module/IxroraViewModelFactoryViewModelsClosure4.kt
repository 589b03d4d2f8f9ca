/*
 * Keeps the fragment producer as a plain owner function. When called, it invokes that function and
 * returns the owner's ViewModelStore, read at call time.
 */
package com.ixrora.injection.module

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class IxroraViewModelFactoryViewModelsClosure4(ownerProducer: FragmentOwnerProvider) : () -> ViewModelStore {

    @JvmField
    val ownerProducer: () -> ViewModelStoreOwner = ownerProducer

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
