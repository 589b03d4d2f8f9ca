package com.ixrora.ui.base.mvp

import androidx.annotation.CallSuper
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

abstract class BaseAbstractPresenter<V : BaseView> : BasePresenter<V> {

  private var viewRef: WeakReference<V>? = null
  private lateinit var compositeDisposable: CompositeDisposable

  fun getCompositeDisposable(): CompositeDisposable {
    return compositeDisposable
  }

  @Suppress("UNCHECKED_CAST")
  fun getView(): V? {
    return viewRef?.get() as? V
  }

  @CallSuper
  override fun attachView(view: BaseView) {
    @Suppress("UNCHECKED_CAST")
    viewRef = WeakReference(view as? V)
    compositeDisposable = CompositeDisposable()
  }

  @CallSuper
  override fun detachView() {
    viewRef?.clear()
    viewRef = null

    if (::compositeDisposable.isInitialized) {
      compositeDisposable.dispose()
    }
  }

  final override fun isViewAttached(): Boolean {
    return (viewRef?.get() != null)
  }
}
