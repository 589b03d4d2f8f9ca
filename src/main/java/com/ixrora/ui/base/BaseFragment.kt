/*
 * Base for injected fragments. The subclass supplies a layout id, which is inflated, and setupView
 * receives the resulting view. Fragment arguments are injected in onAttach. Disposables passed to
 * addDisposable are cleared when the view is destroyed, so their subscriptions last only as long
 * as the view.
 */
package com.ixrora.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.fragmentargs.FragmentArgs
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.Lazy

abstract class BaseFragment : DaggerFragment() {
  private val disposables: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

  abstract fun getLayoutId(): Int
  abstract fun setupView(view: View)

  open fun handleBackPress() {
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Passing false leaves attaching the view to the container to the fragment machinery.
    return inflater.inflate(getLayoutId(), container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView(view)
  }

  override fun onDestroyView() {
    if (disposables.isInitialized()) {
      if (!disposables.value.isDisposed) {
        // clear, unlike dispose, keeps the container usable, so disposables added after the view
        // is recreated are still tracked.
        disposables.value.clear()
      }
    }
    super.onDestroyView()
  }

  fun addDisposable(disposable: Disposable) {
    disposables.value.add(disposable)
  }

  override fun onAttach(context: Context) {
    // Runs before super.onAttach, so arguments are set before the superclass attach logic.
    FragmentArgs.inject(this)
    super.onAttach(context)
  }
}
