package messaging.token

import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.util.extensions.Utility
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TokenRegistrationListener(private val manager: RemoteMessageTokenManager, private val kind: Int) : OnCompleteListener<Any?> {
  override fun onComplete(task: Task<Any?>) {
    when (kind) {
      0 -> {
        if (task.isSuccessful) {
          val result = task.result as String?
          manager.sendTokenToServer(result)
        }
      }
      else -> { if (task.isSuccessful) {
        val token = task.result as String?
        if (Utility.hasValue(token)) {
          manager.sessionManager.setFirebaseToken(Utility.orEmpty(token))
        }
      } }
    }
  }

}
