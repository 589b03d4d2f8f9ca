/*
 * Receives Firebase push messages. Those marked as coming from Dengage go to the parent
 * FcmMessagingService; the rest become local notifications built from the data payload. A message
 * needs a title or a body. Its link, sound key, channel name and optional JSON action list set the
 * tap target, sound, category, channel and buttons. Each notification gets a random id that keys
 * its unfollow pending intents and travels as an extra on the tap intent. New tokens go to the
 * parent, to RemoteMessageTokenManager and to Adjust.
 */
package com.ixrora.messaging.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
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
import com.ixrora.ui.splash.SplashActivity
import com.dengage.sdk.push.FcmMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.android.AndroidInjection
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random

class IxroraFirebaseMessagingService : FcmMessagingService() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var remoteMessageTokenManager: RemoteMessageTokenManager


    /**
     * Injecting before the parent's onCreate ensures that context and remoteMessageTokenManager
     * are set before any parent setup runs.
     */
    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A null or empty data map skips all handling and only logs that the payload is empty.
        remoteMessage.data?.takeIf { it.isNotEmpty() }?.let {
            // The match is case-sensitive, so only the exact value DENGAGE is handed to the
            // parent.
            if (it.containsKey(MESSAGE_SOURCE) && it[MESSAGE_SOURCE].equals("DENGAGE", ignoreCase = false)){
                super.onMessageReceived(remoteMessage)
                return@onMessageReceived
            }

            Log.d(TAG, "title:     " + it[TITLE])
            Log.d(TAG, "body:      " + it[BODY])
            Log.d(TAG, "channelId: " + it[CHANNEL_ID])
            Log.d(TAG, "color:     " + it[COLOR])
            Log.d(TAG, "icon:      " + it[ICON])
            Log.d(TAG, "imageUrl:  " + it[IMAGE_URL])
            Log.d(TAG, "tag:       " + it[TAG_KEY])
            Log.d(TAG, "actions:   " + it[ACTIONS])
            Log.d(TAG, "link:      " + it[LINK])
            Log.d(TAG, "actions:   " + it[ACTIONS])
            Log.d(TAG, "image:     " + it[IMAGE])

            val title = it[TITLE]
            val body = it[BODY]

            // A message is dropped only when both title and body are blank; either one alone is
            // enough to show it.
            if (body.isNullOrBlank() && title.isNullOrBlank()) {
                Log.d(TAG, "Message Notification Body Is Empty")
                return
            }

            val link = it[LINK]
            // The id can be negative or repeat. A repeated id makes notify replace the earlier
            // notification.
            val id = Random.nextInt()
            // The value under the key channel is used both as the notification channel id and as
            // the notification_source extra. It falls back to default.
            val channel = it["channel"] ?: "default"
            val color = ContextCompat.getColor(context, R.color.green)

            val style = NotificationCompat.BigTextStyle().bigText(body)

            // Sound and category start as the silent pair. A sound value of bulk or g switches
            // both, and any other value keeps them silent.
            var soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.silent)
            var category = context.getString(R.string.push_silent_category)
            if (it["sound"] == "bulk") {
                soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.bulk)
                category = context.getString(R.string.push_general_category)
            } else if (it["sound"] == "g") {
                soundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.g)
                category = context.getString(R.string.push_goal_category)
            }

            var actions: MutableList<NotificationCompat.Action>? = null
            // Malformed action JSON throws here and leaves actions null. The notification is then
            // still shown, just without buttons.
            try {
                actions = it[ACTIONS]?.let { item ->
                    Gson().fromJson<ArrayList<NotificationAction>>(item, object : TypeToken<ArrayList<NotificationAction>>() {}.type)
                }?.mapIndexed { index, notificationAction ->
                    val intent = createIntent(notificationAction.url)
                    // Titles are upper-cased with Turkish rules, so a lowercase i becomes a dotted
                    // capital İ instead of I.
                    val actionTitle = notificationAction.title.uppercase(Locale("tr"))
                    // the unfollow action goes to NotificationService, which unfollows the event and cancels this notification
                    if (notificationAction.url.contains("/notification/unfollow/")) return@mapIndexed NotificationCompat.Action(0, actionTitle,
                        PendingIntent.getService(this, id + index + 1, Intent(this, NotificationService::class.java).putExtra("notification_url", notificationAction.url).putExtra("notification_id", id), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                    // Request codes start at index + 1 so each action's PendingIntent stays apart
                    // from the content intent, which uses 0. Unfollow actions instead use id +
                    // index + 1; with id 500, the second action gets 502.
                    NotificationCompat.Action(0, actionTitle, if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        PendingIntent.getActivity(this, index + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    else
                        PendingIntent.getActivity(this, index + 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                }?.toMutableList()
            } catch (e: Exception) {
            }

            // The notification id and the channel name ride along as extras on the tap intent.
            val intent = createIntent(link)
            intent.putExtra("notification_id", id)
            intent.putExtra("notification_source", channel)
            val notificationBuilder =
                NotificationCompat.Builder(this, channel)
                    .setAutoCancel(true)
                    .setCategory(category)
                    .setSmallIcon(R.drawable.ic_notification_icon)
                    .setColor(color)
                    .setContentTitle(title)
                    .setStyle(style)
                    .setContentIntent(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    else
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            // Before Android O the sound is set on the notification itself. From O on it comes
            // from the channel created below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notificationBuilder.setSound(soundUri)
            }

            actions?.forEach { notificationBuilder.addAction(it) }
            val notification = notificationBuilder.build()
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created again on every message, with the category as its visible
                // name. Android keeps an existing channel's sound and importance, so the sound
                // chosen for a channel id only takes effect the first time that id is created.
                val notificationChannel = NotificationChannel(notification.channelId, category, NotificationManager.IMPORTANCE_DEFAULT)
                notificationChannel.setSound(soundUri, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
                notificationChannel.setDescription(category)
                notification.category = category
                notificationChannel.enableLights(true)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            notificationManager.notify(id, notification)
        } ?: Log.d(TAG, "Message data payload is empty")
    }

    /**
     * The token goes to the parent first, then to the backend through the manager (skipped when
     * logged out), and then to Adjust.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
        super.onNewToken(token)
        remoteMessageTokenManager.sendTokenToServer(token)
        Adjust.setPushToken(token, context)
    }

    /**
     * A null or blank link leaves the intent without data, so SplashActivity opens without a deep
     * link. CLEAR_TOP removes activities above an existing SplashActivity in the task.
     */
    fun createIntent(link: String?): Intent {
        val intent = Intent(this, SplashActivity::class.java)
        if (!link.isNullOrBlank()) {
            intent.data = Uri.parse(link)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Tag used for logging, followed by the keys read from the message's data map.
     */
    companion object {
        private const val TAG = "FireMessagingService"
        private const val MESSAGE_SOURCE = "messageSource"
        private const val TITLE = "title"
        private const val BODY = "body"
        private const val CHANNEL_ID = "channelId"
        private const val COLOR = "color"
        private const val ICON = "icon"
        private const val IMAGE_URL = "imageUrl"
        private const val IMAGE = "image"
        private const val TAG_KEY = "tag"
        private const val ACTIONS = "actions"
        private const val LINK = "link"
    }
}
