/*
 * Activity base that attaches an injected presenter with the activity as its view. It tracks a
 * screen event when a subclass overrides the screen name. It restarts from the splash screen when
 * the saved state comes from another process. The current process id is written to the saved
 * state, and on restore a different id clears the task and skips onViewReady. On destroy the
 * presenter is detached and Mixpanel providers are flushed.
 */
package com.ixrora.ui.base.mvp

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.util.Log
import android.widget.Toast
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.analytics.provider.MixpanelProvider
import com.ixrora.ui.base.BaseActivity
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

abstract class BaseMvpActivity<P : BasePresenter<*>> : BaseActivity(), BaseView {

  @Inject lateinit var presenter: P

  @Inject lateinit var resourceRepo: ResourceRepository

    @Inject
    lateinit var analyticsManager: AnalyticsManager

  @Inject lateinit var navigator: Navigator

  open fun getScreenName(): String {
    return javaClass.simpleName.replace("Activity", "")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

        // Only a name differing from the class name minus "Activity" is tracked; for example,
        // LoginActivity's default "Login" is skipped.
        if (getScreenName() != this::class.java.simpleName.replace("Activity", "")) {
            analyticsManager.trackEvent(AnalyticEvents.Screen(this, getScreenName()))
        }

    presenter.attachView(this)

    if (savedInstanceState != null) {
      val pid = savedInstanceState.getString("Arg.Android.PID")
      // A different pid means the bundle was saved by an earlier process.
      if (Process.myPid().toString() != pid) {
        Log.w("Application", "Process killed by system")
        FirebaseCrashlytics.getInstance().log("Process killed by system")
        val navigation = navigator.createSplashNavigation()
        navigation.intent?.apply {
          // NEW_TASK with CLEAR_TASK clears the existing task so the splash screen starts alone.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        navigation.finishAfterStart = true
        navigation.start()
        // Returning here skips onViewReady; the presenter stays attached until onDestroy detaches
        // it.
        return
      }
    }
    onViewReady()
  }

  open fun onViewReady() {
    // DO NOTHING
  }

  override fun showError(errorMessage: String?) {
    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
  }

  override fun onDestroy() {
    presenter.detachView()

        val manager = analyticsManager
        // Flush failures are only logged, so super.onDestroy still runs.
        try {
            for (analyticsProvider in manager.providers) {
                if (analyticsProvider is MixpanelProvider) {
                    analyticsProvider.getMixpanel().flush()
                }
            }
        } catch (e: Exception) {
            Log.w("AnalyticsManager", "exception=$e")
        }
    super.onDestroy()
  }

  override fun onSaveInstanceState(bundle: Bundle) {
    super.onSaveInstanceState(bundle)

    val currentProcessIdToSaveInBundle = Process.myPid()
    // Stored as a string to match the getString read in onCreate.
    bundle.putString("Arg.Android.PID", currentProcessIdToSaveInBundle.toString())
  }

  companion object
}
