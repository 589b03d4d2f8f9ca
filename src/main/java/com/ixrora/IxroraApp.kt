/*
 * Application class that has dagger.android inject its fields, forces light mode, and then starts
 * the push, messaging, crash and attribution SDKs in onCreate. The push token comes from Firebase
 * Messaging when Google services are present, and otherwise from Huawei HMS on a background
 * thread. Either way it is stored through SessionManager.setFirebaseToken. Adjust attribution
 * changes are forwarded to Mixpanel as super properties. The order matters: injected fields only
 * exist after super.onCreate, and FirebaseApp is initialized before any Firebase getInstance call.
 */
package com.ixrora

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeeplinkResponseListener
import com.adjust.sdk.oaid.AdjustOaid
import com.ixrora.helper.DeviceInfoHelper
import com.ixrora.injection.ApplicationComponent
import com.ixrora.injection.DaggerApplicationComponent
import com.ixrora.lifecycle.ApplicationStateLifecycle
import com.ixrora.lifecycle.ConnectivityOnLifecycle
import com.ixrora.messaging.DengageMessaging
import com.ixrora.session.SessionManager
import com.dengage.sdk.Dengage
import com.dengage.sdk.util.DengageLifecycleTracker
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.DaggerApplication
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class IxroraApp : DaggerApplication() {
    @Inject
    lateinit var dengageMessaging: DengageMessaging
    @Inject
    lateinit var deviceInfoHelper: DeviceInfoHelper
    @Inject
    lateinit var sessionManager: SessionManager
    // created here so that they feed AppLifecycle (foreground, background, connectivity) from the start
    @Inject
    lateinit var applicationStateLifecycle: ApplicationStateLifecycle
    @Inject
    lateinit var connectivityOnLifecycle: ConnectivityOnLifecycle

    public override fun applicationInjector(): ApplicationComponent = DaggerApplicationComponent.factory().create(this)

    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Installed right after the base context is attached, so classes in secondary dex files
        // can load before onCreate runs on platforms without native multidex.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Must stay first: DaggerApplication injects the lateinit fields here, and reading
        // deviceInfoHelper before it would throw UninitializedPropertyAccessException.
        super.onCreate()

        // On API 31 and up, the system UiModeManager keeps the app's night mode. Below that, the
        // AppCompat default is written only when it is not already MODE_NIGHT_NO, which avoids
        // re-applying it to live delegates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService("uimode") as UiModeManager).setApplicationNightMode(UiModeManager.MODE_NIGHT_NO)
        } else if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            // Set the default night mode and re-apply it to every live delegate
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        FirebaseApp.initializeApp(this)

        if (deviceInfoHelper.isGmsAvailable()) {
            // The token arrives asynchronously; a failed task is dropped, so SessionManager keeps
            // whatever token it already had.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> if (task.isSuccessful) sessionManager.setFirebaseToken(task.result) }
        } else {
            // HmsInstanceId.getToken blocks, so it runs on a plain thread and must not run on the
            // main thread; the HMS token goes into the same setFirebaseToken slot as an FCM token.
            object : Thread() {
                override fun run() {
                    try {
                        // The AGConnect app id read from the app's configuration is the first
                        // argument getToken needs.
                        val agConnectOptions = AGConnectOptionsBuilder().build(this@IxroraApp).getString("client/app_id")
                        val hmsInstanceId = HmsInstanceId.getInstance(this@IxroraApp)
                        val token = hmsInstanceId.getToken(agConnectOptions, "HCM")
                        sessionManager.setFirebaseToken(token)
                        Timber.d("HMSToken", token)
                    } catch (e: Exception) {
                        Timber.e("HMSToken get hcm token failed, " + e)
                    }

                }
            }.start()
        }

        try {
            // The lifecycle tracker is registered before Dengage.init, and both sit in one try, so
            // a failure in the messaging SDK logs a warning instead of crashing startup.
            registerActivityLifecycleCallbacks(DengageLifecycleTracker())
            val context = getApplicationContext()
            Dengage.init(
                context,
                "YOUR_FIREBASE_INTEGRATION_KEY",
                "YOUR_HUAWEI_INTEGRATION_KEY"
            )
        } catch (e: Exception) {
            Log.w("DengageMessaging", "Dengage messaging initialize exception =" + e.message)
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        val adjustConfig = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        // Returning true tells Adjust to open deferred deep links itself.
        adjustConfig.setOnDeeplinkResponseListener(OnDeeplinkResponseListener { true })
        // On each attribution change, only the non-null network, campaign, adgroup and creative
        // are copied under "[Adjust]" keys. For example, a network-only attribution yields one
        // property, and all-null values register nothing.
        adjustConfig.setOnAttributionChangedListener(object : OnAttributionChangedListener {
            override fun onAttributionChanged(adjustAttribution: AdjustAttribution?) {
                val mixpanel = MixpanelAPI.getInstance(applicationContext, "YOUR_MIXPANEL_TOKEN", false)
                val properties = JSONObject()
                // The !! throws if Adjust ever passes a null attribution.
                val network = adjustAttribution!!.network
                if (network != null) {
                    try {
                        properties.put("[Adjust]Network", network)
                    } catch (e: JSONException) {
                    }
                }
                val campaign = adjustAttribution.campaign
                if (campaign != null) {
                    try {
                        properties.put("[Adjust]Campaign", campaign)
                    } catch (e: JSONException) {
                    }
                }
                val adgroup = adjustAttribution.adgroup
                if (adgroup != null) {
                    try {
                        properties.put("[Adjust]Adgroup", adgroup)
                    } catch (e: JSONException) {
                    }
                }
                val creative = adjustAttribution.creative
                if (creative != null) {
                    try {
                        properties.put("[Adjust]Creative", creative)
                    } catch (e: JSONException) {
                    }
                }
                if (properties.length() > 0) {
                    // Super properties are attached by Mixpanel to every later event from this
                    // instance.
                    mixpanel.registerSuperProperties(properties)
                }
            }
        })
        // The OAID is read before Adjust.onCreate, so it is available when the SDK starts.
        AdjustOaid.readOaid(this)
        Adjust.onCreate(adjustConfig)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
