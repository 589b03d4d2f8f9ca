/*
 * Injects a bottom-sheet alert fragment with dagger.android when it attaches, and exposes the
 * injected dispatching injector so fragments inside it can be injected as well.
 */
package com.ixrora.internal

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class DaggerBottomSheetAlertDialogFragment : BottomSheetAlertDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    final override fun androidInjector(): AndroidInjector<Any> = androidInjector

    final override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
