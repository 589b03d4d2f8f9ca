/*
 * Wraps a fragment as a function that returns it, for use wherever a view-model store owner
 * producer is expected.
 */
package com.ixrora.injection.module

import com.ixrora.ui.internal.BaseMVVMFragment

class FragmentOwnerProvider(@JvmField val fragment: BaseMVVMFragment<*>) : () -> BaseMVVMFragment<*> {

    override fun invoke(): BaseMVVMFragment<*> {
        return fragment
    }
}
