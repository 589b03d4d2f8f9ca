/*
 * Receives HMS SMS-retrieved broadcasts through a receiver owned by each instance and passes the
 * SMS text straight to the caller's callback, leaving the launcher unused. registerSmsOtp sets the
 * listener and registers the receiver, unregister removes it, and startConsent asks ReadSmsManager
 * to begin listening. Register and unregister must use the same instance because they share that
 * receiver.
 */
package com.ixrora.smsotp.huawei

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.ixrora.receiver.SmsBroadcastReceiverListener
import com.ixrora.receiver.SmsOtpBroadcastReceiver
import com.ixrora.smsotp.internal.SmsOtpReadClient
import com.huawei.hms.support.api.client.Status
import com.huawei.hms.support.sms.ReadSmsManager
import timber.log.Timber

class HuaweiSmsOtpClient : SmsOtpReadClient {
    private val receiver = SmsOtpBroadcastReceiver()
    private val intentFilter =
        IntentFilter("com.huawei.hms.auth.api.phone.SMS_RETRIEVED")

    override fun startConsent(activity: FragmentActivity) {
        ReadSmsManager.startConsent(activity, null);
    }

    override fun unregister(activity: FragmentActivity) {
        // Throws if the receiver isn't registered; that case is logged and swallowed.
        try {
            activity.unregisterReceiver(receiver)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun registerSmsOtp(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>?,
        function: (String?) -> Unit,
    ) {
        try {
            // Replaces any earlier listener, so only the callback from the latest call is invoked.
            receiver.listener = object : SmsBroadcastReceiverListener {
                override fun onSmsReceived(intent: Intent?) {
                    val extras = intent?.extras
                    val action = intent?.action
                    // Broadcasts that have no extras or carry another action are dropped silently.
                    if (extras != null && "com.huawei.hms.auth.api.phone.SMS_RETRIEVED" == action) {
                        // The typed getParcelable exists only from API 33; below that, the untyped
                        // result is cast and becomes null on a type mismatch.
                        val status =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                extras.getParcelable("com.huawei.hms.auth.api.phone.EXTRA_STATUS", Status::class.java)
                            else extras.getParcelable("com.huawei.hms.auth.api.phone.EXTRA_STATUS") as? Status
                        when (status?.statusCode) {
                            // Success status
                            0 -> {
                                // A success status without the message extra invokes nothing.
                                if (extras.containsKey("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE")) {
                                    val sms = extractSmsMessage(intent);
                                    function(sms);
                                }
                            }
                        }
                    }
                }
            }
            // Registered with no permission argument, so any sender can deliver this action.
            activity.registerReceiver(receiver, intentFilter)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    companion object {
        private fun extractSmsMessage(intent: Intent?): String? {
            return intent?.getStringExtra("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE");
        }
    }
}
