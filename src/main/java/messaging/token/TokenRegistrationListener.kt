/*
 * Handles a finished string task by kind: kind 0 sends a successful result to the server through
 * the manager, any other kind saves it as the session's Firebase token, and failed tasks do
 * nothing.
 */
package messaging.token

import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.util.extensions.Utility
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TokenRegistrationListener(private val manager: RemoteMessageTokenManager, private val kind: Int) : OnCompleteListener<String> {
  override fun onComplete(task: Task<String>) {
    when (kind) {
      0 -> {
        if (task.isSuccessful) {
          val result: String? = task.result
          manager.sendTokenToServer(result)
        }
      }
      else -> { if (task.isSuccessful) {
        val token: String? = task.result
        // A token is saved only if it passes this value check; otherwise the session is left as it
        // was.
        if (Utility.hasValue(token)) {
          manager.sessionManager.setFirebaseToken(Utility.orEmpty(token))
        }
      } }
    }
  }

}
