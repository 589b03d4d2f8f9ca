package com.ixrora.ui.base.mvp

/**
 * Nullable Throwable supplier whose invoke always throws NullPointerException instead of
 * returning.
 */
internal class BaseMvpActivityShowGenericErrorClosure : Function0<Throwable?> {

  override fun invoke(): Throwable? {
    throw NullPointerException()
  }
}
