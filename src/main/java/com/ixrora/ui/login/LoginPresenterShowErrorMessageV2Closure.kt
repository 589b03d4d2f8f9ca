/*
 * Singleton no-op callback; invoking it returns Unit and has no side effects.
 */
package com.ixrora.ui.login

/**
 * No-op callback.
 */
internal object LoginPresenterShowErrorMessageV2Closure : Function0<Unit> {
    override operator fun invoke() = Unit
}
