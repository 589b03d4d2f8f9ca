/*
 * Watches for SMS Retriever user-consent broadcasts through a receiver owned by each instance, and
 * on success launches the consent intent through the caller's launcher. registerSmsOtp installs
 * the listener and registers the receiver, unregister removes it, and startConsent asks Play
 * services to begin listening. Because the same receiver object links register and unregister,
 * both must be called on the same instance.
 */
package com.ixrora.smsotp.google

import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.ixrora.receiver.SmsBroadcastReceiverListener
import com.ixrora.receiver.SmsOtpBroadcastReceiver
import com.ixrora.smsotp.internal.SmsOtpReadClient
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import timber.log.Timber

/**
 * Covers the untyped getParcelable call used below API 33.
 */
@Suppress("DEPRECATION")
class GoogleSmsOtpClient : SmsOtpReadClient {

    private val receiver = SmsOtpBroadcastReceiver()
    private val intentFilter =
        IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

    override fun startConsent(activity: FragmentActivity) {
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
    }

    override fun unregister(activity: FragmentActivity) {
        // Unregistering a receiver that isn't registered throws; that exception is logged and
        // ignored.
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
            // Each call replaces the listener, so only the latest launcher receives consent
            // intents.
            receiver.listener = object : SmsBroadcastReceiverListener {
                override fun onSmsReceived(intent: Intent?) {
                    val extras = intent?.extras
                    val action = intent?.action

                    if (SmsRetriever.SMS_RETRIEVED_ACTION == action) {
                        val statusCode = (extras?.get(SmsRetriever.EXTRA_STATUS) as? Status)?.statusCode

                        when (statusCode) {
                            // API 33 added the class-typed getParcelable; older versions use the
                            // untyped call with a safe cast.
                            CommonStatusCodes.SUCCESS -> (
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                                    extras?.getParcelable(
                                        SmsRetriever.EXTRA_CONSENT_INTENT,
                                        Intent::class.java
                                    )
                                else extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent
                                ).let { launcher?.launch(it) }

                            // A timeout, like any status not listed here, ends without action.
                            CommonStatusCodes.TIMEOUT -> Unit
                        }
                    }
                }
            }
            // Passing SEND_PERMISSION means only broadcasters that hold that permission can
            // deliver to this receiver.
            activity.registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    companion object
}
