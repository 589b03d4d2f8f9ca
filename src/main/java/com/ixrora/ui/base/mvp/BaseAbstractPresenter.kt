package com.ixrora.ui.base.mvp

import androidx.annotation.CallSuper
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * Holds the attached view through a weak reference, so the presenter does not keep a destroyed
 * view alive. Each attachment gets a fresh CompositeDisposable. attachView must run before
 * getCompositeDisposable, and detachView disposes the container and drops the view.
 */
abstract class BaseAbstractPresenter<V : BaseView> : BasePresenter<V> {

  private var viewRef: WeakReference<V>? = null
  private lateinit var disposables: CompositeDisposable

  /**
   * Throws if called before attachView, because the field is lateinit.
   */
  fun getCompositeDisposable(): CompositeDisposable {
    return disposables
  }

  fun getView(): V? {
    return viewRef?.get()
  }

  // Kotlin callers use both forms: the functions above and these properties
  @get:JvmName("compositeDisposable")
  val compositeDisposable: CompositeDisposable
    get() = getCompositeDisposable()

  @get:JvmName("view")
  val view: V?
    get() = getView()

  @CallSuper
  override fun attachView(view: BaseView) {
    @Suppress("UNCHECKED_CAST")
    viewRef = WeakReference(view as? V)
    // A new container is needed on every attach because a disposed one rejects further additions.
    disposables = CompositeDisposable()
  }

  @CallSuper
  override fun detachView() {
    viewRef?.clear()
    viewRef = null

    if (::disposables.isInitialized) {
      disposables.dispose()
    }
  }

  final override fun isViewAttached(): Boolean {
    return (viewRef?.get() != null)
  }
}
