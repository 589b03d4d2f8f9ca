package messaging.token

import com.dengage.sdk.manager.configuration.util.ConfigurationUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TokenResultListener(private val callback: (String) -> Unit, private val kind: Int) : OnCompleteListener<Any?> {
  override fun onComplete(task: Task<Any?>) {
    when (kind) {
      0 -> {
        if (task.isSuccessful) {
          val result = task.result as String
          callback(result)
        }
      }
      else -> ConfigurationUtils.a(callback, task)
    }
  }

}
