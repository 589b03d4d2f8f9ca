/*
 * Factory whose get takes the fragment from its provider and returns that fragment's tab item
 * through the module, typed as Any; the fragment's lateinit field must already hold a value.
 */
package com.ixrora.ui.livestream.tjk

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory

import javax.inject.Provider

@DaggerGenerated
class BraneRexFragmentModule_ProvideTabTypeFactory(val module: BraneRexFragmentModule, fragmentProvider: InstanceFactory<BraneRexFragment>) : Factory<Any> {
  val fragmentProvider: Provider<BraneRexFragment> = fragmentProvider

  public override fun get(): Any {
    return module.provideTabType(fragmentProvider.get())
  }
}
