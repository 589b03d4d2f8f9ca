/*
 * Shows push notifications from Huawei Mobile Services messages and passes refreshed push tokens
 * on to other services. Messages whose "messageSource" value contains "DENGAGE" go to the parent
 * HmsMessagingService unchanged. Other messages are read as a flat string data map, which supplies
 * the title, body, sound choice, link and an optional JSON list of action buttons. Taps and
 * buttons open SplashActivity through createSplashIntent, except unfollow buttons, which go to
 * NotificationService. On Android 8.0 and later, the channel is registered just before each notify
 * call. Dagger fills the two injected fields in onCreate, and both message and token callbacks
 * depend on them.
 */
package com.ixrora.messaging.huawei

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.adjust.sdk.Adjust
import com.ixrora.app.R
import com.ixrora.messaging.NotificationService
import com.ixrora.messaging.RemoteMessageTokenManager
import com.ixrora.messaging.firebase.NotificationAction
import com.ixrora.ui.splash.SplashActivity
import com.dengage.sdk.push.HmsMessagingService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.push.RemoteMessage
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random

class IxroraHuaweiMessagingService : HmsMessagingService() {

    /**
     * The injected application-level context is used for colours, strings, raw sound URIs and the
     * Adjust call.
     */
    @Inject
    internal lateinit var context: Context

    @Inject
    internal lateinit var remoteMessageTokenManager: RemoteMessageTokenManager


    override fun onCreate() {
        // Injection has to come before super.onCreate so the lateinit fields are set before any
        // message or token callback reads them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.w(TAG, "remoteMessage  = $remoteMessage")

        val dEngageMessageSourceKey = "messageSource"
        // The match is case-sensitive. Matching messages are left entirely to the parent SDK, and
        // the return stops a second notification from being built for them.
        if (remoteMessage.dataOfMap.containsKey(dEngageMessageSourceKey)
            && (remoteMessage.dataOfMap[dEngageMessageSourceKey] as String).contains(
                "DENGAGE",
                ignoreCase = false
            )
        ) {
            super.onMessageReceived(remoteMessage)
            return
        }
        val notificationMap = remoteMessage.dataOfMap

        Log.d(TAG, "title:     " + notificationMap["title"]);
        Log.d(TAG, "body:      " + notificationMap["body"]);
        Log.d(TAG, "channelId: " + notificationMap["channelId"]);
        Log.d(TAG, "color:     " + notificationMap["color"]);
        Log.d(TAG, "icon:      " + notificationMap["icon"]);
        Log.d(TAG, "imageUrl:  " + notificationMap["imageUrl"]);
        Log.d(TAG, "tag:       " + notificationMap["tag"]);
        Log.d(TAG, "actions:   " + notificationMap["actions"]);
        Log.d(TAG, "link:      " + notificationMap["link"]);
        Log.d(TAG, "actions:   " + notificationMap["actions"]);
        Log.d(TAG, "image:     " + notificationMap["image"]);

        // An empty data map produces no notification.
        if (notificationMap.isEmpty()) {
            Log.e(TAG, "onMessageReceived: notification data is empty")
            return
        }

        val title = notificationMap["title"]
        val messageBody = notificationMap["body"]
        var actions: ArrayList<NotificationCompat.Action?>? = null


        // One non-blank field is enough. For example, title "Sale" with no body shows a
        // notification with only a title.
        if (messageBody.isNullOrBlank() && title.isNullOrBlank()) {
            Log.d(TAG, "Message Notification Body Is Empty")
            return
        }
        // The link becomes the data URI of the tap intent, or nothing if it is null or blank.
        val carouselUrl = notificationMap["link"]
        // A random ID gives each message its own slot, so new messages do not replace older ones.
        // The same ID is passed to NotificationService so it can cancel this notification.
        val notificationId = Random.nextInt()
        // The channel comes from the "channel" key and falls back to "default".
        val channelId = notificationMap["channel"] ?: "default"

        val pushColor = ContextCompat.getColor(context, R.color.green)
        val bigTextStyle: NotificationCompat.BigTextStyle? =
            NotificationCompat.BigTextStyle()
        bigTextStyle?.bigText(messageBody)

        // The silent raw sound is the default. Only the exact values "bulk" and "g" replace it,
        // and any other value keeps silence.
        var defaultSoundUri: Uri? =
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.silent)
        val categoryChannel = context.getString(R.string.push_general_category)
        val sound = notificationMap["sound"]

        if (sound == "bulk") {
            defaultSoundUri =
                Uri.parse("android.resource://" + context.packageName + "/" + R.raw.bulk)
        } else if (sound == "g") {
            defaultSoundUri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.g)
        }

        // If the actions JSON fails to parse, or an entry lacks fields, every button is dropped,
        // but the notification is still shown.
        try {
            val actionsData = notificationMap["actions"]
            if (actionsData != null) {
                // A TypeToken is needed so Gson knows the element type of the generic list.
                val collectionType = object : TypeToken<java.util.ArrayList<NotificationAction?>?>() {}.type
                val actionsA: List<NotificationAction> = Gson().fromJson(actionsData, collectionType)
                actions = ArrayList()
                for ((i, a) in actionsA.withIndex()) {
                    // Request codes start at 1 to stay apart from the tap intent's code 0, so
                    // FLAG_UPDATE_CURRENT does not merge them. For example, three buttons get
                    // codes 1, 2 and 3.
                    val intentAction = createSplashIntent(a.url)
                    val pendingIntentAction: PendingIntent?
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        pendingIntentAction = PendingIntent.getActivity(
                            this, i + 1, intentAction,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    } else {
                        pendingIntentAction = PendingIntent.getActivity(
                            this, i + 1, intentAction,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    }
                    // the unfollow action goes to NotificationService, which unfollows the event and cancels this notification
                    if (a.url.contains("/notification/unfollow/")) { actions.add(NotificationCompat.Action(0, a.title.uppercase(Locale("tr")),
                        PendingIntent.getService(this, notificationId + i, Intent(this, NotificationService::class.java).putExtra("notification_url", a.url).putExtra("notification_id", notificationId), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))); continue }
                    // The Turkish locale makes "i" uppercase to the dotted "İ", so "bilgi" becomes
                    // "BİLGİ".
                    actions.add(NotificationCompat.Action(0, a.title.uppercase(Locale("tr")), pendingIntentAction))
                }
            }
        } catch (e: Exception) {
            actions = null
        }


        // Notification

        val intent: Intent = createSplashIntent(carouselUrl)
        // SplashActivity reads these extras to know which notification was opened and which
        // channel it came from.
        intent.putExtra("notification_id", notificationId)
        intent.putExtra("notification_source", channelId)



        // Request code 0 is shared by all messages, so two messages with the same link resolve to
        // one PendingIntent, and its extras are updated to the latest message.
        var pendingIntent: PendingIntent? = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }


        // The body is shown only through BigTextStyle; no separate content text is set.
        val notificationBuilder: NotificationCompat.Builder? =
            NotificationCompat.Builder(this, channelId)
        notificationBuilder?.setAutoCancel(true)
        notificationBuilder?.setCategory(categoryChannel)
        notificationBuilder?.setSmallIcon(R.drawable.ic_notification_icon)
        notificationBuilder?.setColor(pushColor)
        notificationBuilder?.setSound(defaultSoundUri)
        notificationBuilder?.setContentTitle(title)
        notificationBuilder?.setStyle(bigTextStyle)
        notificationBuilder?.setContentIntent(pendingIntent)

        if (actions != null) {
            // Null entries are skipped.
            for (action in actions) {
                if (action != null) {
                    notificationBuilder?.addAction(action)
                }
            }
        }
        val notification: Notification? = notificationBuilder?.build()
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel =
                NotificationChannel(notification?.channelId, categoryChannel, NotificationManager.IMPORTANCE_DEFAULT)
            val audioAttributes: AudioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            channel.setDescription(categoryChannel)
            notification?.category = categoryChannel
            channel.setSound(defaultSoundUri, audioAttributes)
            channel.enableLights(true)
            notificationManager.createNotificationChannel(channel)
        }
        // Posting with the random ID adds a new notification instead of replacing an earlier one.
        notificationManager.notify(notificationId /* ID of notification */, notification)
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.w(TAG, "Refresh huawei token = $token")
        super.onNewToken(token)
        // The new token is sent to the app's backend and then registered with Adjust.
        remoteMessageTokenManager.sendTokenToServer(token)
        Adjust.setPushToken(token, context)
    }


    /**
     * A null or blank action leaves the intent without data. CLEAR_TOP brings an existing
     * SplashActivity to the front instead of stacking another copy.
     */
    fun createSplashIntent(action: String?): Intent {
        val intent = Intent(this, SplashActivity::class.java)
        if (action != null && action.isNotBlank()) {
            intent.data = Uri.parse(action)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }


    companion object {
        private const val TAG = "HuaweiMessagingService"
    }
}
