/*
 * For kind 0, logs an authorization error by its type with the session user id, then forces
 * logout; any other kind forces logout at once without logging.
 */
package session.auth

import com.ixrora.data.remote.auth.AuthorizationError
import com.ixrora.session.AuthorizationManager
import io.reactivex.functions.Consumer
import timber.log.Timber

class AuthorizationErrorConsumer(private val manager: AuthorizationManager, private val kind: Int) : Consumer<Any?> {
  override fun accept(t: Any?) {
    when (kind) {
      0 -> {
        // Kind 0 expects an AuthorizationError here, and any other value makes this cast throw
        // before logout.
        val authorizationError = t as AuthorizationError
        val sessionManager = manager.sessionManager
        when (authorizationError) {
          is AuthorizationError.UnAuthorized -> {
            Timber.i("${authorizationError.message} + UserId=${sessionManager.userId}")
          }
          is AuthorizationError.RetryAuthorized -> {
            Timber.e(Throwable("${authorizationError.message} + UserId=${sessionManager.userId}"))
          }
          else -> {}
        }
        // Logout runs after the log line and for every error type, including ones that are not
        // logged.
        manager.forceLogout()
      }
      else -> {
        manager.forceLogout() }
    }
  }

}
