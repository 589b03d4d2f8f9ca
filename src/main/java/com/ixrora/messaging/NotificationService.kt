/*
 * Started service that acts on a tapped notification's extras. An unfollow URL unfollows the event
 * through the injected token manager's follow use case and cancels that notification. Any other
 * non-blank URL opens in an ACTION_VIEW activity, and a null or blank URL opens the splash screen.
 * Injection in onCreate must run before onStartCommand reads the lateinit manager.
 */
package com.ixrora.messaging

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import com.ixrora.domain.usecase.betslip.FollowEvent
import com.ixrora.ui.splash.SplashActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class NotificationService : Service() {

    @Inject
    lateinit var remoteMessageTokenTokenManager: RemoteMessageTokenManager

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.extras?.let { bundle ->
            val url: String? = bundle.getString("notification_url")
            // getInt returns 0 when the extra is absent, so a missing id cancels notification 0.
            val notificationId: Int = bundle.getInt("notification_id")

            if (url != null && url.contains("/notification/unfollow/")) {
                // Takes the last path segment as the event code, so
                // ".../notification/unfollow/123" gives "123". A non-numeric segment becomes a
                // null id through toLongOrNull.
                val eventCode = url.split("/").last()
                val manager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                remoteMessageTokenTokenManager.followEvent.execute(RemoteMessageTokenManager.FollowEventSubscriber(), FollowEvent.Params(eventCode.toLongOrNull(), false))
                manager.cancel(notificationId)
            } else {
                val newIntent: Intent = when {
                    url.isNullOrBlank() -> Intent(this, SplashActivity::class.java)
                    else -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(newIntent)
                // Only this branch stops the service; the unfollow branch and a missing extras
                // bundle leave it running.
                stopSelf()
            }
        }
        return Service.START_STICKY
    }

    companion object

}
