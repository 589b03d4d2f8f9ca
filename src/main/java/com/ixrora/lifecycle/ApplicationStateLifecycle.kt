/*
 * Counts started activities across the app and turns the first start and the last stop into
 * Started and Stopped states on the shared AppLifecycle. The stop and start pair caused by a
 * configuration change is skipped. A Started is also emitted on construction, before any activity
 * callback runs. Resume and pause are forwarded to Adjust for every activity.
 */
package com.ixrora.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.adjust.sdk.Adjust
import com.ixrora.injection.scopes.PerApplication
import com.ixrora.session.SessionManager

import javax.inject.Inject

@PerApplication
class ApplicationStateLifecycle @Inject constructor(
        application: Application,
        val appLifecycle: AppLifecycle,
        val sessionManager: SessionManager
) {

    /**
     * Counts activities between onStart and onStop, and is changed before the configuration check
     * so both callbacks stay balanced.
     */
    var startedCount = 0

    /**
     * Set when an activity stops because of a configuration change, and cleared by the next
     * ordinary start.
     */
    private var stoppedForConfigurationChange = false

    init {
        appLifecycle.states.onNext(LifecycleState.Started)
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
    }

    inner class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {
            Log.d(TAG, "started " + ++startedCount + " " + activity.javaClass.simpleName)
            if (activity.isChangingConfigurations) {
                Log.d(TAG, "started ignoring " + activity.javaClass.simpleName)
            } else {
                Log.d(TAG, "started " + startedCount + " " + activity.javaClass.simpleName)
                // Example: a rotation stops the only activity (1 to 0, flag set, no Stopped), then
                // the new instance starts (0 to 1 with the flag set), so no second Started is
                // emitted and the flag is reset.
                if (startedCount == 1 && !stoppedForConfigurationChange) {
                    sessionManager.updateLastLoginDateSubscriber()
                    appLifecycle.states.onNext(LifecycleState.Started)
                }
                stoppedForConfigurationChange = false
            }
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
            Log.d(TAG, "Resumed " + startedCount + " " + activity.javaClass.simpleName)
        }

        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
            Log.d(TAG, "paused " + startedCount + " " + activity.javaClass.simpleName)
        }

        override fun onActivityStopped(activity: Activity) {
            Log.d(TAG, "Stopped " + --startedCount + " " + activity.javaClass.simpleName)
            if (activity.isChangingConfigurations) {
                Log.d(TAG, "Stopped ignoring " + activity.javaClass.simpleName)
                stoppedForConfigurationChange = true
            } else {
                Log.d(TAG, "Stopped " + startedCount + " " + activity.javaClass.simpleName)
                // Switching between two activities goes 1 to 2 to 1, because the new one starts
                // before the old one stops, so nothing is emitted.
                if (startedCount == 0) {
                    appLifecycle.states.onNext(LifecycleState.Stopped())
                }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {

        private val TAG = "ApplicationLifecycle"
    }
}
