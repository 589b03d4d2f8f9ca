/*
 * Passes a successful task's string result to the callback; failed tasks never reach it, and both
 * kind branches behave the same way.
 */
package messaging.token

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TokenResultListener(private val callback: (String) -> Unit, private val kind: Int) : OnCompleteListener<String> {
  override fun onComplete(task: Task<String>) {
    when (kind) {
      0 -> {
        if (task.isSuccessful) {
          val result: String = task.result
          callback(result)
        }
      }
      else -> if (task.isSuccessful) callback(task.result)
    }
  }

}
